/*
 * Drives swipe gestures on the review list through ItemTouchHelper. Dragging is off and onMove
 * always refuses, while rows can be swiped left or right. During a swipe onChildDraw paints a red
 * strip and a delete_white icon in the area the row uncovers. A finished swipe by the "Creador
 * app" role passes the row's adapter position to ListadoEnRevisionFragment.approveItem.
 */
package app.revision;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final String userRole;
    public final ListadoEnRevisionFragment fragment;
    /**
     * Reused for both the rectangle and the bitmap; its colour is set again on each frame.
     */
    public final Paint paint;

    public SwipeToDeleteCallback(String userRole, ListadoEnRevisionFragment fragment, Paint paint) {
        // Drag directions 0 disable dragging. LEFT and RIGHT are the flags 4 and 8 that onSwiped
        // later checks.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.userRole = userRole;
        this.fragment = fragment;
        this.paint = paint;
    }

    @Override
    public void onChildDraw (Canvas c, RecyclerView recyclerView,
                   RecyclerView.ViewHolder viewHolder, float dX, float dY,
                   int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RectF f;
        // Custom drawing happens only when actionState is 1. Other states go straight to super.onChildDraw.
        if (actionState == 1) {
            // actionState 1 is ItemTouchHelper.ACTION_STATE_SWIPE, so idle and drag states get no
            // red background.
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
            // The delete icon is sized and inset by a third of the item height
            float itemHeight = (float)itemView.getBottom() - (float)itemView.getTop();
            float intrinsicWidth = itemHeight / (float)3;

            // For dX above 0, only the "Creador app" role draws. Other roles return before super.onChildDraw
            // is called. A dX of 0 or below draws for every role.
            if (dX > (float)0) {
                if (!Intrinsics.areEqual(this.userRole, "Creador app")) {
                    // Returning here also skips super.onChildDraw, so the row is not shifted by dX
                    // for these roles.
                    return;
                }
                // Paint the uncovered area red
                int colorResId = R.color.red500;
                Context context = this.fragment.g0();
                this.paint.setColor(ContextCompat.getColor(context, colorResId));
                f = new RectF((float)itemView.getLeft(), (float)itemView.getTop(), dX, (float)itemView.getBottom());
                c.drawRect(f, this.paint);
                int drawableResId = R.drawable.delete_white;
                // Display the delete icon - when item is swiped right direction
                Resources res = this.fragment.getResources();
                Bitmap deleteIcon = BitmapFactory.decodeResource(res, drawableResId);
                Intrinsics.checkNotNullExpressionValue(deleteIcon, "decodeResource(resources, R.drawable.delete_white)");
                // With a 150-pixel row whose left is 0, intrinsicWidth is 50, and the icon fills x
                // 50 to 100 and y top+50 to bottom-50, a 50 by 50 square.
                RectF iconDest = new RectF((float)itemView.getLeft() + intrinsicWidth, (float)itemView.getTop() + intrinsicWidth, (float)itemView.getLeft() + (float)2 * intrinsicWidth, (float)itemView.getBottom() - intrinsicWidth);
                c.drawBitmap(deleteIcon, null, iconDest, this.paint);
            } else {
                // Paint the uncovered area red in left direction
                int colorResId = R.color.red500;
                Context context = this.fragment.g0();
                this.paint.setColor(ContextCompat.getColor(context, colorResId));
                // dX is negative here. With a right edge of 1080 and dX of -200, the strip spans x
                // 880 to 1080, the area the row has left.
                f = new RectF((float)itemView.getRight() + dX,(float)itemView.getTop() , (float)itemView.getRight(), (float)itemView.getBottom());
                c.drawRect(f, this.paint);
                int drawableResId = R.drawable.delete_white;
                // Display the delete icon - when item is swiped left direction
                Resources res = this.fragment.getResources();
                Bitmap deleteIcon = BitmapFactory.decodeResource(res, drawableResId);
                Intrinsics.checkNotNullExpressionValue(deleteIcon, "decodeResource(resources, R.drawable.delete_white)");
                // Mirrors the right-swipe icon: with right 1080 and intrinsicWidth 50, it spans x
                // 980 to 1030.
                RectF iconDest = new RectF((float)itemView.getRight() - (float)2 * intrinsicWidth, (float)itemView.getTop() + intrinsicWidth, (float)itemView.getRight() - intrinsicWidth, (float)itemView.getBottom() - intrinsicWidth);
                c.drawBitmap(deleteIcon, null, iconDest, this.paint);
            }
        }

        // Applies the default swipe drawing, which moves the row by dX and dY.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Always false, so no row is ever reordered.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Read before the role check; roles other than "Creador app" leave without calling
        // approveItem.
        int position = viewHolder.getAdapterPosition();
        if (!Intrinsics.areEqual(this.userRole, "Creador app")) {
            return;
        }
        // 4 is ItemTouchHelper.LEFT and 8 is RIGHT, the only directions enabled in the
        // constructor, so every completed swipe from the allowed role reaches approveItem.
        if (direction == 4 || direction == 8) {
            ListadoEnRevisionFragment.approveItem(fragment, position);
        }
    }
}
