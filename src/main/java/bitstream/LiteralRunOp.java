/*
 * Writes a run of raw input bytes with a length header: one 16-bit count for runs over 62 bytes,
 * otherwise a 5-bit length before byte 0 and, for runs over 31, another before byte 31.
 */
package bitstream;

import bitio.BitWriter;

public final class LiteralRunOp extends BitOp {

    public final short start;
    public final short count;

    public LiteralRunOp(BitOp prev, int start, int count) {
        super(prev);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public final void write(BitWriter b, byte[] input) {
        for (int i = 0; i < count; i++) {
            // the run length header goes before the first byte, and again at byte 31 for medium runs
            if (i == 0 || (i == 31 && count <= 62)) {
                b.writeBits(31, 5);
                if (this.count > 62) {
                    b.writeBits(this.count - 31, 16);
                } else if (i == 0) {
                    // A run of 40 writes 31 here and 9 at byte 31.
                    b.writeBits(Math.min(this.count, 31), 5);
                } else {
                    b.writeBits(this.count - 31, 5);
                }
            }

            b.writeBits(input[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + start + "::" + (start + count - 1) + ">";
    }
}
