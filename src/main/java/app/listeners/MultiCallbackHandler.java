/*
 * Serves three callback roles from one class: a rewarded-ad listener that grants credits, a
 * LiveData observer, and an activity-result callback for picking a studio image. kind picks the
 * screen for the reward and observer roles, while the activity-result role always treats target as
 * the studio editor. Two observer branches mirror the listing observer: they build an adapter,
 * attach it and, for admin search, stop the load job and clear the loading widgets. The community
 * branch instead orders the messages, shows or hides up to three preview rows and binds the first
 * three into them. The image branch checks the picked file's size and keeps its URI only when the
 * file fits.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarEstudioFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chat.CommunityChatMessage;
import app.community.FechaServidorComparator;
import app.memories.UserProfile;
import app.model2.Studio;
import app.ui.list.ShortFilmAdapter;
import app.callbacks.RankingItemClickHandler;
import app.callbacks2.SocialActions;
import app.ui.adapter.AnimeInfoListAdapter;
import app.ui.AppUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * MultiCallbackHandler — LiveData observer,
 * activity-result callback and reward listener in one class.
 *   Reward listener: kind=2 MemoriasAnimeActivity, other kinds MemoriasPCActivity — adds credits.
 *   LiveData observer: kind=0 ListadoBuscarElementoAdminActivity, kind=1 RankingGeneralFragment,
 *   other kinds ComunidadFragment (recent message previews).
 *   Activity result: AgregarEstudioFragment image pick.
 */
