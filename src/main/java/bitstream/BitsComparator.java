/*
 * Orders cost states by total bit count, fewest bits first.
 */
package bitstream;

import java.util.Comparator;

public final class BitsComparator implements Comparator<CostState> {

    @Override
    public final int compare(CostState left, CostState right) {
        return left.bits - right.bits;
    }
}
