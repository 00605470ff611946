/*
 * Serves one stored adapter when a is asked for either of two exact classes and returns null for
 * every other type.
 */
package lc;

import com.google.gson.Gson;
import ic.a0_2;
import ic.z_2;
import typetoken.a_2;

/**
 * Fábrica que devuelve el mismo adaptador para cualquiera de los dos tipos indicados.
 */
public final class t implements a0_2 {
    public final Class e;
    public final Class f;
    public final z_2 g;

    public t(Class firstType, Class secondType, q$q adapter) {
        this.e = firstType;
        this.f = secondType;
        this.g = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> z_2<T> a(Gson gson, a_2<T> type) {
        final Class<? super T> rawType = type.a;
        // Compares Class objects with ==, so a subclass or interface implementation of either
        // class does not match.
        return rawType == e || rawType == f ? (z_2<T>) g : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + e.getName()
                + "+" + f.getName()
                + ",adapter=" + g + "]";
    }
}
