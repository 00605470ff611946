/*
 * Success callback for adding a ranking item; it only prints a confirmation line to standard
 * output.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RankingAddSuccess implements OnSuccessListener {
    @Override
    public final void onSuccess(Object o) {
        System.out.println((Object) "Ranking item add success");
    }
}
