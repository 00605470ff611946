/*
 * Builds XChaCha20 block states: d derives a subkey from the key and the first four nonce words in
 * the HChaCha20 manner, then lays out a state with that subkey, counter i and the last two nonce
 * words.
 */
package app.ads;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends k41 {

public XChaCha20Cipher(int i, byte[] keyBytes) throws InvalidKeyException {
    super(i, keyBytes);
}

@Override
public final int e() {
    return 24;
}

@Override
public final int[] d(int[] nonce, int i) {
    // The nonce must be six 32-bit words; a four-word nonce, for example, is reported as 128 bits,
    // because length << 5 multiplies by 32.
    if (nonce.length != 6)
        throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length << 5)));
    int[] key = this.a;
    int[] state = new int[16];
    System.arraycopy(k41.c, 0, state, 0, k41.c.length);
    System.arraycopy(key, 0, state, k41.c.length, 8);
    state[12] = nonce[0];
    state[13] = nonce[1];
    state[14] = nonce[2];
    state[15] = nonce[3];
    k41.f(state);
    // The subkey is words 0–3 and 12–15 of the mixed state, so 12–15 are moved next to 0–3 before
    // the first eight words are copied.
    state[4] = state[12];
    state[5] = state[13];
    state[6] = state[14];
    state[7] = state[15];
    int[] subKey = Arrays.copyOf(state, 8);
    state = new int[16];
    System.arraycopy(k41.c, 0, state, 0, k41.c.length);
    System.arraycopy(subKey, 0, state, k41.c.length, 8);
    state[12] = i;
    state[13] = 0;
    state[14] = nonce[4];
    state[15] = nonce[5];
    return state;
}
}
