package valueflow;

import flowbase.FlowBase;
import overflow.OverflowStrategy;

public final class RingBuffer<T> extends FlowBase {
    public final int capacity;

    public Object[] buffer;
    public long head;
    public long tail;
    public int count;

    public RingBuffer(final int capacity, final int bufferSize, final OverflowStrategy onBufferOverflow) {
        this.capacity = capacity;
    }

    /**
     * Returns the minimum index of the buffer.
     */
    public final long minimumIndex() {
        return Math.min(tail, head);
    }

    /**
     * Replaces the internal array with one of newCapacity slots and copies
     * copyCount entries from oldBuffer; sizes are expected to be powers of two.
     */
    public final Object[] resize(final int copyCount, final int newCapacity, final Object[] oldBuffer) {
        // A newCapacity of zero or less throws, including a size that wrapped negative.
        if (newCapacity <= 0) {
            throw new IllegalStateException("Buffer size overflow");
        }
        buffer = new Object[newCapacity];
        // With no old buffer there is nothing to copy, and the new empty array is returned.
        if (oldBuffer == null)
            return buffer;
        final long minimumIndex = minimumIndex();
        for (int index = 0; index < copyCount; index++) {
            // Both masks assume power-of-two lengths. With 8 slots, logical position 10 lands in
            // slot 10 & 7 = 2.
            int position = (int) (index + minimumIndex);
            buffer[position & (newCapacity - 1)] = oldBuffer[(oldBuffer.length - 1) & position];
        }
        return buffer;
    }
}
