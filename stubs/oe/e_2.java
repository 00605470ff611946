// Stand-in for kotlin.Pair under the obfuscated name oe.e_2: e is first, f is second.
package oe;

import java.io.Serializable;
import java.util.Objects;

public final class e_2<A, B> implements Serializable {
    public final A e;
    public final B f;

    public e_2(A first, B second) {
        this.e = first;
        this.f = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2<?, ?> pair = (e_2<?, ?>) other;
        return Objects.equals(e, pair.e) && Objects.equals(f, pair.f);
    }

    @Override
    public int hashCode() {
        return (e == null ? 0 : e.hashCode()) * 31 + (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
