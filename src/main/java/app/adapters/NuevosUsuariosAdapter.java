/*
 * Lists users in a RecyclerView with a name, a round photo and a follow button whose look shows
 * whether the logged-in user already follows them. Follow state comes from a synchronous lookup in
 * the local database's follow table, keyed by the current uid and the listed user's uid. On each
 * bind, the follow button gets a DialogClickListener2 of type 4 and the whole row gets an
 * app.listeners.ClickHandler of type 3, both built from the holder or adapter and the bound user.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.util.List;

import app.callbacks2.SocialActions;
import app.listeners.DialogClickListener2;
import app.listeners.ClickHandler;
import app.model.LoginUserInfoFb;
import app.model2.UserFbData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NuevosUsuariosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public RequestManager glide;
    public List<UserFbData> items;
    /**
     * When this is null, every row shows the not-following style.
     */
    public final LoginUserInfoFb currentUser;
    public final Function1<UserFbData, Unit> clickListener;
    public SocialActions helper;
    public AppBaseDatos database;

    public NuevosUsuariosAdapter(Context context, RequestManager glide, List<UserFbData> items, LoginUserInfoFb currentUser, Function1<UserFbData, Unit> clickListener) {
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.currentUser = currentUser;
        this.clickListener = clickListener;
        this.helper = new SocialActions();
        this.database = AppBaseDatos.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow the rows' current order rather than the
        // users.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UsuarioViewHolder usuarioViewHolder = (UsuarioViewHolder) holder;
        UserFbData usuario = items.get(position);
        TextView labelNombre = (TextView) usuarioViewHolder.itemView.findViewById(R.id.tvNombre);
        if (labelNombre != null)
            labelNombre.setText(usuario.getNombreUsuario());
        glide.load(usuario.getUrlFoto()).transition(DrawableTransitionOptions.withCrossFade()).circleCrop()
                .into((ImageView) usuarioViewHolder.itemView.findViewById(R.id.ivPerfilUsuario));
        // Exactly one of the two styles is applied on every bind, so a reused row never keeps the
        // previous user's button look.
        if (usuarioViewHolder.isFollowing(usuario)) {
            usuarioViewHolder.showFollowing();
        } else {
            usuarioViewHolder.showNotFollowing();
        }
        usuarioViewHolder.itemView.findViewById(R.id.clSeguirUsuario).setOnClickListener(new DialogClickListener2(usuarioViewHolder, 4, usuario));
        // Row clicks go through the ClickHandler in the listeners package, not the one in this
        // package, and receive this adapter and the user.
        usuarioViewHolder.itemView.setOnClickListener(new ClickHandler(this, 3, usuario));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_nuevos_usuarios, parent, false);
        return new UsuarioViewHolder(view);
    }

    public final class UsuarioViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both constants are 0; onCreateViewHolder ignores viewType and always inflates the same
         * layout.
         */
        public static final int VIEW_TYPE = 0;
        public static final int viewType = 0;
        public final NuevosUsuariosAdapter adapter = NuevosUsuariosAdapter.this;

        public UsuarioViewHolder(View view) {
            super(view);
        }

        // Comprueba si el usuario logueado ya sigue a este usuario.
        public final boolean isFollowing(UserFbData objeto) {
            LoginUserInfoFb user = NuevosUsuariosAdapter.this.currentUser;
            if (user != null) {
                String uidUsuario = user.uid;
                // A non-null record for the pair of current uid and listed uid means following. A
                // missing record, a missing user or a null uid all give false.
                if (uidUsuario != null && NuevosUsuariosAdapter.this.database.followDao().find(uidUsuario, objeto.getUidusuario()) != null) {
                    return true;
                }
            }
            return false;
        }

        /////////////////////////////////// INTERFAZ INTERACTIVA ////////////////////////////////

        public final void showNotFollowing() {
            ((ConstraintLayout) this.itemView.findViewById(R.id.clSeguirUsuario))
                    .setBackground(ContextCompat.getDrawable(NuevosUsuariosAdapter.this.context, R.drawable.bg_white_roundedall_stroke_iron));
            ((TextView) this.itemView.findViewById(R.id.tvSeguirUsuario))
                    .setTextColor(ContextCompat.getColor(NuevosUsuariosAdapter.this.context, R.color.colorAccent));
            ((TextView) this.itemView.findViewById(R.id.tvSeguirUsuario))
                    .setText(NuevosUsuariosAdapter.this.context.getString(R.string.seguir));
        }

        /**
         * Sets the background, text colour and text together; the not-following method sets the
         * same three, so switching between the two styles leaves nothing stale.
         */
        public final void showFollowing() {
            ((ConstraintLayout) this.itemView.findViewById(R.id.clSeguirUsuario))
                    .setBackground(ContextCompat.getDrawable(NuevosUsuariosAdapter.this.context, R.drawable.bg_shape_accent_roundedall_radius20));
            ((TextView) this.itemView.findViewById(R.id.tvSeguirUsuario))
                    .setTextColor(ContextCompat.getColor(NuevosUsuariosAdapter.this.context, R.color.white));
            ((TextView) this.itemView.findViewById(R.id.tvSeguirUsuario))
                    .setText(NuevosUsuariosAdapter.this.context.getString(R.string.siguiendo));
        }
    }
}
