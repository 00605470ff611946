/*
 * Shows a list of users who follow, or are followed by, the current user, lets the user narrow it
 * by name, and gives each row a follow/unfollow button. The full list is kept in allItems, and
 * FollowFilter builds the subset in filteredItems that binding reads from. Each row's button state
 * comes from the local database's followDao, checked when the row is bound and again on every
 * click. Clicking the button calls SocialActions and then restyles the button, while clicking
 * anywhere else in the row passes the item to onItemClick.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.SocialActions
import app.model.LoginUserInfoFb
import app.model2.FollowedUserDetail
import app.ui.AppUtils
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.zalnoren.diarioanime.ui.listados.ListadoSiguiendoSeguidoresActivity
import java.util.ArrayList
import java.util.Date
import java.util.Locale

// The row's views, looked up by id (as the synthetic view properties did)
private val View.clSeguirUsuario: ConstraintLayout get() = findViewById(R.id.clSeguirUsuario)
/**
 * Each access calls findViewById on the row again; nothing is cached.
 */
private val View.tvSeguirUsuarioConstrait: TextView get() = findViewById(R.id.tvSeguirUsuarioConstrait)
private val View.tvNombreSiguiendo: TextView get() = findViewById(R.id.tvNombreSiguiendo)
private val View.tvFechaSiguiendo: TextView get() = findViewById(R.id.tvFechaSiguiendo)
private val View.ivPerfil: ImageView get() = findViewById(R.id.ivPerfil)

class FollowListAdapter(
    context: ListadoSiguiendoSeguidoresActivity,
    @JvmField val currentUser: LoginUserInfoFb?,
    glide: RequestManager,
    private var allItems: ArrayList<FollowedUserDetail>,
    private var listMode: Int,
    private val onItemClick: (FollowedUserDetail) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    @JvmField var context: Context = context
    private var glide: RequestManager = glide
    // This starts as the same list object as allItems, so the full list shows until a filter runs;
    // publishResults swaps the reference and leaves allItems as it was.
    private var filteredItems = allItems
    private val filter = FollowFilter()
    // listMode is compared against these; any other value skips the date text, so the row keeps
    // whatever date text it had before.
    private val modeFollowers = 1
    private val modeFollowing = 2

    // Filtro para búsqueda
    inner class FollowFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            // Both the query and each name are lowercased with Locale.US, so matching ignores case
            // the same way on every device: "Ana" matches "Mariana". An empty query matches every
            // item, because contains("") is true.
            val query = constraint.toString()
                .lowercase(Locale.US)


            val filtered = ArrayList<FollowedUserDetail>()
            allItems.forEach { item ->
                if (item.NombreUsuario.lowercase(Locale.US).contains(query)) {
                    filtered.add(item)
                }
            }

            results.values = filtered
            results.count = filtered.size
            return results
        }

        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults
        ) {
            // Replaces the shown list and redraws every row, since no finer change notification is
            // sent.
            filteredItems = results.values as ArrayList<FollowedUserDetail>
            notifyDataSetChanged()
        }
    }

    // ViewHolder que gestiona follow/unfollow
    inner class FollowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val adapter = this@FollowListAdapter
        @JvmField val followHelper = SocialActions()
        @JvmField val db = AppBaseDatos.getDatabase(context)

        /**
         * Returns false when there is no current user or its uid is null. Otherwise a follow
         * record for the pair (current uid, row uid) means the user is being followed.
         */
        fun isFollowing(item: FollowedUserDetail): Boolean {
            val cu = currentUser ?: return false
            val uidActual = cu.uid ?: return false
            val registroInterno = db.followDao().findFollow(uidActual, item.UIDUsuario)
            return registroInterno != null
        }

        /**
         * Outlined look with accent text and the "seguir" label; showFollowingButton is the filled
         * accent look with white text.
         */
        fun showFollowButton() {
            with(itemView) {
               clSeguirUsuario.background=ContextCompat.getDrawable(this@FollowListAdapter.context, R.drawable.bg_white_roundedall_stroke_iron)
               tvSeguirUsuarioConstrait.setTextColor(ContextCompat.getColor(this@FollowListAdapter.context, R.color.colorAccent))
                tvSeguirUsuarioConstrait.text=this@FollowListAdapter.context.getString(R.string.seguir)
            }
        }
        fun showFollowingButton() {
            with(itemView) {
                clSeguirUsuario.background=ContextCompat.getDrawable(this@FollowListAdapter.context, R.drawable.bg_shape_accent_roundedall_radius20)
                tvSeguirUsuarioConstrait.setTextColor(ContextCompat.getColor(this@FollowListAdapter.context, R.color.white))
                tvSeguirUsuarioConstrait.text=this@FollowListAdapter.context.getString(R.string.siguiendo)
            }
        }

    }

    override fun getItemCount(): Int = filteredItems.size
    // The id is just the position, so the same user gets a different id when the filter changes.
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getFilter(): Filter = filter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FollowViewHolder(
            LayoutInflater.from(context).inflate(R.layout.list_item_siguiendo_seguidor, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FollowViewHolder.
        val vh = holder as FollowViewHolder
        // The position indexes the filtered list, not allItems.
        val userItem = filteredItems[position]
            vh.itemView.tvNombreSiguiendo.text = userItem.NombreUsuario

            // Carga foto de perfil (Glide con placeholder)
            glide.load(userItem.UrlFoto)
                .placeholder(R.drawable.ic_default_person_image)
                .circleCrop()

                .into(vh.itemView.ivPerfil)

            // Muestra la fecha de "siguiendo desde" o "te sigue desde"
            when (listMode) {
                modeFollowing -> vh.itemView.tvFechaSiguiendo.text =
                    context.getString(R.string.siguiendo_desde,AppUtils.getRelativeTime(context,Date(userItem.FechaSiguiendo)))
                modeFollowers -> vh.itemView.tvFechaSiguiendo.text =
                    context.getString(R.string.te_sigue_desde,AppUtils.getRelativeTime(context,Date(userItem.FechaSiguiendo)))
            }

            // Verificamos si estoy siguiendo
            if (vh.isFollowing(userItem)) {
                vh.showFollowingButton()
            } else {
                vh.showFollowButton()
            }

        vh.itemView.clSeguirUsuario.setOnClickListener {
            // The state is read again at click time instead of reusing the bind result.
            // isSeguirUsuario = true means the user is currently followed, and the button is
            // restyled as soon as toggleSeguirUsuario returns.
            if (vh.isFollowing(userItem)) {
                // Seguimos a este usuario => Dejar de seguir
                vh.followHelper.toggleSeguirUsuario(
                    activity = context,
                    perfilIdUsuario = userItem.UIDUsuario,
                    isSeguirUsuario = true
                )
                vh.showFollowButton()

            } else {
                // No sigo a este usuario => Seguir
                vh.followHelper.toggleSeguirUsuario(
                    activity = context,
                    perfilIdUsuario = userItem.UIDUsuario,
                    isSeguirUsuario = false
                )
                vh.showFollowingButton()


            }

        }

        // Click en todo el item
        vh.itemView.setOnClickListener {
            // userItem is the item captured at bind time; the next bind replaces this listener.
            onItemClick(userItem)
        }
    }


}
