/*
 * Handles swipes on the image report list, with dragging turned off and left or right swipes
 * allowed. onSwiped turns a swipe into a status change through
 * ListadoReporteImagenFragment.updateReportStatus, gated by the user's role. onChildDraw paints a
 * coloured background and an icon behind the row while it slides. The single Paint passed in is
 * recoloured on every frame.
 */
package app.listing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.UserSessionKt;

import androidx.core.content.ContextCompat;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.reportes.ListadoReporteImagenFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ListadoReporteImagenFragment fragment;
    public final Paint paint;

    public SwipeCallback ( ListadoReporteImagenFragment fragment , Paint paint ) {
        // No drag directions (0), and both horizontal swipe directions.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
        this.paint = paint;
    }

    @Override
    public final boolean onMove ( RecyclerView recyclerView , RecyclerView.ViewHolder viewHolder , RecyclerView.ViewHolder target ) {
        return false;
    }

    // Left swipe marks the report as under review; right swipe marks it as completed and is reserved for the app creator
    @Override
    public final void onSwiped ( RecyclerView.ViewHolder viewHolder , int direction ) {
        int position = viewHolder.getAdapterPosition ( );

        if ( Intrinsics.areEqual ( UserSessionKt.getUserRole ( this.fragment.g0 ( ) ) , "Creador app" ) || Intrinsics.areEqual ( UserSessionKt.getUserRole ( this.fragment.g0 ( ) ) , "Administrador" ) ) {
            // 4 is ItemTouchHelper.LEFT; any other direction here is a right swipe, and an
            // Administrador gets no update for it.
            if ( direction == 4 ) {
                ListadoReporteImagenFragment.updateReportStatus ( this.fragment , position , "Revisando" );
            } else if ( Intrinsics.areEqual ( UserSessionKt.getUserRole ( this.fragment.g0 ( ) ) , "Creador app" ) ) {
                ListadoReporteImagenFragment.updateReportStatus ( this.fragment , position , "Completado" );
            }
        }
    }

    @Override
    public final void onChildDraw ( Canvas c , RecyclerView recyclerView , RecyclerView.ViewHolder viewHolder , float dX , float dY , int actionState , boolean isCurrentlyActive ) {
        if ( actionState == 1 ) { //Swiping mode
            View itemView = viewHolder.itemView;
            // This is the row height; the icon is a square one third of it, inset by a third from
            // the top and bottom.
            float iconExtraSize = ( float ) itemView.getBottom ( ) - ( float ) itemView.getTop ( );
            float _3 = iconExtraSize / ( float ) 3;

            Bitmap iconBitmap;
            RectF iconRectF;
            if ( dX > ( float ) 0 ) { //user is slinding to RIGHT-direction
                // The role is read from preferences and defaults to "Básico" when missing or null,
                // whereas onSwiped gets the role from UserSessionKt.
                String role = this.fragment.g0 ( ).getSharedPreferences ( "SHARED_USER_INFO" , 0 ).getString ( "USER_ROL" , "Básico" );
                // Returning here also skips the super.onChildDraw call below for this frame.
                if ( ! Intrinsics.areEqual ( role != null ? role : "Básico" , "Creador app" ) ) return;
                paint.setColor ( ContextCompat.getColor ( fragment.g0 ( ) , R.color.verdeLina ) );
                // Fills from the row's left edge to x = dX, the distance swiped so far.
                c.drawRect ( new RectF ( ( float ) itemView.getLeft ( ) , ( float ) itemView.getTop ( ) , dX , ( float ) itemView.getBottom ( ) ) , paint );
                iconBitmap = BitmapFactory.decodeResource ( fragment.getResources ( ) , R.drawable.pedido_listo );
                // Example: a row with top 0, bottom 90 and left 0 gives _3 = 30 and an icon at
                // (30, 30, 60, 60).
                iconRectF = new RectF ( itemView.getLeft ( ) + _3 , itemView.getTop ( ) + _3 , itemView.getLeft ( ) + 2f * _3 , itemView.getBottom ( ) - _3 );
            } else { // Swiping to LEFT-direction
                paint.setColor ( ContextCompat.getColor ( this.fragment.g0 ( ) , R.color.dorado ) );
                // dX is negative here, so right + dX is where the uncovered area starts; with
                // right 1080 and dX -200 it paints from 880 to 1080.
                c.drawRect ( new RectF ( ( float ) itemView.getRight ( ) + dX , ( float ) itemView.getTop ( ) , ( float ) itemView.getRight ( ) , ( float ) itemView.getBottom ( ) ) , paint );
                iconBitmap = BitmapFactory.decodeResource ( this.fragment.getResources ( ) , R.drawable.pedido_revisar );
                // Mirrors the right-swipe icon: with right 1080 and _3 = 30 the icon spans x 1020
                // to 1050.
                iconRectF = new RectF ( itemView.getRight ( ) - 2f * _3 , itemView.getTop ( ) + _3 , itemView.getRight ( ) - _3 , itemView.getBottom ( ) - _3 );
            }
            c.drawBitmap ( iconBitmap , ( Rect ) null , iconRectF , paint );
        }
        // Lets ItemTouchHelper move the row by dX after the background is drawn; this also runs
        // when the row is not being swiped.
        super.onChildDraw ( c , recyclerView , viewHolder , dX , dY , actionState , isCurrentlyActive );
    }
}
