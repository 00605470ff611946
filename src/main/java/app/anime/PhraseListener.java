/*
 * Handles the step of the SyncViewModel download chain that stores the user's phrases. Each child
 * is saved as a local phrase row through savePhrase, and the progress bar advances once per child.
 * Then loadGeneralRanking is called to continue the chain. An empty result continues directly,
 * while an exception or a cancelled read shows the error toast and stops the chain.
 */
package app.anime;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import app.admin.callbacks.StoreHelpers;
import java.util.Iterator;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import app.model2.Phrase;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ActivityStateNode;

public final class PhraseListener implements ValueEventListener {
    public final Context context;
    public final AppBaseDatos database;
    public final String userId;
    public final TextView view;
    public final ProgressBar bar;
    public final ActivityStateNode callback;
    public final SyncViewModel viewModel;

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        if (dataSnapshot.getValue() == null) {
            // A user with no phrases still moves on to the general ranking.
            SyncViewModel.loadGeneralRanking(this.context, this.bar, this.view, this.database, this.callback, this.viewModel, this.userId);
            return;
        }
        try {

            view.setText(context.getString(R.string.descargando_frases_anime));
            // The long child count is cast to int for the bar; progress then rises once per child,
            // whether or not it converted.
            bar.setMax((int) dataSnapshot.getChildrenCount());
            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();

            while(it.hasNext()) {
                DataSnapshot next = it.next();

                Phrase phrase = next.getValue(Phrase.class);
                // savePhrase silently skips phrases without a user id and catches its own insert
                // failures, so the loop goes on.
                if(phrase != null) SyncViewModel.savePhrase(this.viewModel, this.context, this.database, phrase);

                bar.setProgress(bar.getProgress() + 1);
            }

            // The next step clears the local ranking table before it reads.
            SyncViewModel.loadGeneralRanking(this.context, this.bar, this.view, this.database, this.callback, this.viewModel, this.userId);
        } catch (Exception e) {
            // Phrases stored before the exception stay in the phrase table, which loadPhrases
            // cleared before the read.
            System.out.println(StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepci\u00f3n Firebase: ")));

            SyncViewModel.showError(this.context);
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        System.out.println(new StringBuilder("The read failed: ").append(p0.getMessage()));

        SyncViewModel.showError(this.context);
    }

    public PhraseListener(Context context, ProgressBar bar, TextView view, AppBaseDatos database, ActivityStateNode callback, SyncViewModel viewModel, String userId) {
        this.viewModel = viewModel;
        this.context = context;
        this.database = database;
        this.userId = userId;
        this.view = view;
        this.bar = bar;
        this.callback = callback;
    }
}
