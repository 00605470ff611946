/*
 * Draws swipe feedback behind report rows and turns a finished swipe into a status change through
 * ListadoReportesFragment.changeReportStatus. The userRole string decides both. A right swipe is
 * drawn and handled only for "Creador app". A left swipe is drawn for every role but handled only
 * for "Creador app" and "Administrador". The single Paint is recolored before each background is
 * drawn, so both directions can share it.
 */
package app.listing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.reportes.ListadoReportesFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final Paint paint;
    public final ListadoReportesFragment fragment;
    public final String userRole;

    public ReportSwipeCallback(String userRole, ListadoReportesFragment fragment, Paint paint) {
        // No drag directions and swipes in both horizontal directions, so rows can be swiped but
        // not dragged.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.userRole = userRole;
        this.fragment = fragment;
        this.paint = paint;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE; in any other state only the default drawing
        // runs.
        if (actionState == 1) {
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
            // The icon is a square one third of the row height, inset by that same third. For a
            // 150 px row it is 50 by 50 px, starting 50 px in from the row edge and 50 px down
            // from its top.
            float height = (float)(itemView.getBottom() - itemView.getTop()) / 3;
            RectF rectF;
            Bitmap bitmap;
            if (dX > 0.0F) {
                // Returning for other roles also skips super.onChildDraw, so on a right swipe
                // their row is not moved to its swiped offset.
                if (Intrinsics.areEqual(this.userRole, "Creador app")) {
                    this.paint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.verdeLina));
                    // The green background spans from the row's left edge to x = dX.
                    rectF = new RectF((float)itemView.getLeft(), (float)itemView.getTop(), dX, (float)itemView.getBottom());
                    c.drawRect(rectF, this.paint);
                    bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.pedido_listo);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources, R.drawable.pedido_listo)");
                    rectF = new RectF((float)itemView.getLeft() + height, (float)itemView.getTop() + height, (float)itemView.getLeft() + 2 * height, (float)itemView.getBottom() - height);
                    c.drawBitmap(bitmap, null, rectF, this.paint);
                } else {
                    // a right swipe is only drawn for the app creator
                    return;
                }
            } else {
                this.paint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.dorado));
                // dX is negative here, so right + dX lies left of the right edge and the gold band
                // widens as the row moves left.
                rectF = new RectF((float)itemView.getRight() + dX, (float)itemView.getTop(), (float)itemView.getRight(), (float)itemView.getBottom());
                c.drawRect(rectF, this.paint);
                bitmap = BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.pedido_revisar);
                Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(resources\u2026.drawable.pedido_revisar)");
                // Mirrors the right-swipe icon: the square sits between one and two thirds of the
                // row height in from the right edge.
                rectF = new RectF((float)itemView.getRight() - 2 * height, (float)itemView.getTop() + height, (float)itemView.getRight() - height, (float)itemView.getBottom() - height);
                c.drawBitmap(bitmap, null, rectF, this.paint);
            }
        }

        // Lets ItemTouchHelper apply its default swipe drawing, which moves the row by dX over the
        // background drawn above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Returning false reports that no move took place.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The adapter position identifies which report changeReportStatus updates.
        int position = viewHolder.getAdapterPosition();
        if (!Intrinsics.areEqual(this.userRole, "Creador app") && !Intrinsics.areEqual(this.userRole, "Administrador")) {
            return;
        }

        // 4 is ItemTouchHelper.LEFT, so a left swipe marks the report "Revisando" for both roles.
        // Any other direction is a right swipe, which sets "Completado" only for "Creador app", so
        // an administrator's right swipe changes nothing.
        if (direction == 4) {
            ListadoReportesFragment.changeReportStatus(this.fragment, position, "Revisando");
        } else if (Intrinsics.areEqual(this.userRole, "Creador app")) {
            ListadoReportesFragment.changeReportStatus(this.fragment, position, "Completado");
        }
    }
}
