/*
 * Shows a searchable list of users in a RecyclerView with name, about text, rank and profile
 * photo, and passes the tapped user to the callback. The inner filter builds a new list from
 * allItems by case-insensitive name match and swaps it into filteredItems. The item count and
 * every bind read filteredItems, so allItems is only read by the filter.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import app.model2.UserFbData
import java.util.Locale

class PurchaseUserAdapter(
    context: Context,
    glide: RequestManager,
    var allItems: ArrayList<UserFbData>,
    @JvmField val callback: (UserFbData) -> Unit) : RecyclerView.Adapter<PurchaseUserAdapter.PurchaseViewHolder>(), Filterable {
    private val filter: PurchaseFilter = PurchaseFilter()

    /**
     * Starts as the very same list object as allItems, so until the first filter result is
     * published, changes made to allItems show up directly in the list.
     */
    var filteredItems: ArrayList<UserFbData> = allItems
    var context: Context  = context
    var glide: RequestManager  = glide
    inner class PurchaseFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // Both sides are lowercased with Locale.US so a match does not depend on the device
            // locale; for example the query "ANA" becomes "ana" and matches "Mariana", while an
            // empty query matches every item because contains("") is true.
            val query = constraint.toString().lowercase(Locale.US)
            val matches = ArrayList<UserFbData>()

            allItems.filterTo(matches) { item ->
                item.nombreUsuario.lowercase(Locale.US).contains(query)
            }

            results.values = matches
            results.count = matches.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Android's Filter delivers this on the UI thread; the whole list is replaced, so only
            // a full notifyDataSetChanged fits here.
            filteredItems = results.values as ArrayList<UserFbData>
            notifyDataSetChanged()
        }
    }
    inner class PurchaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        val item = filteredItems[position]

        holder.itemView.findViewById<TextView>(R.id.tvNombre).text =
            item.nombreUsuario

        holder.itemView.findViewById<TextView>(R.id.tvFrase).text =
            item.acercaDeUsuario

        holder.itemView.findViewById<TextView>(R.id.tvFecha).text =
            item.rango

        /**
         * One default person image covers loading, a failed load and a null URL, so a row never
         * shows a stale photo from a recycled view.
         */
        glide.load(item.urlFoto)
            .listener(null)
            .placeholder(R.drawable.ic_default_person_image)
            .error(R.drawable.ic_default_person_image)
            .fallback(R.drawable.ic_default_person_image)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.ivPerfil))

        /**
         * The listener is set again on each bind so a recycled row reports the item now bound to
         * it, not an earlier one.
         */
        holder.itemView.setOnClickListener {
            callback(item)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder =
        PurchaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.list_item_usuarios_compras,parent,false))
    override fun getItemCount(): Int = filteredItems.size
    /**
     * The id is the position in the filtered list, so the same user can get a different id after a
     * new filter result.
     */
    override fun getItemId(position: Int): Long {return position.toLong()}
    override fun getFilter(): Filter { return filter }
    companion object { const val viewType: Int = 0 }
}
