/*
 * Shows studios in a ranked RecyclerView list, using a studio row layout, its own image view and a
 * studio placeholder. Each row is bound from filteredItems with the doubled average rating, the
 * name and a Glide-loaded image, and tapping a row passes its studio to clickListener. A name
 * search runs over allItems on the Filter's worker thread, and publishResults swaps in the matches
 * and redraws everything.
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
import app.model2.Studio
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import java.text.DecimalFormat
import java.util.Locale

class StudioRankingAdapter(
    private val context: Context,
    private val glide: RequestManager,
    items: List<Studio>,
    private val clickListener: (Studio) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Unfiltered source for every search; filteredItems starts as this same list.
     */
    private var allItems = items
    private var filteredItems = items
    private val studioFilter = StudioFilter()


    class StudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Created once per holder; "#.#" keeps at most one decimal, so a 3.6 average doubled to
        // 7.2 shows "7.2".
        val formatoDosDecimales = DecimalFormat("#.#")
    }


    override fun getItemCount(): Int = filteredItems.size


    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StudioViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_ranking_estudio, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StudioViewHolder
        val o = filteredItems[position]
        val listener = clickListener

        viewHolder.itemView.findViewById<TextView>(R.id.tvPuntuacion).text = viewHolder.formatoDosDecimales.format(2 * o.calificacionPromedio)
        viewHolder.itemView.findViewById<TextView>(R.id.tvNombre).text = o.nombre
        // Set on every bind, so a recycled row always reports the studio it currently shows.
        viewHolder.itemView.setOnClickListener { listener(o) }

        // The studio placeholder shows until the image loads.
        glide.load(o.uriimagen)
            .placeholder(R.drawable.ic_default_studio_image)
            .into(viewHolder.itemView.findViewById<ImageView>(R.id.ivVertical))
    }

    override fun getFilter(): Filter = studioFilter

    /** Filtra estudios por nombre. */
    private inner class StudioFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val charString = constraint.toString().lowercase(Locale.US)
            // Substring match on the lowercased name only; an empty term matches every studio.
            val filteredList = allItems.filter { studio ->
                studio.nombre.lowercase(Locale.US).contains(charString)
            }
            results.values = ArrayList(filteredList)
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast relies on performFiltering always storing an ArrayList in values.
            filteredItems = results.values as ArrayList<Studio>
            notifyDataSetChanged()
        }
    }
}
