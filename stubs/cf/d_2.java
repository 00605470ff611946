// Stand-in for kotlin.ranges.IntProgression under the obfuscated name cf.d_2:
// e is first, f is last (the last value reached), g is step.
package cf;

public class d_2 {
    public final int e;
    public final int f;
    public final int g;

    public d_2(int start, int endInclusive, int step) {
        kotlin.ranges.IntProgression real = kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.e = real.getFirst();
        this.f = real.getLast();
        this.g = real.getStep();
    }

    @Override
    public String toString() {
        return g > 0 ? e + ".." + f + " step " + g : e + " downTo " + f + " step " + -g;
    }
}
