/*
 * Shows a list of anime in a RecyclerView and narrows it by a text query. The list passed in stays
 * as items, and rows are drawn from filteredItems, which starts as that same list and is replaced
 * each time InfoFilter publishes a result. InfoFilter scans items, never filteredItems, so each
 * new query starts from the full list rather than from the last result. Each row has two tap
 * targets: the clInfo area gets a NavigationClickListener built from the holder and the item, and
 * the rest of the row passes the item to clickListener.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NavigationClickListener
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import app.model2.AnimeFb as ObjAnimeFB
import java.util.Locale

class AnimeInfoListAdapter(activity: AppCompatActivity,
                           glide: RequestManager,
                           var items : List<ObjAnimeFB>,
                           private val clickListener: (ObjAnimeFB) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , Filterable{

    @JvmField
    var context: Context = activity
    private var glide: RequestManager = glide
    @JvmField
    val filter = InfoFilter()
    // With filter
    var filteredItems : List<ObjAnimeFB> = items

    /**
     * Keeps a reference to the outer adapter, so code that receives only the holder can reach it.
     */
    inner class InfoViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        @JvmField
        val adapter = this@AnimeInfoListAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_estandar_con_btninfo, parent, false)
        return InfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InfoViewHolder
        // The position indexes filteredItems, as getItemCount does, so rows follow the current
        // filter result and not items.
        val item = filteredItems[position]
        viewHolder.itemView.apply {
            val nombre: TextView? = viewHolder.itemView.findViewById(R.id.tvNombre)
            nombre?.text = item.nombre
            (glide.load(item.uriimagenVertical).placeholder(R.drawable.default_vertical_image).into(findViewById<ImageView>(R.id.ivVertical)))
            // Listeners are set on every bind because holders are recycled; without this, a reused
            // row would act on the item it showed before. As a clickable child, clInfo takes its
            // own taps, so those taps do not reach the row listener set below.
            findViewById<ConstraintLayout>(R.id.clInfo).setOnClickListener(NavigationClickListener(viewHolder, 2, item))
            setOnClickListener{
                clickListener(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * The id is the position, so after filtering the same item can get a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return this.filter
    }

    inner class InfoFilter : Filter() {
        /**
         * Android runs this off the main thread. The when adds an item at its first matching
         * field, so an item that matches in several fields is listed only once, and results keep
         * the order of items. Example: the query "Mecha" becomes "mecha" and keeps an item whose
         * genero contains "Mecha".
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Locale.US makes lowercasing the same whatever the device locale, so the query and
            // the fields fold case alike.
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
                    // These status keywords must equal the whole lowercased query, accent
                    // included; "emision" or "emi" does not select by estado and finds items only
                    // through the text fields above.
                    formattedConstraint == "emisión" && item.estado == 1 -> tempItem.add(item)
                    formattedConstraint == "próximamente" && item.estado == 3 -> tempItem.add(item)
                }
            }
            filterResults.values = tempItem
            filterResults.count = tempItem.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread. The cast holds because mutableListOf builds an ArrayList.
            // notifyDataSetChanged redraws every row, since the new list is not compared with the
            // old one.
            filteredItems = results.values as ArrayList<ObjAnimeFB>
            notifyDataSetChanged()
        }

    }
}
