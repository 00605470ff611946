// Stand-in for kotlin.ranges.IntRange under the obfuscated name cf.f_2: first..last, step 1.
package cf;

public final class f_2 extends d_2 {
    public f_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public String toString() {
        return e + ".." + f;
    }
}
