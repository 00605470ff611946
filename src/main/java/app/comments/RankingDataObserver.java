/*
 * Serves two screens, picked by caseId: 0 handles a personal ranking's comment list, and any other
 * value handles MainActivity's season ranking data. Case 0 sorts the emitted comments by
 * publication date and builds a new PersonalRankingCommentsAdapter with the stored user, the type
 * name, Glide and a CommentActionHandler. It also shows or hides the empty-state layout. The other
 * case turns the list into JSON with Gson and compares it with the string saved under
 * SEASON_RANKING_LAST_DATA, then shows or hides the rankings item and sets a static flag.
 */
package app.comments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.callbacks.UiHelpers;
import app.adapters.PersonalRankingCommentsAdapter;
import app.model.LoginUserInfoFb;
import com.bumptech.glide.RequestManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class RankingDataObserver implements Observer {
    /**
     * Decides both the branch and the cast. 0 needs a ComentariosRankingPersonalActivity and any
     * other value needs a MainActivity, or the cast fails.
     */
    public final int caseId;
    public final AppCompatActivity activity;

    public RankingDataObserver(AppCompatActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.caseId;
        boolean z = true;
        String str;
        switch (i) {
            // Comments of a personal ranking
            case 0:
                ComentariosRankingPersonalActivity comentariosRankingPersonalActivity2 = (ComentariosRankingPersonalActivity) this.activity;
                ArrayList arrayList2 = (ArrayList) t;
                Intrinsics.checkParameterIsNotNull(comentariosRankingPersonalActivity2, "this$0");
                Intrinsics.checkExpressionValueIsNotNull(arrayList2, "registros");
                // sortedWith returns a new list, oldest publication first. The emptiness check
                // below still reads the original list.
                List sortedComments = CollectionsKt.sortedWith(arrayList2, new PublicationDateComparator());
                LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, comentariosRankingPersonalActivity2.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                int rankingType = ComentariosRankingPersonalActivity.rankingType;
                // Type 1 maps to Anime, 2 to Manga and 3 to Película; any other code maps to
                // Corto.
                switch (rankingType) {
                    case 1:
                        str = "Anime";
                        break;
                    case 2:
                        str = "Manga";
                        break;
                    case 3:
                        str = "Película";
                        break;
                    default:
                        str = "Corto";
                        break;
                }
                RequestManager glideRequests = Glide.with(comentariosRankingPersonalActivity2);
                Intrinsics.checkExpressionValueIsNotNull(glideRequests, "with(this)");
                CommentActionHandler commentActionHandler = new CommentActionHandler(comentariosRankingPersonalActivity2);
                // Each emission builds a new adapter and replaces objModelRanking. The send
                // listener reads this adapter's comment list only once this is set.
                comentariosRankingPersonalActivity2.adapter = new PersonalRankingCommentsAdapter(comentariosRankingPersonalActivity2, sortedComments, loginUserInfoFb, str, glideRequests, commentActionHandler);
                ((RecyclerView) comentariosRankingPersonalActivity2.findCachedView(R.id.rvComentarios)).setAdapter(comentariosRankingPersonalActivity2.adapter);
                ConstraintLayout constraintLayout = (ConstraintLayout) comentariosRankingPersonalActivity2.findCachedView(R.id.clSinNotificaciones);
                // i is reused as a visibility: 0 is View.VISIBLE and 8 is View.GONE. An empty list
                // shows the no-comments layout and a non-empty one hides it.
                if (arrayList2.isEmpty()) {
                    i = 0;
                } else {
                    i = 8;
                }
                constraintLayout.setVisibility(i);
                return;
            // Season ranking data, compared with the last saved copy
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                ArrayList arrayList = (ArrayList) t;
                Intrinsics.checkParameterIsNotNull(mainActivity, "this$0");
                // The comparison is by JSON string, so the same items in a different order, or in
                // a different field order, count as changed.
                JsonArray rankingJson = new GsonBuilder().create().toJsonTree(arrayList).getAsJsonArray();
                // With no saved copy, this is null, never equals the JSON, and the item is shown.
                // This observer only reads the saved copy.
                String string = mainActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("SEASON_RANKING_LAST_DATA", null);
                if (Intrinsics.areEqual(rankingJson.toString(), string)) {
                    mainActivity.setRankingsItemVisible(false);
                    z = false;
                } else {
                    mainActivity.setRankingsItemVisible(true);
                }
                // showRankingsSeason always mirrors the visibility just set: true means the data
                // differs from the saved copy.
                MainActivity.showRankingsSeason = z;
                return;
        }
    }
}
