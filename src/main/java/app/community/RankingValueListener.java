/*
 * Listens for child changes at the Firebase Realtime Database location it is attached to and
 * passes changed entries on to the community fragment's ranking alert. onChildChanged maps the
 * snapshot to RankingAnimeSeasonFb. It then either launches RankingUpdateCoroutine or calls
 * ComunidadFragment.showRankingAlert, depending on whether the alert card is already visible.
 */
package app.community;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import app.model2.RankingAnimeSeasonFb;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.firebase.database.ChildEventListener;

/**
 * Of the five callbacks, only onChildChanged does anything. The others just check their argument and ignore the
 * error or snapshot.
 */
public final class RankingValueListener implements ChildEventListener {

    public final ComunidadFragment fragment;

    public RankingValueListener(ComunidadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "error");
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        // When C() is false the change is dropped rather than kept, and only later changes get
        // another chance.
        if (this.fragment.C()) {
            // getValue returns null when the changed child holds no data, and such a change is
            // ignored. Data that cannot be converted to RankingAnimeSeasonFb makes getValue throw
            // DatabaseException.
            RankingAnimeSeasonFb fb = (RankingAnimeSeasonFb) dataSnapshot.getValue(RankingAnimeSeasonFb.class);
            if (fb != null) {
                ComunidadFragment fragment = this.fragment;
                // If the ranking alert card is already showing, the update goes
                // through RankingUpdateCoroutine on the fragment's scope. Otherwise the alert is
                // updated directly.
                if (((CardView) fragment.findCachedView(R.id.cvAlertaRanking)).getVisibility() == View.VISIBLE) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The coroutine runs on Dispatchers.getMain() inside fragment.scope and is
                    // scheduled at once under CoroutineStart.DEFAULT. The returned Job is not
                    // kept, so only that scope can cancel it.
                    BuildersKt.launch(fragment.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RankingUpdateCoroutine(fragment, fb, null));
                } else {
                    ComunidadFragment.showRankingAlert(fragment, fb);
                }
            }
        }
    }

}
