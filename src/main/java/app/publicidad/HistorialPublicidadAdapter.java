/*
 * RecyclerView adapter that lists the advertisement publication history. Each row shows a record's
 * name and its publication time as a 12-hour date-time string. The list passed in is stored as
 * given, and item ids are plain positions.
 */
package app.publicidad;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewInflater;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_publicidad.HistorialPublicidadActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model2.AdPublicationHistoryRecord;

import kotlin.jvm.internal.Intrinsics;

public final class HistorialPublicidadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<AdPublicationHistoryRecord> items;

    public HistorialPublicidadAdapter(HistorialPublicidadActivity activity,
                                      List<AdPublicationHistoryRecord>
                                              items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they stay stable only while the list keeps its order;
        // RecyclerView ignores them unless stable ids are turned on.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewInflater.inflate(context, R.layout.list_item_historial_publicidad, parent, false, "from(context).inflate(R.\u2026ublicidad, parent, false)");
        return new HistorialViewHolder(itemView);
    }

    @Override
    public void
    onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns HistorialViewHolder.
        final HistorialViewHolder holder2 = (HistorialViewHolder) holder;
        AdPublicationHistoryRecord objeto = items.get(position);
        Intrinsics.checkNotNullParameter(objeto, "objeto");
        ((TextView) holder2.itemView.findViewById(R.id.tvNombre)).setText(objeto.getNombre());
        TextView textView = (TextView) holder2.itemView.findViewById(R.id.tvHoraPublicacion);
        // The value is read as epoch milliseconds and shown in the device's default time zone; for
        // example, 0 in a UTC zone shows 01/01/1970 12:00:00 AM.
        long fechaMillis = objeto.getHoraPublicacion();
        Date fecha = new Date(fechaMillis);
        // hh runs 1 to 12 with a giving the AM/PM marker, and Locale.US keeps that marker as AM/PM
        // whatever the device language.
        String formato = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(fecha);
        Intrinsics.checkNotNullExpressionValue(formato, "formato.format(fecha)");
        textView.setText(formato);
    }

    public static final class HistorialViewHolder extends RecyclerView.ViewHolder {
        public HistorialViewHolder(View itemView) {
            super(itemView);
        }
    }
}
