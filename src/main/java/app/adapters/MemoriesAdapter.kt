/*
 * Shows a fixed header row at position 0, followed by a filterable list of separator rows and
 * profile rows. The full list lives in items, and the filter writes its result into visibleItems.
 * Every position after 0 reads visibleItems[position - 1], which is why the count and every lookup
 * are shifted by one. Each time the header is bound, it detaches the LiveData it observed before
 * and observes a fresh one from the repository, tied to the hosting FragmentActivity. Profile rows
 * load a cover through Glide, show a doubled score and attach click listeners that capture the
 * bind-time position and the profile.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.memories.UserProfile
import app.repository.RecuerdosRepository
import app.ui.listeners.StateSeparatorItem
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

class MemoriesAdapter(
    var context: Context,
    glide: RequestManager,
    items: List<Any>,
    val userKey: String,
    @JvmField
    val onItemAction: (Int, UserProfile, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        /**
         * Must differ from TYPE_RECUERDOS (1) and TYPE_SEPARATOR (2), because getItemViewType and
         * onCreateViewHolder tell the three row kinds apart by these values alone.
         */
        const val TYPE_MEMORY = 3
    }

    @JvmField
    var glide: RequestManager = glide

    /**
     * The unfiltered source list that performFiltering reads; visibleItems starts as this same
     * list until a filter result replaces it.
     */
    var items: List<Any> = items

    // 🔹 Aquí guardamos solo los ítems visibles según el filtro
    @JvmField
    var visibleItems: List<Any> = this.items

    /**
     * The single filter instance that getFilter hands out, so every filter call publishes into
     * this adapter.
     */
    val memoryFilter = MemoryFilter()

    /**
     * Remembers the LiveData observed by the last header bind, so the next bind can detach it
     * before observing a new one.
     */
    private var recuerdosLiveData: LiveData<*>? = null

    override fun getFilter(): Filter = memoryFilter

    // 🔹 Implementación del filtro (usa UserProfile)
    inner class MemoryFilter : Filter() {
        /**
         * Keeps every StateSeparatorItem, keeps a UserProfile when any of seven text fields
         * contains the lowercased query, and drops anything else. An empty query matches every
         * profile, because any name contains "". For example, "Mecha" becomes "mecha" and matches
         * a profile whose genre is "Mecha" even if its name does not.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            // Lowercasing with Locale.US keeps matching the same on devices with a different
            // default locale, such as one whose case rules differ for the letter i.
            val raw = constraint.toString().lowercase(Locale.US)

            val filtered = items.filter { item ->
                when (item) {
                    is StateSeparatorItem -> true
                    is UserProfile -> {
                        val profile = item

                        // Campos donde se buscará
                        val name = profile.name.lowercase(Locale.US)
                        // Optional fields stay null here, and the ?.contains(...) == true checks
                        // below count a null field as a non-match instead of throwing.
                        val nickname = profile.nickname?.lowercase(Locale.US)
                        val bio = profile.bio?.lowercase(Locale.US)
                        val category = profile.category?.lowercase(Locale.US)
                        val genre = profile.genre?.lowercase(Locale.US)
                        val studio = profile.studio?.lowercase(Locale.US)
                        val notes = profile.notes?.lowercase(Locale.US)

                        // Búsquedas "aproximadas" con lógica de contención (más fuzzy que igualdad)
                        name.contains(raw) ||
                                nickname?.contains(raw) == true ||
                                bio?.contains(raw) == true ||
                                category?.contains(raw) == true ||
                                genre?.contains(raw) == true ||
                                studio?.contains(raw) == true ||
                                notes?.contains(raw) == true
                    }
                    else -> false
                }
            }


            // The matches are stored as an ArrayList because publishResults casts values back to
            // exactly that type.
            results.values = ArrayList(filtered)
            results.count = filtered.size
            return results
        }

        /**
         * Replaces the visible list wholesale and redraws every row, since positions of all rows
         * after the header may have shifted.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            visibleItems = results.values as ArrayList<Any>
            notifyDataSetChanged()
        }
    }

    /**
     * The extra slot is the header, so the count is 1 even when the filter leaves visibleItems
     * empty.
     */
    override fun getItemCount(): Int = visibleItems.size + 1

    /**
     * The id equals the position, so after a filter the same profile can get a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Position 0 is always the header; for example, position 3 maps to visibleItems[2] and is a
     * separator or a memory row depending on that element.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> RecuerdosViewHolder.TYPE_RECUERDOS
            visibleItems[position - 1] is StateSeparatorItem -> SeparatorViewHolder.TYPE_SEPARATOR
            else -> TYPE_MEMORY
        }
    }

    /**
     * Any view type other than separator or memory falls through to the header holder, which is
     * inflated from the parent's context rather than the adapter's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SeparatorViewHolder.TYPE_SEPARATOR -> {
            SeparatorViewHolder(
                LayoutInflater.from(context).inflate(R.layout.separador_estado_memorias, parent, false)
            )
        }
        TYPE_MEMORY -> {
            MemoryViewHolder(
                LayoutInflater.from(context).inflate(R.layout.list_item_mis_memorias, parent, false)
            )
        }
        else -> {
            RecuerdosViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.listado_recuerdos, parent, false)
            )
        }
    }





    /**
     * Recomputes the view type from the position, so the casts in each branch rely on
     * getItemViewType and onCreateViewHolder agreeing on the same constants.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {

            RecuerdosViewHolder.TYPE_RECUERDOS -> {
                val recuerdosHolder = holder as RecuerdosViewHolder
                val rv = recuerdosHolder.rv

                // Header binding replaces the layout manager and the observer each time
                // this row is bound.
                rv.layoutManager = LinearLayoutManager(
                    rv.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                // Recuerdos: memorias de estos días en años anteriores, desde Room
                recuerdosLiveData?.removeObservers(rv.context as FragmentActivity)
                // rv.context must be a FragmentActivity for the cast used as lifecycle owner; the
                // LiveData is stored next, so the following header bind can remove this owner's
                // observers from it.
                val memoryListLiveData = RecuerdosRepository().getRecuerdos(rv.context, userKey)
                recuerdosLiveData = memoryListLiveData
                memoryListLiveData.observe(
                    rv.context as FragmentActivity,
                    RecuerdosObserver(
                        recuerdosHolder,
                        rv,
                        this,
                        position
                    )
                )
            }

            SeparatorViewHolder.TYPE_SEPARATOR -> {
                val separatorHolder = holder as SeparatorViewHolder
                // The position - 1 offset matches getItemViewType, which already checked that this
                // element is a StateSeparatorItem.
                val item = visibleItems[position - 1] as StateSeparatorItem

                separatorHolder.tvEstado.text = item.estado
                separatorHolder.tvCantidad.text = item.cantidad.toString()
            }

            TYPE_MEMORY -> {
                val memoryHolder = holder as MemoryViewHolder
                val ctx = this.context
                val item = visibleItems[position - 1] as UserProfile
                val requestManager = this.glide
                val imagenUrl = item.imageUrl
                // The placeholder drawable is shown in the cover view until Glide delivers the
                // image for imageUrl.
                val glideRequest = requestManager.load(imagenUrl)
                    .placeholder(R.drawable.default_vertical_image)

                glideRequest.into(memoryHolder.ivImagenPortada)

                memoryHolder.tvTitulo.text = item.name
                // The score is doubled and formatted with at most one decimal. For example, 4.25
                // becomes "8.5" and 3.0 becomes "6", because "#.#" drops a trailing zero.
                val puntuacion = item.score
                // Puntuación duplicada, con un decimal como máximo
                memoryHolder.ivPortada.text = memoryHolder.scoreFormat.format(puntuacion * 2)

                // These listeners receive the adapter, the position at bind time and the bound
                // profile, so each rebind replaces them with ones holding current values.
                memoryHolder.ivVer.setOnClickListener(
                    ItemFirstOptionClickListener(
                        this,
                        position,
                        item
                    )
                )
                memoryHolder.ivEditar.setOnClickListener(
                    ItemSecondOptionClickListener(
                        this,
                        position,
                        item
                    )
                )

                // The episodes value picks the layout. Values 2, 3 and 4 hide the bottom
                // indicator, and 3 also hides the top score block and the progress text. Every
                // other value shows the indicator with current and total progress.
                when (item.episodes) {
                    2, 3, 4 -> {
                        // Ocultar indicador de episodios
                        memoryHolder.clEpPctualAbajo.visibility = View.INVISIBLE

                        if (item.episodes == 3) {
                            memoryHolder.clPuntuacionTopCuadricula.visibility = View.GONE
                            memoryHolder.tvEpActualCuentro.visibility = View.INVISIBLE
                        } else {
                            memoryHolder.clPuntuacionTopCuadricula.visibility = View.VISIBLE
                            memoryHolder.tvEpActualCuentro.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        // Mostrar indicador de episodios
                        memoryHolder.clEpPctualAbajo.visibility = View.VISIBLE

                        // A missing rank is shown as "?". For example, with level 5 and rank null,
                        // the text is formatted with 5 and "?". In this branch episodes is never
                        // 2, so getEpisodeNumber returns level here.
                        val ultimoEpisodio: Int = item.rank ?: -1
                        val ultimoEpisodioText = if (ultimoEpisodio == -1) "?"
                        else ultimoEpisodio.toString()
                        memoryHolder.tvEpActualCuentro.text =
                            ctx.getString(
                                R.string.progreso_episodios_volumenes,
                                getEpisodeNumber(item),
                                ultimoEpisodioText
                            )
                        memoryHolder.tvEntActualTope.text = getEpisodeNumber(item).toString()
                        memoryHolder.clPuntuacionTopCuadricula.visibility = View.VISIBLE
                        memoryHolder.tvEpActualCuentro.visibility = View.VISIBLE
                    }
                }


                // A holder recycled while its action panel was open is collapsed on rebind. This
                // runs after the episodes branch, so it hides clEpPctualAbajo even when that
                // branch had just made it visible.
                if (memoryHolder.clAcciones.visibility == View.VISIBLE) {
                    memoryHolder.clEpPctualAbajo.visibility = View.GONE
                    memoryHolder.clAcciones.visibility = View.GONE
                    memoryHolder.clMenuItem.visibility = View.GONE

                    if (memoryHolder.clEpPctualCentro.visibility == View.VISIBLE) {
                        memoryHolder.clEpPctualCentro.visibility = View.GONE
                    }
                }

                // Unlike the listeners above, the episode buttons receive the holder rather than
                // the adapter, along with the bind-time position and profile.
                memoryHolder.ivEpisodioSube.setOnClickListener(
                    EpisodeUpClickListener(
                        memoryHolder,
                        position,
                        item
                    )
                )
                memoryHolder.ivEpisodioBaja.setOnClickListener(
                    EpisodeDownClickListener(
                        memoryHolder,
                        position,
                        item
                    )
                )
                memoryHolder.ivMenuOpciones.setOnClickListener(
                    ScoreIconClickListener(
                        this,
                        position,
                        item
                    )
                )
                memoryHolder.tvEpisodiosMenu.setOnClickListener(
                    SeasonClickListener(
                        this,
                        position,
                        item
                    )
                )
                memoryHolder.clMenuItem.setOnClickListener(
                    ActionClickListener(
                        this,
                        position,
                        item
                    )
                )
                // This listener gets the constant 1 instead of the row position.
                memoryHolder.clItemMemoria.setOnClickListener(
                    DialogActionClickListener(
                        memoryHolder,
                        1,
                        item
                    )
                )
            }
        }
    }

    /**
     * Returns rank when episodes is 2 and level otherwise. For example, episodes 2 with rank 12
     * gives 12, and episodes 1 with level 7 gives 7. Either value may be null.
     */
    fun getEpisodeNumber(item: UserProfile): Int? {
        return if (item.episodes == 2) {
            item.rank
        } else {
            item.level
        }
    }


    // ViewHolder para el encabezado (cards de recuerdos)
    class RecuerdosViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw at once if the inflated layout lacks one of these
         * ids.
         */
        val tvEncabezado = itemView.findViewById<TextView>(R.id.tvLabelRecuerdos)!!
        val rv: RecyclerView = itemView.findViewById(R.id.rvRecuerdos)!!
        val separadorTope = itemView.findViewById<View>(R.id.separadorRecuerdosTop)!!
        val separadorDebajo = itemView.findViewById<View>(R.id.separadorRecuerdosBottom)!!
        /**
         * These expose the same view instances found above as plain public fields.
         */
        @JvmField
        val labelRecuerdos: TextView = tvEncabezado
        @JvmField
        val separatorTop: View = separadorTope
        @JvmField
        val separatorBottom: View = separadorDebajo

        companion object {
            const val TYPE_RECUERDOS = 1
        }
    }

    // ViewHolder para el separador
    class SeparatorViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Without !!, a missing id here surfaces only when onBindViewHolder sets the text.
         */
        val tvEstado = itemView.findViewById<TextView>(R.id.tvEstadoSeparador)

        val tvCantidad = itemView.findViewById<TextView>(R.id.tvCantidad)

        companion object {
            const val TYPE_SEPARATOR = 2
        }
    }

    // ViewHolder para memorias
    inner class MemoryViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val ivImagenPortada =
            itemView.findViewById<ImageView>(R.id.ivImagenVertical)!!
        val tvTitulo =
            itemView.findViewById<TextView>(R.id.tvNombreItemCuadricula)!!
        val ivPortada =
            itemView.findViewById<TextView>(R.id.tvPuntuacionItemCuadricula)!!
        val ivVer =
            itemView.findViewById<ImageView>(R.id.ivVerItemCuadricula)!!
        val ivEditar =
            itemView.findViewById<ImageView>(R.id.ivEditarItemCuadricula)!!
        val clEpPctualAbajo =
            itemView.findViewById<ConstraintLayout>(R.id.clEpActualAbajo)!!
        val tvEpActualCuentro =
            itemView.findViewById<TextView>(R.id.tvEpActualCuadriculaBottom)!!
        val tvEntActualTope =
            itemView.findViewById<TextView>(R.id.tvEpActualCuadriculaCenter)!!
        val clPuntuacionTopCuadricula =
            itemView.findViewById<ConstraintLayout>(R.id.clPuntuacionTopCuadricula)!!
        val ivEpisodioSube =
            itemView.findViewById<ImageView>(R.id.ivEpisodioUpCuadricula)!!
        val ivEpisodioBaja =
            itemView.findViewById<ImageView>(R.id.ivEpDownCuadricula)!!
        val ivMenuOpciones =
            itemView.findViewById<ImageView>(R.id.ivPuntuacionItemCuadricula)!!
        /**
         * This looks up the same id as ivPortada, so the score text and this click listener belong
         * to one TextView.
         */
        val tvEpisodiosMenu =
            itemView.findViewById<TextView>(R.id.tvPuntuacionItemCuadricula)!!
        val clMenuItem =
            itemView.findViewById<ConstraintLayout>(R.id.clInfoElemento)!!
        val clItemMemoria =
            itemView.findViewById<ConstraintLayout>(R.id.clContentMemoria)!!
        val clAcciones =
            itemView.findViewById<ConstraintLayout>(R.id.clAccionesMemoria)!!
        val clEpPctualCentro =
            itemView.findViewById<ConstraintLayout>(R.id.clEpActualCentro)!!

        /**
         * Each holder keeps its own formatter, so binding a row does not build a new
         * DecimalFormat.
         */
        val scoreFormat = DecimalFormat("#.#")

        /**
         * Because MemoryViewHolder is an inner class, it can expose its owning adapter through
         * this field.
         */
        @JvmField
        val adapter = this@MemoriesAdapter
    }
}
