/*
 * Lazily computes a value once under a lock and caches it, with a sentinel marking the
 * not-yet-computed state.
 */
package oe;

import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class g_2<T> implements Lazy<T>, Serializable {
    public volatile Object _value;
    public Function0<? extends T> initializer;
    public final Object lock;

    public g_2(Function0<? extends T> initializerFunction) {
        this.initializer = initializerFunction;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    /**
     * Serialization forces the value and writes an a_2 holding it instead, so the initializer is
     * never serialized.
     */
    private final Object writeReplace() {
        return new a_2<>(getValue());
    }

    @Override
    public final T getValue() {
        T result;
        T current = (T) this._value;
        UNINITIALIZED_VALUE uninitialized_value = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path without locking; the volatile read makes a value published by another thread
        // visible here.
        if (current != uninitialized_value) {
            return current;
        }
        synchronized (this.lock) {
            T lockedValue = (T) this._value;
            // Rechecked under the lock because another thread may have finished initialization
            // meanwhile.
            if (lockedValue != uninitialized_value) {
                result = lockedValue;
            } else {
                Function0<? extends T> initializerFunction = this.initializer;
                Intrinsics.checkNotNull(initializerFunction);
                T newValue = initializerFunction.invoke();
                this._value = newValue;
                // Dropping the initializer lets whatever it captured be collected, and it never
                // runs twice.
                this.initializer = null;
                result = newValue;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
