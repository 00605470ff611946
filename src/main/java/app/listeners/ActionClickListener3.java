/*
 * Turns clicks on many screens into actions, with caseId choosing among eighteen branches: cases 0
 * to 16 and a default. target holds the screen or dialog that the chosen branch casts to. Most
 * branches forward the click to one method on that screen. A few build a BottomSheetDialog on the
 * spot, fill it, and attach listeners to its rows that receive the fragment, the clicked view and
 * the new sheet. Every branch returns right after its work, and the default closes a bottom sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FlexboxAdapter;
import app.callbacks.DialogDismissListener;
import app.comments.PlanToWatchClickListener;
import app.listeners2.DialogClickListener;
import app.listeners2.MultiClickListener;
import app.listeners2.NoOpHandler;
import app.listeners2.SwitchClickListener5;
import app.model.GenreContent;
import app.ui.listeners.FinishedFilterClickListener;
import app.ui.listeners.WatchingFilterClickListener;
import app.model2.AnimeFb;
import app.model2.ClassificationDetail;
import app.model2.ShortMovie;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.RecuperarContrasenaActivity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps only its two final fields and no per-click state, so one instance can handle repeated
 * clicks. A target of the wrong type for caseId fails with ClassCastException at click time, not
 * at construction.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int caseId;

    /**
     * For caseId values 0 to 16, this is the screen cast in that case. For any other value it must
     * be a BottomSheetDialog.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Each case ends with return, so only a caseId outside 0 to 16 reaches the code after the
        // switch.
        switch (this.caseId) {
            case 0:
                ListadoBuscarElementoAdminActivity
                        activity2 =
                        (ListadoBuscarElementoAdminActivity) this.target;
                int telefono = ListadoBuscarElementoAdminActivity.listType;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Passes the fixed filter code 6 and true straight to applyFilter; what they
                // select is defined by the admin activity.
                activity2.applyFilter(6, true);
                return;
            case 1:
                AgregarAnimeFragment
                        fragment2 =
                        (AgregarAnimeFragment) this.target;
                AnimeFb elemento2 = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Shows or hides the optional fifth director field, which is looked up through the
                // fragment's view cache on every access.
                View view5 = (TextInputLayout) fragment2.findCachedView(R.id.tilDirector5);
                Intrinsics.checkNotNullExpressionValue(view5, "tilDirector5");
                // INVISIBLE and GONE both count as hidden, so a click on either
                // shows the field.
                boolean bl2 = view5.getVisibility() == View.VISIBLE;
                // Hiding uses GONE, so the field gives up its layout space. It also clears the
                // text, so a value typed earlier does not reappear when the field is shown again.
                if (bl2) {
                    ((TextInputLayout) fragment2.findCachedView(
                            R.id.tilDirector5)).setVisibility(View.GONE);
                    Editable editable = ((TextInputEditText) fragment2.findCachedView(
                            R.id.tietDirector5)).getText();
                    // getText() may return null, and then there is nothing to clear.
                    if (editable != null)
                        editable.clear();
                } else
                    ((TextInputLayout) fragment2.findCachedView(
                            R.id.tilDirector5)).setVisibility(View.VISIBLE);
                return;
            case 2:
                AgregarPeliculaCortoFragment
                        fragment3 =
                        (AgregarPeliculaCortoFragment) this.target;
                int elemento3 = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Builds the content chooser. Every entry of R.array.Contenido becomes one chip,
                // marked selected when the field's current text already names it.
                String[] stringArray2 = fragment3.requireContext().getResources().
                        getStringArray(R.array.Contenido);
                Intrinsics.checkNotNullExpressionValue(stringArray2,
                        "requireContext().resourc…gArray(R.array.Contenido)");
                ArrayList arrayList2 = new ArrayList();
                // String.valueOf turns a null getText() into "null". That text is passed with the
                // separator "·" to StringsKt.split, and each returned piece is compared against the chip
                // texts.
                Iterable<String> list3 = StringsKt.split(String.valueOf(
                        ((TextInputEditText) fragment3.findViewCached(R.id.tietContenido)).getText()),
                        new String[] {"·"},
                        false,
                        0);
                int l3 = stringArray2.length;
                for (int j3 = 0; j3 < l3; ++j3) {
                    // string2 is the chip text. Duplicate entries in the resource array would each
                    // yield a separate chip with its own id.
                    String string2 = stringArray2[j3];
                    // A chip is preselected when any piece, after StringsKt.trim, equals its text
                    // exactly. Duplicate pieces only set the same flag again.
                    boolean bl = false;
                    for (String string3 : list3) {
                        if (Intrinsics.areEqual(StringsKt.trim(string3).toString(), string2))
                            bl = true;
                    }
                    Intrinsics.checkNotNullExpressionValue(string2, "contenido");
                    // The chip id is the entry's index in the resource array, so the third entry
                    // gets id 2 and ids run in array order.
                    arrayList2.add(new GenreContent(j3, string2, bl));
                }
                Context context2 = fragment3.requireContext();
                BottomSheetDialog
                        bottomSheetDialog = new BottomSheetDialog(
                        context2);
                // The list-sheet layout supplies a title, a RecyclerView and a close icon. Each
                // lookup may return null, and every use below is guarded, so a missing view is
                // simply skipped.
                bottomSheetDialog.setContentView(R.layout.bsd_con_recyclerview);
                TextView view6 = (TextView) bottomSheetDialog.findViewById(R.id.tvTituloBSDConRecyclerView);
                RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rvBSDConRecyclerView);
                ImageView view3 = (ImageView) bottomSheetDialog.findViewById(R.id.ivCerrarBSDConRecyclerView);
                if (view6 != null)
                    view6.setText(fragment3.getString(R.string.contenido));
                FlexboxLayoutManager
                        flexboxLayoutManager =
                        new FlexboxLayoutManager(fragment3.requireContext());
                // 0 and 1 are the Flexbox row-direction and wrap constants. Chips therefore run
                // left to right and continue on a new line when a row is full.
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setFlexWrap(1);
                if (recyclerView != null)
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                Context context = fragment3.requireContext();
                NoOpHandler noOpHandler = NoOpHandler.INSTANCE;
                // The adapter is built over arrayList2, so its initial chip states come from the
                // preselection pass above. NoOpHandler fills the third argument.
                FlexboxAdapter flexboxAdapter = new FlexboxAdapter(context,
                        arrayList2,
                        noOpHandler);
                // The adapter is stored in the fragment's helper field, where
                // DialogClickListener2's case 2 reads the selection back. That case throws if
                // helper is still null.
                fragment3.helper = flexboxAdapter;
                if (recyclerView != null)
                    recyclerView.setAdapter(flexboxAdapter);
                if (view3 != null)
                    view3.setOnClickListener(
                            new ActionClickListener4(fragment3, 2, bottomSheetDialog));
                // The dialog was created a few lines above and has not been shown, so isShowing()
                // is false here and the branch ends in show().
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                    return;
                }
                bottomSheetDialog.show();
                return;
            case 3:
                CalificacionAnimacionActivity
                        calificacionAnimacionActivity =
                        (CalificacionAnimacionActivity) this.target;
                String string4 = CalificacionAnimacionActivity.title;
                // Cases 3 to 8 all hand the activity, the clicked view and the null-check labels
                // to the shared CalificacionClicks.select helper. Case 9 instead checks its
                // arguments inline and calls seleccionarOst on the activity.
                CalificacionClicks.select(
                        calificacionAnimacionActivity,
                        "this$0",
                        view,
                        "it",
                        view);
                return;
            case 4:
                CalificacionDibujoActivity
                        calificacionDibujoActivity =
                        (CalificacionDibujoActivity) this.target;
                String string3 = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(
                        calificacionDibujoActivity,
                        "this$0",
                        view,
                        "it",
                        view);
                return;
            case 5:
                CalificacionDibujoMangaActivity
                        calificacionDibujoMangaActivity =
                        (CalificacionDibujoMangaActivity) this.target;
                String string5 = CalificacionDibujoMangaActivity.title;
                CalificacionClicks.select(
                        calificacionDibujoMangaActivity,
                        "this$0",
                        view,
                        "it",
                        view);
                return;
            case 6:
                CalificacionPersonajesActivity
                        calificacionPersonajesActivity =
                        (CalificacionPersonajesActivity) this.target;
                String string6 = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(
                        calificacionPersonajesActivity,
                        "this$0",
                        view,
                        "it",
                        view);
                return;
            case 7:
                CalificacionPersonajesPCActivity
                        calificacionPersonajesPCActivity =
                        (CalificacionPersonajesPCActivity) this.target;
                String string7 = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(
                        calificacionPersonajesPCActivity,
                        "this$0",
                        view,
                        "it",
                        view);
                return;
            case 8:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String string8 = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(
                        calificacionSonidoActivity,
                        "this$0",
                        view,
                        "it",
                        view);
                return;
            case 9:
                CalificacionSonidoPCActivity
                        calificacionSonidoPCActivity =
                        (CalificacionSonidoPCActivity) this.target;
                String string9 = CalificacionSonidoPCActivity.titulo;
                Intrinsics.checkNotNullParameter(calificacionSonidoPCActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                calificacionSonidoPCActivity.seleccionarOst(view);
                return;
            case 10:
                PerfilInfoActivity perfilInfoActivity = (PerfilInfoActivity) this.target;
                int n4 = PerfilInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(perfilInfoActivity, "this$0");
                // finish() closes the profile screen and returns to the screen beneath it in the
                // task.
                perfilInfoActivity.finish();
                return;
            case 11:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb animeFb = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // The creator name is read from the text that tvCreador displays, not from the
                // static anime, and is sent with the fixed label "Autor".
                detalleAnimeActivity.abrirDetalleDirector("Autor",
                        ((TextView)
                                detalleAnimeActivity.findCachedView(R.id.tvCreador)).getText().toString());
                return;
            case 12:
                DetalleMemoriasComunidadActivity
                        detalleMemoriasComunidadActivity =
                        (DetalleMemoriasComunidadActivity) this.target;
                boolean bl3 = DetalleMemoriasComunidadActivity.hideLikeButton;
                Intrinsics.checkNotNullParameter(detalleMemoriasComunidadActivity,
                        "this$0");
                detalleMemoriasComunidadActivity.openAuthorProfile();
                return;
            case 13:
                DetallePeliculaCortoActivity
                        detallePeliculaCortoActivity =
                        (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                ShortMovie peliculaCorto = DetallePeliculaCortoActivity.elemento;
                // The scores come from the static elemento; when it is null, the click does
                // nothing.
                if (peliculaCorto != null) {
                    final String string10 = peliculaCorto.getNombre();
                    float f2 = peliculaCorto.getCalificacionPromedio();
                    float f3 = peliculaCorto.getCalifHistoria();
                    float f5 = peliculaCorto.getCalifPersonajes();
                    Float f6 = peliculaCorto.getCalifAnimacion();
                    float f7 = peliculaCorto.getCalifDibujo();
                    Float f8 = peliculaCorto.getCalifBandaSonora();
                    // A short film fills only the first seven ClassificationDetail values and
                    // leaves the last two null. The animation and soundtrack scores are Float
                    // objects and may already be null.
                    String string11 = null;
                    String string12 = null;
                    // mostrarPuntuaciones receives a new ClassificationDetail built at click time,
                    // so the scores reflect the current static elemento.
                    detallePeliculaCortoActivity.mostrarPuntuaciones(new ClassificationDetail(
                            string10,
                            f2,
                            f3,
                            f5,
                            f6,
                            f7,
                            f8,
                            string11,
                            string12));
                }
                return;
            case 14:
                ListadoBuscarElementoActivity listadoBuscarElementoActivity = (ListadoBuscarElementoActivity) this.target;
                int n6 = ListadoBuscarElementoActivity.listadoTipo;
                Intrinsics.checkNotNullParameter(listadoBuscarElementoActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The tapped view itself is handed over, so seleccionarFiltro receives exactly the
                // control that was clicked.
                listadoBuscarElementoActivity.seleccionarFiltro(view);
                return;
            case 15:
                MemoriasFragment memoriasFragment = (MemoriasFragment) this.target;
                int n7 = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                // The view that opened the sheet is checked for null because every state-row
                // listener below receives it.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context3 = memoriasFragment.requireContext();
                // bottomSheetDialog is the local declared in case 2. All cases of a Java switch
                // share one scope, so case 15 may assign it even though case 2's declaration never
                // ran.
                bottomSheetDialog = new BottomSheetDialog(context3);
                // A filtroEstado of exactly "Manga" selects the manga state layout. Any other
                // value, null included, selects bsd_estado_visualizacion, and each layout has its
                // own view ids.
                if (Intrinsics.areEqual(memoriasFragment.filtroEstado, "Manga")) {
                    bottomSheetDialog.setContentView(R.layout.bsd_estado_visualizacion_manga);
                    View view8 = (TextView) bottomSheetDialog.findViewById(R.id.tvLeyendo);
                    View view11 = (TextView) bottomSheetDialog.findViewById(R.id.tvFinalizado);
                    View view9 = (TextView) bottomSheetDialog.findViewById(R.id.tvPorLeer);
                    View view10 = (TextView) bottomSheetDialog.findViewById(R.id.tvAbandonado);
                    ImageView imageView = (ImageView) bottomSheetDialog.
                            findViewById(R.id.ivCancelarEstadoVisualizacionManga);
                    // Each state row gets a listener holding the fragment, the view that opened
                    // the sheet and the sheet itself, plus a trailing int. A row missing from the
                    // layout is left without a listener.
                    if (view8 != null)
                        view8.setOnClickListener(new DialogClickListener(memoriasFragment, view, bottomSheetDialog, 3));
                    if (view11 != null)
                        view11.setOnClickListener(new app.listeners2.DialogClickListener2(memoriasFragment, view, bottomSheetDialog, 3));
                    if (view9 != null)
                        view9.setOnClickListener(new app.listeners2.ActionClickListener3(memoriasFragment, view, bottomSheetDialog, 1));
                    if (view10 != null)
                        view10.setOnClickListener(new app.listeners2.ActionClickListener4(memoriasFragment, view, bottomSheetDialog, 1));
                    if (imageView != null)
                        imageView.setOnClickListener(new SwitchClickListener5(12,
                                bottomSheetDialog));
                } else {
                    bottomSheetDialog.setContentView(R.layout.bsd_estado_visualizacion);
                    View view12 = (TextView) bottomSheetDialog.findViewById(R.id.tvViendo);
                    View view11 = (TextView) bottomSheetDialog.findViewById(R.id.tvFinalizado);
                    View view9 = (TextView) bottomSheetDialog.findViewById(R.id.tvEnCola);
                    View view10 = (TextView) bottomSheetDialog.findViewById(R.id.tvAbandonado);
                    ImageView imageView = (ImageView) bottomSheetDialog.
                            findViewById(R.id.ivCancelarEstadoVisualizacion);
                    // The non-manga rows are wired the same way, with a different listener class
                    // for each state.
                    if (view12 != null)
                        view12.setOnClickListener(new WatchingFilterClickListener(memoriasFragment, view, bottomSheetDialog, 0));
                    if (view11 != null)
                        view11.setOnClickListener(new FinishedFilterClickListener(memoriasFragment, view, bottomSheetDialog, 0));
                    if (view9 != null)
                        view9.setOnClickListener(new PlanToWatchClickListener(memoriasFragment, view, bottomSheetDialog, 1));
                    if (view10 != null)
                        view10.setOnClickListener(new MultiClickListener(memoriasFragment, view, bottomSheetDialog, 2));
                    // The cancel icon here uses DialogDismissListener with 1 and the sheet, while
                    // the manga branch uses SwitchClickListener5 with 12.
                    if (imageView != null)
                        imageView.setOnClickListener(new DialogDismissListener(1,
                                bottomSheetDialog));
                }
                // As in case 2, the sheet is brand new, so this check is false and the sheet is
                // shown.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                    return;
                }
                bottomSheetDialog.show();
                return;
            case 16:
                RecuperarContrasenaActivity elemento4 = (RecuperarContrasenaActivity) this.target;
                int n8 = RecuperarContrasenaActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(elemento4, "this$0");
                elemento4.finish();
                return;
            default:
                break;
        }
        // In the default branch, target is the sheet to close. hide() only makes it invisible
        // without dismissing the dialog, so it can be shown again later.
        Dialog object = (BottomSheetDialog) this.target;
        String elemento5 = PostulateWaifuActivity.pendingWaifuKey;
        Intrinsics.checkNotNullParameter(object, "$dialog");
        object.hide();
    }

    /**
     * Argument order is caseId then target, whereas DialogClickListener2 takes its case number as
     * the middle argument.
     */
    public ActionClickListener3(int n2, Object object) {
        this.caseId = n2;
        this.target = object;
    }
}
