package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;

import app.ads.ModalDialogAdapter;
import app.memorias.callbacks.PreferenceReminderListener;
import app.libinfo.HeartBeatRegistrar;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.memories.UserProfile;
import chat.adapters.PrivateMessagesAdapter;
import b4.DirectorLabelHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance handles clicks for one screen or row: actionId picks one of seventeen branches,
 * and each branch casts target to the type it expects and acts on that object. Any actionId
 * outside 0 to 15, including a negative one, goes to the default branch for the public profile
 * screen.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener always runs the same branch on every click.
     */
    public final int actionId;
    /**
     * Must be an instance of the class that actionId's branch casts to; the wrong type is only
     * detected on the first click, as a ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        var v = view;
        // Every branch ends in a return, so at most one action runs per click and no case falls
        // through into the next.
        switch (this.actionId) {
            case 0:
                final CreditosCortesiaActivity creditosCortesiaActivity = (CreditosCortesiaActivity) this.target;
                // The first empty field gets the error; the dialog only opens when both are filled
                var errorMensaje = String.valueOf(((TextInputEditText) creditosCortesiaActivity._$_findCachedViewById(R.id.tietMensajeCreditosCortesia)).getText()).length() == 0;
                // Tracks whether validation failed, separately from which field gets the error
                // message.
                var error = false;
                TextInputEditText textInputEditText = null;
                if (errorMensaje) {
                    error = true;
                    textInputEditText = (TextInputEditText) creditosCortesiaActivity._$_findCachedViewById(R.id.tietMensajeCreditosCortesia);
                } else if (String.valueOf(((TextInputEditText) creditosCortesiaActivity._$_findCachedViewById(R.id.tietCreditosCortesia)).getText()).length() == 0) {
                    error = true;
                    textInputEditText = (TextInputEditText) creditosCortesiaActivity._$_findCachedViewById(R.id.tietCreditosCortesia);
                }
                // At most one field is marked per click: when the message is empty the credits
                // field is not checked, so its error appears only on a later click.
                if (textInputEditText != null) {
                    textInputEditText.setError(creditosCortesiaActivity.getString(R.string.error_campo_vacio));
                }
                if (!error) {
                    // The confirmation dialog runs CreditPurchaseAction, bound to this activity,
                    // as its callback.
                    ModalDialogAdapter modalDialogAdapter = new ModalDialogAdapter(new CreditPurchaseAction(creditosCortesiaActivity));
                    String string = creditosCortesiaActivity.getString(R.string.creditos_cortesia);
                    // The credits text is parsed and turned back into a string, so input 007 is
                    // shown as "Cantidad de créditos a enviar: 7"; text that is not a valid int,
                    // such as 1.5, makes parseInt throw a NumberFormatException.
                    modalDialogAdapter.showModal(9, creditosCortesiaActivity, string, Intrinsics.stringPlus("Cantidad de créditos a enviar: ", Integer.valueOf(Integer.parseInt(String.valueOf(((TextInputEditText) creditosCortesiaActivity._$_findCachedViewById(R.id.tietCreditosCortesia)).getText())))));
                    return;
                }
                return;
            case 1:
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                int i = 17;
                // Starts the fragment's image pick, passing 17 as its request value.
                agregarAnimeFragment.pickImage(i);
                return;
            case 2:
                AgregarMangaFragment agregarMangaFragment = (AgregarMangaFragment) this.target;
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                TextInputEditText et = (TextInputEditText) agregarMangaFragment._$_findCachedViewById(R.id.tietFechaPublicacion);
                // Hands the publication date field to the fragment's date picker.
                agregarMangaFragment.showDatePicker(et);
                return;
            case 3:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                // The intent built below carries no extras, so the list type reaches the search
                // screen through this static field and must be set before the launch.
                ListadoBuscarElementoAdminActivity.listType = 6;
                // Recorded on the fragment before launching, so the value is already in place when
                // the launcher's result comes back.
                agregarPeliculaCortoFragment.imageTarget = 10;
                Intent intent = new Intent(agregarPeliculaCortoFragment.g0(), ListadoBuscarElementoAdminActivity.class);
                agregarPeliculaCortoFragment.imagePickerLauncher.launch(intent);
                return;
            case 4:
                PrivateMessagesAdapter.SentViewHolder sentViewHolder = (PrivateMessagesAdapter.SentViewHolder) this.target;
                // Toggles the sent date of the message
                int visibility = ((TextView) sentViewHolder.itemView.findViewById(R.id.tvFechaEnviado)).getVisibility();
                TextView textView = (TextView) sentViewHolder.itemView.findViewById(R.id.tvFechaEnviado);
                // Any other state, including INVISIBLE,
                // counts as shown and is switched to GONE.
                if (visibility == 8) {
                    textView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    textView.setVisibility(View.GONE);
                    return;
                }
            case 5:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                // In edit mode 1 the title is the name of memoriaActual, or null when there is no
                // current memory. In any other mode it is read from tblMemoriasActualizar.name.
                // For example, with modoEdicion 2 the name stored there becomes the title.
                String nombre = (MemoriasAnimeActivity.modoEdicion == 1) ? (MemoriasAnimeActivity.memoriaActual != null ? MemoriasAnimeActivity.memoriaActual.getNombre() : null) : MemoriasAnimeActivity.tblMemoriasActualizar.name;
                // The rating screen is launched with a bare intent, so its title is passed only
                // through this static field, written just before the launch.
                CalificacionPersonajesActivity.title = nombre;
                // Records which request is in flight before the launcher fires, so the shared
                // image launcher's result can be matched to this action.
                memoriasAnimeActivity.setUltimaAccion(memoriasAnimeActivity.getCODIGO_ACCION_CUATRO());
                memoriasAnimeActivity.getImagenLauncher().launch(new Intent(memoriasAnimeActivity, CalificacionPersonajesActivity.class));
                return;
            case 6:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                // As in case 3, the list type is passed through a static field because the intent
                // has no extras.
                ListadoBuscarElementoMemoriasActivity.listType = 18;
                // Stores the initial status code as the last image request before launching.
                memoriasMangaActivity.setUltimaSolicitudImagen(memoriasMangaActivity.getCodigoEstadoInicial());
                memoriasMangaActivity.getImagenLauncher().launch(new Intent(memoriasMangaActivity, ListadoBuscarElementoMemoriasActivity.class));
                return;
            case 7:
                MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity) this.target;
                UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
                EditText etFecha = (EditText) memoriasPCActivity.buscarVista(R.id.etFecha);
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(memoriasPCActivity);
                // The preference defaults to true, so the suggestion dialog is shown until
                // something stores false under this key; after that the date picker opens
                // directly.
                if (defaultSharedPreferences.getBoolean("prefSugerenciaFechasSinRecordar", true)) {
                    // The reminder listener gets the preferences, the activity and the date field,
                    // so it can act on the preference and the field after the dialog closes.
                    ModalDialogAdapter sugerenciaDialogAdapter = new ModalDialogAdapter(new PreferenceReminderListener(defaultSharedPreferences, memoriasPCActivity, etFecha));
                    String tituloSugerencia = memoriasPCActivity.getString(R.string.titulo_sugerencia_fechas_sin_recordar);
                    String mensajeSugerencia = memoriasPCActivity.getString(R.string.mensaje_fechas_sin_recordar);
                    sugerenciaDialogAdapter.showModal(17, memoriasPCActivity, tituloSugerencia, mensajeSugerencia);
                } else {
                    memoriasPCActivity.mostrarSelectorFecha(etFecha);
                }
                ((EditText) memoriasPCActivity.buscarVista(R.id.etFecha)).setError(null);
                ((EditText) memoriasPCActivity.buscarVista(R.id.etNotasPersonales)).requestFocus();
                return;
            case 8:
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Cases 8, 9, 11, 12 and 13 forward the rating activity and the clicked view to
                // CalificacionClicks.select, with the labels "this$0" and "it" beside each
                // argument. Case 10 uses the same argument shape with a different handler.
                CalificacionClicks.select((CalificacionAnimacionActivity) this.target, "this$0", v, "it", v);
                return;
            case 9:
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select((CalificacionDibujoActivity) this.target, "this$0", v, "it", v);
                return;
            case 10:
                String dibujoMangaTitle = CalificacionDibujoMangaActivity.title;
                // The manga drawing screen goes through HeartBeatRegistrar.handleCalificacionClick
                // instead of CalificacionClicks.select, with the same arguments.
                HeartBeatRegistrar.handleCalificacionClick((CalificacionDibujoMangaActivity) this.target, "this$0", v, "it", v);
                return;
            case 11:
                String historiaTitle = CalificacionHistoriaActivity.title;
                CalificacionClicks.select((CalificacionHistoriaActivity) this.target, "this$0", v, "it", v);
                return;
            case 12:
                String personajesPCTitle = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select((CalificacionPersonajesPCActivity) this.target, "this$0", v, "it", v);
                return;
            case 13:
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select((CalificacionSonidoActivity) this.target, "this$0", v, "it", v);
                return;
            case 14:
                DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) this.target;
                MangaFb mangaSeleccionado = DetalleMangaActivity.mangaSeleccionado;
                // Closes the manga detail screen; nothing else changes here.
                detalleMangaActivity.finish();
                return;
            case 15:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                // Writes the "Director" label into the second director text view through the
                // helper, giving it the activity as well.
                DirectorLabelHelper.applyLabel((TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvDirector2), detallePeliculaCortoActivity, "Director");
                return;
            default:
                DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                // Applies frequent filter 1 on the public profile screen. Because this is the
                // default branch, target must be a DetallePerfilPublicoUsuarioActivity for every
                // id outside 0 to 15.
                detallePerfilPublicoUsuarioActivity.selectFrequentFilter(1);
                return;
        }
    }

    /**
     * Stores both values without checking them, so the pairing of id and target type is only
     * checked by the casts in onClick.
     */
    public ActionClickListener2(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }
}
