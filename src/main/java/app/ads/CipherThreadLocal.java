/*
 * Lazily creates one AES/ECB/NOPADDING Cipher per thread on that thread's first get().
 */
package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
@Override
public final Object initialValue() {
    try {
        return (Cipher) s41.e.a("AES/ECB/NOPADDING");
    } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
    }
}
}
