/*
 * Dispatches a click to one of eighteen branches chosen by the integer type given at construction,
 * and target holds the fragment or activity that branch belongs to. Most branches cast target,
 * null-check it and call one of its methods or a shared helper. Several branches first write a
 * static field on the screen about to be opened, so that value is already set when the following
 * launch or start call runs. Types 14 and 16 each build a fresh bottom sheet, fill its labels from
 * the owner's current state, wire a listener to every control found and then show it. Any type
 * outside 0 to 16 falls to the registration fragment branch.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.memories.UserProfile;
import app.listeners.ClickDispatcher2;
import app.listeners.DialogClickListener2;
import app.listeners.ClickHandler;
import app.callbacks.DialogDismissListener;
import app.orders.ui.ClickListener;
import app.ui.listeners.ClearFilterClickListener;
import app.ui.DatePickerFragment;
import app.ui.DialogClickListener;
import app.libinfo.HeartBeatRegistrar;
import b4.DirectorLabelHelper;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Fixes which class target must be; a mismatch shows up as a ClassCastException on the first
     * click, not at construction.
     */
    public final int type;
    /**
     * Kept as Object so one listener class can serve every screen cast in onClick.
     */
    public final Object target;

    public DispatchClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final AgregarAnimeFragment this$0 = (AgregarAnimeFragment) target;
                final AnimeFb editingAnime = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // listType is static, so the value is shared by every instance of that activity
                // class; both assignments come before the launch call, so they already hold 8 and
                // 7 when it runs.
                ListadoBuscarElementoAdminActivity.listType = 8;
                this$0.selectedImageTarget = 7;
                this$0.imagePickerLauncher.a(new Intent(this$0.g0(), ListadoBuscarElementoAdminActivity.class));
                break;
            }
            case 1: {
                final AgregarMangaFragment this$0 = (AgregarMangaFragment) target;
                final MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Passes 16 to the form's own picker helper instead of assigning fields inline as
                // type 0 does.
                this$0.openImagePicker(16);
                break;
            }
            case 2: {
                final AgregarPeliculaCortoFragment this$0 = (AgregarPeliculaCortoFragment) target;
                final int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                final TextInputEditText textInputEditText = (TextInputEditText) this$0.findCachedView(R.id.tietFechEstreno);
                // A missing tietFechEstreno view fails this check before any picker object is
                // built.
                Intrinsics.checkNotNullExpressionValue((Object) textInputEditText, "tietFechEstreno");
                final DatePickerListener onDateSelectedListener = new DatePickerListener(textInputEditText, this$0, 0);
                Long selectedMillis = null;
                // Preselect the release date already entered, unless the field is empty or marked as pending
                if (String.valueOf(textInputEditText.getText()).length() != 0
                        && !Intrinsics.areEqual(String.valueOf(textInputEditText.getText()), this$0.g0().getString(R.string.pendiente))) {
                    final String fecha = String.valueOf(textInputEditText.getText());
                    // Day, month and four-digit year separated by slashes, parsed with Locale.US
                    // so digit handling does not follow the device locale; SimpleDateFormat is
                    // lenient by default, so an out-of-range day or month rolls over into the next
                    // month or year instead of failing.
                    final DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date date;
                    try {
                        date = formatter.parse(fecha);
                        Intrinsics.checkNotNullExpressionValue((Object) date, "formatter.parse(fecha)");
                    }
                    catch (final ParseException ex) {
                        ex.printStackTrace();
                        date = null;
                    }
                    // If parsing failed, the stack trace has been printed and date is null, so
                    // this throw ends the click with an exception and the picker is never shown
                    // for that text.
                    if (date == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("date");
                        throw null;
                    }
                    // Milliseconds since the epoch for midnight of the parsed day in the device's
                    // default time zone, because the formatter uses that zone.
                    selectedMillis = date.getTime();
                }
                final DatePickerFragment datePicker = new DatePickerFragment();
                // Stays null when the field is empty or holds the pending text, so the picker
                // receives no preselected date in those cases.
                datePicker.initialDate = selectedMillis;
                datePicker.dateSetListener = onDateSelectedListener;
                // Set before show so the setting is already in place when the picker is displayed.
                datePicker.setCancelable(false);
                datePicker.show(this$0.f0().getSupportFragmentManager(), "datePicker");
                break;
            }
            case 3: {
                final MemoriasPCActivity this$0 = (MemoriasPCActivity) target;
                final UserProfile memoriasActualizar = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String nombre = null;
                // Mode 1 takes the name of the selected short or movie and leaves it null when
                // none is selected; any other mode reads the memories row being updated, which
                // must then be non-null or the field access throws.
                if (MemoriasPCActivity.modoFormulario == 1) {
                    final ShortMovie elementoSeleccionado = MemoriasPCActivity.elementoSeleccionado;
                    if (elementoSeleccionado != null) {
                        nombre = elementoSeleccionado.getNombre();
                    }
                } else {
                    nombre = MemoriasPCActivity.tblMemoriasActualizar.name;
                }
                // Static, so it must be written before the launch below; a null name is stored as
                // is.
                CalificacionPersonajesPCActivity.title = nombre;
                // Overwritten before launching, so it holds option four's code when the launch is
                // made.
                this$0.codigoSolicitudActual = this$0.codigoOpcionCuatro;
                this$0.lanzadorSeleccionImagen.launch(new Intent((Context)this$0, (Class)CalificacionPersonajesPCActivity.class));
                break;
            }
            case 4: {
                final CalificacionAnimacionActivity this$0 = (CalificacionAnimacionActivity) target;
                final String title = CalificacionAnimacionActivity.title;
                // Types 4, 7, 8 and 9 share this helper, each passing its activity, the clicked
                // view twice and the labels "this$0" and "it"; types 5 and 10 instead call a
                // method on the activity directly.
                CalificacionClicks.select(this$0, "this$0", view, "it", view);
                break;
            }
            case 5: {
                final CalificacionDibujoActivity this$0 = (CalificacionDibujoActivity) target;
                final String pendingTitle = CalificacionDibujoActivity.pendingTitle;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue((Object)view, "it");
                this$0.showInfoDialog(view);
                break;
            }
            case 6: {
                final CalificacionDibujoMangaActivity this$0 = (CalificacionDibujoMangaActivity) target;
                final String title2 = CalificacionDibujoMangaActivity.title;
                // Same argument shape as the CalificacionClicks branches, but routed through
                // HeartBeatRegistrar for this screen.
                HeartBeatRegistrar.handleCalificacionClick(this$0, "this$0", view, "it", view);
                break;
            }
            case 7: {
                final CalificacionPersonajesActivity this$0 = (CalificacionPersonajesActivity) target;
                final String title3 = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(this$0, "this$0", view, "it", view);
                break;
            }
            case 8: {
                final CalificacionPersonajesPCActivity this$0 = (CalificacionPersonajesPCActivity) target;
                final String title4 = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(this$0, "this$0", view, "it", view);
                break;
            }
            case 9: {
                final CalificacionSonidoActivity this$0 = (CalificacionSonidoActivity) target;
                final String screenTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(this$0, "this$0", view, "it", view);
                break;
            }
            case 10: {
                final CalificacionSonidoPCActivity this$0 = (CalificacionSonidoPCActivity) target;
                final String titulo = CalificacionSonidoPCActivity.titulo;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue((Object)view, "it");
                this$0.seleccionarOst(view);
                break;
            }
            case 11: {
                final DetalleAnimeActivity this$0 = (DetalleAnimeActivity) target;
                final AnimeFb anime = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The studio name is the text tvEstudio shows at click time, passed without
                // trimming.
                this$0.abrirDetalleEstudio(((TextView) this$0.findCachedView(R.id.tvEstudio)).getText().toString());
                break;
            }
            case 12: {
                final DetalleMemoriasComunidadActivity this$0 = (DetalleMemoriasComunidadActivity) target;
                final boolean hideLikeButton = DetalleMemoriasComunidadActivity.hideLikeButton;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The intent below carries no extras, so the element reaches the comments screen
                // only through this static, which is assigned before startActivity.
                ComentariosElementoActivity.reportedItem = DetalleMemoriasComunidadActivity.elemento;
                this$0.startActivity(new Intent((Context)this$0, (Class)ComentariosElementoActivity.class));
                break;
            }
            case 13: {
                final DetallePeliculaCortoActivity this$0 = (DetallePeliculaCortoActivity) target;
                final ShortMovie elemento = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike type 11, the TextView itself is passed rather than its text, together
                // with the fixed label "Autor".
                DirectorLabelHelper.openLabelSearch((TextView)this$0.buscarVista(R.id.tvCreador2), (Context)this$0, "Autor");
                break;
            }
            case 14: {
                final ListadoRankingPersonalActivity this$0 = (ListadoRankingPersonalActivity) target;
                final Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((HorizontalScrollView) this$0.findCachedView(R.id.hsvFiltrosMiRanking)).fullScroll(View.FOCUS_LEFT);
                // The filter strip was first scrolled to its left edge. A
                // new sheet is built on every click, so isShowing below is false and the sheet is
                // shown.
                final BottomSheetDialog anyoSheetDialog = new BottomSheetDialog(this$0);
                anyoSheetDialog.setContentView(R.layout.bsd_ingreso_anyo);
                // Dialog.findViewById returns null when the inflated layout lacks an id, so each
                // control below is null-checked before use.
                final ImageView imageView = (ImageView)anyoSheetDialog.findViewById(R.id.ivCerrarIngresoAnyo);
                // Declared as TextView but cast to EditText; this one field is shared by the
                // previous, next, no-year and accept listeners, so they all read and write the
                // same text.
                final TextView textView = (EditText)anyoSheetDialog.findViewById(R.id.etAnyoRanking);
                final ImageView imageView2 = (ImageView)anyoSheetDialog.findViewById(R.id.ivAnyoSiguiente);
                final ImageView imageView3 = (ImageView)anyoSheetDialog.findViewById(R.id.ivAnyoAnterior);
                final ImageView imageView4 = (ImageView)anyoSheetDialog.findViewById(R.id.ivSinAnyo);
                final ImageView imageView5 = (ImageView)anyoSheetDialog.findViewById(R.id.ivAceptar);
                if (textView != null) {
                    final Integer yearFilter = this$0.yearFilter;
                    String text;
                    // A null yearFilter means no year and shows the sin_anyo string; otherwise the
                    // Integer is written as its decimal text.
                    if (yearFilter == null) {
                        text = this$0.getString(R.string.sin_anyo);
                    }
                    else {
                        text = String.valueOf(yearFilter);
                    }
                    textView.setText((CharSequence)text);
                }
                if (imageView3 != null) {
                    // The numbers 4 and 5 passed here go to three different listener classes, so
                    // equal numbers do not imply equal behaviour.
                    imageView3.setOnClickListener(new ExtraClickListener(textView, 4, this$0));
                }
                if (imageView2 != null) {
                    imageView2.setOnClickListener(new DialogClickListener2(textView, 5, this$0));
                }
                if (imageView4 != null) {
                    imageView4.setOnClickListener(new ClickHandler(textView, 5, this$0));
                }
                if (imageView != null) {
                    // Close receives only the sheet, so it cannot touch the year field or the
                    // activity.
                    imageView.setOnClickListener(new DialogDismissListener(0, anyoSheetDialog));
                }
                if (imageView5 != null) {
                    // Fully qualified because the imported DialogClickListener is the app.ui class
                    // used in type 16, a different class with the same simple name.
                    imageView5.setOnClickListener(new app.listeners2.DialogClickListener(this$0, textView, anyoSheetDialog, 2));
                }
                if (anyoSheetDialog.isShowing()) {
                    anyoSheetDialog.dismiss();
                }
                else {
                    anyoSheetDialog.show();
                }
                break;
            }
            case 15: {
                final ListadoBuscarElementoMemoriasActivity this$0 = (ListadoBuscarElementoMemoriasActivity) target;
                final int listType = ListadoBuscarElementoMemoriasActivity.listType;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue((Object)view, "it");
                this$0.onFilterClick(view);
                break;
            }
            case 16: {
                final MemoriasFragment this$0 = (MemoriasFragment) target;
                final int default_ORDEN = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue((Object)view, "it");
                ((HorizontalScrollView)this$0.findViewCached(R.id.hsvFiltros)).fullScroll(View.FOCUS_RIGHT);
                // The filter strip was first scrolled to its right edge.
                // As in case 14, the sheet is new on every click, so it is always shown.
                final BottomSheetDialog filtroSheetDialog = new BottomSheetDialog(this$0.requireContext());
                filtroSheetDialog.setContentView(R.layout.bsd_mas_tipos_filtro);
                final TextView anyoInicio = (TextView)filtroSheetDialog.findViewById(R.id.tvAnyoInicio);
                final TextView anyoFinalPublicacion = (TextView)filtroSheetDialog.findViewById(R.id.tvAnyoFinalizacion);
                final TextView anyoInicioPublicacion = (TextView)filtroSheetDialog.findViewById(R.id.tvAnyoLanzamiento);
                final ImageView imageView6 = (ImageView)filtroSheetDialog.findViewById(R.id.ivCancelarMasFiltros);
                // Year labels depend on the kind of element currently filtered
                if (anyoInicio != null) {
                    // Switching on a String calls its hashCode first, so filtroEstado must be
                    // non-null here or the click throws NullPointerException; "Corto" and any
                    // unlisted value take the default label.
                    final String filtroEstado = this$0.filtroEstado;
                    String s;
                    String s2;
                    switch (filtroEstado) {
                        case "Todo":
                            s = this$0.getString(R.string.anyo_inicie_verlo);
                            s2 = "getString(R.string.anyo_inicie_verlo)";
                            break;
                        case "Anime":
                            s = this$0.getString(R.string.anyo_inicie_anime);
                            s2 = "getString(R.string.anyo_inicie_anime)";
                            break;
                        case "Manga":
                            s = this$0.getString(R.string.anyo_inicie_manga);
                            s2 = "getString(R.string.anyo_inicie_manga)";
                            break;
                        case "Película":
                            s = this$0.getString(R.string.anyo_vi_pelicula);
                            s2 = "getString(R.string.anyo_vi_pelicula)";
                            break;
                        default:
                            s = this$0.getString(R.string.anyo_vo_corto);
                            s2 = "getString(R.string.anyo_vo_corto)";
                            break;
                    }
                    // The second string is only the label used in the null-check message, not
                    // shown to the user.
                    Intrinsics.checkNotNullExpressionValue((Object)s, s2);
                    anyoInicio.setText((CharSequence)s);
                }
                if (anyoFinalPublicacion != null) {
                    final String filtroEstado2 = this$0.filtroEstado;
                    String s;
                    String s6;
                    switch (filtroEstado2) {
                        case "Todo":
                            s = this$0.getString(R.string.anyo_finalice_todo);
                            s6 = "getString(R.string.anyo_finalice_todo)";
                            break;
                        case "Anime":
                            s = this$0.getString(R.string.anyo_finalice_anime);
                            s6 = "getString(R.string.anyo_finalice_anime)";
                            break;
                        case "Manga":
                            s = this$0.getString(R.string.anyo_finalice_manga);
                            s6 = "getString(R.string.anyo_finalice_manga)";
                            break;
                        case "Película":
                            s = this$0.getString(R.string.anyo_vi_pelicula);
                            s6 = "getString(R.string.anyo_vi_pelicula)";
                            break;
                        default:
                            s = this$0.getString(R.string.anyo_vo_corto);
                            s6 = "getString(R.string.anyo_vo_corto)";
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue((Object)s, s6);
                    anyoFinalPublicacion.setText((CharSequence)s);
                }
                if (anyoInicioPublicacion != null) {
                    final String filtroEstado3 = this$0.filtroEstado;
                    String s;
                    String s7;
                    // This switch has no "Anime" case, so "Anime" shares the default anyo_emision
                    // with "Corto"; for example, "Manga" yields anyo_inicie_manga,
                    // anyo_finalice_manga and anyo_publicacion_manga across the three rows.
                    switch (filtroEstado3) {
                        case "Todo":
                            s = this$0.getString(R.string.anyo_emision_publicacion);
                            s7 = "getString(R.string.anyo_emision_publicacion)";
                            break;
                        case "Manga":
                            s = this$0.getString(R.string.anyo_publicacion_manga);
                            s7 = "getString(R.string.anyo_publicacion_manga)";
                            break;
                        case "Película":
                            s = this$0.getString(R.string.anyo_estreno);
                            s7 = "getString(R.string.anyo_estreno)";
                            break;
                        default:
                            s = this$0.getString(R.string.anyo_emision);
                            s7 = "getString(R.string.anyo_emision)";
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue((Object)s, s7);
                    anyoInicioPublicacion.setText((CharSequence)s);
                }
                // For movies and shorts the start and finish rows carry the same label, so the
                // start row is hidden. It still gets its listener below.
                if ((Intrinsics.areEqual(this$0.filtroEstado, "Película") || Intrinsics.areEqual(this$0.filtroEstado, "Corto")) && anyoInicio != null) {
                    anyoInicio.setVisibility(View.GONE);
                }
                if (anyoInicio != null) {
                    // Each row's listener gets the fragment, the clicked view and this sheet, but
                    // the three rows use three different listener classes, and the launch row's
                    // DialogClickListener is the app.ui class.
                    anyoInicio.setOnClickListener(new ClickListener(this$0, view, filtroSheetDialog, 1));
                }
                if (anyoFinalPublicacion != null) {
                    anyoFinalPublicacion.setOnClickListener(new ClearFilterClickListener(view, filtroSheetDialog, this$0));
                }
                if (anyoInicioPublicacion != null) {
                    anyoInicioPublicacion.setOnClickListener(new DialogClickListener(this$0, view, filtroSheetDialog, 1));
                }
                if (imageView6 != null) {
                    // Cancel gets only the sheet, with kind 18 selecting the branch inside
                    // ClickDispatcher2.
                    imageView6.setOnClickListener(new ClickDispatcher2(18, filtroSheetDialog));
                }
                if (filtroSheetDialog.isShowing()) {
                    filtroSheetDialog.dismiss();
                    break;
                }
                filtroSheetDialog.show();
                break;
            }
            default: {
                final RegistroFragment this$0 = (RegistroFragment) target;
                final int modoPorDefecto = RegistroFragment.modoPorDefecto;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reached for type 17 and every other value outside 0 to 16, negatives included;
                // the fragment's own modoGenerosRecientes is passed back to it.
                this$0.mostrarDialogoIngresoAnyo(this$0.modoGenerosRecientes);
                break;
            }
        }
    }
}
