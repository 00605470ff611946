/*
 * Dispatches community-list events: invoke receives an event number and a MemoryItem that may be
 * null, acts on them and returns Unit.INSTANCE whenever it completes. Events 1 to 4 act on the
 * item and do nothing when it is null. Events 5 to 8 ignore it, and any other number does nothing.
 * Data reaches the next screens through static fields set on their classes just before navigating,
 * since each navigate call here passes null arguments. Events 6 and 7 instead carry a readOnly
 * flag inside ComunidadToRankingAnimesAnyoDirections.
 */
package app.community;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.util.Objects;

import app.model2.MemoryItem;
import app.ui.AppUtils;
import androidx.navigation.NavController;
import oe.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComunidadEventHandler extends Lambda implements Function2 {

    public final ComunidadFragment fragment;

    public ComunidadEventHandler(ComunidadFragment fragment) {
        // Passing 2 to the Kotlin Lambda base records that this function takes two arguments.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The first argument must be a Number or the cast throws ClassCastException; the cast of
        // the second to MemoryItem lets null through, which the item-based events check for.
        int evento = ((Number) obj1).intValue();
        final MemoryItem memoria = (MemoryItem) obj2;
        switch (evento) {
            case 1:
                // Opens the memory's detail screen. Because navigate gets no Bundle, the item
                // travels only through the static DetalleMemoriasComunidadActivity.elemento, and
                // both hide flags are reset to false so a true left by an earlier caller does not
                // carry over.
                if (memoria != null) {
                    ComunidadFragment fragment = this.fragment;
                    int initialPage = ComunidadFragment.initialPage;
                    Objects.requireNonNull(fragment);
                    DetalleMemoriasComunidadActivity.hideLikeButton = false;
                    DetalleMemoriasComunidadActivity.hideFavoriteButton = false;
                    DetalleMemoriasComunidadActivity.elemento = memoria;
                    // The RecyclerView serves only to find the NavController that hosts the
                    // community list; findNavController throws IllegalStateException if the view
                    // has none.
                    RecyclerView recyclerView = (RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMemoriasComunidad");
                    Navigation.findNavController(recyclerView).navigate(R.id.detalleMemoriaComunidad_dest, null, null);
                    break;
                }
                break;
            case 2:
                // Event 2 splits on the item's type: an item of type "Publicidad" opens its urlweb
                // through an ACTION_VIEW intent, and any other type prepares an email instead.
                if (memoria != null) {
                    androidx.fragment.app.o_2 fragment = this.fragment;
                    if (Intrinsics.areEqual(memoria.getTipoElemento(), "Publicidad")) {
                        // Any exception from parsing or starting the intent, such as no installed
                        // app handling the URI, is caught and logged under the tag "Publicidad",
                        // with a null message logged as an empty string.
                        try {
                            Context context = fragment.g0();
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(memoria.getUrlweb()));
                            ContextCompat.startActivity(context, intent, null);
                            Unit unit = Unit.INSTANCE;
                            break;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            Log.e("Publicidad", message == null ? "" : message);
                            break;
                        }
                    } else {
                        int initialPage = ComunidadFragment.initialPage;
                        Objects.requireNonNull(fragment);
                        String urlweb = memoria.getUrlweb();
                        // The email is attempted only when urlweb is non-null, and urlweb is
                        // handed to AppUtils.sendEmail together with the
                        // correo_asunto_solicitud_adiminstrador and texto_correo_reclutamiento
                        // strings.
                        if (urlweb != null) {
                            Context context = fragment.g0();
                            String asunto = fragment.g0().getString(R.string.correo_asunto_solicitud_adiminstrador);
                            Intrinsics.checkNotNullExpressionValue(asunto, "requireContext().getStri\u2026_solicitud_adiminstrador)");
                            String texto = fragment.g0().getString(R.string.texto_correo_reclutamiento);
                            Intrinsics.checkNotNullExpressionValue(texto, "requireContext().getStri\u2026xto_correo_reclutamiento)");
                            AppUtils.sendEmail(context, urlweb, asunto, texto);
                        }
                        break;
                    }
                }
                break;
            case 3:
                // Opens the detail screen of the element the memory refers to, chosen by
                // tipoElemento. Every branch stores nombreElemento as the element id, and any type
                // other than the four listed does nothing.
                if (memoria != null) {
                    ComunidadFragment fragment = this.fragment;
                    int initialPage = ComunidadFragment.initialPage;
                    Objects.requireNonNull(fragment);
                    switch (memoria.getTipoElemento()) {
                        case "Anime":
                            DetalleAnimeActivity.origen = 1;
                            DetalleAnimeActivity.animeId = memoria.getNombreElemento();
                            Navigation.findNavController((RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad)).navigate(R.id.detalleAnime_dest, null, null);
                            break;
                        case "Corto":
                        // "Corto" and "Película" share one destination; difPC receives the exact
                        // type string so the two stay distinguishable.
                        case "Película":
                            DetallePeliculaCortoActivity.modo = 2;
                            String tipoElemento = memoria.getTipoElemento();
                            Intrinsics.checkNotNullParameter(tipoElemento, "<set-?>");
                            DetallePeliculaCortoActivity.difPC = tipoElemento;
                            DetallePeliculaCortoActivity.idElemento = memoria.getNombreElemento();
                            Navigation.findNavController((RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad)).navigate(R.id.detallePeliculaCorto_dest, null, null);
                            break;
                        case "Manga":
                            DetalleMangaActivity.modoCarga = 2;
                            DetalleMangaActivity.idMangaRemoto = memoria.getNombreElemento();
                            Navigation.findNavController((RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad)).navigate(R.id.detalleManga_dest, null, null);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 4:
                // listType is 17 for "Anime", 18 for "Manga" and 19 for anything else, so a
                // "Película" item gives 19; it is set before the Intent for
                // ListadoBuscarElementoMemoriasActivity is handed to p0.
                if (memoria != null) {
                    androidx.fragment.app.o_2 fragment = this.fragment;
                    int initialPage = ComunidadFragment.initialPage;
                    Objects.requireNonNull(fragment);
                    String tipoElemento3 = memoria.getTipoElemento();
                    ListadoBuscarElementoMemoriasActivity.listType = Intrinsics.areEqual(tipoElemento3, "Anime") ? 17 : Intrinsics.areEqual(tipoElemento3, "Manga") ? 18 : 19;
                    fragment.p0(new Intent(fragment.g0(), ListadoBuscarElementoMemoriasActivity.class));
                    break;
                }
                break;
            // Event 5 delegates entirely to openRankingScreen on the fragment.
            case 5: {
                ComunidadFragment fragment = this.fragment;
                int initialPage = ComunidadFragment.initialPage;
                fragment.openRankingScreen();
                break;
            }
            // Events 6 and 7 differ only in the readOnly flag, false here and true for 7. Both use
            // the fragment's navController field: if it is unset, Kotlin's lateinit check throws
            // UninitializedPropertyAccessException naming navController, so the throw null after
            // it is never reached.
            case 6: {
                ComunidadFragment fragment = this.fragment;
                int initialPage = ComunidadFragment.initialPage;
                Objects.requireNonNull(fragment);
                ComunidadToRankingAnimesAnyoDirections toRankingAction = new ComunidadToRankingAnimesAnyoDirections(false);
                NavController navController = fragment.navController;
                if (navController != null) {
                    navController.navigate(toRankingAction);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            case 7: {
                ComunidadFragment fragment = this.fragment;
                int initialPage = ComunidadFragment.initialPage;
                fragment.getClass();
                ComunidadToRankingAnimesAnyoDirections toRankingAction = new ComunidadToRankingAnimesAnyoDirections(true);
                NavController navController = fragment.navController;
                if (navController != null) {
                    navController.navigate(toRankingAction);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
            // Event 8 opens listadosAnimesPorTemporada_dest through the list's NavController,
            // again without arguments.
            case 8: {
                ComunidadFragment fragment = this.fragment;
                int initialPage = ComunidadFragment.initialPage;
                RecyclerView recyclerView = (RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMemoriasComunidad");
                Navigation.findNavController(recyclerView).navigate(R.id.listadosAnimesPorTemporada_dest, null, null);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
