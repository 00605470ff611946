/*
 * Immutable two-value holder with null-tolerant value equality, a hash that combines both parts
 * and a parenthesized text form.
 */
package oe;

import app.admin.callbacks.UiHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        // The hash is 31 times first's hash plus second's hash, with null counting as 0. For a
        // null first and a second with hash 7, the result is 7.
        int iHashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        return iHashCode + (b != null ? b.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends first, a comma and space, second and a closing parenthesis to the builder that
        // charToBuilder returns for '('.
        StringBuilder sbCharToBuilder = UiHelpers.charToBuilder('(');
        sbCharToBuilder.append(this.first);
        sbCharToBuilder.append(", ");
        sbCharToBuilder.append(this.second);
        sbCharToBuilder.append(')');
        return sbCharToBuilder.toString();
    }
}
