/*
 * One androidx Observer serves two screens, picked by the type given at construction. For type 0
 * it sorts the emitted image reports by date and hands them to a ReportAdapter on the fragment's
 * list. It then cancels the fragment's job, toggles the empty-list alert and hides the progress
 * bar. For other types it builds a UserSearchAdapter from the stored user info and the emitted
 * users, and sets it on the activity's list. The target and the emitted value are cast without
 * checks, so both must match the type.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.callbacks.UiHelpers;
import app.adapters.UserSearchAdapter;
import app.callbacks.UserSearchClickHandler;
import app.model.LoginUserInfoFb;
import app.model2.ImageReport;
import com.bumptech.glide.RequestManager;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.reportes.ListadoReporteImagenFragment;
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;

import app.model2.UserFbData;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public final class ListCallback implements Observer < Object > {
    public final int type;

    /**
     * Either a ListadoReporteImagenFragment or a ListadoBusquedaUsuariosActivity, cast in
     * onChanged according to type.
     */
    public final Object target;

    public ListCallback ( int type , Object target ) {
        this.type = type;
        this.target = target;
    }

    // Type 0 fills the image report list; any other type fills the user search results
    @Override
    public final void onChanged ( Object o ) {
        switch ( this.type ) {
            case 0:
                ListadoReporteImagenFragment fragment = ( ListadoReporteImagenFragment ) target;
                ArrayList <ImageReport> lstRegistros = ( ArrayList <ImageReport> ) o;
                Context context = fragment.g0 ( );
                // Sorted ascending by getFechaReporte through ReportDateComparator, then copied
                // with toList, so the adapter gets its own list while lstRegistros keeps the
                // emitted order.
                List <ImageReport> entries = kotlin.collections.CollectionsKt.toList ( kotlin.collections.CollectionsKt.sortedWith ( lstRegistros , new ReportDateComparator <> ( ) ) );
                ReportAdapter lAdapter = new ReportAdapter ( context , entries );
                ( ( RecyclerView ) fragment.findViewCached ( R.id.rvListadoGenerico ) ).setAdapter ( lAdapter );
                fragment.job.cancel ( null );
                ( ( ConstraintLayout ) fragment.findViewCached ( R.id.clAlerta ) ).setVisibility ( ! lstRegistros.isEmpty ( ) ? View.GONE : View.VISIBLE );
                View pbListadoGenerico = ( ProgressBar ) fragment.findViewCached ( R.id.pbListadoGenerico );
                pbListadoGenerico.setVisibility ( View.GONE );
                break;
            default:
                ListadoBusquedaUsuariosActivity activity = ( ListadoBusquedaUsuariosActivity ) target;
                ArrayList <UserFbData> lstUsuarios = ( ArrayList <UserFbData> ) o;
                // The stored user info is rebuilt into a
                // LoginUserInfoFb for the search adapter.
                String USERInfo = activity.getSharedPreferences ( "SHARED_USER_INFO" , Context.MODE_PRIVATE ).getString ( "USER_INFO" , "" );
                LoginUserInfoFb lloginUserInfoFb = ( LoginUserInfoFb ) UiHelpers.newInstanceOf ( LoginUserInfoFb.class , USERInfo );
                RequestManager with = Glide.with( activity );
                UserSearchClickHandler onClick = new UserSearchClickHandler ( activity );
                // Stored on the activity field so the activity can reach this adapter later;
                // Glide.with(activity) ties the image loads to the activity's lifecycle.
                activity.adapter = new UserSearchAdapter ( activity , lloginUserInfoFb , with , lstUsuarios , onClick );
                RecyclerView recyclerView = ( RecyclerView ) activity.findViewCached ( R.id.rvListadoGenerico );
                recyclerView.setAdapter ( activity.adapter );
                break;
        }
    }
}
