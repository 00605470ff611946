/*
 * Tracks one candidate encoding: its current mode, the literal bytes not yet closed into a run,
 * the bits spent so far and the chain of ops that writes them. Each method returns a new state and
 * leaves this one unchanged, so one state can branch into several.
 */
package bitstream;

public final class CostState {

    public static final CostState INITIAL = new CostState(BitOp.NOOP, 0, 0, 0);

    public final int mode;
    public final int bytes;
    public final int bits;
    public final BitOp op;

    public CostState(BitOp op, int mode, int bytes, int bits) {
        this.op = op;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public final CostState addLiteral(int i) {
        int newMode;
        int newBits = this.bits;
        BitOp newOp = this.op;
        // Modes 4 and 2 first latch back to mode 0 before a literal.
        if (this.mode == 4 || this.mode == 2) {
            // high 16 bits hold the code width, low 16 bits the code itself
            int mdb = ModeTables.LATCH_CODES[this.mode][0];
            int width = mdb >> 16;
            newOp = new ValueBitsOp(newOp, mdb & 0xffff, width);
            newBits += width;
            newMode = 0;
        } else {
            newMode = mode;
        }

        int newBytes = this.bytes;
        // Matches LiteralRunOp's headers: bytes 1 and 32 cost 10 extra bits for a 5-bit escape and
        // a 5-bit length, and byte 63 adds 1 more, so a run over 62 bytes carries 21 extra, the 5
        // plus 16 bits its header takes.
        int bits = (newBytes == 0 || newBytes == 31) ? 18 : newBytes == 62 ? 9 : 8;

        CostState cs = new CostState(newOp, newMode, ++newBytes, newBits + bits);

        // the run is full, close it
        if (newBytes == 2078) {
            return cs.flush(i + 1);
        } else {
            return cs;
        }
    }

    public final CostState flush(int i) {
        if (this.bytes == 0) {
            return this;
        } else {
            // The run ends just before i; its bits were already counted by addLiteral.
            return new CostState(new LiteralRunOp(op, i - this.bytes, this.bytes), this.mode, 0, this.bits);
        }
    }

    public final CostState setMode(int mode, int distance) {
        int newBits = this.bits;
        BitOp newOp = this.op;
        if (mode != this.mode) {
            int mdb = ModeTables.LATCH_CODES[this.mode][mode];
            int width = mdb >> 16;
            newOp = new ValueBitsOp(newOp, mdb & 0xffff, width);
            newBits += width;
        }

        int modeBits = mode == 2 ? 4 : 5;

        newOp = new ValueBitsOp(newOp, distance, modeBits);
        return new CostState(newOp, mode, 0, newBits + modeBits);
    }

    public final CostState addDistance(int nrep, int distance) {
        int modeBits = mode == 2 ? 4 : 5;
        BitOp newOp = new ValueBitsOp(op, ModeTables.SHIFT_CODES[mode][nrep], modeBits);
        newOp = new ValueBitsOp(newOp, distance, 5);
        return new CostState(newOp, mode, 0, bits + modeBits + 5);
    }

    public final boolean isCheaperThan(CostState other) {
        int weightedBits = bits + (ModeTables.LATCH_CODES[mode][other.mode] >> 16);
        if (other.bytes > 0 && (bytes == 0 || bytes > other.bytes))
            weightedBits += 10;

        return weightedBits <= other.bits;
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d",
                ModeTables.MODE_NAMES[mode], bits, bytes);
    }
}
