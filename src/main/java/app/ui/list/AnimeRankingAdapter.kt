/*
 * Shows a ranked list of anime in a RecyclerView and narrows it with a text search. Each row is
 * inflated from the ranking layout and bound to one entry of filteredItems, showing the doubled
 * average rating, the name and a poster loaded through Glide, and tapping a row passes that entry
 * to clickListener. The filter scans allItems on the Filter's worker thread, then publishResults
 * swaps filteredItems and redraws, so allItems stays the full set every search starts from.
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
import app.model2.AnimeFb
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import java.text.DecimalFormat
import java.util.Locale

class AnimeRankingAdapter(
    private val context: Context,
    private val glide: RequestManager,
    items: List<AnimeFb>,
    private val clickListener: (AnimeFb) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full list that every search starts from; nothing reassigns it after construction.
     */
    private var allItems = items
    /**
     * Rows shown on screen; it starts as the same list as allItems, so every item appears before
     * any search, and each published filter result replaces it.
     */
    private var filteredItems = items
    private val animeFilter = AnimeFilter()


    class AnimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun getItemCount(): Int = filteredItems.size


    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnimeViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_ranking, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnimeViewHolder
        // position indexes filteredItems, not allItems, so after a search row 0 is the first
        // match.
        val o = filteredItems[position]
        val listener = clickListener

        viewHolder.itemView.setOnClickListener { listener(o) }

        // The rating is doubled and shown with at most one decimal and no trailing zero: 3.87
        // becomes 7.74 and shows "7.7", while 4.5 becomes 9.0 and shows "9".
        val formato = DecimalFormat("#.#")
        viewHolder.itemView.findViewById<TextView>(R.id.tvPuntuacion).text =
            formato.format(o.calificacionPromedio * 2)

        // Establecer nombre
        viewHolder.itemView.findViewById<TextView>(R.id.tvNombre)?.text = o.nombre

        glide.load(filteredItems[position].uriimagenVertical)
            .placeholder(R.drawable.default_vertical_image)
            .into(viewHolder.itemView.findViewById<ImageView>(R.id.ivImagenVertical))
    }

    override fun getFilter(): Filter = animeFilter

    /** Filtra animes por nombre y campos de texto relacionados. */
    private inner class AnimeFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // Both sides are lowercased with a fixed locale, so matching ignores case; an empty
            // term is contained in every string, so it keeps all items.
            val searchTerm = constraint.toString().lowercase(Locale.US)

            // An anime matches if the term is a substring of its name, any alternative name, any
            // studio or its genre; a null optional field yields null, and null == true is false,
            // so missing fields never match.
            val matchedItems = allItems.filter { anime ->
                anime.nombre.lowercase(Locale.US).contains(searchTerm) ||
                        anime.nombreAlternativo1?.lowercase(Locale.US)?.contains(searchTerm) == true ||
                        anime.nombreAlternativo2?.lowercase(Locale.US)?.contains(searchTerm) == true ||
                        anime.nombreAlternativo3?.lowercase(Locale.US)?.contains(searchTerm) == true ||
                        anime.estudio.lowercase(Locale.US).contains(searchTerm) ||
                        anime.estudio2?.lowercase(Locale.US)?.contains(searchTerm) == true ||
                        anime.estudio3?.lowercase(Locale.US)?.contains(searchTerm) == true ||
                        anime.genero.lowercase(Locale.US).contains(searchTerm)
            }

            results.values = ArrayList(matchedItems)
            results.count = matchedItems.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread after performFiltering; the cast relies on performFiltering
            // always storing an ArrayList in values.
            filteredItems = results.values as ArrayList<AnimeFb>
            notifyDataSetChanged()
        }
    }
}
