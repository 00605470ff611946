/*
 * Dispatches clicks for a second set of screens the same way ClickDispatcher3 does: the stored
 * mode picks a case, the stored target is cast to that case's type and null-checked, and one
 * action runs. The target field is typed View.OnCreateContextMenuListener, which Android
 * activities, fragments and dialogs all implement, so one field can hold any of them. Modes 0 to
 * 18 have their own cases and every other value falls to the ranking fragment. Two kinds of case
 * do more than forward the click: the two rating screens parse the shown score and confirm it in a
 * modal, and the season list builds a year-entry bottom sheet whose buttons get their own
 * listeners.
 */
package app.listeners;

import b4.DirectorLabelHelper;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.otros_componentes.ActualizarGenerosMemoriasActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.configuracion.AcercaDeFragment;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.animes_por_temporada.ListadosAnimesPorTemporadaFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import app.ads.ModalDialogAdapter;
import app.adapters.ClickHandler;
import app.listeners2.ArgsClickListener;
import app.listeners2.ButtonClickDispatcher;
import app.listeners2.DialogClickListener4;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.seasons.ActionClickListener;
import app.ui.handlers.PersonajesPCResultCallback;
import app.ui.handlers.SonidoResultCallback;

/**
 * Click listener shared by several screens; {@code mode} selects the action run on {@code target}.
 */
