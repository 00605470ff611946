/*
 * Handles clicks for three kinds of RecyclerView rows, choosing what to do from the kind code
 * given at construction along with the row's view holder and its data object. Kind 0 treats the
 * holder as a comment row and opens the comment author's public profile unless that author is the
 * signed-in user. Kind 1 builds a popup action menu for a memory row. Any other kind opens the
 * studio detail screen. The detail screens get their subject through static fields set just before
 * startActivity, so those assignments must come before the launch.
 */
package app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;
import app.model2.MemoryItem;
import app.model2.Studio;
import app.ui.adapter.StudioListAdapter;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a comment, 1 for the memory menu, anything else for a
     * studio. Holder and data must be the types that branch casts them to, or onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ComentariosAdapter.ComentarioViewHolder holder = (ComentariosAdapter.ComentarioViewHolder) this.holder;
                FacebookComment objComentarioFB = (FacebookComment) data;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(objComentarioFB, "$objComentarioFB");
                LoginUserInfoFb currentUser = holder.outer.currentUser;
                // Works for a signed-out user: a null current user gives null, which differs from
                // any non-null author uid, so the profile still opens. When both values are null,
                // nothing opens.
                if (!Intrinsics.areEqual(currentUser != null ? currentUser.uid : null, objComentarioFB.getUidUsuarioComentario())) {
                    // The profile screen reads its target uid from this static field, so it is set
                    // before the activity starts.
                    DetallePerfilPublicoUsuarioActivity.perfilUid = objComentarioFB.getUidUsuarioComentario();
                    holder.outer.context.startActivity(new Intent(holder.outer.context, DetallePerfilPublicoUsuarioActivity.class));
                }
                return;
            case 1:
                HomeFeedAdapter.MemoriesHolder holder1 = (HomeFeedAdapter.MemoriesHolder) this.holder;
                MemoryItem objMemoriasFB = (MemoryItem) this.data;
                int l = holder1.getItemViewType();

                Intrinsics.checkNotNullParameter(holder1, "this$0");
                Intrinsics.checkNotNullParameter(objMemoriasFB, "$objMemoriasFB");
                View itemView = view;
                Intrinsics.checkNotNullExpressionValue(itemView, "it");
                // The popup anchors to the info icon inside the clicked row view, using the
                // adapter's context.
                PopupMenu menu_acciones = new PopupMenu(holder1.fragment.context, itemView.findViewById(R.id.ivInfoImagen));
                HomeFeedAdapter adapter = holder1.fragment;
                menu_acciones.getMenuInflater().inflate(R.menu.acciones_memoria_comunidad, menu_acciones.getMenu());

                boolean hidden = true;
                // The memory's owner and two fixed accounts may hide it
                if (!Intrinsics.areEqual(objMemoriasFB.getUidusuario(), adapter.user != null ? adapter.user.uid : null)) {
                    LoginUserInfoFb k = adapter.user;
                    if (!Intrinsics.areEqual(k != null ? k.uid : null, "gJzJPtXucaQ14ga2sZv10M94QYo2")) {
                        LoginUserInfoFb k2 = adapter.user;
                        if (Intrinsics.areEqual(k2 != null ? k2.uid : null, "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
                            menu_acciones.getMenu().findItem(R.id.miOcultarMemoria).setVisible(true);
                        }
                    } else {
                        menu_acciones.getMenu().findItem(R.id.miOcultarMemoria).setVisible(true);
                    }
                } else {
                    menu_acciones.getMenu().findItem(R.id.miOcultarMemoria).setVisible(true);
                }

                // Only a memory already marked hidden gets its hide item retitled to the
                // show-memory string; a visible memory keeps the title from the menu resource.
                if (!objMemoriasFB.getOculta()) {
                    hidden = false;
                }
                if (hidden) {
                    menu_acciones.getMenu().findItem(R.id.miOcultarMemoria).setTitle(adapter.context.getString(R.string.mostrar_memoria));
                }
                // Menu item choices go to MemoryPopupMenuListener, which receives the holder, the
                // memory and the adapter.
                menu_acciones.setOnMenuItemClickListener(new MemoryPopupMenuListener(holder1, objMemoriasFB, adapter));
                // Force the popup menu to show item icons
                try {
                    // Reads PopupMenu's private mPopup field and calls setForceShowIcon on it by
                    // reflection. If the field or method is absent, the exception is logged and
                    // the menu still shows, just without icons.
                    Field fMenuPopupHelper = PopupMenu.class.getDeclaredField("mPopup");
                    fMenuPopupHelper.setAccessible(true);
                    Object menuPopupHelper = fMenuPopupHelper.get(menu_acciones);
                    Method m_menuPopupHelper = menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
                    m_menuPopupHelper.invoke(menuPopupHelper, Boolean.TRUE);

                } catch (Exception e) {
                    Log.e("Main", "Error showing menu icons.", e);

                } finally {

                    // Showing the menu in finally makes it appear whether or not the icon
                    // reflection succeeded.
                    menu_acciones.show();
                }

                return;
            default:
                StudioListAdapter.StudioViewHolder studioViewHolder = (StudioListAdapter.StudioViewHolder) this.holder;
                Studio objeto = (Studio) data;

                Intrinsics.checkNotNullParameter(studioViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");

                // Load mode 1 and the studio object reach DetalleEstudioActivity through its
                // static fields, so both are set before the launch.
                DetalleEstudioActivity.modoCarga = 1;
                DetalleEstudioActivity.estudio = objeto;
                studioViewHolder.outer.context.startActivity(new Intent(studioViewHolder.outer.context, DetalleEstudioActivity.class));

                return;
        }
    }

    public ActionClickListener2(RecyclerView.ViewHolder holder, Object data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }
}
