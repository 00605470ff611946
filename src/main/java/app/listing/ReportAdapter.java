/*
 * Shows image reports in a RecyclerView. Each row is inflated from list_item_reporte_imagen and
 * bound by looking up its views with findViewById. Binding colours the status strip by the report
 * state and fills the state, name, description and relative time. Each bind also publishes the
 * list to the static lastItems field.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.ImageReport;

import app.ui.AppUtils;

import views.ViewInflater;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ReportAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, so changes made elsewhere to this list show up in the next count or bind.
     */
    public List <ImageReport> reports;

    public ReportAdapter ( Context context , List <ImageReport> reports ) {
        this.context = context;
        this.reports = reports;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        return new ItemViewHolder ( ViewInflater.inflate ( context , R.layout.list_item_reporte_imagen , parent , false , "from(context).inflate(R.…te_imagen, parent, false)" ) );
    }

    @Override
    public final void onBindViewHolder ( RecyclerView.ViewHolder holder , int position ) {

        ItemViewHolder ITEMHolder = ( ItemViewHolder ) holder;
        ImageReport imageReport = reports.get ( position );

        ConstraintLayout clEstadoReporte = ( ConstraintLayout ) ITEMHolder.itemView.findViewById ( R.id.clEstadoReporte );

        String estado = imageReport.getEstado ( );
        // An exact match decides the colour: "Pendiente" is red and "Completado" is green.
        // Anything else is gold, such as "Revisando" from a left swipe, or a null state.
        int idColor;
        if ( Intrinsics.areEqual ( estado , "Pendiente" ) ) {
            idColor = R.color.red500;
        } else if ( Intrinsics.areEqual ( estado , "Completado" ) ) {
            idColor = R.color.verdeLina;

        } else {
            idColor = R.color.dorado;
        }
        clEstadoReporte.setBackgroundColor ( ContextCompat.getColor ( this.context , idColor ) );
        ( ( TextView ) ITEMHolder.itemView.findViewById ( R.id.tvReporte ) ).setText ( imageReport.getEstado ( ) );
        ( ( TextView ) ITEMHolder.itemView.findViewById ( R.id.tvNombreReportado ) ).setText ( imageReport.getNombreUsuarioReportado ( ) );
        ( ( TextView ) ITEMHolder.itemView.findViewById ( R.id.tvDescripcionReporte ) ).setText ( imageReport.getDescripcion ( ) );
        ( ( TextView ) ITEMHolder.itemView.findViewById ( R.id.tvHoraReporte ) ).setText ( AppUtils.getTimeAgo ( this.context , imageReport.getFechaReporte ( ) ) );
        // An ArrayList is used as is; any other List type is copied into a new ArrayList
        // on every bind.
        ArrayList <ImageReport> reports = this.reports instanceof ArrayList ? ( ArrayList <ImageReport> ) this.reports : new ArrayList <ImageReport> ( this.reports );
        // Static and shared by every ReportAdapter, so it holds the list of whichever adapter
        // bound a row last.
        lastItems = reports;
    }

    @Override
    public final int getItemCount ( ) {
        return reports.size ( );
    }

    @Override
    public final long getItemId ( int position ) {
        // The id is just the row index, so a report moved to another position gets a different id.
        return position;
    }

    public static ArrayList <ImageReport> lastItems;

    /**
     * Keeps no view references of its own, which is why onBindViewHolder calls findViewById for
     * every field.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder ( View itemView ) {
            super ( itemView );
        }
    }
}
