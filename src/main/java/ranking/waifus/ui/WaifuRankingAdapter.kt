/*
 * Shows WaifuRanking entries in a RecyclerView with text filtering. The filter scans the
 * constructor list and publishes matches into the companion's filteredData, which getItemCount and
 * onBindViewHolder read. Each bind fills text and two Glide images at once, then starts a database
 * read for the author name and a storage metadata read for the approval label, and stores the
 * bound item in the row's tag so late callbacks can tell whether the row still shows it.
 */
package ranking.waifus.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import app.ui.UserDataSource
import com.bumptech.glide.RequestManager
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.zalnoren.diarioanime.R
import app.model2.UserFbData as UserData
import app.model2.WaifuRanking
import java.util.Locale

class WaifuRankingAdapter(private val items: List<WaifuRanking>,
                          private var requestManager: RequestManager,
                          @JvmField val onItemClick: (WaifuRanking) -> Unit): RecyclerView.Adapter<WaifuRankingAdapter.WaifuViewHolder>(), Filterable {

    private val waifuFilter = WaifuFilter()

    companion object{
        // Held in the companion object, so it is shared by every adapter instance: creating or
        // filtering one adapter replaces the list all others read.
        lateinit var filteredData : ArrayList<WaifuRanking>
    }

    init {
        // Requires items to be an ArrayList at runtime, or construction throws ClassCastException;
        // until the first filter result, filteredData is the same object as items.
        filteredData = items as ArrayList<WaifuRanking>
    }

    //region Filter Waifus List
    override fun getFilter(): Filter {
        return waifuFilter
    }

    private inner class WaifuFilter : Filter(){
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Pattern and fields are lowercased with Locale.US so matching ignores case regardless
            // of device locale; an empty constraint is contained in every string and keeps all
            // items.
            val filterPattern = constraint.toString().lowercase(Locale.US)

            val list: ArrayList<WaifuRanking> = ArrayList()

            // Always scans items, not filteredData, so widening the text after narrowing it brings
            // back dropped entries. Example: "abc" keeps an item named "xABCy" or one whose anime
            // contains "abc".
            for (item in items){
                if (item.name.lowercase(Locale.US).contains(filterPattern)||
                    item.anime.lowercase(Locale.US).contains(filterPattern)){
                    list.add(item)
                }
            }

            filterResults.values = list
            filterResults.count = list.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The whole shared list is replaced and every row redrawn, with no per-item diff.
            filteredData = results.values as ArrayList<WaifuRanking>
            notifyDataSetChanged()
        }
    }
    //endregion

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaifuViewHolder =
        WaifuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_postulated_waifus, parent, false))

    override fun onBindViewHolder(holder: WaifuViewHolder, position: Int) {
        holder.itemView.apply {
            context.apply {
                with(filteredData[position]) {
                    //Imagen Recortada
                    requestManager.load(uriImagen).placeholder(R.drawable.fondo_por_defecto_compacto)
                        .into(findViewById<ImageView>(R.id.ivWaifuImage))

                    //Imagen original
                    requestManager.load(uriImagen).placeholder(R.drawable.fondo_por_defecto)
                        .into(findViewById<ImageView>(R.id.ivPWWaifuOriginalImage))

                    findViewById<TextView>(R.id.tvWaifuName).text = name
                    findViewById<TextView>(R.id.tvAnimeName).text = anime
                    // seasonID 1, 2 and 4 give the invierno, primavera and otono strings, any
                    // other number (3 included) gives verano; a null seasonID leaves that part
                    // empty, so the label starts with " • " and the year.
                    findViewById<TextView>(R.id.tvPWYearAndSeason).text = "${seasonID?.let { when(it.toInt()){
                        1-> getString(R.string.invierno)
                        2-> getString(R.string.primavera)
                        4-> getString(R.string.otono)
                        else-> getString(R.string.verano)
                    }} ?: ""} • $year"

                    //region UserInfo
                    holder.itemView.tag = this
                    // Cleared so a recycled row does not keep the previous item's author or
                    // approval text while the reads below are pending.
                    holder.itemView.findViewById<TextView>(R.id.tvAutorName).text = ""
                    holder.itemView.findViewById<TextView>(R.id.tvPWEstadoAprovacion).text = ""
                    // Throws NullPointerException when the item has no uidPostulationUser, before
                    // any listener or click handler is attached.
                    val uid = uidPostulationUser!!
                    // The author name is read once per bind, and the label is filled in when the
                    // read returns if the row still shows the same item.
                    FirebaseDatabase.getInstance().reference.child("Usuarios/Datos/$uid")
                        .addListenerForSingleValueEvent(UserDataSource.UserValueListener(object :
                        UserDataSource.UserDataListener {
                        override fun onDataLoaded(data: UserData) {
                            // Identity check against the tag set above: if the row was rebound to
                            // another item before the read returned, the result is dropped.
                            if (holder.itemView.tag === this@with)
                                holder.itemView.findViewById<TextView>(R.id.tvAutorName).text = data.nombreUsuario
                        }
                    }))
                    //endregion

                    //region IsAprovedProgress
                    val storage = FirebaseStorage.getInstance().reference
                    // Sin temporada no se consulta el estado de aprobación
                    seasonID?.toInt()?.let { "WaifusTemporada/$year/$it" }?.let { storage.child(it) }
                        ?.child("${name}|$uidPostulationUser|${addedDate}")?.apply {
                            metadata.addOnSuccessListener {
                                if (holder.itemView.tag !== this@with) return@addOnSuccessListener
                                //Si "contributor" existe, se deja vacío el estado de aprobación
                                if (it.getCustomMetadata("contributor") != null) {
                                    holder.itemView.findViewById<TextView>(R.id.tvPWEstadoAprovacion).text = " "
                                } else {
                                    holder.itemView.findViewById<TextView>(R.id.tvPWEstadoAprovacion).text = AppUtils.VOTACION_WAIFUS_PROCESS
                                }
                            }.addOnFailureListener {
                                // On failure only the stack trace is printed, so the label stays
                                // empty as cleared above.
                                it.printStackTrace()
                            }
                        }


                    //endregion

                    holder.itemView.setOnClickListener { onItemClick(this) }
                }
            }
        }
    }

    inner class WaifuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val firebaseDatabase = FirebaseDatabase.getInstance().reference
    }
}
