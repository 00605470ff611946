/*
 * Swipe handling for the admin ranking list: rows can be swiped left or right but never dragged,
 * and only a privileged user gets any effect. A left swipe removes the entry from the current
 * season's node in Firebase Realtime Database and, on success, runs SeasonWaifuDeleteCallback
 * built with the year node's path. A right swipe on the proposed list passes the entry to
 * WaifuRankingRepository.saveWaifuSeason and deletes the postulation once that reports 1.
 * onChildDraw paints a coloured strip and icon under a row while it is being swiped.
 */
package ranking.waifus.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.callbacks2.ErrorToastResultListener;
import app.model.LoginUserInfoFb;
import app.model2.WaifuRanking;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.ranking.waifus.SeasonWaifuDeleteCallback;
import app.ranking.waifus.WaifuRankingRepository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

public final class WaifuSwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Compared with "Creador app"; any other role falls back to checking the stored user's uid.
     */
    public final String userRole;
    public final Paint paint;
    public final PostulatedApprovedWaifusFragment fragment;

    public WaifuSwipeCallback(String str, PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment, Paint paint) {
        // Drag directions are 0, so rows cannot be reordered. The swipe flags are LEFT (4) and
        // RIGHT (8), which are the values onSwiped compares against.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.userRole = str;
        this.fragment = postulatedApprovedWaifusFragment;
        this.paint = paint;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Returning false reports that no move took place.
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A role of exactly "Creador app" passes at once. Otherwise the USER_INFO JSON in
        // SHARED_USER_INFO is parsed, and its uid must equal a fixed value. If no user is parsed,
        // the uid compares as null and the swipe does nothing.
        if (!Intrinsics.areEqual(this.userRole, "Creador app")) {
            LoginUserInfoFb usuarioGlobal = new Gson().fromJson(
                    this.fragment.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""), LoginUserInfoFb.class);
            boolean isCreator = Intrinsics.areEqual(usuarioGlobal != null ? usuarioGlobal.uid : null, "bYniNEEfkta1uGqzH3uRS1tX9gm2");
            if (!isCreator) {
                return;
            }
        }
        // The position is stored before branching; each branch reads its row from it.
        this.fragment.selectedWaifusId = Integer.valueOf(viewHolder.getAdapterPosition());
        // 4 is ItemTouchHelper.LEFT. A left swipe deletes the row's entry on either list, using
        // the proposed or approved paths according to isProposed.
        if (i == 4) {
            PostulatedApprovedWaifusFragment fragment = this.fragment;
            ArrayList<WaifuRanking> filteredData = WaifuRankingAdapter.filteredData;
            // filteredData is a static list on the adapter; if it was never set, this throws
            // instead of deleting anything.
            if (filteredData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filteredData");
                throw null;
            }
            Integer num = fragment.selectedWaifusId;
            Intrinsics.checkNotNull(num);
            // The adapter position indexes filteredData, so the adapter must display exactly that
            // list in that order. A NO_POSITION (-1) from a row already being removed makes get()
            // throw IndexOutOfBoundsException.
            WaifuRanking waifuRanking = filteredData.get(num.intValue());
            Intrinsics.checkNotNullExpressionValue(waifuRanking, "AdaptadorPostulatedWaifu\u2026ata[positionItemSwiped!!]");
            WaifuRanking objPostulatedWaifuFB = waifuRanking;
            boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
            DeleteWaifuResultHandler deleteResult = new DeleteWaifuResultHandler(fragment);
            // Both paths use the current year and season, so only the current period's nodes are
            // touched. For year Y and season S on the approved list, the season path is
            // RankingWaifus/Temporada/Aprobadas/Y/S and the year path is
            // RankingWaifus/Anyo/Aprobadas/Y.
            int currentYear = AppUtils.getCurrentYear();
            int currentSeason = AppUtils.getCurrentSeason();
            String seasonPath = isProposed ? "RankingWaifus/Temporada/Propuestas/" : "RankingWaifus/Temporada/Aprobadas/";
            String str = seasonPath + currentYear + '/' + currentSeason;
            String yearPath = isProposed ? "RankingWaifus/Anyo/Propuestas/" : "RankingWaifus/Anyo/Aprobadas/";
            String hijoAnyo = yearPath + currentYear;
            DatabaseReference database = FirebaseDatabase.getInstance().getReference();
            // Setting null removes the child. The child key comes from rankingWaifusKeyPostulated
            // or rankingWaifusKeyApproved, so it matches the list being shown.
            Task<Void> removeTask = database.child(str).child(isProposed ? WaifuRankingRepository.rankingWaifusKeyPostulated(objPostulatedWaifuFB) : WaifuRankingRepository.rankingWaifusKeyApproved(objPostulatedWaifuFB)).setValue(null);
            SeasonWaifuDeleteCallback callback = new SeasonWaifuDeleteCallback(database, hijoAnyo, objPostulatedWaifuFB, deleteResult);
            Task<Void> task = removeTask;
            // The callback holding the year path runs on the main thread only after the season
            // removal succeeds. If the removal fails, the task goes to ErrorToastResultListener
            // with the same deleteResult handler instead.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
            task.addOnFailureListener(new ErrorToastResultListener(1, deleteResult));
            return;
        }
        // 8 is ItemTouchHelper.RIGHT. It acts only while the fragment shows proposed entries,
        // which matches onChildDraw drawing nothing for a rightward swipe on the approved list.
        if (i == 8) {
            if (PostulatedApprovedWaifusFragment.isProposed) {
                PostulatedApprovedWaifusFragment fragment = this.fragment;
                ArrayList<WaifuRanking> filteredData2 = WaifuRankingAdapter.filteredData;
                if (filteredData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filteredData");
                    throw null;
                }
                Integer num2 = fragment.selectedWaifusId;
                Intrinsics.checkNotNull(num2);
                WaifuRanking waifuRanking2 = filteredData2.get(num2.intValue());
                Intrinsics.checkNotNullExpressionValue(waifuRanking2, "AdaptadorPostulatedWaifu\u2026ata[positionItemSwiped!!]");
                WaifuRanking objPostulatedWaifuFB2 = waifuRanking2;
                AddWaifuResultHandler addWaifuResultHandler = new AddWaifuResultHandler(fragment);
                try {
                    // The postulation is deleted only once the save reports success (1), so a
                    // failed save keeps it. If the call throws, the handler gets 0 and shows the
                    // error toast.
                    WaifuRankingRepository.saveWaifuSeason(1, objPostulatedWaifuFB2, result -> {
                        if (((Number) result).intValue() == 1) {
                            // The postulation delete is started before the handler's toast, and
                            // its own outcome is not reported here.
                            WaifuRankingRepository.deletePostulatedWaifuRanking(objPostulatedWaifuFB2);
                        }
                        return addWaifuResultHandler.invoke(result);
                    }, false);
                } catch (Exception e) {
                    addWaifuResultHandler.invoke(0);
                    String exception = e.getMessage();
                    // Only the exception message is printed, not the stack trace.
                    System.out.println(exception);
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f2, float f3, int i, boolean z) {
        Bitmap bitmap;
        RectF rectF;
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The same permission check as in onSwiped runs on every draw call. For other users no
        // strip or icon is drawn, and super.onChildDraw is skipped as well.
        if (!Intrinsics.areEqual(this.userRole, "Creador app")) {
            LoginUserInfoFb usuarioGlobal = new Gson().fromJson(
                    this.fragment.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""), LoginUserInfoFb.class);
            boolean isCreator = Intrinsics.areEqual(usuarioGlobal != null ? usuarioGlobal.uid : null, "bYniNEEfkta1uGqzH3uRS1tX9gm2");
            if (!isCreator) {
                return;
            }
        }
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE; in any other state only the default drawing at
        // the end runs.
        if (i == 1) {
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
            // The icon is a square one third of the row's height, inset by that same amount. For
            // example, a 150 px row gives a 50 px margin and a 50 by 50 icon.
            float iconMargin = ((float) itemView.getBottom() - itemView.getTop()) / 3;
            // A positive dX is a rightward swipe. The green strip runs from the row's left edge to
            // x = dX, with the pedido_listo icon at the left.
            if (f2 > 0.0f) {
                boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
                // A rightward swipe on the approved list returns here and also skips super.onChildDraw.
                if (!isProposed) {
                    return;
                }
                this.paint.setColor(ContextCompat.getColor(this.fragment.g0(), R.color.verdeLina));
                c.drawRect(new RectF(itemView.getLeft(), itemView.getTop(), f2, itemView.getBottom()), this.paint);
                bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.pedido_listo);
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.pedido_listo)");
                rectF = new RectF(itemView.getLeft() + iconMargin, itemView.getTop() + iconMargin, itemView.getLeft() + (2 * iconMargin), itemView.getBottom() - iconMargin);
            } else {
                // Zero or negative dX lands here. A leftward swipe draws the red strip from right
                // + dX to the right edge; at dX 0 the strip has zero width but the delete icon is
                // still drawn near the right.
                this.paint.setColor(ContextCompat.getColor(this.fragment.g0(), R.color.red500));
                c.drawRect(new RectF(itemView.getRight() + f2, itemView.getTop(), itemView.getRight(), itemView.getBottom()), this.paint);
                bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.delete_white);
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.delete_white)");
                rectF = new RectF(itemView.getRight() - (2 * iconMargin), itemView.getTop() + iconMargin, itemView.getRight() - iconMargin, itemView.getBottom() - iconMargin);
            }
            // The bitmap is decoded from resources on every call. A null source rect scales the
            // whole bitmap into rectF.
            c.drawBitmap(bitmap, (Rect) null, rectF, this.paint);
        }
        // The default drawing translates the row by dX, which uncovers the strip painted beneath
        // it.
        super.onChildDraw(c, recyclerView, viewHolder, f2, f3, i, z);
    }
}
