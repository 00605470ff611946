/*
 * Shows a list of anime in a RecyclerView with a text filter; tapping a row passes its item to
 * clickListener. Rows are read from filteredItems, which starts as the same list as items and is
 * replaced when AnimeFilter publishes a result. The search scans items, so a new query is not
 * limited to the previous result. Rows use the layout without the info button and have a single
 * tap target.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import app.model2.AnimeFb as ObjAnimeFB
import java.util.Locale

class AnimeListAdapter(activity: AppCompatActivity,
                       glide: RequestManager,
                       var items : List<ObjAnimeFB>,
                       private val clickListener: (ObjAnimeFB) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , Filterable{

    /**
     * Despite its name, it is typed as Context and serves only to inflate rows.
     */
    var activity: Context = activity
    private var glide: RequestManager = glide
    /**
     * It is created once with the adapter and returned by getFilter, so every caller uses the same
     * instance.
     */
    private val filter = AnimeFilter()
    // With filter
    var filteredItems : List<ObjAnimeFB> = items

    inner class AnimeFilter : Filter() {
        /**
         * Runs off the main thread. The when adds each item at its first matching field, so no
         * item is added twice, and the result keeps the order of items. Here only "emisión"
         * selects by estado (estado 1); there is no keyword for any other state.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Locale.US keeps case folding independent of the device locale.
            val formattedConstraint = constraint.toString().lowercase(Locale.US)
            val tempItem: MutableList<ObjAnimeFB> = mutableListOf()
            // An empty query matches every item through its name
            for (item in items) {
                when {
                    item.nombre.lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                    item.nombreAlternativo1?.lowercase(Locale.US)?.contains(formattedConstraint) == true -> tempItem.add(item)
                    item.nombreAlternativo2?.lowercase(Locale.US)?.contains(formattedConstraint) == true -> tempItem.add(item)
                    item.nombreAlternativo3?.lowercase(Locale.US)?.contains(formattedConstraint) == true -> tempItem.add(item)
                    item.estudio.lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                    item.estudio2?.lowercase(Locale.US)?.contains(formattedConstraint) == true -> tempItem.add(item)
                    item.estudio3?.lowercase(Locale.US)?.contains(formattedConstraint) == true -> tempItem.add(item)
                    item.genero.lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                    // Matches only when the whole lowercased query is "emisión"; a query of "emi"
                    // reaches this line, fails the equality, and can find items only through the
                    // text fields above.
                    formattedConstraint == "emisión" && item.estado == 1 -> tempItem.add(item)
                }

            }
            filterResults.values = tempItem
            filterResults.count = tempItem.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread; the cast holds because mutableListOf creates an ArrayList.
            // The full redraw follows because the lists are not compared.
            filteredItems = results.values as ArrayList<ObjAnimeFB>
            notifyDataSetChanged()
        }

    }

    /**
     * It is not inner, so unlike the other holders it keeps no reference to the adapter.
     */
    class AnimeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.list_item_estandar, parent, false)
        return AnimeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnimeViewHolder
        // The position indexes filteredItems, so the row shows the current filter result.
        val item = filteredItems[position]

        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.tvNombre).text = item.nombre
            // Set on each bind because holders are recycled, so the lambda captures the item now
            // shown.
            setOnClickListener{
                clickListener(item)
            }
            glide.load(item.uriimagenVertical).placeholder(R.drawable.default_vertical_image).into(findViewById<ImageView>(R.id.ivVertical))
        }
    }

    override fun getItemCount() = filteredItems.size

    /**
     * The id equals the position, so it shifts when filtering changes the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return this.filter
    }
}
