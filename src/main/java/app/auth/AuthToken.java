/*
 * Value wrapper around one mutable token string. Equality, hash code and string form all come from
 * that one field, so two instances with equal tokens, or with both tokens null, compare equal.
 */
package app.auth;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthToken {

    public String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof AuthToken)) return false;

        AuthToken that = (AuthToken) object;
        return Objects.equal(token, that.token);
    }

    @Override
    public final int hashCode() {
        // A null token hashes to 31, because Arrays.hashCode computes 31 * 1 + 0 for a one-element
        // array holding null.
        return Arrays.hashCode(new Object[]{token});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", token);
        return helper.toString();
    }
}
