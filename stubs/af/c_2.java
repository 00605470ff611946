// Stand-in for kotlin.random.Random under the obfuscated name af.c_2: e is Random.Default.
package af;

import kotlin.random.Random;

public final class c_2 {
    public static final c_2 e = new c_2(Random.Default);

    private final Random random;

    private c_2(Random random) {
        this.random = random;
    }

    /** nextInt(from, until) */
    public int d(int from, int until) {
        return random.nextInt(from, until);
    }
}
