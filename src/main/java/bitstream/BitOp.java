/*
 * Links one output step to the step before it; subclasses write their own bits from the input.
 */
package bitstream;

import bitio.BitWriter;

public abstract class BitOp {

    public static final ValueBitsOp NOOP = new ValueBitsOp(null, 0, 0);

    public final BitOp prev;

    public BitOp(BitOp prev) {
        this.prev = prev;
    }

    public abstract void write(BitWriter b, byte[] input);
}
