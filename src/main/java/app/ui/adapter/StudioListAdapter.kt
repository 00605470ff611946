/*
 * Shows a list of studios with a text filter, with logos cropped to circles. Rows come from
 * filteredItems, which starts as the same ArrayList as items and is replaced by the result that
 * StudioFilter publishes; the filter scans items, so queries never narrow an earlier result. In
 * each row, clInfo gets an ActionClickListener2, and a tap elsewhere on the row passes the item to
 * clickListener.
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
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import app.model2.Studio as ObjEstudioFB
import app.adapters.ActionClickListener2
import java.util.Locale

class StudioListAdapter(context: AppCompatActivity,
                        glide: RequestManager,
                        var items : ArrayList<ObjEstudioFB>,
                        private val clickListener: (ObjEstudioFB) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , Filterable{

    /**
     * The activity passed in, used to inflate rows and exposed to Java as a field.
     */
    @JvmField
    var context: Context = context
    private var glide: RequestManager = glide
    @JvmField
    val filter = StudioFilter()
    // With filter
    var filteredItems : ArrayList<ObjEstudioFB> = items

    /**
     * Lets code that holds only the holder reach the adapter through outer.
     */
    inner class StudioViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        @JvmField
        val outer = this@StudioListAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_estandar_con_btninfo, parent, false)
        return StudioViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StudioViewHolder
        val item = filteredItems[position]
        viewHolder.itemView.apply {
            // The lookup is nullable, so a missing tvNombre is skipped rather than failing.
            val nombre: TextView? = findViewById(R.id.tvNombre)
            // After the name, the logo loads from uriimagen with the studio placeholder and is
            // cropped to a circle.
            nombre?.text = item.nombre
            (glide.load(item.uriimagen).placeholder(R.drawable.ic_default_studio_image)).circleCrop().into(findViewById<ImageView>(R.id.ivVertical))

            // Unlike the other info lists, ActionClickListener2 takes the item before the number.
            // It is reset on each bind because holders are recycled.
            findViewById<ConstraintLayout>(R.id.clInfo).setOnClickListener(ActionClickListener2(viewHolder, item, 2))
            setOnClickListener{
                clickListener(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * The id is the position, so it changes when filtering reorders rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return this.filter
    }

    inner class StudioFilter : Filter() {
        /**
         * Runs off the main thread. An item is added at its first matching field, so it appears
         * once, and results keep the order of items.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val formattedConstraint = constraint.toString().lowercase(Locale.US)
            val tempItem: MutableList<ObjEstudioFB> = mutableListOf()
            // An empty query matches every item through its name
            for (item in items) {
                when {
                    item.nombre.lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                    // fundacion is matched on its toString() text, so the query "19" keeps any
                    // studio whose value contains 19.
                    item.fundacion.toString().lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                    // colaborador is matched through its lowercased text.
                    item.colaborador.lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                }
            }
            filterResults.values = tempItem
            filterResults.count = tempItem.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread; mutableListOf produced an ArrayList, so the cast holds, and
            // every row is redrawn.
            filteredItems = results.values as ArrayList<ObjEstudioFB>
            notifyDataSetChanged()
        }

    }
}
