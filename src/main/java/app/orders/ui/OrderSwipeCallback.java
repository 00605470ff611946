/*
 * Draws the colored background and icon behind an order row while it is being swiped, and turns a
 * finished swipe into a new order state passed to ListadoPedidosActivity.updateItemState.
 * onChildDraw and onSwiped both decide by userRole. In some branches, for a non-creator, they also
 * read the stored user info from the SHARED_USER_INFO preferences and compare its uid with a fixed
 * string. Dragging is turned off, so only the swipe path does any work.
 */
package app.orders.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.admin.callbacks.UiHelpers;
import app.model.LoginUserInfoFb;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;

import kotlin.jvm.internal.Intrinsics;

/*
 * Swipe callback of the admin order list. Swiping left deletes the order (app creator)
 * or marks it for review (administrator); swiping right marks it as completed, which
 * only the app creator or one specific account may do.
 */
public final class OrderSwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Role text compared against the exact strings "Creador app" and "Administrador". Any other
     * value, including null, matches neither.
     */
    public final String userRole;
    public final ListadoPedidosActivity activity;
    /**
     * Shared paint whose color is set again before each rectangle is drawn, so one swipe
     * direction's color never carries over to the other.
     */
    public final Paint paint;

    public OrderSwipeCallback(String userRole, ListadoPedidosActivity activity, Paint paint) {
        // Zero drag flags turn off dragging, and LEFT | RIGHT allows swiping both ways.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.userRole = userRole;
        this.activity = activity;
        this.paint = paint;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE. In any other state nothing is painted here and
        // only the default drawing runs.
        if (actionState == 1) {
            View view = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
            // Despite its name this holds the row height. A third of it sizes the icon: a 180 px
            // row gives a 60 px icon with a 60 px margin above and below.
            float bottom = ((float) view.getBottom()) - ((float) view.getTop());
            float iconSize = bottom / 3;
            if (dX > 0.0f) {
                // A positive dX is the right swipe. Its green background is drawn only for the app
                // creator or the one account whose stored uid matches. Anyone else returns here
                // without reaching super.onChildDraw.
                if (!Intrinsics.areEqual(userRole, "Creador app")) {
                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // Reads the saved user record, falling back to "" when none is stored. A null
                    // result leaves the uid null, which never equals the fixed uid, so the method
                    // returns.
                    LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                    if (!Intrinsics.areEqual(loginUserInfoFb != null ? loginUserInfoFb.uid : null, "ADMIN_UID_PLACEHOLDER")) {
                        return;
                    }
                }
                paint.setColor(ContextCompat.getColor(this.activity, R.color.verdeLina));
                // The green strip spans from the row's left edge to x = dX, so it widens as the
                // row slides right.
                c.drawRect(new RectF((float) view.getLeft(), (float) view.getTop(), dX, (float) view.getBottom()), paint);
                Bitmap bitmapDesc = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.pedido_listo);
                Intrinsics.checkNotNullExpressionValue(bitmapDesc, "decodeResource(resources, R.drawable.pedido_listo)");
                // Icon square from left + iconSize to left + 2 * iconSize, between top + iconSize
                // and bottom - iconSize. For a 180 px row that is x 60 to 120 from the left edge.
                c.drawBitmap(bitmapDesc, null, new RectF(((float) view.getLeft()) + iconSize, ((float) view.getTop()) + iconSize, (iconSize * 2) + ((float) view.getLeft()), ((float) view.getBottom()) - iconSize), this.paint);
            } else {
                // Left swipe color is red500 for the app creator and dorado for any other role.
                // Unlike the right swipe, this branch draws for every role.
                paint.setColor(ContextCompat.getColor(Intrinsics.areEqual(userRole, "Creador app") ? this.activity : this.activity , Intrinsics.areEqual(userRole, "Creador app") ? R.color.red500 : R.color.dorado));
                // dX is negative here, so right + dX lies left of the right edge; dX = -150 paints
                // the last 150 px of the row.
                c.drawRect(new RectF(((float) view.getRight()) + dX, (float) view.getTop(), (float) view.getRight(), (float) view.getBottom()), paint);
                Bitmap bitmapDesc2;
                String message;
                // The creator, or a non-creator whose stored uid matches, gets delete_white.
                // Everyone else gets pedido_revisar.
                if (!Intrinsics.areEqual(userRole, "Creador app")) {
                    Context context2 = this.activity;
                    Intrinsics.checkNotNullParameter(context2, "<this>");
                    LoginUserInfoFb loginUserInfoFb2 = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, context2.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                    if (!Intrinsics.areEqual(loginUserInfoFb2 != null ? loginUserInfoFb2.uid : null, "ADMIN_UID_PLACEHOLDER")) {
                        bitmapDesc2 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.pedido_revisar);
                        message = "decodeResource(resources\u2026.drawable.pedido_revisar)";
                    }
                    else {
                        bitmapDesc2 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.delete_white);
                        message = "decodeResource(resources, R.drawable.delete_white)";
                    }
                }
                else {
                    bitmapDesc2 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.delete_white);
                    message = "decodeResource(resources, R.drawable.delete_white)";
                }
                // message is only the text reported when decodeResource returned null.
                Intrinsics.checkNotNullExpressionValue(bitmapDesc2, message);
                // Mirrors the right-swipe icon: the square sits one icon width in from the right
                // edge, at x from right - 120 to right - 60 for a 180 px row.
                c.drawBitmap(bitmapDesc2, null, new RectF(((float) view.getRight()) - (2 * iconSize), ((float) view.getTop()) + iconSize, ((float) view.getRight()) - iconSize, ((float) view.getBottom()) - iconSize), paint);
            }
        }
        // Applies the default translation of the row. Every swipe reaches this call except a right
        // swipe by a user without access, which returned earlier.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Item moves are never accepted.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        ListadoPedidosActivity activity;
        String estado;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Read before any role check. It is RecyclerView.NO_POSITION (-1) when the holder is no
        // longer bound, and it is passed on unchanged.
        int position = viewHolder.getAdapterPosition();
        // Roles other than the two recognized ones end here without any state change.
        if (!Intrinsics.areEqual(userRole, "Creador app") && !Intrinsics.areEqual(userRole, "Administrador")) {
            return;
        }
        // Direction 4 is ItemTouchHelper.LEFT. A left swipe gives "Eliminado" for the creator and
        // "Revisando" for an administrator. A right swipe gives "Completado" for the creator or
        // for an administrator whose stored uid matches; any other right swipe returns.
        if (direction != 4 || !Intrinsics.areEqual(userRole, "Creador app")) {
            if (direction == 4) {
                activity = this.activity;
                estado = "Revisando";
            } else {
                if (!Intrinsics.areEqual(userRole, "Creador app")) {
                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // Same stored-user lookup as in onChildDraw. A null result leaves the uid null
                    // and stops the update.
                    LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                    if (!Intrinsics.areEqual(loginUserInfoFb != null ? loginUserInfoFb.uid : null, "ADMIN_UID_PLACEHOLDER")) {
                        return;
                    }
                }
                activity = this.activity;
                estado = "Completado";
            }
        } else {
            activity = this.activity;
            estado = "Eliminado";
        }
        // The only call that changes data. Every branch that did not return has set both activity
        // and estado before reaching it.
        ListadoPedidosActivity.updateItemState(activity, position, estado);
    }
}
