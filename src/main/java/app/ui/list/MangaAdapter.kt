/*
 * Shows MangaFb items as RecyclerView rows built from list_item_ranking, and narrows them with a
 * text search. The adapter holds two lists: allItems is the full source and filteredItems is what
 * the rows show. MangaFilter scans allItems in performFiltering, then publishResults swaps in the
 * matches and redraws every row. getItemCount and onBindViewHolder read only filteredItems.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.MangaFb
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import java.text.DecimalFormat
import java.text.Format
import java.util.ArrayList
import java.util.Locale

class MangaAdapter(
    private var context: Context,
    glide: RequestManager,
    var allItems: List<MangaFb>,
    val clickListener: (MangaFb) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var glide: RequestManager = glide

    /**
     * Starts as the same list as allItems, so every item is shown until a filter result replaces
     * it in publishResults.
     */
    var filteredItems: List<MangaFb> = allItems

    private val filter = MangaFilter()

    class MangaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object { val viewType = 0 }
    }

    // Responsabilidad: bindear los datos que se reciben.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = (holder as MangaViewHolder).itemView
        val objeto = filteredItems[position]
        // The pattern keeps at most one decimal and drops a trailing zero: an average of 3.75
        // doubles to 7.5 and prints "7.5", while 4.0 doubles to 8.0 and prints "8".
        val format: Format = DecimalFormat("#.#")
        // La puntuación se guarda sobre 5 y se muestra sobre 10
        itemView.findViewById<TextView>(R.id.tvPuntuacion).text = format.format(objeto.calificacionPromedio * 2)
        // The name view is looked up as nullable, so a row layout without tvNombre is bound
        // without a name instead of throwing.
        itemView.findViewById<TextView?>(R.id.tvNombre)?.text = objeto.nombre
        // Set on every bind so a recycled row reports the item now at this position, not the one
        // it showed before.
        itemView.setOnClickListener { clickListener(objeto) }
        // The placeholder drawable shows until the cover image at uriimagenPortada has loaded.
        glide.load(objeto.uriimagenPortada)
            .placeholder(R.drawable.default_vertical_image)
            .into(itemView.findViewById<ImageView>(R.id.ivImagenVertical))
    }

    // Responsabilidad: crear ItemViews.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MangaViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_ranking, parent, false))
    }

    override fun getItemCount() = filteredItems.size

    /**
     * Ids are the row positions, so after a filter the same id can belong to a different item.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getFilter(): Filter = filter

    inner class MangaFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Matching is a case-insensitive substring test, so "nar" matches "Naruto"; an empty
            // query matches every item.
            val charPattern = constraint.toString().lowercase(Locale.US)
            val matching = ArrayList<MangaFb>()
            for (item in allItems) {
                // An item is kept if the query appears in its name, in any non-null alternative
                // name or in its genre; a null alternative name gives null, which the == true
                // check treats as no match.
                if (item.nombre.lowercase(Locale.US).contains(charPattern) ||
                    (item.nombreAlternativo1?.lowercase(Locale.US)?.contains(charPattern) == true) ||
                    (item.nombreAlternativo2?.lowercase(Locale.US)?.contains(charPattern) == true) ||
                    (item.nombreAlternativo3?.lowercase(Locale.US)?.contains(charPattern) == true) ||
                    item.genero.lowercase(Locale.US).contains(charPattern)) {
                    matching += item
                }
            }
            filterResults.values = matching
            filterResults.count = matching.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            filteredItems = results.values as ArrayList<MangaFb>
            notifyDataSetChanged()
        }
    }

}
