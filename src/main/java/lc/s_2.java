/*
 * Serves one stored adapter for two classes through a, which receives a Gson and a type token and
 * returns null for any other type.
 */
package lc;

import com.google.gson.Gson;
import ic.a0_2;
import ic.z_2;
import typetoken.a_2;

/**
 * Fábrica que devuelve el mismo adaptador para cualquiera de los dos tipos indicados.
 */
public final class s_2 implements a0_2 {
    public final Class e;
    public final Class f;
    public final z_2 g;

    public s_2(Class firstType, Class secondType, z_2 adapter) {
        this.e = firstType;
        this.f = secondType;
        this.g = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> z_2<T> a(Gson gson, a_2<T> typeToken) {
        // Matching uses reference equality on the token's raw type, so a subclass of either class
        // gets null.
        final Class<? super T> rawType = typeToken.a;
        return rawType == e || rawType == f ? (z_2<T>) g : null;
    }

    @Override
    public String toString() {
        // Describes both types by name and the adapter by its own toString.
        return "Factory[type=" + f.getName()
                + "+" + e.getName()
                + ",adapter=" + g + "]";
    }
}
