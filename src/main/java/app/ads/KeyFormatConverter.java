/*
 * Turns a j11 key into a c41 built from its key bytes (z().h()) and a size from A().v(); the base
 * is given u41.class.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class KeyFormatConverter extends ey0 {
public KeyFormatConverter() {
    super(u41.class);
}

@Override
public final Object a(Object input) throws GeneralSecurityException {
    j11 key = (j11) input;
    // static read kept for its class-initialization side effect
    Object staticState = c41.d;
    byte[] keyBytes = key.z().h();
    int size = key.A().v();
    return new c41(size, keyBytes);
}
}
