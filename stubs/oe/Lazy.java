// Stand-in for kotlin.Lazy under the name oe.Lazy, as the decompiled lazy holders oe.a_2 and oe.g_2 implement
// it: getValue() is the value.
package oe;

public interface Lazy<T> {
    T getValue();
}
