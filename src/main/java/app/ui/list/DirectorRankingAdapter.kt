/*
 * Shows directors or authors in a ranked RecyclerView list. Each row is bound from filteredItems
 * with the doubled average rating, the name and an image loaded by Glide, and tapping a row hands
 * its entry to clickListener. Searching matches only the name, ignoring case, against allItems on
 * the Filter's worker thread, and publishResults then replaces filteredItems and redraws the whole
 * list.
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
import app.model2.DirectorAuthor
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import java.text.DecimalFormat
import java.util.Locale

class DirectorRankingAdapter(
    private val context: Context,
    private val glide: RequestManager,
    items: List<DirectorAuthor>,
    private val clickListener: (DirectorAuthor) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var allItems = items
    /**
     * Starts as the same list as allItems, so all entries show until a search result replaces it.
     */
    private var filteredItems = items
    private val directorFilter = DirectorFilter()


    class DirectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // One formatter per view holder, reused across binds; "#.#" keeps at most one decimal, so
        // an average of 4.25 doubled to 8.5 shows "8.5" and 3.0 doubled shows "6".
        val formatoDosDecimales = DecimalFormat("#.#")
    }


    override fun getItemCount(): Int = filteredItems.size


    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DirectorViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_ranking, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DirectorViewHolder
        val o = filteredItems[position]
        val listener = clickListener

        // The lambda captures this row's entry at bind time, so a recycled view reports the item
        // it was last bound to.
        viewHolder.itemView.setOnClickListener { listener(o) }

        viewHolder.itemView.findViewById<TextView>(R.id.tvPuntuacion).text = viewHolder.formatoDosDecimales.format(2 * o.calificacionPromedio)
        viewHolder.itemView.findViewById<TextView>(R.id.tvNombre)?.text = o.nombre

        glide.load(filteredItems[position].uriimagen)
            .placeholder(R.drawable.default_vertical_image)
            .into(viewHolder.itemView.findViewById<ImageView>(R.id.ivImagenVertical))
    }

    override fun getFilter(): Filter = directorFilter

    /** Filtra directores por nombre. */
    private inner class DirectorFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val charString = constraint.toString().lowercase(Locale.US)
            // Substring match on the lowercased name only; an empty search keeps every director.
            val filteredList = allItems.filter { director ->
                director.nombre.lowercase(Locale.US).contains(charString)
            }
            results.values = ArrayList(filteredList)
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast relies on performFiltering always putting an ArrayList into values.
            filteredItems = results.values as ArrayList<DirectorAuthor>
            notifyDataSetChanged()
        }
    }
}
