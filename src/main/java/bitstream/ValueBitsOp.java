/*
 * Writes one value using a fixed number of bits.
 */
package bitstream;

import bitio.BitWriter;

public final class ValueBitsOp extends BitOp {

    public final short value;
    public final short width;

    public ValueBitsOp(BitOp prev, int value, int width) {
        super(prev);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public final void write(BitWriter b, byte[] input) {
        b.writeBits(value, width);
    }

    @Override
    public final String toString() {
        // Sets a bit above the value to keep leading zeros, then drops it; width 3 and value 5
        // give 1101, then 101.
        return "<" + Integer.toBinaryString(((1 << width) - 1) & value | (1 << width) | 1 << width).substring(1) + ">";
    }
}
