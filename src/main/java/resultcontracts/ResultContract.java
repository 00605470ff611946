/*
 * Adapts ActivityResultContract so subclasses work with a ComponentActivity and untyped Object
 * input and output. The typed framework overrides cast their arguments and delegate to the
 * abstract methods. getSynchronousResult wraps a non-null Output from getImmediateResult in a
 * SynchronousResult; null means the intent must be launched.
 */
package resultcontracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import java.io.Serializable;

public abstract class ResultContract<I, O> extends ActivityResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    // Result that is available without launching anything, or null
    public Output getImmediateResult(ComponentActivity context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public Intent createIntent(Context context, I input) {
        // The context must be a ComponentActivity, or the cast throws.
        return createIntent((ComponentActivity) context, (Object) input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        // Arguments are swapped to fit the subclass signature, and the result is cast unchecked to
        // O.
        return (O) parseResult(intent, resultCode);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        Output<O> output = getImmediateResult((ComponentActivity) context, input);
        // A null Output tells the framework no immediate answer exists, so it launches
        // createIntent instead.
        return output == null ? null : new SynchronousResult<>(output.value);
    }

    /**
     * Holder for an immediate result; the constructor accepts a Serializable and casts it
     * unchecked to T.
     */
    public static final class Output<T> {
        public final T value;

        public Output(Serializable value) {
            this.value = (T) value;
        }
    }
}
