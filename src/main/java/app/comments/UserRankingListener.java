/*
 * Listens for a personal ranking owner's data. On every non-null value it stores the data in the
 * static currentRanking, which the send and like handlers read, and fills the header with the
 * owner's photo, name and rank. It then attaches a child-event listener to the ranking's comments
 * path, feeding a new CommentSnapshotViewModel that RankingDataObserver case 0 observes. The
 * commentsRef and commentsListener fields keep the current attachment, so a later change removes
 * the old listener first. A lifecycle observer, added once, removes the listener on destroy.
 */
package app.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.CommentSnapshotListener;
import app.anime.CommentSnapshotViewModel;
import app.model2.UserFbData;
import app.util.AppUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class UserRankingListener implements ValueEventListener {
    public final ComentariosRankingPersonalActivity activity;
    /**
     * Null until the first attachment. It then always holds the reference that matches
     * commentsListener.
     */
    private DatabaseReference commentsRef;
    private ChildEventListener commentsListener;

    public UserRankingListener(ComentariosRankingPersonalActivity comentariosRankingPersonalActivity) {
        this.activity = comentariosRankingPersonalActivity;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // A cancelled read changes nothing, so the header and list keep their last state.
        Intrinsics.checkParameterIsNotNull(databaseError, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkParameterIsNotNull(dataSnapshot, "dataSnapshot");
        // No value at the node gives null. Then nothing is updated, and not even the layout
        // manager is set.
        UserFbData userFbData = (UserFbData) dataSnapshot.getValue(UserFbData.class);
        if (userFbData != null) {
            ComentariosRankingPersonalActivity comentariosRankingPersonalActivity = this.activity;
            ComentariosRankingPersonalActivity.currentRanking = userFbData;
            // Header with the ranking owner's photo, name and role
            UserFbData rankingOwner = ComentariosRankingPersonalActivity.currentRanking;
            if (rankingOwner != null) {
                Glide.with(comentariosRankingPersonalActivity).load(rankingOwner.getUrlFoto()).transition(DrawableTransitionOptions.withCrossFade()).circleCrop().into((ImageView) comentariosRankingPersonalActivity.findCachedView(R.id.ivPerfilUsuario));
                ((TextView) comentariosRankingPersonalActivity.findCachedView(R.id.tvNombreUsuario)).setText(rankingOwner.getNombreUsuario());
                // The "Básico" rank hides the role line. Any other rank is shown
                // as text.
                if (Intrinsics.areEqual(rankingOwner.getRango(), "B\u00e1sico")) {
                    ((TextView) comentariosRankingPersonalActivity.findCachedView(R.id.tvRolUsuario)).setVisibility(View.GONE);
                } else {
                    ((TextView) comentariosRankingPersonalActivity.findCachedView(R.id.tvRolUsuario)).setText(comentariosRankingPersonalActivity.getString(R.string.cadenaMasEspacio, rankingOwner.getRango()));
                }
            }
            UserFbData currentRanking = ComentariosRankingPersonalActivity.currentRanking;
            if (currentRanking != null) {
                // Each data change gets a fresh view model, and a new RankingDataObserver observes
                // it below.
                CommentSnapshotViewModel commentSnapshotViewModel = new CommentSnapshotViewModel();
                String uidusuario = currentRanking.getUidusuario();
                int rankingType = ComentariosRankingPersonalActivity.rankingType;
                Integer year = ComentariosRankingPersonalActivity.year;
                String valueOf;
                if (year == null) {
                    valueOf = null;
                } else {
                    valueOf = String.valueOf(year);
                }
                String genre = ComentariosRankingPersonalActivity.genre;
                boolean loaded = ComentariosRankingPersonalActivity.loaded;
                Intrinsics.checkParameterIsNotNull(uidusuario, "UIDUsuario");
                // No listener is attached once the activity is destroyed, because the lifecycle
                // observer could no longer remove it.
                if (commentSnapshotViewModel.liveData.getValue() == null && comentariosRankingPersonalActivity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    String str;
                    String typeNameFromCode = AppUtils.typeNameFromCode(rankingType);
                    // The path is chosen by year, then genre, then the loaded flag (Peores with
                    // the type), and otherwise General. Example: owner "u1", no year or genre,
                    // loaded true, with type name "T" gives
                    // "RanquinesPersonales/Ranquines/u1/Comentarios/Peores/T/".
                    if (valueOf == null) {
                        if (genre == null) {
                            str = !loaded ? "RanquinesPersonales/Ranquines/" + uidusuario + "/Comentarios/General" : "RanquinesPersonales/Ranquines/" + uidusuario + "/Comentarios/Peores/" + typeNameFromCode + "/";
                        } else {
                            str = AppUtils.buildCommentsByGenrePath(uidusuario, genre, typeNameFromCode);
                        }
                    } else {
                        str = AppUtils.buildCommentsByYearPath(uidusuario, valueOf, typeNameFromCode);
                    }
                    // On the first attachment there is nothing to remove, so the destroy observer
                    // is registered instead. This happens only once per instance, because
                    // commentsRef is never set back to null.
                    if (commentsRef != null) {
                        commentsRef.removeEventListener(commentsListener);
                    } else {
                        comentariosRankingPersonalActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                            @Override
                            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                                if (event == Lifecycle.Event.ON_DESTROY && commentsRef != null) {
                                    commentsRef.removeEventListener(commentsListener);
                                }
                            }
                        });
                    }
                    // Replacing both fields lets the destroy observer and the next data change
                    // remove the listener that is actually attached.
                    commentsRef = FirebaseDatabase.getInstance().getReference(str);
                    commentsListener = new CommentSnapshotListener(commentSnapshotViewModel);
                    commentsRef.addChildEventListener(commentsListener);
                }
                // The observation is tied to the activity's lifecycle. Each call observes the new
                // view model, not the earlier ones.
                commentSnapshotViewModel.liveData.observe(comentariosRankingPersonalActivity, new RankingDataObserver(comentariosRankingPersonalActivity, 0));
            }
            ((RecyclerView) comentariosRankingPersonalActivity.findCachedView(R.id.rvComentarios)).setLayoutManager(new LinearLayoutManager(comentariosRankingPersonalActivity));
        }
    }
}
