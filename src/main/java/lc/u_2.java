package lc;

import com.google.gson.Gson;
import ic.a0_2;
import ic.z_2;
import typetoken.a_2;

/**
 * Factory that serves the adapter for a base type and all of its subtypes.
 * Values read by the adapter are checked to be instances of the requested type.
 */
public final class u_2 implements a0_2 {
    public final Class e;
    public final z_2 f;

    public u_2(Class baseType, z_2 adapter) {
        this.e = baseType;
        this.f = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> z_2<T> a(Gson gson, a_2<T> type) {
        final Class<? super T> rawType = type.a;

        // Accepts e itself and any subtype of it; unrelated types get null.
        if (!e.isAssignableFrom(rawType)) {
            return null;
        }

        return (z_2<T>) new z_2() {
            @Override
            public Object a(qc.a_2 in) {
                final Object object = u_2.this.f.a(in);
                // The wrapped adapter may read a different subtype of e than the one requested,
                // which throws ic.u_2; null is passed through unchecked.
                if (object != null && !rawType.isInstance(object)) {
                    throw new ic.u_2("Expected a " + rawType.getName() + " but was " + object.getClass().getName());
                }
                return object;
            }

            @Override
            public void b(qc.b_2 out, Object value) {
                // Writing performs no type check.
                u_2.this.f.b(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + e.getName() + ",adapter=" + f + "]";
    }
}
