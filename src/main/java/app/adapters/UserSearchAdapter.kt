/*
 * Lists users found by a search, each with name, photo and a follow button whose look reflects
 * whether the session user follows them. Follow state is read from the local database through
 * followDao on each bind, and tapping the button hands the user to SocialActions.toggleFollow with
 * callbacks that restyle that row. The inner filter narrows allItems by case-insensitive name
 * match into filteredItems, which the item count and every bind read. Row taps go to onItemClick.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity
import app.callbacks2.SocialActions
import app.model.LoginUserInfoFb
import app.model2.UserFbData
import java.util.Locale

class UserSearchAdapter(context: ListadoBusquedaUsuariosActivity, userSession: LoginUserInfoFb?, glide: RequestManager, var allItems: ArrayList<UserFbData>, private val onItemClick: (UserFbData) -> Unit) : RecyclerView.Adapter<UserSearchAdapter.UserViewHolder>(), Filterable {
    private val filter: UserFilter = UserFilter()
    @JvmField val onUsuarioClick: (UserFbData) -> Unit = onItemClick
    /**
     * Opened once per adapter from the activity passed in and used for the follow lookup in
     * isFollowing.
     */
    @JvmField val database: AppBaseDatos = AppBaseDatos.getDatabase(context)
    @JvmField var context: Context  = context
    var glide: RequestManager  = glide
    /**
     * Shares the allItems list object until the first filter result is published.
     */
    var filteredItems: ArrayList<UserFbData> = allItems
    /**
     * May be null; with no session user no row is ever shown as followed, and toggleFollow gets
     * the null as its sessionUser.
     */
    @JvmField var userSession:  LoginUserInfoFb? = userSession
    @JvmField val helper:  SocialActions = SocialActions()
    inner class UserFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // Lowercasing with Locale.US on both sides keeps matching the same across device
            // locales; an empty query keeps all items, since every name contains "".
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
            // Runs on the UI thread and replaces the whole list, hence the full
            // notifyDataSetChanged.
            this@UserSearchAdapter.filteredItems = results.values as ArrayList<UserFbData>
            notifyDataSetChanged()
        }
    }
    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        @JvmField val adapter = this@UserSearchAdapter

        fun isFollowing(item: UserFbData): Boolean {

            // Without a session uid the lookup is skipped and the result is false; otherwise any
            // non-null row from findFollow for this pair counts as following.
            return userSession?.uid?.let { uid ->
                database.followDao().findFollow(uid, item.uidusuario)
            } != null

        }
        /**
         * Not-following style: outlined background, accent text and the "seguir" label.
         */
        fun showFollowButton() {
            itemView.findViewById<ConstraintLayout>(R.id.clSeguirUsuario).background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_roundedall_stroke_iron)

            itemView.findViewById<TextView>(R.id.tvSeguirUsuarioConstrait).setTextColor(
                ContextCompat.getColor(context, R.color.colorAccent)
            )

            itemView.findViewById<TextView>(R.id.tvSeguirUsuarioConstrait).text =
                context.getString(R.string.seguir)
        }
        /**
         * Following style: filled accent background, white text and the "siguiendo" label.
         */
        fun showFollowingState() {

            itemView.findViewById<ConstraintLayout>(R.id.clSeguirUsuario).background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_accent_roundedall_radius20)

            itemView.findViewById<TextView>(R.id.tvSeguirUsuarioConstrait).setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )

            itemView.findViewById<TextView>(R.id.tvSeguirUsuarioConstrait).text =
                context.getString(R.string.siguiendo)
        }
    }
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = filteredItems[position]

        holder.itemView.findViewById<TextView>(R.id.tvNombreUsuario).text = item.nombreUsuario

        // Re-set on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }

        glide.load(item.urlFoto)
            .listener(null)
            .placeholder(R.drawable.ic_default_person_image)
            .error(R.drawable.ic_default_person_image)
            .fallback(R.drawable.ic_default_person_image)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.ivPerfil))

        // Estado follow
        if (holder.isFollowing(item)) {
            // Both branches set background, color and text, so a recycled row never keeps the
            // other state's look.
            holder.showFollowingState()
        } else {
            holder.showFollowButton()
        }

        // The state change is delegated; the two callbacks restyle this holder, and the activity's
        // lifecycleScope is passed as the scope for the toggle.
        holder.itemView.findViewById<ConstraintLayout>(R.id.clSeguirUsuario).setOnClickListener {
            helper.toggleFollow(
                scope = (context as AppCompatActivity).lifecycleScope,
                sessionUser = userSession,
                user = item,
                onFollowedChanged = {
                    holder.showFollowingState()
                },
                onUnFollowedChanged = {
                    holder.showFollowButton()
                }
            )
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            LayoutInflater.from(context).inflate(R.layout.list_item_usuarios_comunidad,parent,false))
    }
    override fun getItemCount(): Int = filteredItems.size
    /**
     * The id equals the position in filteredItems, so it changes for a user whenever filtering
     * moves them.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getFilter(): Filter {return filter}
    companion object { const val viewType: Int = 0 }
}
