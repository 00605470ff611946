/*
 * Shows user reports in a RecyclerView. Rows come from list_item_reporte_usuario. Each bind
 * colours the status strip by state, loads the reported user's picture through the given Glide
 * RequestManager, and fills the name, description and relative time. Like ReportAdapter, it
 * republishes its list to a static field on every bind.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.UserReport;

import app.ui.AppUtils;

import views.ViewInflater;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.internal.Intrinsics;

public final class UserReportAdapter extends RecyclerView.Adapter {
    public Context context;

    public RequestManager glide;
    public List <UserReport> users;

    /**
     * The RequestManager is stored as given; the users list is kept by
     * reference.
     */
    public UserReportAdapter ( Context context , RequestManager glide , List <UserReport> users ) {
        this.context = context;
        this.glide = glide;
        this.users = users;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        return new UserViewHolder ( ViewInflater.inflate ( context , R.layout.list_item_reporte_usuario , parent , false , "from(activity).inflate(R…e_usuario, parent, false)" ) );
    }

    @Override
    public final void onBindViewHolder ( RecyclerView.ViewHolder holder , int position ) {
        UserViewHolder USERholder = ( UserViewHolder ) holder;
        Context context = this.context;
        RequestManager glide = this.glide;
        UserReport userReport = users.get ( position );
        int idColor;

        ConstraintLayout clEstadoReporte = ( ConstraintLayout ) USERholder.itemView.findViewById ( R.id.clEstadoReporte );
        String estado = userReport.getEstado ( );

        // Same mapping as ReportAdapter: "Pendiente" is red and "Completado" is green. Any other
        // or null state is gold, since Intrinsics.areEqual handles null.
        if ( Intrinsics.areEqual ( estado , "Pendiente" ) ) {
            idColor = R.color.red500;
        } else if ( Intrinsics.areEqual ( estado , "Completado" ) ) {
            idColor = R.color.verdeLina;

        } else {
            idColor = R.color.dorado;
        }

        // The colour is resolved against the adapter's context, the same one used to inflate the
        // rows.
        clEstadoReporte.setBackgroundColor ( ContextCompat.getColor ( context , idColor ) );
        // The picture fades in, cropped to a circle, with the default person drawable shown until
        // it loads. Calling into() on a recycled ImageView replaces that view's earlier request.
        glide.load ( userReport.getURIImagenUsuarioReportado ( ) ).transition ( DrawableTransitionOptions.withCrossFade() ).circleCrop ( ).placeholder ( R.drawable.ic_default_person_image ).into ( ( ImageView ) USERholder.itemView.findViewById ( R.id.ivPerfilUsuarioReportado ) );
        ( ( TextView ) USERholder.itemView.findViewById ( R.id.tvNombreReportado ) ).setText ( userReport.getNombreUsuarioReportado ( ) );
        ( ( TextView ) USERholder.itemView.findViewById ( R.id.tvDescripcionReporte ) ).setText ( userReport.getDescripcion ( ) );
        ( ( TextView ) USERholder.itemView.findViewById ( R.id.tvHoraReporte ) ).setText ( AppUtils.getTimeAgo ( context , userReport.getFechaReporte ( ) ) );
        // An ArrayList is kept as is; any other list (one report comes as a one-item list) is copied.
        ArrayList <UserReport> users = this.users instanceof ArrayList ? ( ArrayList <UserReport> ) this.users : new ArrayList <> ( this.users );
        // Static and shared by every UserReportAdapter, so it ends up pointing at the list of
        // whichever adapter bound last.
        lastUsers = users;
    }

    @Override
    public final int getItemCount ( ) {
        return users.size ( );
    }

    @Override
    public final long getItemId ( int position ) {
        // Uses the row index as the id, so ids follow positions, not reports.
        return position;
    }

    public static ArrayList <UserReport> lastUsers;

    /**
     * A static nested class, so it keeps no reference to the adapter; views are found by id on
     * every bind.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public UserViewHolder ( View itemView ) {
            super ( itemView );
        }
    }
}
