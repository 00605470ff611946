/*
 * Shows MangaFb entries in a RecyclerView, each row with a name, a Glide-loaded cover and an info
 * area, and lets them be narrowed by a text query. The constructor's items list stays whole.
 * filteredItems starts as that same list, and getItemCount and onBindViewHolder read only from it.
 * Running the filter builds a new matching list from items and swaps it into filteredItems before
 * every row is redrawn.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalnoren.diarioanime.R
import androidx.appcompat.app.AppCompatActivity as h_2
import com.bumptech.glide.RequestManager
import java.util.Locale
import app.model2.MangaFb

class MangaInfoListAdapter(
    private var context: h_2,
    private var glide: RequestManager,
    private var items: List<MangaFb>,
    private val clickListener: (MangaFb) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    @JvmField
    val filter = MangaInfoFilter()
    var filteredItems: List<MangaFb> = items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            MangaInfoViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.list_item_estandar_con_btninfo,
                            parent,
                            false
                    )
            )

    override fun getItemCount() = filteredItems.size

    /**
     * Ids follow the current position, so after a filter the same id can name a different manga.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getFilter(): Filter = filter

    class MangaInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val defaultViewType = 0
        }
    }

    inner class MangaInfoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Lowercasing both sides with Locale.US makes the match case-insensitive whatever the
            // device locale. An empty query is contained in every string, so it matches all items.
            val query = constraint.toString().lowercase(Locale.US)
            val filteredList = mutableListOf<MangaFb>()
            // The scan always starts from items, not filteredItems. So with the query "naru",
            // "Naruto" passes on its name even if an earlier query had hidden it.
            for (item in items) {
                // A null alternative name yields null, which == true turns into false instead of a
                // match.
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
            // The cast holds because mutableListOf gives an ArrayList. Filter calls this on the
            // main thread once performFiltering has finished.
            filteredItems = results.values as ArrayList<MangaFb>
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val castedHolder = holder as MangaInfoViewHolder
        castedHolder bind filteredItems[position]
    }

    infix fun MangaInfoViewHolder.bind(item: MangaFb) {
        itemView.findViewById<TextView>(R.id.tvNombre)?.text = item.nombre

        glide.load(item.uriimagenPortada)
            .placeholder(R.drawable.default_vertical_image)
            .into(itemView.findViewById<ImageView>(R.id.ivVertical))

        // Taps on clInfo are handled here and only show the name in a toast, while taps on the
        // rest of the row reach clickListener.
        itemView.findViewById<ConstraintLayout>(R.id.clInfo).setOnClickListener {
            Toast.makeText(itemView.context, item.nombre, Toast.LENGTH_SHORT).show()
        }
        itemView.setOnClickListener { clickListener(item) }
    }
}
