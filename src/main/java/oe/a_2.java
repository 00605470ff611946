/*
 * Holder for an already computed value, written when g_2 is serialized; toString shows that value.
 */
package oe;

import java.io.Serializable;

public final class a_2<T> implements Lazy<T>, Serializable {
    public final T value;

    public a_2(T t) {
        this.value = t;
    }

    @Override
    public final T getValue() {
        throw null;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
