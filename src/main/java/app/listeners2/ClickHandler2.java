/*
 * A single click listener serves many screens: the constructor fixes an integer code and a target
 * object, and onClick switches on that code, casts the target to the type that branch expects and
 * runs its action. The actions include opening a status bottom sheet, launching search screens for
 * a result, toggling a field or a text preview, incrementing numeric fields, validating and saving
 * a phrase, toggling a ranking filter and navigating to a waifu ranking. Several branches write
 * static fields or fields of the target, such as a list type code or a request code, just before
 * they launch another screen. Nothing checks the pairing of code and target, so a target of the
 * wrong type fails only at click time, inside its cast. Codes 0 to 19 have their own branches, and
 * any other value falls to the default, which treats the target as an EditText, possibly null.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.admin.waifus.CheckPostulatedWaifuActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import app.callbacks2.OpinionSaver;
import app.memories.FormState;
import app.memories.UserProfile;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.Phrase;
import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.ui.SetVisibilityRunnable;
import b4.DirectorLabelHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stateless apart from its two final fields, so one instance can be attached to a view and reused
 * for every click on it.
 */
public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 19 map to specific screens, and every other value
     * uses the default EditText increment.
     */
    public final int clickType;

    /**
     * The object the chosen branch acts on. Its required type depends on clickType: for example an
     * AgregarAnimeFragment for 0, a BottomSheetDialog for 17, and an EditText or null for the
     * default.
     */
    public final Object target;

    /**
     * No validation happens here, so a mismatched code and target surfaces only when the view is
     * clicked.
     */
    public ClickHandler2(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Each branch ends in its own return or throw, so no case falls through into the next one.
        switch (this.clickType) {
            case 0:
                final AgregarAnimeFragment animeFragment = (AgregarAnimeFragment) this.target;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(animeFragment, "this$0");
                // A new sheet is built on every click, so the isShowing check below finds it not
                // yet shown and the else path shows it.
                final BottomSheetDialog bsd_estado_anime = new BottomSheetDialog(animeFragment.g0());
                bsd_estado_anime.setContentView(R.layout.bsd_estado_anime);
                TextView tvEmision = bsd_estado_anime.findViewById(R.id.tvEmision);
                if (tvEmision != null) {
                    // Each status option gets a listener that holds the fragment, a mode value and
                    // this sheet. The null checks skip any option that the layout does not
                    // contain.
                    tvEmision.setOnClickListener(new DialogClickDispatcher(animeFragment, 0, bsd_estado_anime));
                }
                final int mode = 0;
                TextView tvFinalizado = bsd_estado_anime.findViewById(R.id.tvFinalizado);
                if (tvFinalizado != null) {
                    tvFinalizado.setOnClickListener(new ButtonClickDispatcher(animeFragment, mode, bsd_estado_anime));
                }
                TextView tvProximamente = bsd_estado_anime.findViewById(R.id.tvProximamente);
                if (tvProximamente != null) {
                    tvProximamente.setOnClickListener(new ArgsClickListener(animeFragment, mode, bsd_estado_anime));
                }
                if (bsd_estado_anime.isShowing()) {
                    bsd_estado_anime.dismiss();
                    return;
                } else {
                    bsd_estado_anime.show();
                    return;
                }
            case 1:
                AgregarMangaFragment mangaFragment = (AgregarMangaFragment) this.target;
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(mangaFragment, "this$0");
                // The search screen's static list type and the fragment's requestCode are both set
                // before the launch, so they are already in place when the search screen starts
                // and when its result comes back.
                ListadoBuscarElementoAdminActivity.listType = 7;
                mangaFragment.requestCode = 4;
                // The search screen is started through the fragment's launcher, so its result goes
                // to that launcher's callback rather than back to this listener.
                mangaFragment.imagePickerLauncher.a(new Intent(mangaFragment.g0(), ListadoBuscarElementoAdminActivity.class));
                return;
            case 2:
                AgregarPeliculaCortoFragment movieFragment = (AgregarPeliculaCortoFragment) this.target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(movieFragment, "this$0");
                TextInputLayout tilCreador2 = (TextInputLayout) movieFragment.findViewCached(R.id.tilCreador2);
                Intrinsics.checkNotNullExpressionValue(tilCreador2, "tilCreador2");
                // Both INVISIBLE and GONE count as hidden
                // here, so the next click shows the field.
                final boolean hidden = tilCreador2.getVisibility() != View.VISIBLE;
                if (hidden) {
                    ((TextInputLayout) movieFragment.findViewCached(R.id.tilCreador2)).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((TextInputLayout) movieFragment.findViewCached(R.id.tilCreador2)).setVisibility(View.GONE);
                    // Hiding the field also clears the second creator's text, so a field shown
                    // later starts empty. getText may return null, which is why the clear is
                    // guarded.
                    Editable text = ((TextInputEditText) movieFragment.findViewCached(R.id.tietCreador2)).getText();
                    if (text != null) {
                        text.clear();
                        return;
                    }
                    return;
                }
            case 3:
                // Casts the target and checks it, then raises an uninitialized-property exception
                // for objPostulatedWaifuFB, so this branch always ends by throwing.
                CheckPostulatedWaifuActivity checkPostulatedWaifuActivity = (CheckPostulatedWaifuActivity) this.target;
                int waifuFlag = 0;
                Intrinsics.checkNotNullParameter(checkPostulatedWaifuActivity, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("objPostulatedWaifuFB");
                throw null;
            case 4:
                MemoriasAnimeActivity animeActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(animeActivity, "this$0");
                // Sets list type 17 and records the activity's first action code before the
                // launch, so both values are set when the search result is delivered.
                ListadoBuscarElementoMemoriasActivity.listType = 17;
                animeActivity.setUltimaAccion(animeActivity.getCODIGO_ACCION_UNO());
                animeActivity.getImagenLauncher().launch(new Intent(animeActivity, ListadoBuscarElementoMemoriasActivity.class));
                return;
            case 5:
                MemoriasMangaActivity mangaActivity = (MemoriasMangaActivity) this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(mangaActivity, "this$0");
                // An empty field counts as zero before incrementing
                final boolean sinVolumenes = StringsKt.trim(((EditText) mangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()).toString().length() == 0;
                if (sinVolumenes) ((EditText) mangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).setText("0");
                ((EditText) mangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).setText(String.valueOf(Integer.parseInt(StringsKt.trim(((EditText) mangaActivity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()).toString()) + 1));
                return;
            case 6:
                MemoriasPCActivity pcActivity = (MemoriasPCActivity) this.target;
                UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(pcActivity, "this$0");
                // All the work of opening the search screen is delegated to the activity itself.
                pcActivity.abrirBuscarElemento();
                return;
            case 7:
                CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) this.target;
                String animacionTitle = CalificacionAnimacionActivity.title;
                Intrinsics.checkNotNullParameter(animacionActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view is passed on, so the info dialog gets the exact view that was
                // tapped.
                animacionActivity.showInfoDialog(view);
                return;
            case 8:
                CalificacionDibujoActivity dibujoActivity = (CalificacionDibujoActivity) this.target;
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                // Hands the activity and the clicked view to the shared CalificacionClicks.select
                // helper, which cases 9, 11 and 12 also use for their own rating screens.
                CalificacionClicks.select(dibujoActivity, "this$0", view, "it", view);
                return;
            case 9:
                CalificacionDibujoMangaActivity dibujoMangaActivity = (CalificacionDibujoMangaActivity) this.target;
                String dibujoMangaTitle = CalificacionDibujoMangaActivity.title;
                CalificacionClicks.select(dibujoMangaActivity, "this$0", view, "it", view);
                return;
            case 10:
                CalificacionPersonajesActivity personajesActivity = (CalificacionPersonajesActivity) this.target;
                String personajesTitle = CalificacionPersonajesActivity.title;
                Intrinsics.checkNotNullParameter(personajesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Same info-dialog path as case 7, here for the characters rating screen.
                personajesActivity.showInfoDialog(view);
                return;
            case 11:
                CalificacionPersonajesPCActivity personajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                String personajesPCTitle = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(personajesPCActivity, "this$0", view, "it", view);
                return;
            case 12:
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity) this.target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(sonidoActivity, "this$0", view, "it", view);
                return;
            case 13:
                final DetalleEstudioActivity estudioActivity = (DetalleEstudioActivity) this.target;
                int modoCarga = DetalleEstudioActivity.modoCarga;
                Intrinsics.checkNotNullParameter(estudioActivity, "this$0");
                // Toggles between the full text and a ten-line preview
                if (((TextView) estudioActivity.findViewCached(R.id.tvInformacion)).getMaxLines() != Integer.MAX_VALUE) {
                    ((TextView) estudioActivity.findViewCached(R.id.tvInformacion)).setEllipsize(null);
                    ((TextView) estudioActivity.findViewCached(R.id.tvInformacion)).setMaxLines(Integer.MAX_VALUE);
                    return;
                } else {
                    ((TextView) estudioActivity.findViewCached(R.id.tvInformacion)).setEllipsize(TextUtils.TruncateAt.END);
                    ((TextView) estudioActivity.findViewCached(R.id.tvInformacion)).setMaxLines(10);
                    return;
                }
            case 14:
                final DetallePeliculaCortoActivity peliculaActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(peliculaActivity, "this$0");
                // The director TextView, the activity and the label "Director" are handed to
                // DirectorLabelHelper, which handles the click on that label.
                DirectorLabelHelper.handleLabelClick((TextView) peliculaActivity.buscarVista(R.id.tvDirector), peliculaActivity, "Director");
                return;
            case 15:
                final ListadoRankingPersonalActivity activity = (ListadoRankingPersonalActivity) this.target;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // worstFilter acts as a toggle. Turning it on highlights the label with the
                // selected background and white text, resets the year and genre filters and then
                // sets the flag. Turning it off is left entirely to resetWorstFilter.
                if (!activity.worstFilter) {
                    ((TextView) activity.findCachedView(R.id.tvPeoresRanking)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
                    ((TextView) activity.findCachedView(R.id.tvPeoresRanking)).setTextColor(ContextCompat.getColor(activity, R.color.white));
                    activity.resetYearFilter();
                    activity.resetGenreFilter();
                    activity.worstFilter = true;
                } else {
                    activity.resetWorstFilter();
                }
                // Reloads on both paths, so the list always reflects the filter state that was
                // just set.
                activity.loadItems();
                return;
            case 16:
                final AgregarFraseActivity fraseActivity = (AgregarFraseActivity) this.target;
                FormState formState = AgregarFraseActivity.fraseEditando;
                Intrinsics.checkNotNullParameter(fraseActivity, "this$0");
                // Set to 1 only when a required field is empty. The network check and the save
                // both depend on it staying 0.
                int hasError = 0;
                // Marks the first empty required field and reports it
                validation:
                {
                    // Holds the view id of the first empty required field, checked in the order
                    // phrase, element name, date. When all three have text, the break skips the
                    // error marking and leaves hasError at 0.
                    final int campoVacio;
                    final boolean fraseVacia = StringsKt.trim(((EditText) fraseActivity.obtenerVista(R.id.etFrase)).getText().toString()).toString().length() == 0;
                    if (fraseVacia) {
                        String string = fraseActivity.getString(R.string.error_frase_vacio);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_frase_vacio)");
                        // An empty phrase gets its own error_frase_vacio message, while an empty
                        // name or date shares error_origen_vacio below. Either way, only the first
                        // empty field is flagged.
                        AppUtils.showCustomToast(fraseActivity, 1, string, 80, 1);
                        campoVacio = R.id.etFrase;
                    } else {
                        final boolean nombreVacio = StringsKt.trim(((EditText) fraseActivity.obtenerVista(R.id.etNombreElemento)).getText().toString()).toString().length() == 0;
                        if (nombreVacio) {
                            campoVacio = R.id.etNombreElemento;
                        } else {
                            final boolean fechaVacia = StringsKt.trim(((EditText) fraseActivity.obtenerVista(R.id.etFecha)).getText().toString()).toString().length() == 0;
                            if (!fechaVacia) break validation;
                            campoVacio = R.id.etFecha;
                        }
                        String string2 = fraseActivity.getString(R.string.error_origen_vacio);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_origen_vacio)");
                        AppUtils.showCustomToast(fraseActivity, 1, string2, 80, 1);
                    }
                    ((EditText) fraseActivity.obtenerVista(campoVacio)).setError(fraseActivity.getString(R.string.error_campo_vacio));
                    // The field error and the flag are set together, so the return that follows
                    // blocks the save whenever any field was flagged.
                    hasError = 1;
                }
                // Connectivity is checked only after validation passes. Without a network, the
                // click returns silently here and no toast comes from this branch.
                if (hasError != 0 || !AppUtils.isNetworkAvailable(fraseActivity)) {
                    return;
                }
                ExtendedFloatingActionButton fabGuardarFrase = (ExtendedFloatingActionButton) fraseActivity.obtenerVista(R.id.fabGuardarFrase);
                // The button shrinks at once. If it is not GONE, it is set VISIBLE and its alpha
                // fades to zero over 200 ms, and once the fade ends SetVisibilityRunnable runs
                // with false.
                fabGuardarFrase.shrink();
                Intrinsics.checkNotNullExpressionValue(fabGuardarFrase, "fabGuardarFrase");
                if (fabGuardarFrase.getVisibility() != View.GONE) {
                    fabGuardarFrase.getVisibility();
                    fabGuardarFrase.setVisibility(View.VISIBLE);
                    fabGuardarFrase.animate().alpha(0.0f).setDuration(200L).withEndAction(new SetVisibilityRunnable(fabGuardarFrase, false));
                }
                ((EditText) fraseActivity.obtenerVista(R.id.etFrase)).setEnabled(false);
                ((EditText) fraseActivity.obtenerVista(R.id.etNotasContexto)).setEnabled(false);
                ((EditText) fraseActivity.obtenerVista(R.id.etPersonaje)).setEnabled(false);
                ((EditText) fraseActivity.obtenerVista(R.id.etNombreElemento)).setEnabled(false);
                ((EditText) fraseActivity.obtenerVista(R.id.etFecha)).setEnabled(false);
                // The form fields are disabled and the loading state is shown before the save
                // starts, so the inputs cannot be edited while the phrase is being stored.
                fraseActivity.mostrarCargando(true);
                try {
                    // The repository and the dialog state node must both be set before a save. If
                    // either is unset, an uninitialized-property exception is raised, and the
                    // catch below handles it like any other exception.
                    OpinionSaver opinionSaver = fraseActivity.repositorioFrases;
                    if (opinionSaver == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }
                    Phrase construirFrase = fraseActivity.crearFrase();
                    ActivityStateNode activityStateNode = fraseActivity.gestorDialogo;
                    if (activityStateNode != null) {
                        // The save is handed the activity, the phrase built from the form and the
                        // state node. How it reports completion is up to addPhrase.
                        opinionSaver.addPhrase(fraseActivity, construirFrase, activityStateNode);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                        throw null;
                    }
                } catch (Exception e2) {
                    // Only the exception message is printed, and it becomes the text "null" when
                    // the message is missing. Nothing else in this branch reacts to the failure.
                    System.out.println((Object) String.valueOf(e2.getMessage()));
                    return;
                }
            case 17:
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Target here is the sheet itself, and the click simply closes it.
                dialog.dismiss();
                return;
            case 18:
                Activity registroActivity = (RegistroEmailPasswordActivity) this.target;
                int defaultId = RegistroEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(registroActivity, "this$0");
                // Finishing the registration activity returns to whatever screen lies below it in
                // the task.
                registroActivity.finish();
                return;
            case 19:
                RankingsFragment rankingsFragment = (RankingsFragment) this.target;
                int defaultValue = RankingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(rankingsFragment, "this$0");
                // The season badge flag is cleared before navigation, whether or not the subtitle
                // gets stored.
                rankingsFragment.waifuSeasonBadgeVisible = false;
                String rankingData = rankingsFragment.cachedSubtitle;
                // Only a non-null cached subtitle is written, under WAIFU_RANKING_LAST_DATA in the
                // private SHARED_USER_INFO preferences.
                if (rankingData != null) {
                    Context context = rankingsFragment.g0();
                    try {
                        // apply() commits the edit asynchronously, so the
                        // click does not wait on disk.
                        SharedPreferences.Editor edit = context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).edit();
                        edit.putString("WAIFU_RANKING_LAST_DATA", rankingData);
                        edit.apply();
                    } catch (Exception e2) {
                        // A failed preference write is logged and does not stop the navigation
                        // that follows.
                        Log.e("setDataInPreferencesGeneric", String.valueOf(e2.getMessage()));
                    }
                }
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The NavController is found from the clicked view, and rankingType 1 is passed in
                // the bundle to the waifu ranking destination.
                NavController navController = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                bundle.putInt("rankingType", 1);
                navController.navigate(R.id.action_rankings_dest_to_rankingWaifus_dest, bundle, null);
                return;
            default:
                // The target may be null here. The ternary below and the final null check both
                // allow for that.
                EditText editText = (EditText) this.target;
                int modoPorDefecto = RegistroFragment.modoPorDefecto;
                // Text that is not an integer (empty, or "null" read from a null target) counts
                // as zero. Text "7" becomes "8".
                String texto = String.valueOf(editText != null ? editText.getText() : null).trim();
                // The pattern also accepts a leading minus, so "-3" becomes "-2", while "4a" fails
                // the match and gives 1.
                int valor = (!texto.matches("-?\\d+") ? 0 : Integer.parseInt(texto)) + 1;
                if (editText != null) {
                    // Nothing is written when the target is null, so this click then has no
                    // effect.
                    editText.setText(String.valueOf(valor));
                    return;
                } else {
                    return;
                }
        }
    }
}
