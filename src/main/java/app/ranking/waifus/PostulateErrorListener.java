/*
 * Handles a failed Task by printing the exception's stack trace; nothing else is done.
 */
package app.ranking.waifus;

import com.google.android.gms.tasks.OnFailureListener;

public final class PostulateErrorListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        it.printStackTrace();
    }

}
