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
import app.memories.FormState
import androidx.core.content.ContextCompat as ContextCompatUtil
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/*
* Adaptador para el recyclerview de frases
* */
class FraseAdapter(
  /*
  * Contexto
  * */
  private var context: Context,

  /*
  * Objeto glide
  * */
  private var glide: RequestManager,

  /*
  * Datos
  * */
  private var frasesOriginales: List<FormState>,

  /*
  * Listener para los click en el recyclerview
  * */
  private val clickListener: (FormState, Int, Int) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
  /*
  * Frases filtradas
  * */
  private var frasesFiltradas: List<FormState> = frasesOriginales

  /*
  * Objeto para el filtro
  * */
  private val filtro = FraseFilter()

  /*
  * Clase para el viewholder
  * */
  inner class FraseViewHolder (itemView : View) : RecyclerView.ViewHolder(
      itemView
  )

  /**
   * Ids are positions in the filtered list, so the same id refers to a different phrase after
   * filtering.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val vista = LayoutInflater.from(context).inflate(R.layout.list_item_frase, parent, false)
    return FraseViewHolder(vista)
  }

  /**
   * Positions passed to the listeners are indices into frasesFiltradas, not frasesOriginales. A
   * null selectedId is formatted as epoch 0, shown as 01/01/1970 or 31/12/1969 depending on the
   * device time zone.
   */
  @SuppressLint("SetTextI18n", "SimpleDateFormat")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    /*
    * Objeto glide
    * */
    val glide = glide

    /*
    * Frase a utilizar
    * */
    val frase = frasesFiltradas[position]

    /*
    * Listener para los click
    * */
    val clickListener = clickListener

    /*
    * Variable con la frase
    * */
    holder.itemView.findViewById<TextView>(R.id.tvFrase)?.text = frase.subtitle

    /*
    * Visibilidad de la nota
    * */
    holder.itemView.findViewById<TextView>(R.id.tvNotaContexto).visibility = if(frase.filter == null) View.GONE else View.VISIBLE

    /*
    * Nota
    * */
    holder.itemView.findViewById<TextView>(R.id.tvNotaContexto)?.text = frase.filter ?: ""

    /*
    * Personaje
    * */
    var personaje = frase.genre

    /*
    * Si el personaje está vacío, se le asigna sin personaje
    * */
    if(personaje.isEmpty()) personaje = context.getString(R.string.sin_personaje)

    /*
    * Texto con el nombre del personaje y anime
    * */
    holder.itemView.findViewById<TextView>(R.id.tvPersonajeOrigen)?.text = context.getString(R.string.puntoMedioMasTextoInicioYFin, personaje, frase.studio)

    /*
    * Fecha
    * */
    holder.itemView.findViewById<TextView>(R.id.tvFecha)?.text = SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(Date(frase.selectedId?:0L))

    //Icono de la estrella según si la frase es favorita
    if(frase.sortOrder == 0){
      // A sortOrder of 0 marks a favourite; any other value shows the empty star.
      holder.itemView.findViewById<ImageView>(R.id.ivFavorito).setImageDrawable(
          ContextCompatUtil.getDrawable(
              context,
              R.drawable.ic_frase_favorita
          )
      )
    }else{
      holder.itemView.findViewById<ImageView>(R.id.ivFavorito).setImageDrawable(
          ContextCompatUtil.getDrawable(
              context,
              R.drawable.ic_frase_no_favorita
          )
      )
    }

    /*
    * Imagen del fondo
    * */
    glide
        .load(frase.status)
        .apply(RequestOptions())
        .into(holder.itemView.findViewById<ImageView>(R.id.ivImagenFondo))

    //Click en la estrella
    holder.itemView.findViewById<ImageView>(R.id.ivFavorito).setOnClickListener(
        ItemClickListener(
            clickListener,
            frase,
            position
        )
    )

    //Click en el elemento
    holder.itemView.setOnClickListener(
        ItemTapListener(
            clickListener,
            frase,
            position
        )
    )
  }

  /**
   * Until the first filter runs, this is the same list object as frasesOriginales.
   */
  override fun getItemCount(): Int {
    return frasesFiltradas.size
  }

  override fun getFilter(): Filter {
    return filtro
  }


  /**
   * performFiltering runs on the Filter worker thread and publishResults on the UI thread, so
   * frasesFiltradas is replaced only on the UI thread.
   */
  private inner class FraseFilter : Filter() {
    /**
     * The query and the fields are both lowercased with Locale.US, so matching ignores case and
     * does not depend on the device language.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
      // Filtra según lo ingresado
      val filtroTexto = constraint.toString().lowercase(Locale.US)

      /*
      * Resultado del filtro
      * */
      val resultado = FilterResults()

      /*
      * Lista filtrada con los resultados
      * */
      val listaFiltrada = ArrayList<FormState>()

      /*
      * Se recorre la lista para hallar coincidencias con los datos filtrados por
      * el usuario
      * */
      for (otaku in frasesOriginales) {
        // A phrase matches when the query is a substring of its text, note, character or studio. A
        // null note never matches, and an empty query matches every phrase. For example, "nar"
        // matches a studio of "Naruto".
        if (otaku.subtitle.lowercase(Locale.US).contains(filtroTexto) || otaku.filter?.lowercase(Locale.US)?.contains(filtroTexto) == true || otaku.genre.lowercase(Locale.US).contains(filtroTexto) || otaku.studio.lowercase(Locale.US).contains(filtroTexto)) {
          listaFiltrada.add(otaku)
        }
      }


      /*
      * Valores correspondientes a la lista filtrada
      * */
      resultado.values = listaFiltrada

      /*
      * Cantidad de resultados del filtro
      * */
      resultado.count = listaFiltrada.size

      //Se devuelven los resultados
      return resultado
    }

    /**
     * The cast holds because performFiltering always stores an ArrayList in values.
     */
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
      /*
      * La lista con las frases filtradas se actualiza para incluir los nuevos datos filtrados
      * */
      frasesFiltradas = results.values as ArrayList<FormState>
      // Every row is rebound because the new filtered list can differ anywhere from the old one.
      notifyDataSetChanged()
    }
  }
}