public final class MultiCallbackHandler
        implements Observer, ActivityResultCallback, OnUserEarnedRewardListener {

    /**
     * kind selects the branch only in onUserEarnedReward and onChanged. onActivityResult ignores it and casts
     * target to its own fixed type.
     */
    public final int kind;
    /**
     * The screen or fragment that every role casts to; its class must match both kind and the role
     * this handler is registered for.
     */
    public final Object target;

    /**
     * Arguments come kind first, unlike the click handler, which takes owner first.
     */
    public MultiCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUserEarnedReward(RewardItem ad) {
        // Only 2 selects the anime memories screen; every other value, negative ones included, is
        // treated as the PC memories screen.
        switch (kind) {
            case 2: {
                MemoriasAnimeActivity activity = (MemoriasAnimeActivity) target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String uid = activity.obtenerUidUsuario();
                // Without a signed-in uid nothing is granted, and the earned reward is dropped
                // without notice.
                if (uid != null) {
                    SocialActions repo = activity.opinionRepositorioAux;
                    if (repo == null) {
                        // A repository field not yet set raises
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("repositorioAccionesVarias");
                        throw null;
                    }
                    // Each earned reward adds 2 credits to this uid through the screen's
                    // social-actions repository; the last argument is passed as null.
                    repo.addCredits(activity, uid, 2L, null);
                }
                return;
            }
            default: {
                MemoriasPCActivity activity = (MemoriasPCActivity) target;
                UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String uid = activity.obtenerUidUsuario();
                if (uid != null) {
                    SocialActions repo = activity.repositorioSecundario;
                    if (repo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorioAccionesVarias");
                        throw null;
                    }
                    // Same grant of 2 credits as the anime branch, taken from the PC screen's own
                    // repository field.
                    repo.addCredits(activity, uid, 2L, null);
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(Object result) {
        // kind 0 is the admin anime search, 1 is the short-film ranking, and any other value is
        // the community preview block.
        switch (kind) {
            case 0: {
                ListadoBuscarElementoAdminActivity activity = (ListadoBuscarElementoAdminActivity) target;
                ArrayList registros = (ArrayList) result;
                int listType = ListadoBuscarElementoAdminActivity.listType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RequestManager glide = Glide.with(activity);
                Intrinsics.checkNotNullExpressionValue(glide, "with(this@ListadoBuscarElementoAdminActivity)");
                Intrinsics.checkNotNullExpressionValue(registros, "registros");
                // Results are ordered with ElementNameComparator into a new list before display;
                // registros itself is not reordered.
                List sorted = CollectionsKt.sortedWith(registros, new ElementNameComparator<>());
                AnimeResultHandler handler = new AnimeResultHandler(activity);
                // Each emission replaces the anime adapter on the activity rather than adding to
                // the old one.
                activity.adapterBase = new AnimeInfoListAdapter(activity, glide, sorted, handler);
                ((RecyclerView) activity.getCachedView(R.id.rvSearchAdmin))
                        .setAdapter(activity.adapterBase);
                // The load job is cancelled only after the new adapter is attached.
                activity.job.cancel(null);
                ProgressBar pb = (ProgressBar) activity.getCachedView(R.id.pbSearchAdmin);
                Intrinsics.checkNotNullExpressionValue(pb, "pbSearchAdmin");
                activity.animateProgress(pb, false);
                ConstraintLayout cl = (ConstraintLayout) activity.getCachedView(R.id.clAlerta);
                Intrinsics.checkNotNullExpressionValue(cl, "clAlerta");
                activity.animateVisibility(cl, false);
                ((SwipeRefreshLayout) activity.getCachedView(R.id.swipeRefresh)).setRefreshing(false);
                activity.setFiltersEnabled(true);
                // Last step, once rows exist for the saved position to point to.
                activity.scrollToSavedPosition();
                return;
            }
            case 1: {
                RankingGeneralFragment fragment = (RankingGeneralFragment) target;
                ArrayList lstRegistros = (ArrayList) result;
                int stateNone = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context ctx1 = fragment.requireContext();
                RequestManager glide2 = Glide.with(fragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(glide2, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(lstRegistros, "registros");
                RankingItemClickHandler callback = new RankingItemClickHandler(fragment);
                // Rows keep the emitted order, and taps are routed back through the fragment-bound
                // RankingItemClickHandler.
                fragment.movieShortAdapter = new ShortFilmAdapter(ctx1, glide2, lstRegistros, callback);
                ((RecyclerView) fragment.findCachedView(R.id.rvListadoRanking))
                        .setAdapter(fragment.movieShortAdapter);
                // showResults completes the screen update after the adapter is in place.
                fragment.showResults();
                return;
            }
            default: {
                ComunidadFragment fragment = (ComunidadFragment) target;
                ArrayList lstRegistros = (ArrayList) result;
                int initialPage = ComunidadFragment.initialPage;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(lstRegistros, "registros");
                // Sorting with the comparator and then reversing puts the message the comparator
                // ranks last at index 0, so the loop below binds the first three of this reversed
                // order.
                List<CommunityChatMessage> mensajes =
                        CollectionsKt.reversed(CollectionsKt.sortedWith(lstRegistros, new FechaServidorComparator<>()));
                // show first-message preview
                ((ImageView) fragment.findCachedView(R.id.ivMensajePrevia1)).setVisibility(View.VISIBLE);
                ((TextView) fragment.findCachedView(R.id.tvMensajePrevia1)).setGravity(Gravity.START);
                // The count drives rows 2 and 3: size 1 hides both, size 2 shows row 2 and hides
                // row 3, size 3 shows both. For 0 or more than 3 messages their visibility is left
                // as it was, while row 1 was made visible above in every case.
                int size = mensajes.size();
                if (size != 1) {
                    if (size != 2) {
                        if (size == 3) {
                            // Visibility is tested on the ImageView alone, and its TextView is
                            // switched along with it.
                            View view = (ImageView) fragment.findCachedView(R.id.ivMensajePrevia2);
                            Intrinsics.checkNotNullExpressionValue(view, "ivMensajePrevia2");
                            // Only a row that is GONE is switched to VISIBLE. Rows already
                            // shown are left alone.
                            if (view.getVisibility() == View.GONE) {
                                ((ImageView) fragment.findCachedView(R.id.ivMensajePrevia2)).setVisibility(View.VISIBLE);
                                ((TextView) fragment.findCachedView(R.id.tvMensajePrevia2)).setVisibility(View.VISIBLE);
                            }
                            View view2 = (ImageView) fragment.findCachedView(R.id.ivMensajePrevia3);
                            Intrinsics.checkNotNullExpressionValue(view2, "ivMensajePrevia3");
                            if (view2.getVisibility() == View.GONE) {
                                ((ImageView) fragment.findCachedView(R.id.ivMensajePrevia3)).setVisibility(View.VISIBLE);
                                ((TextView) fragment.findCachedView(R.id.tvMensajePrevia3)).setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        View view = (ImageView) fragment.findCachedView(R.id.ivMensajePrevia2);
                        Intrinsics.checkNotNullExpressionValue(view, "ivMensajePrevia2");
                        if (view.getVisibility() == View.GONE) {
                            ((ImageView) fragment.findCachedView(R.id.ivMensajePrevia2)).setVisibility(View.VISIBLE);
                            ((TextView) fragment.findCachedView(R.id.tvMensajePrevia2)).setVisibility(View.VISIBLE);
                        }
                        ((ImageView) fragment.findCachedView(R.id.ivMensajePrevia3)).setVisibility(View.GONE);
                        ((TextView) fragment.findCachedView(R.id.tvMensajePrevia3)).setVisibility(View.GONE);
                    }
                } else {
                    ((ImageView) fragment.findCachedView(R.id.ivMensajePrevia2)).setVisibility(View.GONE);
                    ((TextView) fragment.findCachedView(R.id.tvMensajePrevia2)).setVisibility(View.GONE);
                    ((ImageView) fragment.findCachedView(R.id.ivMensajePrevia3)).setVisibility(View.GONE);
                    ((TextView) fragment.findCachedView(R.id.tvMensajePrevia3)).setVisibility(View.GONE);
                }
                // Walks the messages with a running index: indexes 0, 1 and 2 fill rows 1, 2 and
                // 3, and later messages are read but bound nowhere.
                Iterator iterator = mensajes.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index can only turn negative by wrapping past Integer.MAX_VALUE;
                    // throwIndexOverflow then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CommunityChatMessage objChat = (CommunityChatMessage) next;
                    if (index != 0) {
                        String mensajePrevia;
                        ImageView imagen;
                        TextView texto;
                        if (index == 1) {
                            String ruta = objChat.getUriFotoUsuario();
                            // previa_comentario is filled with the author's name and comment;
                            // bindUserAvatar then receives the photo URI, this text and the row's
                            // two views.
                            mensajePrevia = fragment.requireContext().getString(R.string.previa_comentario,
                                    objChat.getNombreUsuario(), objChat.getComentario());
                            Intrinsics.checkNotNullExpressionValue(mensajePrevia, "requireContext().getStri\u2026ario, objChat.comentario)");
                            imagen = (ImageView) fragment.findCachedView(R.id.ivMensajePrevia2);
                            Intrinsics.checkNotNullExpressionValue(imagen, "ivMensajePrevia2");
                            texto = (TextView) fragment.findCachedView(R.id.tvMensajePrevia2);
                            Intrinsics.checkNotNullExpressionValue(texto, "tvMensajePrevia2");
                            fragment.bindUserAvatar(ruta, mensajePrevia, imagen, texto);
                        } else if (index == 2) {
                            String ruta = objChat.getUriFotoUsuario();
                            mensajePrevia = fragment.requireContext().getString(R.string.previa_comentario,
                                    objChat.getNombreUsuario(), objChat.getComentario());
                            Intrinsics.checkNotNullExpressionValue(mensajePrevia, "requireContext().getStri\u2026ario, objChat.comentario)");
                            imagen = (ImageView) fragment.findCachedView(R.id.ivMensajePrevia3);
                            Intrinsics.checkNotNullExpressionValue(imagen, "ivMensajePrevia3");
                            texto = (TextView) fragment.findCachedView(R.id.tvMensajePrevia3);
                            Intrinsics.checkNotNullExpressionValue(texto, "tvMensajePrevia3");
                            fragment.bindUserAvatar(ruta, mensajePrevia, imagen, texto);
                        }
                    } else {
                        String ruta = objChat.getUriFotoUsuario();
                        String mensajePrevia = fragment.requireContext().getString(R.string.previa_comentario,
                                objChat.getNombreUsuario(), objChat.getComentario());
                        Intrinsics.checkNotNullExpressionValue(mensajePrevia, "requireContext().getStri\u2026ario, objChat.comentario)");
                        ImageView imagen = (ImageView) fragment.findCachedView(R.id.ivMensajePrevia1);
                        Intrinsics.checkNotNullExpressionValue(imagen, "ivMensajePrevia1");
                        TextView texto = (TextView) fragment.findCachedView(R.id.tvMensajePrevia1);
                        Intrinsics.checkNotNullExpressionValue(texto, "tvMensajePrevia1");
                        fragment.bindUserAvatar(ruta, mensajePrevia, imagen, texto);
                    }
                    // Example with four messages: indexes 0 to 2 bind rows 1 to 3, and index 3
                    // matches neither inner case, so nothing changes for it.
                    index = nextIndex;
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // image picker result
        AgregarEstudioFragment fragment = (AgregarEstudioFragment) target;
        ActivityResult result2 = (ActivityResult) result;
        Studio estudioFB = AgregarEstudioFragment.estudioFB;
        Intent data;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result2, "result");
        // Any result other than RESULT_OK, or RESULT_OK without an Intent, leaves the fragment
        // untouched.
        if (result2.getResultCode() == Activity.RESULT_OK && (data = result2.getData()) != null) {
            // For request code 0 the returned Intent is not read further: the fragment reloads its
            // data, sets modo to 2 and clears conservarFoto.
            if (fragment.codigoSolicitud == 0) {
                // updating existing photo
                fragment.cargarDatos();
                fragment.modo = 2;
                fragment.conservarFoto = false;
            } else {
                // A null URI in the returned Intent ends the handler with nothing changed.
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        // keeps the IOException handler reachable for javac
                        if (false) {
                            throw (IOException) null;
                        }
                        TextView tvPeso = (TextView) fragment.vista(R.id.tvPesoImagen);
                        // The size label and the preview image are updated before the size test,
                        // so a file that fails the test is still previewed.
                        tvPeso.setText(fragment.getString(R.string.peso_mas_kb,
                                AppUtils.getFileSizeKb(fragment.requireContext(), uri)));
                        RequestManager glideRequests = Glide.with(fragment);
                        glideRequests.load(uri).transition(DrawableTransitionOptions.withCrossFade())
                                .placeholder(R.drawable.ic_default_studio_image)
                                .into((ImageView) fragment.vista(R.id.ivEstudio));
                        // The URI is kept, with conservarFoto set to true, only when
                        // isFileSizeWithin passes with the limit 100. Otherwise a toast is shown
                        // and the flag is cleared, and uriImagen keeps its previous value.
                        if (AppUtils.isFileSizeWithin(fragment.requireContext(), uri, 100)) {
                            fragment.uriImagen = uri;
                            fragment.conservarFoto = true;
                        } else {
                            Context context = fragment.requireContext();
                            String mensaje = fragment.getString(R.string.titulo_tamayo_imagen_muy_grande);
                            Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.titul\u2026tamayo_imagen_muy_grande)");
                            AppUtils.showCustomToast(context, 1, mensaje, 80, 0);
                            fragment.conservarFoto = false;
                        }
                    } catch (IOException e) {
                        // A caught IOException is printed and swallowed; any fields the steps
                        // after the failing one would have set keep their earlier values.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
