/*
 * Holds one value that setValue replaces under the object's lock. null is stored as
 * Markers.NULL_VALUE so getValue can map it back, and a value equal to the current one returns
 * early. sequence is odd while an update is in progress: a call that arrives meanwhile adds 2 and
 * returns, and the updating call loops until the counter stops changing, then makes it even.
 */
package valueflow;

import flowbase.FlowBase;
import kotlin.jvm.internal.Intrinsics;
import util.Markers;

public final class ValueState<T> extends FlowBase implements MutableValueSource<T> {
    public int sequence;
    private volatile Object _state;

    public ValueState(Object initialValue) {
        _state = initialValue;
    }

    @Override
    public final void setValue(T value) {
        Object newState = value;
        int seq;

        if (value == null) {
            newState = Markers.NULL_VALUE;
        }

        synchronized (this) {
            if (Intrinsics.areEqual(_state, newState)) {
                return;
            }
            _state = newState;

            seq = sequence;
            // An odd sequence means another call is still finishing its update.
            if ((seq & 1) == 0) {
                seq++;
                sequence = seq;
            } else {
                sequence = seq + 2;
                return;
            }
        }

        // Example: the first caller sees 0 and sets 1, and a concurrent call adds 2, giving 3.
        // This loop sees 3 ≠ 1 and takes 3; on the next pass 3 matches, so sequence becomes 4.
        while (true) {
            synchronized (this) {
                final int curSeq = sequence;
                if (curSeq == seq) {
                    sequence = seq + 1;
                    return;
                }

                seq = curSeq;
            }
        }
    }

    @Override
    public final T getValue() {
        final Object current = _state;
        return current == Markers.NULL_VALUE ? null : (T) current;
    }
}
