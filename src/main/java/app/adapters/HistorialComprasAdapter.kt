package app.adapters

import android.annotation.SuppressLint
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
import app.model2.PurchaseHistoryRecord
import app.listeners.DialogClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Este es el adaptador para el recyclerview del historial de las compras
 * realizadas.
 * */
class HistorialComprasAdapter(
  /*
  * Contexto
  * */
  private var contexto: Context,

  /*
  * Objeto glide
  * */
  private var glide: RequestManager,

  /*
  * Datos
  * */
  private var items: ArrayList<PurchaseHistoryRecord>,

  /*
  * Listener para trabajar con los click en el recyclerview
  * */
  @JvmField val clickListener: (PurchaseHistoryRecord) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

  /*
  * Usuarios filtrados
  * */
  private var filteredData: ArrayList<PurchaseHistoryRecord> = items

  /**
   * El filtro para buscar los usuarios en la seleccion de la lista filtrada
   * */
  private val filtro = HistorialFilter()

  /**
   * Matches the 0 returned by the default getItemViewType, the only view type this adapter
   * produces.
   */
  class HistorialViewHolder(itemView : View) : RecyclerView.ViewHolder(
      itemView
  ) {
    companion object {
      /*
      * Tipo de vista del viewholder
      * */
      const val viewType = 0
    }
  }

  /**
   * Ids follow filtered positions, so they change whenever the filter changes.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val vista = LayoutInflater.from(contexto).inflate(R.layout.list_item_historial_compras, parent, false)
    return HistorialViewHolder(vista)
  }

  /**
   * A null fecha is shown as the epoch 0 date. Row clicks go through DialogClickListener with code
   * 2 and the bound record.
   */
  @SuppressLint("SetTextI18n", "SimpleDateFormat")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    /*
    * Usuario
    * */
    val usuario = filteredData[position]
    // Lo primero es el nombre del usuario
    holder.itemView.findViewById<TextView>(R.id.tvNombreUsuario).text = usuario.nombre

    // Descripcion de la compra
    holder.itemView.findViewById<TextView>(R.id.tvDescripcion).text = usuario.descripcion

    // Fecha de compra
    holder.itemView.findViewById<TextView>(R.id.tvFecha).text = SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(Date(usuario.fecha?:0L))

    // Y la imagen de perfil
    glide.load(usuario.uriImagen)
        .placeholder(R.drawable.ic_default_person_image)
        .circleCrop()
        .into(holder.itemView.findViewById<ImageView>(R.id.ivPerfil))

    // Por último, se le da el click al elemento
    holder.itemView.setOnClickListener(
        DialogClickListener(this, 2, usuario)
    )
  }

  /**
   * Until the first filter runs, filteredData is the same list object as items, so changes to
   * items show here directly.
   */
  override fun getItemCount(): Int {
    return filteredData.size
  }

  override fun getFilter(): Filter {
    return filtro
  }

  /**
   * Matches only on the buyer's name; description and date are not searched.
   */
  private inner class HistorialFilter : Filter() {
    override fun performFiltering(constraint: CharSequence): FilterResults {
      // Filtra según lo ingresado
      val filtroTexto = constraint.toString().lowercase(Locale.US)

      // Resultado del filtro
      val resultado = FilterResults()

      // Lista filtrada con los resultados
      val listaFiltrada = ArrayList<PurchaseHistoryRecord>()

      /*
      * Se recorre la lista para hallar coincidencias con los datos filtrados por
      * el usuario
      * */
      for (otaku in items) {
        // This is a substring match that ignores case, with Locale.US on both sides. An empty
        // query keeps every record.
        if (otaku.nombre.lowercase(Locale.US).contains(filtroTexto)) {
          listaFiltrada.add(otaku)
        }
      }

      // Valores correspondientes a la lista filtrada
      resultado.values = listaFiltrada

      //Cantidad de resultados del filtro
      resultado.count = listaFiltrada.size

      return resultado
    }

    /**
     * The cast holds because performFiltering always sets an ArrayList. From then on, the filtered
     * list is a new object separate from items.
     */
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
      /*
      * La lista con los usuarios filtrados se actualiza para incluir los nuevos datos
      * filtrados
      * */
      filteredData = results.values as ArrayList<PurchaseHistoryRecord>
      notifyDataSetChanged()
    }
  }
}
