/*
 * Shows a list of directors or authors with a text filter, one row per DirectorAuthor. Rows are
 * drawn from filteredItems, which starts as the same ArrayList as items and is replaced by the
 * result that PersonFilter publishes. Filtering scans items, so each query starts from the full
 * list. Each row has two tap targets: clInfo gets an ActionClickListener3 built from the holder
 * and the item, and the rest of the row calls clickListener.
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
import app.model2.DirectorAuthor as ObjDirectorAutorFB
import app.adapters.ActionClickListener3
import java.util.Locale

/**
 * diffDirectorAutor is never displayed. It is only handed to the detail screen as its type.
 */
class PersonListAdapter(context: AppCompatActivity,
                        glide: RequestManager,
                        var items : ArrayList<ObjDirectorAutorFB>,
                        private val diffDirectorAutor: String,
                        private val clickListener: (ObjDirectorAutorFB) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , Filterable{

    @JvmField
    var context: Context = context
    /**
     * A public field holding diffDirectorAutor, readable through the adapter, for example via a
     * holder's adapter reference.
     */
    @JvmField
    val directorAuthor: String = diffDirectorAutor
    private var glide: RequestManager = glide
    @JvmField
    val filter = PersonFilter()
    // With filter
    var filteredItems : ArrayList<ObjDirectorAutorFB> = items

    /**
     * Gives code that is handed only the holder a way back to this adapter and its fields.
     */
    inner class PersonViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        @JvmField
        val adapter = this@PersonListAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_estandar_con_btninfo, parent, false)
        return PersonViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PersonViewHolder
        val item = filteredItems[position]
        viewHolder.itemView.apply {
            // The lookup is nullable, so a layout without tvNombre skips the name instead of
            // throwing.
            val nombre: TextView? = findViewById(R.id.tvNombre)
            // After the name is set, a null uriimagen loads the default drawable directly;
            // otherwise the URI is loaded, with that same drawable as the placeholder.
            nombre?.text = item.nombre
            (if (item.uriimagen == null)
                (glide.load(R.drawable.default_vertical_image))
            else glide.load(item.uriimagen))
                .placeholder(R.drawable.default_vertical_image).into(findViewById<ImageView>(R.id.ivVertical))
            // Set on every bind because holders are recycled. As a clickable child, clInfo handles
            // its own taps, so those taps do not trigger the row listener below.
            findViewById<ConstraintLayout>(R.id.clInfo).setOnClickListener(ActionClickListener3(viewHolder, 2, item))
            setOnClickListener{
                clickListener(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * The id is the position, so the same person can get a different id after filtering.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return this.filter
    }

    inner class PersonFilter : Filter() {
        /**
         * Runs off the main thread. Each item is added at its first matching field, so it appears
         * once, and results keep the order of items.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val formattedConstraint = constraint.toString().lowercase(Locale.US)
            val tempItem: MutableList<ObjDirectorAutorFB> = mutableListOf()
            // An empty query matches every item through its name
            for (item in items) {
                when {
                    item.nombre.lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                    // Example: the query "jap" keeps any item whose lowercased nacionalidad
                    // contains "jap".
                    item.nacionalidad.lowercase(Locale.US).contains(formattedConstraint) -> tempItem.add(item)
                    // The date is matched on its toString() text without lowercasing, so any
                    // uppercase letters in that text can never match the lowercased query.
                    item.fechaNacimiento.toString().contains(formattedConstraint) -> tempItem.add(item)
                }
            }
            filterResults.values = tempItem
            filterResults.count = tempItem.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread; the cast holds because mutableListOf creates an ArrayList.
            // Every row is then redrawn.
            filteredItems = results.values as ArrayList<ObjDirectorAutorFB>
            notifyDataSetChanged()
        }

    }
}
