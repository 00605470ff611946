/*
 * Shows ShortMovie entries in a RecyclerView, with a name, a Glide-loaded cover and an info area
 * per row, and filters them by a text query. items holds every entry. filteredItems is the view
 * that counts and binding use, and it starts equal to items. ShortFilmInfoFilter matches the query
 * against names, studios and genre, replaces filteredItems and redraws. Each bind also copies
 * filteredItems into the shared lastBoundItems.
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
import app.model2.ShortMovie

class ShortFilmInfoListAdapter(
    private var context: h_2,
    private var glide: RequestManager,
    private var label: String,
    private var items: List<ShortMovie>,
    private val clickListener: (ShortMovie) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Java callers see filter as a public field, and getFilter hands out the same object.
     */
    @JvmField
    val filter = ShortFilmInfoFilter()
    var filteredItems: List<ShortMovie> = items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ShortFilmInfoViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.list_item_estandar_con_btninfo,
                            parent,
                            false
                    )
            )

    override fun getItemCount() = filteredItems.size

    /**
     * Ids equal the position, so they move with the data when the filter changes the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getFilter(): Filter = filter

    class ShortFilmInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val defaultViewType = 0
        }
    }

    inner class ShortFilmInfoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Both the query and the fields are lowercased with Locale.US, so "GHIBLI" and
            // "ghibli" match alike on any locale. An empty query keeps every item.
            val query = constraint.toString().lowercase(Locale.US)
            val filteredList = mutableListOf<ShortMovie>()
            // Matching always reads the full items list, so each query is independent of the one
            // before it.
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
            // The ArrayList cast matches what mutableListOf built. This runs on the main thread
            // after the background filtering step.
            filteredItems = results.values as ArrayList<ShortMovie>
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val castedHolder = holder as ShortFilmInfoViewHolder
        castedHolder bind filteredItems[position]
    }

    infix fun ShortFilmInfoViewHolder.bind(item: ShortMovie) {
        itemView.findViewById<TextView>(R.id.tvNombre)?.text = item.nombre

        glide.load(item.uriimagenPortada)
            .placeholder(R.drawable.default_vertical_image)
            .into(itemView.findViewById<ImageView>(R.id.ivVertical))

        // A tap on clInfo is handled by its own listener and only shows a toast. Taps elsewhere on
        // the row go to clickListener.
        itemView.findViewById<ConstraintLayout>(R.id.clInfo).setOnClickListener {
            Toast.makeText(itemView.context, item.nombre, Toast.LENGTH_SHORT).show()
        }
        itemView.setOnClickListener { clickListener(item) }

        // Each bind overwrites the companion field with the list currently displayed. After
        // filtering, it holds the filtered list once any row binds again.
        lastBoundItems = filteredItems
    }

    companion object {
        /**
         * One value is shared by every instance of this adapter class. Reading it before the first
         * bind throws UninitializedPropertyAccessException.
         */
        lateinit var lastBoundItems: List<ShortMovie>
    }
}
