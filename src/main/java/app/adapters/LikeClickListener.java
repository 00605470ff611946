/*
 * Handles clicks for three screens, chosen by kind. Kind 0 toggles a like on a memory item: it
 * looks up a local FavoriteLike row by an owner|name|type key, inserts a row on the first click or
 * flips and updates the stored flag on later ones, sets the heart button and like count on the
 * row, and finally calls SocialActions.toggleLike with the item and current user. Kind 1 hands a
 * manga to a Kotlin callback; any other kind picks the winter season on the postulation screen and
 * hides its bottom sheet.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.otros_componentes.LikeAnimButton;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import app.callbacks2.SocialActions;
import app.memories.FavoriteLike;
import app.memories.FavoriteLikeDao;
import app.model.LoginUserInfoFb;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import app.ui.adapter.MangaListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ConverterUtils;

public final class LikeClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 like toggle, 1 manga callback, anything else season picker;
     * target and payload must have the types that branch casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public LikeClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MemoryItem objMemoriasFB;
                HomeFeedAdapter.MemoriesHolder self = (HomeFeedAdapter.MemoriesHolder) this.target;
                objMemoriasFB = (MemoryItem) this.payload;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(objMemoriasFB, "$objMemoriasFB");

                String UIDUsuario = objMemoriasFB.getUidusuario();
                String NombreElemento = objMemoriasFB.getNombreElemento();
                // The lookup key has the form owner|name|type, e.g. owner "u1", name "A" and type
                // "T" give "u1|A|T". The insert and update below rebuild the key from the getters,
                // so tipoElementoOf must give the same type string for this lookup to find those
                // rows.
                String compositeId = UIDUsuario + '|' + NombreElemento + '|' +
                        ConverterUtils.tipoElementoOf(objMemoriasFB,
                                UIDUsuario,
                                "UIDUsuario",
                                NombreElemento,
                                "NombreElemento",
                                "TipoElemento");

                String compositeKey = compositeId;

                boolean currentValue = false;
                // The DAO is called directly on the click thread; null means no row is stored for
                // this key yet, which takes the insert branch.
                FavoriteLike currentLike = self.adapter.database
                        .favoriteLikeDao()
                        .findByPath(compositeKey);
                try {
                    if (currentLike == null) {

                        // Without a user or uid nothing is stored and the row is not changed, yet
                        // the SocialActions call after the try block still runs.
                        LoginUserInfoFb usuario = self.adapter.user;
                        if (usuario != null) {
                            String str = usuario.uid;

                            if (str != null) {
                                String userId = str;
                                String elementOwner = objMemoriasFB.getUidusuario();
                                String elementName = objMemoriasFB.getNombreElemento();
                                String elementType = objMemoriasFB.getTipoElemento();
                                Intrinsics.checkNotNullParameter(elementOwner, "UIDUsuario");
                                Intrinsics.checkNotNullParameter(elementName, "NombreElemento");
                                Intrinsics.checkNotNullParameter(elementType, "TipoElemento");
                                String likeKey = elementOwner + '|' + elementName + '|' + elementType;

                                // The first click on an item always counts as a like: a row is
                                // inserted, the button shows Liked and the count rises by one.
                                FavoriteLike like = new FavoriteLike(
                                        0,
                                        likeKey,
                                        userId,
                                        false,
                                        true
                                );

                                self.adapter.database
                                        .favoriteLikeDao()
                                        .insertFavoriteLike(like);

                                LikeAnimButton likeButton = self.itemView.findViewById(
                                        R.id.ivMeGusta);
                                Intrinsics.checkNotNullExpressionValue(likeButton, "itemView.ivMeGusta");
                                LikeAnimButton.updateState(likeButton, new LikeAnimButton.UiState.Liked());

                                // The count is changed on the model itself and then pushed to the
                                // row's counter view through setLikeCount.
                                objMemoriasFB.setMeGusta(objMemoriasFB.getMeGusta() + 1);

                                int likeCount = objMemoriasFB.getMeGusta();
                                Context context = self.adapter.context;
                                self.setLikeCount(context, likeCount);
                            }
                        }
                    } else {

                        // Later clicks flip the stored flag, so liked becomes unliked and back,
                        // and write it under the key rebuilt from the item.
                        currentValue = currentLike.liked;
                        currentValue = !currentValue;

                        currentLike.liked = currentValue;

                        FavoriteLikeDao favoriteDao = self.adapter.database.favoriteLikeDao();
                        currentValue = currentLike.liked;
                        String UIDUsuario1 = objMemoriasFB.getUidusuario();
                        String NombreElemento1 = objMemoriasFB.getNombreElemento();
                        String TipoElemento1 = objMemoriasFB.getTipoElemento();
                        Intrinsics.checkNotNullParameter(UIDUsuario1, "UIDUsuario");
                        Intrinsics.checkNotNullParameter(NombreElemento1, "NombreElemento");
                        Intrinsics.checkNotNullParameter(TipoElemento1, "TipoElemento");
                        String likeKey = UIDUsuario1 + '|' + NombreElemento1 + '|' + TipoElemento1;

                        int result = favoriteDao.updateFavorite(
                                likeKey,
                                currentValue
                        );

                        // A result of 0 leaves the button and count as they were.
                        if (result != 0) {

                            // Example: 5 likes become 6 when the flag turns true; clicking again
                            // turns it false and brings the count back to 5.
                            if (currentLike.liked) {

                                LikeAnimButton button = self.itemView.findViewById(
                                        R.id.ivMeGusta);
                                Intrinsics.checkNotNullExpressionValue(button, "itemView.ivMeGusta");
                                LikeAnimButton.updateState(button, new LikeAnimButton.UiState.Liked());
                                objMemoriasFB.setMeGusta(objMemoriasFB.getMeGusta() + 1);
                            } else {

                                LikeAnimButton button = self.itemView.findViewById(
                                        R.id.ivMeGusta);
                                Intrinsics.checkNotNullExpressionValue(button, "itemView.ivMeGusta");

                                LikeAnimButton.updateState(button, LikeAnimButton.UiState.Unliked.INSTANCE);

                                objMemoriasFB.setMeGusta(objMemoriasFB.getMeGusta() - 1);
                            }

                            int count = objMemoriasFB.getMeGusta();
                            Context context = self.adapter.context;
                            self.setLikeCount(context, count);
                        }
                    }

                } catch (Exception e) {

                    // Any exception from the database or UI steps is printed and shown as a toast,
                    // not rethrown, so the SocialActions call below still runs.
                    String mensaje = e.getMessage();
                    System.out.println(mensaje);
                    Context context = self.adapter.context;
                    String text = context.getString(R.string.no_es_posible_este_momento);
                    Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…_es_posible_este_momento)");
                    String toastText = text;
                    AppUtils.showCustomToast(context, 1, toastText, 80, 1);
                }

                // Runs on every kind 0 click, whether a row was inserted, flipped, skipped for
                // lack of a user or failed, with the item whose count may already have changed.
                SocialActions accionesMemoriasFB = new SocialActions();

                ((SocialActions) accionesMemoriasFB).toggleLike(objMemoriasFB, self.adapter.user);
                break;
            }
            case 1: {
                // Only forwards the manga to the callback held in target.
                Function1 clickListener2 = (Function1) this.target;
                MangaFb objeto = (MangaFb) this.payload;
                int viewType = MangaListAdapter.MangaViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(clickListener2, "$clickListener");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                clickListener2.invoke(objeto);
                break;
            }
            default: {
                // Any kind other than 0 and 1 lands here: target must be the postulation activity
                // and payload its bottom sheet.
                PostulateWaifuActivity self = (PostulateWaifuActivity) this.target;
                Dialog dialog = (BottomSheetDialog) this.payload;
                String pendingWaifuKey = PostulateWaifuActivity.pendingWaifuKey;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String t_seleccionada = self.getString(R.string.invierno_caps);
                Intrinsics.checkNotNullExpressionValue(t_seleccionada, "getString(R.string.invierno_caps)");
                self.setSeasonSelection(t_seleccionada, 1);
                // hide() keeps the dialog object so it can be shown again, unlike dismiss().
                dialog.hide();
                break;
            }
        }
    }
}
