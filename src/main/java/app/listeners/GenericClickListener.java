/*
 * A click listener whose constructor stores a kind code and two objects. onClick casts the objects
 * according to kind and runs one action: choosing a purchase type, joining selected genres into a
 * field, an order action, toggling a favorite in the local database, following or unfollowing a
 * user, a manga callback, choosing an element type, or opening a phrase detail dialog. Kind 7
 * builds that dialog and attaches a new listener of kind 8 to its link. Any kind outside 0 to 7
 * runs the default branch, which navigates from the view that was first clicked and dismisses the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.otros_componentes.FavAnimButton;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import java.util.ArrayList;

import app.adapters.FlexboxAdapter;
import app.adapters.PublicItemsAdapter;
import app.adapters.UserSearchAdapter;
import app.memories.FavoriteLike;
import app.memories.Follow;
import app.memories.FormState;
import app.model.GenreContent;
import app.model.LoginUserInfoFb;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.OrderRequest;
import app.model2.UserFbData;
import app.model2.UserNotificationData;
import app.orders.ui.OrdersAdapter;
import app.ui.AppUtils;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

public final class GenericClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and, like first and second, is fixed at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public GenericClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0 -> ((HistorialComprasFragment) first).seleccionarTipoCompra("Premium", (BottomSheetDialog) second);
            case 1 -> {
                AgregarAnimeFragment fragment = (AgregarAnimeFragment) first;
                Dialog dialog = (BottomSheetDialog) second;
                // Selected genres joined with " · "
                String generos = "";
                // Walks the shared list from FlexboxAdapter and keeps only the selected genres.
                // The first one starts the string and later ones follow the separator, so "Acción"
                // and "Drama" give "Acción · Drama", and no selection leaves the field empty.
                for (GenreContent genero : (ArrayList<GenreContent>) FlexboxAdapter.getPublicItems()) {
                    if (genero.selected) {
                        if (generos.isEmpty()) {
                            generos = genero.description;
                            continue;
                        }
                        generos = generos + " \u00b7 " + genero.description;
                    }
                }
                ((TextInputEditText) fragment.findCachedView(R.id.tietContenido)).setText(generos);
                dialog.hide();
            }
            case 2 -> ((OrdersAdapter) first).onAccion.invoke(2, (OrderRequest) second);
            case 3 -> {
                PublicItemsAdapter.PublicItemViewHolder holder = (PublicItemsAdapter.PublicItemViewHolder) first;
                MemoryItem memoria = (MemoryItem) second;
                String uidusuario = memoria.getUidusuario();
                String nombreElemento = memoria.getNombreElemento();
                // Favorite key: uid|nombre|tipo
                String clave = uidusuario + '|' + nombreElemento + '|'
                        + ConverterUtils.tipoElementoOf(memoria, uidusuario, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento");
                try {
                    FavoriteLike favorito = holder.this$0.database.favoriteLikeDao().findByPath(clave);
                    FavAnimButton button;
                    FavAnimButton.UiState estado;
                    // When no row is stored, a new favorite is inserted only if a session user
                    // with a uid exists. Otherwise nothing is saved and the button is set to
                    // Unliked.
                    if (favorito == null) {
                        PublicItemsAdapter adapter = holder.this$0;
                        LoginUserInfoFb usuario = adapter.usuario;
                        boolean guardado = false;
                        if (usuario != null) {
                            String uid = usuario.uid;
                            if (uid != null) {
                                FavoriteLike nuevo = new FavoriteLike(0, clave, uid, true, false);
                                adapter.database.favoriteLikeDao().insertFavoriteLike(nuevo);
                                guardado = true;
                            }
                        }
                        button = (FavAnimButton) holder.itemView.findViewById(R.id.ivAgregarFavorito);
                        estado = guardado ? new FavAnimButton.UiState.Liked() : FavAnimButton.UiState.Unliked.INSTANCE;
                    } else {
                        // When a row is stored, its favorite flag is inverted and the button
                        // follows the new value, so two taps bring it back to where it started.
                        boolean activo = !favorito.favorite;
                        holder.this$0.database.favoriteLikeDao().updateFavorite(clave, activo);
                        button = (FavAnimButton) holder.itemView.findViewById(R.id.ivAgregarFavorito);
                        estado = activo ? new FavAnimButton.UiState.Liked() : FavAnimButton.UiState.Unliked.INSTANCE;
                    }
                    FavAnimButton.updateState(button, estado);
                } catch (Exception e1) {
                    String message = e1.getMessage();
                    System.out.println((Object) message);
                    Context context = holder.this$0.context;
                    String string = context.getString(R.string.no_es_posible_este_momento);
                    AppUtils.showCustomToast(context, 1, string, 80, 1);
                }
            }
            case 4 -> {
                UserSearchAdapter.UserViewHolder holder = (UserSearchAdapter.UserViewHolder) first;
                UserFbData usuarioBuscado = (UserFbData) second;
                UserSearchAdapter adapter = holder.adapter;
                LoginUserInfoFb usuario = adapter.userSession;
                // Without a session user that has a uid, the click does nothing.
                if (usuario != null) {
                    String uid = usuario.uid;
                    if (uid != null) {
                        try {
                            UserNotificationData datos = new UserNotificationData(usuarioBuscado.getUidusuario(),
                                    usuarioBuscado.getNombreUsuario(), usuarioBuscado.getUrlFoto());
                            // The remote follow call runs before the local check, for both
                            // following and unfollowing. The local follow table then decides which
                            // way the button changes.
                            adapter.helper.followUser(adapter.userSession, datos, System.currentTimeMillis(), null);
                            if (holder.isFollowing(usuarioBuscado)) {
                                // When unfollowing, the button goes back to the follow state only
                                // if exactly one row was deleted. When following, the following
                                // state shows only if the insert returns a nonzero row id.
                                if (adapter.database.followDao().delete(uid, usuarioBuscado.getUidusuario()) == 1) {
                                    holder.showFollowButton();
                                }
                            } else if (adapter.database.followDao().insertFollow(new Follow(0, uid, usuarioBuscado.getUidusuario())) != 0L) {
                                holder.showFollowingState();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            Context context = adapter.context;
                            String string = context.getString(R.string.error_seguir_usuario);
                            AppUtils.showCustomToast(context, 1, string, 80, 1);
                        }
                    }
                }
            }
            case 5 -> ((Function1) first).invoke((MangaFb) second);
            case 6 -> ((RealizarPedidoActivity) first).seleccionarTipoElemento(view, (BottomSheetDialog) second);
            case 7 -> {
                MemoriasFragment fragment = (MemoriasFragment) first;
                FormState frase = (FormState) second;
                // Builds a cancelable detail dialog for the phrase. status loads as the horizontal
                // image, year as the circle-cropped vertical image, studio as the title and
                // subtitle as the message.
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.modal_detalle_frase);
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        // The window background is cleared, so only the layout's own background
                        // shows.
                        decorView.setBackgroundResource(android.R.color.transparent);
                    }
                }
                Glide.with(fragment.requireContext()).load(frase.status).placeholder(R.drawable.fondo_por_defecto)
                        .into((ShapeableImageView) dialog.findViewById(R.id.ivImagenHorizontalMDFA));
                Glide.with(fragment.requireContext()).load(frase.year).transition(DrawableTransitionOptions.withCrossFade()).placeholder(2131231279).circleCrop()
                        .into((ImageView) dialog.findViewById(R.id.ivImagenVerticalMDFA));
                ((TextView) dialog.findViewById(R.id.tvTituloMDFA)).setText(frase.studio);
                // The character line is shown only for a non-empty genre, and the context line
                // only for a filter that is not null and not empty. Otherwise both keep the
                // visibility the layout gives them.
                if (frase.genre.length() > 0) {
                    ((TextView) dialog.findViewById(R.id.tvPersonajeMDFA)).setText(frase.genre);
                    ((TextView) dialog.findViewById(R.id.tvPersonajeMDFA)).setVisibility(View.VISIBLE);
                }
                ((TextView) dialog.findViewById(R.id.tvMensajeMDFA)).setText(frase.subtitle);
                String contexto = frase.filter;
                if (contexto != null && contexto.length() != 0) {
                    ((TextView) dialog.findViewById(R.id.tvContextoMDFA)).setText(frase.filter);
                    ((TextView) dialog.findViewById(R.id.tvContextoMDFA)).setVisibility(View.VISIBLE);
                }
                ((ConstraintLayout) dialog.findViewById(R.id.clIrFrasesAnimeMDFA))
                        .setOnClickListener(new GenericClickListener(view, 8, dialog));
                // The link listener built just above carries the clicked view and this dialog, so
                // kind 8 can navigate from that view and then dismiss the dialog.
                dialog.show();
            }
            default -> {
                View origen = (View) first;
                Dialog dialog = (Dialog) second;
                // Reached as kind 8 from the phrase dialog's link. The navigation controller comes
                // from the view that opened the dialog, and the dialog is dismissed only after
                // navigate returns.
                Navigation.findNavController(origen).navigate(R.id.listadoFrases_dest, null, null);
                dialog.dismiss();
            }
        }
    }
}
