/*
 * Prints a failed task's exception message to standard output, and a missing message prints as
 * null.
 */
package app.ranking.waifus;

import com.google.android.gms.tasks.OnFailureListener;

public final class WaifuErrorCallback implements OnFailureListener
{
    @Override
    public void onFailure(Exception it)
    {
        String message=it.getMessage();
        System.out.println(message);
    }
}
