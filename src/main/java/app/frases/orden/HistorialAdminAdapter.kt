/*
 * Shows admin history records in a RecyclerView, with images loaded through the supplied Glide
 * request manager. Rows are bound from filteredItems, which starts as the same list object as
 * items. The nested filter scans items for a case-insensitive match on the element name or the
 * collaborator. It then replaces filteredItems with the matches and refreshes every row. Item
 * count and binding both read filteredItems, so the last published filter result decides which
 * rows exist.
 */
package app.frases.orden

import android.content.Context
import android.view.LayoutInflater.from
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import app.model2.AdminHistoryRecord
import app.ui.AppUtils.getTimeAgo
import java.util.ArrayList
import java.util.Locale

class HistorialAdminAdapter(
    var context: Context, glide: RequestManager,
    var items: MutableList<AdminHistoryRecord>
) : RecyclerView.Adapter<HistorialAdminAdapter.ViewHolder>(), Filterable {
    var glide: RequestManager = glide
    val clickListener: (AdminHistoryRecord) -> Unit = { }
    /**
     * Until a filter result is published, this is the same list object as items, so every record
     * in items is shown.
     */
    var filteredItems: MutableList<AdminHistoryRecord> = items
    /**
     * One filter instance is created per adapter, and getFilter returns that same instance each
     * time.
     */
    val itemFilter = ListFilter()


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(from(context)
                .inflate(R.layout.list_item_historial_administradores, parent, false))
    }

    /**
     * Rows are recycled, so each optional image view is set to GONE or VISIBLE on every bind.
     * Setting only one of the two would leave the previous record's visibility on a reused row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredItems[position]

        //Se asigna la imagen de perfil a la imageview
        val ivPerfilUsuario = holder.itemView.findViewById<ImageView>(R.id.ivPerfilUsuario)
        glide.load(item.uriImagenColaborador)
                .placeholder(R.drawable.ic_default_person_image).clone()
                .into(ivPerfilUsuario)
        //Se asigna el nombre de usuario al textview
        holder.itemView.findViewById<TextView>(R.id.tvNombreUsuario).text = item.colaborador

        //Se asigna el click listener del adapter a la fila
        holder.itemView.setOnClickListener { clickListener(item) }

        if (item.uriImagenVertical == null) {
            holder.itemView.findViewById<ImageView>(R.id.ivImagenVertical).visibility = View.GONE
        } else {
            val ivImagenVertical = holder.itemView.findViewById<ImageView>(R.id.ivImagenVertical)
            ivImagenVertical.visibility = View.VISIBLE
            glide.load(item.uriImagenVertical)
                    .placeholder(R.drawable.default_vertical_image).into(ivImagenVertical)
        }

        if (item.uriImagenHorizontal == null) {
            holder.itemView.findViewById<ImageView>(R.id.ivImagenHorizontal).visibility = View.GONE
        } else {
            val ivImagenHorizontal = holder.itemView.findViewById<ImageView>(R.id.ivImagenHorizontal)
            ivImagenHorizontal.visibility = View.VISIBLE
            glide.load(item.uriImagenHorizontal)
                    .placeholder(R.drawable.fondo_por_defecto).into(ivImagenHorizontal)
        }

        holder.itemView.findViewById<TextView>(R.id.tvNombreElemento).text = item.nombreElemento
        holder.itemView.findViewById<TextView>(R.id.tvTipoElemento).text = item.tipoElemento
        holder.itemView.findViewById<TextView>(R.id.tvHoraPublicacion).also {
            // The record date is shown as relative elapsed time from getTimeAgo, using the
            // adapter's context.
            it.text = getTimeAgo(context, item.fecha)
        }
    }

    override fun getItemCount(): Int = filteredItems.size
    /**
     * The id is the row's position in the current filtered list, so the same record can get a
     * different id after filtering.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class ListFilter : Filter() {
        // Both the constraint and the fields are lowercased with Locale.US, so matching ignores
        // case the same way on every device locale. For example, the constraint "Ana" matches a
        // collaborator "ana". An empty constraint matches every record, because every string
        // contains the empty string.
        protected override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val filterPattern = constraint.toString().lowercase(Locale.US)
            val copyFilteredList: MutableList<AdminHistoryRecord> = ArrayList()
            // This always scans the full items list rather than the previous result, so both
            // narrowing and widening a search work.
            for (m in items) {
                if (m.nombreElemento.lowercase(Locale.US).contains(filterPattern)
                        || m.colaborador.lowercase(Locale.US).contains(filterPattern)) {
                    copyFilteredList.add(m)
                }
            }
            results.values = copyFilteredList
            results.count = copyFilteredList.size
            return results
        }

        // The new list is assigned before notifyDataSetChanged, so the item count and the bound
        // rows reflect the same result.
        protected override fun publishResults(constraint: CharSequence, results: FilterResults) {
            filteredItems = results.values as ArrayList<AdminHistoryRecord>
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return itemFilter
    }
}
