/*
 * Routes three unrelated clicks by type: 0 opens the action popup on a comment, 1 toggles a
 * memory's favorite in the home feed, and any other type passes a Studio to a Kotlin click
 * function. In the popup, the hide item is shown or retitled according to the viewer's uid and the
 * comment's visibility, and its choices go to ComentarioMenuListener. The favorite branch reads
 * and writes only the local favoriteLikeDao and the FavAnimButton state.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.memories.FavoriteLike;
import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;
import app.model2.MemoryItem;
import app.model2.Studio;
import app.ui.AppUtils;
import app.ui.adapter.StudioListAdapter;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.otros_componentes.FavAnimButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Target and item change type with it: a comment view holder
     * and a FacebookComment, a feed MemoriesHolder and a MemoryItem, or a Function1 and a Studio.
     */
    public final int type;
    public final Object target;
    public final Object item;

    public MultiActionClickListener(Object target, int type, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ComentariosAdapter.ComentarioViewHolder this$0 = (ComentariosAdapter.ComentarioViewHolder) target;
                FacebookComment objComentarioFB = (FacebookComment) item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(objComentarioFB, "$objComentarioFB");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                PopupMenu popup = new PopupMenu(this$0.adapter.context, view.findViewById(R.id.ivAccionesComentario));
                ComentariosAdapter adapter = this$0.adapter;
                popup.getMenuInflater().inflate(R.menu.acciones_comentario, popup.getMenu());
                // The opinion's author may hide other users' comments; two fixed accounts may hide any comment
                if (!Intrinsics.areEqual(objComentarioFB.getUidUsuarioAutorOpinion(), (adapter.currentUser != null ? adapter.currentUser.uid : null)) || Intrinsics.areEqual(objComentarioFB.getUidUsuarioComentario(), (adapter.currentUser != null ? adapter.currentUser.uid : null))) {
                    if (Intrinsics.areEqual((adapter.currentUser != null ? adapter.currentUser.uid : null), "gJzJPtXucaQ14ga2sZv10M94QYo2")) {
                        popup.getMenu().findItem(R.id.miOcultarComentario).setVisible(true);
                    } else if (Intrinsics.areEqual((adapter.currentUser != null ? adapter.currentUser.uid : null), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
                        popup.getMenu().findItem(R.id.miOcultarComentario).setVisible(true);
                    }
                } else {
                    popup.getMenu().findItem(R.id.miOcultarComentario).setVisible(true);
                }
                // A hidden comment reuses the same item with the show text, so one item both hides
                // and shows.
                if (!objComentarioFB.getVisible()) {
                    popup.getMenu().findItem(R.id.miOcultarComentario).setTitle(adapter.context.getString(R.string.mostrar_comentario));
                }
                popup.setOnMenuItemClickListener(new ComentarioMenuListener(adapter, objComentarioFB));
                try {
                    // Force the popup to show the item icons
                    Field mPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popup);
                    Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                    Log.e("Main", "Error showing menu icons.", e);
                } finally {
                    // The popup is shown in finally, so a failed reflection step loses only the
                    // icons.
                    popup.show();
                }
                return;
            }
            case 1: {
                HomeFeedAdapter.MemoriesHolder this$0 = (HomeFeedAdapter.MemoriesHolder) target;
                MemoryItem objMemoriasFB = (MemoryItem) item;
                int i = this$0.getItemViewType();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(objMemoriasFB, "$objMemoriasFB");
                String userId = objMemoriasFB.getUidusuario();
                String title = objMemoriasFB.getNombreElemento();
                // The favorite key is built by KeyBuilder.join from the memory owner's uid, the
                // element name and the element type that ConverterUtils derives from the memory.
                String ruta = KeyBuilder.join(userId, '|', title, '|', ConverterUtils.tipoElementoOf(objMemoriasFB, userId, "UIDUsuario", title, "NombreElemento", "TipoElemento"));
                try {
                    FavoriteLike favorite = this$0.adapter.database.favoriteLikeDao().findByPath(ruta);
                    // With no stored record, a new one is inserted only for a signed-in user, but
                    // the button turns Liked either way.
                    if (favorite == null) {
                        LoginUserInfoFb user = this$0.adapter.user;
                        String userUid = user != null ? user.uid : null;
                        if (userUid != null) {
                            FavoriteLike objFavoritoMeGusta = new FavoriteLike(0, ruta, userUid, true, false);
                            this$0.adapter.database.favoriteLikeDao().insertFavoriteLike(objFavoritoMeGusta);
                        }
                        FavAnimButton iconAdd = this$0.itemView.findViewById(R.id.ivAgregarFavorito);
                        Intrinsics.checkNotNullExpressionValue(iconAdd, "itemView.ivAgregarFavorito");
                        FavAnimButton.updateState(iconAdd, new FavAnimButton.UiState.Liked());
                    } else {
                        // An existing record has its favorite flag flipped and stored through
                        // updateFavorite, and the button is set to match.
                        boolean isFavorite = !favorite.favorite;
                        this$0.adapter.database.favoriteLikeDao().updateFavorite(ruta, isFavorite);
                        FavAnimButton favoriteIcon = this$0.itemView.findViewById(R.id.ivAgregarFavorito);
                        Intrinsics.checkNotNullExpressionValue(favoriteIcon, "itemView.ivAgregarFavorito");
                        FavAnimButton.updateState(favoriteIcon, isFavorite ? new FavAnimButton.UiState.Liked() : FavAnimButton.UiState.Unliked.INSTANCE);
                    }
                } catch (Exception anoExc) {
                    System.out.println(anoExc.getMessage());
                    Context context = this$0.adapter.context;
                    String string = context.getString(R.string.no_es_posible_este_momento);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_es_posible_este_momento)");
                    AppUtils.showToast(context, 1, string, 80, 1);
                }
                return;
            }
            default: {
                Function1 clickListener = (Function1) target;
                Studio objeto = (Studio) item;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                // The Studio is handed unchanged to the Kotlin click function.
                clickListener.invoke(objeto);
                return;
            }
        }
    }
}
