package lc;

import com.google.gson.Gson;
import ic.a0_2;
import ic.z_2;
import typetoken.a_2;

/**
 * Fábrica que devuelve el adaptador solo cuando el tipo pedido es exactamente el indicado.
 */
public final class r_2 implements a0_2 {
    public final Class e;
    public final z_2 f;

    public r_2(Class type, z_2 adapter) {
        this.e = type;
        this.f = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> z_2<T> a(Gson gson, a_2<T> typeToken) {
        // Matches by class identity only, so subtypes and unrelated types get null instead of this
        // adapter.
        return typeToken.a == e ? (z_2<T>) f : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + e.getName() + ",adapter=" + f + "]";
    }
}
