/*
 * Uses the caller's Intent unchanged as the launch intent, and wraps the returned result code and
 * data in an ActivityResult.
 */
package resultcontracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        // Input must be an Intent, or the cast throws ClassCastException.
        Intent intent = (Intent) input;
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(resultCode, intent);
    }
}
