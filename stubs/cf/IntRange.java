// Stand-in for kotlin.ranges.IntRange under the name cf.IntRange (as oe.KotlinVersion uses it): first..last,
// step 1; e is first, f is last.
package cf;

public final class IntRange extends d_2 {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public String toString() {
        return e + ".." + f;
    }
}
