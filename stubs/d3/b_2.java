// Stand-in for an R8-merged static class under the obfuscated name d3.b_2: a float lerp.
package d3;

public final class b_2 {
    private b_2() {
    }

    /** lerp: start + fraction * (end - start) */
    public static float e(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
