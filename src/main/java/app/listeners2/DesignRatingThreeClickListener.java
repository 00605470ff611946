/*
 * Handles clicks for many unrelated screens through one listener type, with the behaviour chosen
 * by the kind value fixed at construction. Values 0 to 19 each pick their own branch, and any
 * other value opens the year dialog of RegistroFragment. The target object is cast to whatever
 * type the chosen branch expects, so a kind paired with the wrong target fails with
 * ClassCastException on the first click. Several branches write static fields or instance fields
 * of the target before launching another screen or reloading data, so the receiving code sees
 * those values only because they are set first.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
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
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoBusquedaUsuariosActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import java.util.Calendar;

import app.adapters.HomeFeedAdapter;
import androidx.core.content.ContextCompat;
import app.admin.callbacks.StoreHelpers;
import app.libinfo.HeartBeatRegistrar;
import app.login.callbacks.RegisterFailureListener;
import app.login.callbacks.RegisterSuccessListener;
import app.memories.FormState;
import app.memories.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import kotlin.text.StringsKt;
import app.ui.AppUtils;
import app.util.ErrorDialog;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;

public final class DesignRatingThreeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is never changed after construction.
     */
    public final int kind;
    /**
     * The screen, view holder or field the branch acts on; its expected type depends on kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AgregarAnimeFragment fragment = (AgregarAnimeFragment) this.target;
                AnimeFb animeEditando = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // findCachedView may return null; the following check then throws instead of
                // passing null to the date picker.
                TextInputEditText fechaText = (TextInputEditText) fragment.findCachedView(R.id.tietFechaLanzamiento);
                Intrinsics.checkNotNullExpressionValue(fechaText, "tietFechaLanzamiento");
                fragment.showDatePicker(fechaText);
                return;
            }
            case 1: {
                AgregarMangaFragment fragment = (AgregarMangaFragment) this.target;
                MangaFb mangaEditando = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View autorLayout = (TextInputLayout) fragment.findCachedView(R.id.tilAutor2);
                Intrinsics.checkNotNullExpressionValue(autorLayout, "tilAutor2");
                // Toggles the second author field; hiding it also clears its text
                if (autorLayout.getVisibility() == View.VISIBLE) {
                    ((TextInputLayout) fragment.findCachedView(R.id.tilAutor2)).setVisibility(View.GONE);
                    // getText can be null on an EditText, hence the null test before clearing.
                    Editable autorText = ((TextInputEditText) fragment.findCachedView(R.id.tietAutor2)).getText();
                    if (autorText != null) {
                        autorText.clear();
                    }
                } else {
                    ((TextInputLayout) fragment.findCachedView(R.id.tilAutor2)).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                AgregarPeliculaCortoFragment fragment = (AgregarPeliculaCortoFragment) this.target;
                int tipoElemento = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Static listType is set before the launch, so the opened activity finds 7 there
                // when it starts.
                ListadoBuscarElementoAdminActivity.listType = 7;
                // imageTarget is recorded on the fragment before launching, so it already holds 3
                // when the launcher's result comes back.
                fragment.imageTarget = 3;
                fragment.imagePickerLauncher.launch(new Intent(fragment.requireContext(), ListadoBuscarElementoAdminActivity.class));
                return;
            }
            case 3: {
                CheckPostulatedWaifuActivity activity = (CheckPostulatedWaifuActivity) this.target;
                int defaultFlag = 0;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openImageChooser();
                return;
            }
            case 4: {
                HomeFeedAdapter.NewUsersHolder holder = (HomeFeedAdapter.NewUsersHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$nuevosUsuariosViewHolder");
                // The adapter's stored context starts the activity, because a view holder is not a
                // Context itself.
                holder.homeFeedAdapter.context.startActivity(new Intent(holder.homeFeedAdapter.context, ListadoBusquedaUsuariosActivity.class));
                return;
            }
            case 5: {
                Context activity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ErrorDialog errorDialog = new ErrorDialog();
                String titulo = activity.getString(R.string.total_de_episodios);
                Intrinsics.checkNotNullExpressionValue(titulo, "getString(R.string.total_de_episodios)");
                String mensaje = activity.getString(R.string.mensaje_total_episodios_info);
                Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.mensaje_total_episodios_info)");
                // Shows the total-episodes explanation through ErrorDialog with dialog type 14;
                // nothing is validated here.
                errorDialog.show(14, activity, titulo, mensaje);
                return;
            }
            case 6: {
                MemoriasMangaActivity activity = (MemoriasMangaActivity) this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Steps the current volume up by one. An empty field counts as 0, so it becomes 1.
                // Text that is not an integer makes parseInt throw NumberFormatException.
                int volumenActual;
                if (StringsKt.trim(((EditText) activity.findVistaCacheada(R.id.etVolumenActual)).getText().toString()).toString().length() == 0) {
                    volumenActual = 1;
                } else {
                    volumenActual = Integer.parseInt(StringsKt.trim(((EditText) activity.findVistaCacheada(R.id.etVolumenActual)).getText().toString())
                            .toString()) + 1;
                }
                // An empty total counts as 0. Example: current "3" and total "" give volumenActual
                // 4 and totalVolumenes 0.
                int totalVolumenes = StringsKt.trim(((EditText) activity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString()).toString()
                        .length() != 0
                        ? Integer.parseInt(StringsKt.trim(((EditText) activity.findVistaCacheada(R.id.etTotalVolumenes)).getText().toString())
                        .toString()) : 0;
                ((EditText) activity.findVistaCacheada(R.id.etVolumenActual)).setText(String.valueOf(volumenActual));
                // Keeps total at least as large as current: in the example 4 > 0, so the total
                // field is set to "4".
                if (volumenActual > totalVolumenes) {
                    ((EditText) activity.findVistaCacheada(R.id.etTotalVolumenes)).setText(String.valueOf(volumenActual));
                }
                return;
            }
            case 7: {
                MemoriasPCActivity activity = (MemoriasPCActivity) this.target;
                UserProfile memoriasActualizar = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String titulo = null;
                // In mode 1 the title comes from the selected element and stays null if none is
                // selected; in any other mode it is read from tblMemoriasActualizar, which must
                // then be non-null.
                if (MemoriasPCActivity.modoFormulario == 1) {
                    ShortMovie elemento = MemoriasPCActivity.elementoSeleccionado;
                    if (elemento != null) {
                        titulo = elemento.getNombre();
                    }
                } else {
                    titulo = MemoriasPCActivity.tblMemoriasActualizar.name;
                }
                // The title is handed over through a static field, so it has to be written before
                // the launch below.
                CalificacionSonidoPCActivity.titulo = titulo;
                // The request code is stored before launching, so the result callback can compare
                // against the code active at launch time.
                activity.codigoSolicitudActual = activity.codigoOpcionSiete;
                activity.lanzadorSeleccionImagen.launch(new Intent(activity, CalificacionSonidoPCActivity.class));
                return;
            }
            case 8: {
                CalificacionAnimacionActivity activity = (CalificacionAnimacionActivity) this.target;
                String title = CalificacionAnimacionActivity.title;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The clicked view is checked non-null before showInfoDialog receives it.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity.showInfoDialog(view);
                return;
            }
            case 9: {
                CalificacionDibujoActivity activity = (CalificacionDibujoActivity) this.target;
                String title = CalificacionDibujoActivity.pendingTitle;
                // Delegates with the same argument pattern as cases 11 to 13; case 10 uses the
                // same pattern with HeartBeatRegistrar instead.
                CalificacionClicks.select(activity, "this$0", view, "it", view);
                return;
            }
            case 10: {
                CalificacionDibujoMangaActivity activity = (CalificacionDibujoMangaActivity) this.target;
                String title = CalificacionDibujoMangaActivity.title;
                HeartBeatRegistrar.handleCalificacionClick(activity, "this$0", view, "it", view);
                return;
            }
            case 11: {
                CalificacionPersonajesActivity activity = (CalificacionPersonajesActivity) this.target;
                String title = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(activity, "this$0", view, "it", view);
                return;
            }
            case 12: {
                CalificacionPersonajesPCActivity activity = (CalificacionPersonajesPCActivity) this.target;
                String title = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(activity, "this$0", view, "it", view);
                return;
            }
            case 13: {
                CalificacionSonidoActivity activity = (CalificacionSonidoActivity) this.target;
                String title = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(activity, "this$0", view, "it", view);
                return;
            }
            case 14: {
                DetallePeliculaCortoActivity activity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie elemento = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes the studio name currently displayed in tvEstudio2, so it opens whatever
                // text the screen shows at click time.
                activity.abrirEstudio(((TextView) activity.buscarVista(R.id.tvEstudio2)).getText().toString());
                return;
            }
            case 15: {
                ListadoRankingPersonalActivity activity = (ListadoRankingPersonalActivity) this.target;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing changes unless checkPremiumAccess returns true.
                if (activity.checkPremiumAccess()) {
                    ((TextView) activity.findCachedView(R.id.tvTop10MiRanking))
                            .setBackgroundResource(R.drawable.bg_textview_rounded_left);
                    ((TextView) activity.findCachedView(R.id.tvTop25MiRanking))
                            .setBackgroundResource(R.drawable.bg_textview_rectangle);
                    ((TextView) activity.findCachedView(R.id.tvTop50MiRanking))
                            .setBackgroundResource(R.drawable.bg_textview_rounded_right_selected);
                    ((TextView) activity.findCachedView(R.id.tvTop10MiRanking)).setTextColor(ContextCompat.getColor(activity, R.color.defaultTextColor));
                    ((TextView) activity.findCachedView(R.id.tvTop25MiRanking)).setTextColor(ContextCompat.getColor(activity, R.color.defaultTextColor));
                    ((TextView) activity.findCachedView(R.id.tvTop50MiRanking)).setTextColor(ContextCompat.getColor(activity, R.color.white));
                    ((HorizontalScrollView) activity.findCachedView(R.id.hsvFiltrosMiRanking)).fullScroll(View.FOCUS_RIGHT);
                    // pageSize is set before loadItems so the reload uses 50 entries.
                    activity.pageSize = 50;
                    activity.loadItems();
                }
                return;
            }
            case 16: {
                ListadoBuscarElementoMemoriasActivity activity = (ListadoBuscarElementoMemoriasActivity) this.target;
                int listType = ListadoBuscarElementoMemoriasActivity.listType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Passes the clicked view itself, so one listener can serve several filter views.
                activity.onFilterClick(view);
                return;
            }
            case 17: {
                AgregarFraseActivity activity = (AgregarFraseActivity) this.target;
                FormState fraseEditando = AgregarFraseActivity.fraseEditando;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The phrase form's save: ClickHandler2 16 checks the fields and saves the phrase.
                new ClickHandler2(16, activity).onClick(view);
                return;
            }
            case 18: {
                EditText editText = (EditText) this.target;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                // A null target makes the click do nothing.
                if (editText != null) {
                    // Text that is not a whole number (empty, or a partly deleted "no year" label)
                    // counts as the current year. No lower bound is applied here, so "0" becomes "-1".
                    String texto = editText.getText().toString().trim();
                    editText.setText(String.valueOf((!texto.matches("-?\\d+") ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto)) - 1));
                }
                return;
            }
            case 19: {
                RegistroEmailPasswordActivity activity = (RegistroEmailPasswordActivity) this.target;
                int defaultId = RegistroEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int errorFieldId = R.id.tietEmail;
                // Both fields are read trimmed, so a value made only of spaces counts as empty.
                String email = StoreHelpers.getTrimmedText((TextInputEditText) activity.findCachedView(R.id.tietEmail));
                String password = StoreHelpers.getTrimmedText((TextInputEditText) activity.findCachedView(R.id.tietPassword));
                // Stays true only when the labelled block is left through the break below.
                boolean valid = true;
                // Leaves the block early only when every field passes; otherwise shows the error and marks invalid
                validation: {
                    // Checks run in a fixed order and only the first failure is reported: profile
                    // image, email, name, password present, then password length.
                    if (activity.profileImageUri == null) {
                        String message = activity.getString(R.string.seleccion_imagen_perfil);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.seleccion_imagen_perfil)");
                        AppUtils.showCustomToast(activity, 1, message, 80, 0);
                    } else {
                        String message;
                        int messageId;
                        // Email is the default errorFieldId, so this branch needs no field change.
                        if (email.length() == 0) {
                            message = activity.getString(R.string.ingrese_email);
                            messageId = R.string.ingrese_email;
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ingrese_email)");
                        } else if (StringsKt.trim(String.valueOf(((TextInputEditText) activity.findCachedView(R.id.tietNombre)).getText()))
                                .toString().length() != 0) {
                            if (password.length() == 0) {
                                message = activity.getString(R.string.ingrese_contrasena);
                                messageId = R.string.ingrese_contrasena;
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ingrese_contrasena)");
                            } else {
                                // Six or more characters pass: for example, "abc12" has 5
                                // characters and gets contrasena_corta, while "abc123" leaves the
                                // block with valid still true.
                                if (password.length() >= 6) {
                                    break validation;
                                }
                                message = activity.getString(R.string.contrasena_corta);
                                messageId = R.string.contrasena_corta;
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.contrasena_corta)");
                            }
                            // Both password failures mark the password field.
                            errorFieldId = R.id.tietPassword;
                        } else {
                            message = activity.getString(R.string.ingrese_nombre);
                            errorFieldId = R.id.tietNombre;
                            messageId = R.string.ingrese_nombre;
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ingrese_nombre)");
                        }
                        // Every failure except the missing image shows the toast and sets the
                        // error on the chosen field; a missing image shows only its toast.
                        AppUtils.showCustomToast(activity, 1, message, 80, 0);
                        ((TextInputEditText) activity.findCachedView(errorFieldId)).setError(activity.getString(messageId));
                    }
                    // Reached after any failed check, and skipped only by the break.
                    valid = false;
                }
                if (valid) {
                    activity.setLoading(false);
                    FirebaseAuth auth = activity.firebaseAuth;
                    // firebaseAuth is a late-initialised field, and reading it unset throws
                    // UninitializedPropertyAccessException.
                    if (auth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    // Account creation is asynchronous: the outcome arrives through the listeners
                    // attached next, not as a return value.
                    Task task = auth.createUserWithEmailAndPassword(email, password);
                    // The completion listener is registered with the activity, so the Tasks API
                    // removes it when the activity stops; the failure listener is not tied to the
                    // activity.
                    task.addOnCompleteListener(activity, new RegisterSuccessListener(activity));
                    task.addOnFailureListener(new RegisterFailureListener(activity));
                }
                return;
            }
            default: {
                RegistroFragment fragment = (RegistroFragment) this.target;
                int modoPorDefecto = RegistroFragment.modoPorDefecto;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes the fragment's own modoEstudiosRecientes value to its dialog; reached for
                // any kind outside 0 to 19.
                fragment.mostrarDialogoIngresoAnyo(fragment.modoEstudiosRecientes);
                return;
            }
        }
    }

    /**
     * Argument order is kind then target, the reverse of DatePickerListener2's constructor.
     */
    public DesignRatingThreeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