public final class ContextClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same case.
     */
    public final int mode;
    /**
     * Declared as OnCreateContextMenuListener only because every target type used here implements
     * it; each case still casts to the concrete class.
     */
    public final View.OnCreateContextMenuListener target;

    /**
     * Target comes first here, the reverse of ClickDispatcher3's constructor.
     */
    public ContextClickDispatcher(View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return; a mode paired with a target of the wrong type throws
        // ClassCastException when clicked.
        switch (this.mode) {
            case 0:
                HistorialComprasFragment historialFragment = (HistorialComprasFragment) this.target;
                int modoNinguno = HistorialComprasFragment.MODO_NINGUNO;
                Intrinsics.checkNotNullParameter(historialFragment, "this$0");
                // Like ClickDispatcher3 mode 0, but the range label is left untouched before the
                // reload.
                historialFragment.modoActual = historialFragment.modoFecha;
                historialFragment.cargarDatos();
                return;
            case 1:
                AgregarPeliculaCortoFragment peliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(peliculaCortoFragment, "this$0");
                peliculaCortoFragment.openImagePicker(16);
                return;
            case 2:
                ActualizarGenerosMemoriasActivity generosActivity = (ActualizarGenerosMemoriasActivity) this.target;
                int generosDefault = ActualizarGenerosMemoriasActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generosActivity, "this$0");
                generosActivity.finish();
                return;
            case 3:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                EditText etFechaInicio = (EditText) memoriasAnimeActivity.obtenerVista(R.id.etFechaInicio);
                Intrinsics.checkNotNullExpressionValue(etFechaInicio, "etFechaInicio");
                // Shows date suggestions for the start-date field, then clears any error on that
                // field and moves focus to the personal notes field.
                memoriasAnimeActivity.mostrarSugerenciaFechas(etFechaInicio);
                ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etFechaInicio)).setError(null);
                ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etNotasPersonales)).requestFocus();
                return;
            case 4:
                // Here the target is the bottom sheet itself rather than a screen.
                final BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Dismisses only while showing, so a click on an already closed sheet does
                // nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            case 5:
                CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) this.target;
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Same call as ClickDispatcher3 mode 4.
                CalificacionClicks.select(animacionActivity, "this$0", view, "it", view);
                return;
            case 6:
                CalificacionHistoriaActivity historiaActivity = (CalificacionHistoriaActivity) this.target;
                String historiaTitle = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(historiaActivity, "this$0", view, "it", view);
                return;
            case 7:
                CalificacionPersonajesPCActivity personajesActivity = (CalificacionPersonajesPCActivity) this.target;
                String personajesTitle = CalificacionPersonajesPCActivity.title;
                Intrinsics.checkNotNullParameter(personajesActivity, "this$0");
                // Swaps a decimal comma for a point because Float.parseFloat only accepts a point:
                // "7,5" becomes "7.5" and parses to 7.5f. Text that is not a number, such as an
                // empty label, makes parseFloat throw NumberFormatException.
                String personajesTexto = StringsKt.replace(((TextView) personajesActivity.findCachedView(R.id.tvPuntuacion)).getText().toString(), ",", ".", false);
                // The #.# pattern prints at most one fractional digit with DecimalFormat's default
                // half-even rounding and the default locale's symbols: 7.5 prints as 7.5, 8.0 as 8
                // and 7.25 as 7.2.
                DecimalFormat decimalFormat = new DecimalFormat("#.#");
                float personajesPuntuacion = Float.parseFloat(personajesTexto);
                // The result callback receives the activity and the parsed score, not the
                // formatted text.
                ModalDialogAdapter personajesModal = new ModalDialogAdapter(new PersonajesPCResultCallback(personajesActivity, personajesPuntuacion));
                // The title template is filled with the characters category name; the message
                // below gets the formatted score and the same name.
                String personajesTitulo = personajesActivity.getString(R.string.titulo_alerta_calificacion_final, personajesActivity.getString(R.string.personajes));
                Intrinsics.checkNotNullExpressionValue(personajesTitulo, "getString(R.string.titul\u2026ing(R.string.personajes))");
                String personajesMensaje = personajesActivity.getString(R.string.mensaje_alerta_calificacion_final, decimalFormat.format(Float.valueOf(personajesPuntuacion)), personajesActivity.getString(R.string.personajes));
                Intrinsics.checkNotNullExpressionValue(personajesMensaje, "getString(R.string.mensa\u2026ing(R.string.personajes))");
                personajesModal.showModal(8, personajesActivity, personajesTitulo, personajesMensaje);
                return;
            case 8:
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity) this.target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                Intrinsics.checkNotNullParameter(sonidoActivity, "this$0");
                // Same parse as mode 7: "8,0" becomes "8.0", parses to 8.0f and later prints as 8
                // in the message.
                String sonidoTexto = StringsKt.replace(((TextView) sonidoActivity.findCachedView(R.id.tvPuntuacion)).getText().toString(), ",", ".", false);
                DecimalFormat decimalFormat2 = new DecimalFormat("#.#");
                float sonidoPuntuacion = Float.parseFloat(sonidoTexto);
                // Mirrors mode 7 with SonidoResultCallback and the soundtrack category name in
                // both title and message.
                ModalDialogAdapter sonidoModal = new ModalDialogAdapter(new SonidoResultCallback(sonidoActivity, sonidoPuntuacion));
                String sonidoTitulo = sonidoActivity.getString(R.string.titulo_alerta_calificacion_final, sonidoActivity.getString(R.string.banda_sonora));
                Intrinsics.checkNotNullExpressionValue(sonidoTitulo, "getString(R.string.titul\u2026g(R.string.banda_sonora))");
                String sonidoMensaje = sonidoActivity.getString(R.string.mensaje_alerta_calificacion_final, decimalFormat2.format(Float.valueOf(sonidoPuntuacion)), sonidoActivity.getString(R.string.banda_sonora));
                Intrinsics.checkNotNullExpressionValue(sonidoMensaje, "getString(R.string.mensa\u2026g(R.string.banda_sonora))");
                sonidoModal.showModal(8, sonidoActivity, sonidoTitulo, sonidoMensaje);
                return;
            case 9:
                AcercaDeFragment acercaDe = (AcercaDeFragment) this.target;
                int acercaDeDefault = AcercaDeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(acercaDe, "this$0");
                acercaDe.finish();
                return;
            case 10:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb anime = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // The director name comes from tvDirector2 here, while ClickDispatcher3 mode 8
                // reads tvDirector.
                detalleAnimeActivity.abrirDetalleDirector("Director", ((TextView) detalleAnimeActivity.findCachedView(R.id.tvDirector2)).getText().toString());
                return;
            case 11:
                DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) this.target;
                MangaFb manga = DetalleMangaActivity.mangaSeleccionado;
                Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
                // Opens the author detail for the text currently shown in tvAutor.
                detalleMangaActivity.abrirDetalleAutor(((TextView) detalleMangaActivity.findViewCached(R.id.tvAutor)).getText().toString());
                return;
            case 12:
                DetallePeliculaCortoActivity peliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(peliculaCortoActivity, "this$0");
                // Identical to ClickDispatcher3 mode 10.
                DirectorLabelHelper.abrirDetalle((TextView) peliculaCortoActivity.buscarVista(R.id.tvDirector5), peliculaCortoActivity, "Director");
                return;
            case 13:
                DetallePerfilPublicoUsuarioActivity perfilActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(perfilActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Identical to ClickDispatcher3 mode 11.
                perfilActivity.selectMemoryState(view);
                return;
            case 14:
                ListadosAnimesPorTemporadaFragment temporadaFragment = (ListadosAnimesPorTemporadaFragment) this.target;
                int temporadaDefault = ListadosAnimesPorTemporadaFragment.defaultValue;
                Intrinsics.checkNotNullParameter(temporadaFragment, "this$0");
                // A fresh year-entry sheet is built on each click.
                final BottomSheetDialog anyoDialog = new BottomSheetDialog(temporadaFragment.requireContext());
                anyoDialog.setContentView(R.layout.bsd_ingreso_anyo);
                ImageView ivCerrarIngresoAnyo = (ImageView) anyoDialog.findViewById(R.id.ivCerrarIngresoAnyo);
                final EditText editText = (EditText) anyoDialog.findViewById(R.id.etAnyoRanking);
                ImageView ivAnyoSiguiente = (ImageView) anyoDialog.findViewById(R.id.ivAnyoSiguiente);
                ImageView ivAnyoAnterior = (ImageView) anyoDialog.findViewById(R.id.ivAnyoAnterior);
                ImageView ivSinAnyo = (ImageView) anyoDialog.findViewById(R.id.ivSinAnyo);
                ImageView ivAceptar = (ImageView) anyoDialog.findViewById(R.id.ivAceptar);
                // The year field starts with the fragment's currentYear written as its decimal
                // string.
                if (editText != null) {
                    editText.setText(String.valueOf(temporadaFragment.currentYear));
                }
                if (ivAnyoAnterior != null) {
                    // The previous, next and no-year buttons each get the same EditText and
                    // fragment with a different mode; editText is passed even when it is null.
                    ivAnyoAnterior.setOnClickListener(new ButtonClickDispatcher(editText, 6, temporadaFragment));
                }
                if (ivAnyoSiguiente != null) {
                    ivAnyoSiguiente.setOnClickListener(new ArgsClickListener(editText, 7, temporadaFragment));
                }
                if (ivSinAnyo != null) {
                    ivSinAnyo.setOnClickListener(new ClickHandler(editText, 4, temporadaFragment));
                }
                if (ivCerrarIngresoAnyo != null) {
                    // The close icon uses DialogClickListener4 with mode 1 and this sheet, where
                    // ClickDispatcher3's demographic sheet uses mode 0.
                    ivCerrarIngresoAnyo.setOnClickListener(new DialogClickListener4(1, anyoDialog));
                }
                if (ivAceptar != null) {
                    // Of these listeners only the accept button receives the sheet as well as the
                    // year field and fragment.
                    ivAceptar.setOnClickListener(new ActionClickListener(editText, temporadaFragment, anyoDialog, 0));
                }
                // Toggles the sheet: it is dismissed if already on screen and shown otherwise.
                if (anyoDialog.isShowing()) {
                    anyoDialog.dismiss();
                } else {
                    anyoDialog.show();
                }
                return;
            case 15:
                RealizarPedidoActivity pedidoActivity = (RealizarPedidoActivity) this.target;
                int tipoPedido = RealizarPedidoActivity.tipoPedido;
                Intrinsics.checkNotNullParameter(pedidoActivity, "this$0");
                // Same as ClickDispatcher3 mode 12.
                pedidoActivity.abrirSelectorImagen(pedidoActivity.tipoPedidoAnime);
                return;
            case 16:
                ListadoFrasesActivity frasesActivity = (ListadoFrasesActivity) this.target;
                int cero = ListadoFrasesActivity.CERO;
                Intrinsics.checkNotNullParameter(frasesActivity, "this$0");
                TextView tvOrigen = (TextView) frasesActivity.findCachedViewById(R.id.tvOrigen);
                Intrinsics.checkNotNullExpressionValue(tvOrigen, "tvOrigen");
                // Always selects the tvOrigen filter, whatever view was clicked, where
                // ClickDispatcher3 mode 13 passes the clicked view.
                frasesActivity.seleccionarFiltro(tvOrigen);
                return;
            case 17:
                EditarPerfilActivity editarPerfilActivity = (EditarPerfilActivity) this.target;
                int defaultId = EditarPerfilActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(editarPerfilActivity, "this$0");
                editarPerfilActivity.finish();
                return;
            case 18:
                Dialog thisWith = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(thisWith, "$this_with");
                // Dismisses without checking isShowing first, unlike mode 4.
                thisWith.dismiss();
                return;
            // Any mode outside 0 to 18 ends here and toggles the ranking fragment's bests
            // visibility.
            default:
                RankingAnimesTemporadaFragment rankingFragment = (RankingAnimesTemporadaFragment) this.target;
                int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingFragment, "this$0");
                rankingFragment.toggleBestsVisibility();
                return;
        }
    }
}
