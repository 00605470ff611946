/*
 * Lists ShortMovie entries in a RecyclerView inside ListadoBuscarElementoMiRankingActivity, with a
 * name and a Glide-loaded cover per row. items keeps every entry, and filteredItems, which starts
 * as items, is what the count and binding read. ShortFilmFilter builds a new list from items for
 * each query, stores it in filteredItems and redraws all rows. Row taps pass the movie to
 * clickListener, and every bind records the displayed list in the companion field lastBoundItems.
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
import app.model2.ShortMovie

class ShortFilmListAdapter(
    private var context: ListadoBuscarElementoMiRankingActivity,
    private var glide: RequestManager,
    private var items: List<ShortMovie>,
    private val clickListener: (ShortMovie) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Kept private, so outside code gets it through getFilter.
     */
    private val filter = ShortFilmFilter()
    var filteredItems: List<ShortMovie> = items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ShortFilmViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.list_item_estandar,
                            parent,
                            false
                    )
            )

    override fun getItemCount() = filteredItems.size

    /**
     * Position-based ids are reassigned whenever filtering changes the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getFilter(): Filter = filter

    class ShortFilmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ShortFilmFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Lowercasing with Locale.US on both sides gives a case-insensitive match that does
            // not depend on the device locale. An empty query matches everything.
            val query = constraint.toString().lowercase(Locale.US)
            val filteredList = mutableListOf<ShortMovie>()
            // The full items list is scanned each time, so a query "studio" keeps every movie
            // whose name, studio or genre contains it, regardless of earlier queries.
            for (item in items) {
                if (item.nombre.lowercase(Locale.US).contains(query) ||
                        (item.nombreAlternativo1?.lowercase(Locale.US)?.contains(query) == true) ||
                        (item.nombreAlternativo2?.lowercase(Locale.US)?.contains(query) == true) ||
                        (item.nombreAlternativo3?.lowercase(Locale.US)?.contains(query) == true) ||
                        item.estudio.lowercase(Locale.US).contains(query) ||
                        item.estudio2?.lowercase(Locale.US)?.contains(query) == true ||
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
            // The cast succeeds because mutableListOf builds an ArrayList. notifyDataSetChanged
            // redraws every row since any position may have changed.
            filteredItems = results.values as ArrayList<ShortMovie>
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val castedHolder = holder as ShortFilmViewHolder
        castedHolder bind filteredItems[position]
    }

    infix fun ShortFilmViewHolder.bind(item: ShortMovie) {
        itemView.findViewById<TextView>(R.id.tvNombre)?.text = item.nombre

        // Setting the listener on every bind keeps a recycled row from firing the click for the
        // movie it showed before.
        itemView.setOnClickListener { clickListener(item) }

        glide.load(item.uriimagenPortada)
            .placeholder(R.drawable.default_vertical_image)
            .into(itemView.findViewById<ImageView>(R.id.ivVertical))

        // Every bind overwrites the shared field with the current filteredItems, so it follows the
        // latest published filter once a row binds.
        lastBoundItems = filteredItems
    }

    companion object {
        /**
         * This field is separate from the one in ShortFilmInfoListAdapter and shared by all
         * instances of this class. It throws if read before any row has been bound.
         */
        lateinit var lastBoundItems: List<ShortMovie>
    }
}
