/*
 * Lists MangaFb entries in a RecyclerView inside ListadoBuscarElementoMiRankingActivity, each row
 * showing a name and a Glide-loaded cover. The full items list is never changed. filteredItems is
 * what the row count and binding read, and it starts as items itself. MangaFilter rebuilds
 * filteredItems from items for each query and then redraws all rows. A tap on a row hands its
 * manga to clickListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity
import com.bumptech.glide.RequestManager
import java.util.Locale
import app.model2.MangaFb

class MangaListAdapter(
    private var context: ListadoBuscarElementoMiRankingActivity,
    private var glide: RequestManager,
    private var items: List<MangaFb>,
    private val clickListener: (MangaFb) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The filter is private, so callers reach it only through getFilter.
     */
    private val filter = MangaFilter()
    var filteredItems: List<MangaFb> = items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            MangaViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.list_item_estandar,
                            parent,
                            false
                    )
            )

    override fun getItemCount() = filteredItems.size

    /**
     * Positions serve as ids, so one id can refer to different items before and after filtering.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getFilter(): Filter = filter

    class MangaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val defaultViewType = 0
        }
    }

    inner class MangaFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Locale.US lowercasing on both sides keeps matching case-insensitive and the same on
            // every device locale. An empty query matches all items.
            val query = constraint.toString().lowercase(Locale.US)
            val filteredList = mutableListOf<MangaFb>()
            // Each query filters the whole items list, so a wider query after a narrower one
            // brings entries back. For example, "one" after "one piece" restores every title
            // containing "one".
            for (item in items) {
                // The three alternative names may be null, and == true counts null as no match.
                if (item.nombre.lowercase(Locale.US).contains(query) ||
                        (item.nombreAlternativo1?.lowercase(Locale.US)?.contains(query) == true) ||
                        (item.nombreAlternativo2?.lowercase(Locale.US)?.contains(query) == true) ||
                        (item.nombreAlternativo3?.lowercase(Locale.US)?.contains(query) == true) ||
                        item.genero.lowercase(Locale.US).contains(query)
                ) {
                    filteredList.add(item)
                }
            }
            filterResults.values = filteredList
            filterResults.count = filteredList.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // mutableListOf returns an ArrayList, so this cast succeeds. notifyDataSetChanged is
            // used because the new list can differ from the old one at any position.
            filteredItems = results.values as ArrayList<MangaFb>
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val castedHolder = holder as MangaViewHolder
        castedHolder bind filteredItems[position]
    }

    infix fun MangaViewHolder.bind(item: MangaFb) {
        itemView.findViewById<TextView>(R.id.tvNombre)?.text = item.nombre

        // The lambda captures this item. Each rebind of a recycled holder therefore replaces the
        // listener with one for the item now shown.
        itemView.setOnClickListener { clickListener(item) }

        glide.load(item.uriimagenPortada)
            .placeholder(R.drawable.default_vertical_image)
            .into(itemView.findViewById<ImageView>(R.id.ivVertical))
    }

}
