/*
 * Failure listener that only prints the exception's message, which prints "null" when there is
 * none.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

public final class ChatLinkFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        String message = exception.getMessage();
        System.out.println(message);
    }
}
