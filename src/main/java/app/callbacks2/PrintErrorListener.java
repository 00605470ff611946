/*
 * Failure callback that prints the exception message to standard output and does nothing else.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

public final class PrintErrorListener implements OnFailureListener {

    @Override
    public void onFailure(Exception exception) {
        String message = exception.getMessage();
        System.out.println(message);
    }
}
