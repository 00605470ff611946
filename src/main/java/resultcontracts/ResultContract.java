package resultcontracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

public abstract class ResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    // Result that is available without launching anything, or null
    public Output getImmediateResult(ComponentActivity context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    public static final class Output<T> {
        public final T value;

        public Output(Serializable value) {
            // Unchecked cast: the caller's T must match the stored value.
            this.value = (T) value;
        }
    }
}
