/*
 * Shows UserProfile memories as cards with an image, a name and a finish date. The adapter has a
 * single view type: onCreateViewHolder only builds RecuerdoViewHolder, which finds its three views
 * once, and onBindViewHolder fills them for each position. The items list is a var, so a caller
 * can swap it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DialogClickListener
import app.memories.UserProfile
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The horizontal cards of the Recuerdos header: memories finished on this day in earlier years.
 * A tap hands the memory to onItemClick.
 */
class RecuerdosAdapter(
    var context: Context,
    var glide: RequestManager,
    var items: List<UserProfile>,
    @JvmField
    val onItemClick: (UserProfile) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class RecuerdoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImagen: ImageView = itemView.findViewById(R.id.ivImagenRecuerdo)
        val tvNombre: TextView = itemView.findViewById(R.id.tvNombreRecuerdo)
        val tvFecha: TextView = itemView.findViewById(R.id.tvFechaRecuerdo)

        companion object {
            // Equals the 0 that RecyclerView's default getItemViewType returns, because this
            // adapter does not override that method.
            @JvmField
            val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecuerdoViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_recuerdo, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds nothing else; another view type would
        // make it throw ClassCastException.
        val recuerdoHolder = holder as RecuerdoViewHolder
        val item = items[position]
        glide.load(item.imageUrl).placeholder(R.drawable.default_vertical_image).into(recuerdoHolder.ivImagen)
        // A null updatedAt sets the date to an empty string, so a recycled card does not keep
        // another memory's date. Locale.US keeps the digits ASCII.
        recuerdoHolder.tvNombre.text = item.name
        // The day the memory was finished, e.g. 17/12/2019.
        recuerdoHolder.tvFecha.text = item.updatedAt?.let { SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(it)) } ?: ""
        // Each bind passes the adapter, action code 4 and the current item, so a tap always refers
        // to the memory now shown.
        recuerdoHolder.itemView.setOnClickListener(DialogClickListener(this, 4, item))
    }

    override fun getItemCount(): Int = items.size
}
