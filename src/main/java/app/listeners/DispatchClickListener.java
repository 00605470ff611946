/*
 * Routes clicks from many screens through one listener type: the constructor stores a kind number
 * and a target object. onClick switches on kind, casts the target to the class that branch expects
 * and runs that screen's action. Kinds 0 to 14 each expect one target class, and every other value
 * falls to the ranking fragment branch, so a mismatched pair fails with a ClassCastException only
 * at click time. Branches show a bottom sheet, open screens, pass a tapped view or label text back
 * to the screen, and validate form fields before starting an order upload or an email sign-in.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.admin.callbacks.StoreHelpers;
import app.login.callbacks.EmailSignInFailureListener;
import app.login.callbacks.EmailSignInListener;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.OrderRequest;
import app.model2.ShortMovie;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.configuracion.AcercaDeFragment;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoCreditos;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; being final, one instance always runs the same action.
     */
    public final int kind;
    /**
     * Cast on each click to the class its kind expects; as a final reference it keeps that screen
     * reachable for as long as a view holds this listener.
     */
    public final Object target;

    /**
     * Nothing is checked here: a null target or a target of the wrong class surfaces only when
     * onClick runs.
     */
    public DispatchClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentKind = this.kind;
        // Starts true and is lowered only by the kind 14 branch, when the email or password is
        // empty; no other branch reads it.
        boolean flag = true;
        switch (currentKind) {
            // Each click builds a new bottom sheet from the ranks layout and gives the four option
            // views their own listener classes, each built from the fragment, the value 0 and this
            // dialog.
            case 0:
                HistorialComprasFragment historialComprasFragment = (HistorialComprasFragment) this.target;
                int modoNinguno = HistorialComprasFragment.MODO_NINGUNO;
                Intrinsics.checkNotNullParameter(historialComprasFragment, "this$0");
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(historialComprasFragment.requireContext());
                bottomSheetDialog.setContentView(R.layout.bsd_rangos_usuario);
                TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvPlus);
                // findViewById returns null when the layout lacks the id; that option is then left
                // without a listener instead of failing.
                if (textView != null) {
                    textView.setOnClickListener(new DispatchClickListener2(historialComprasFragment, 0, bottomSheetDialog));
                }
                TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.tvPremium);
                if (textView2 != null) {
                    textView2.setOnClickListener(new GenericClickListener(historialComprasFragment, 0, bottomSheetDialog));
                }
                TextView textView3 = (TextView) bottomSheetDialog.findViewById(R.id.tvAdminstrador);
                if (textView3 != null) {
                    textView3.setOnClickListener(new DialogActionClickListener(historialComprasFragment, 0, bottomSheetDialog));
                }
                TextView textView4 = (TextView) bottomSheetDialog.findViewById(R.id.tvBasico);
                if (textView4 != null) {
                    textView4.setOnClickListener(new SheetActionClickListener(historialComprasFragment, 0, bottomSheetDialog));
                }
                // The dialog was created a few lines above and show has not been called on it, so
                // isShowing is false here and the else branch shows it.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    bottomSheetDialog.show();
                    return;
                }
            // Sets the static listType to 6 and imageTarget to 11 before handing the intent to
            // imagePickerLauncher, so both values are already in place when the list screen opens;
            // with listType 6, SearchTextListener filters through the activity's
            // PersonListAdapter.
            case 1:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                ListadoBuscarElementoAdminActivity.listType = 6;
                agregarPeliculaCortoFragment.imageTarget = 11;
                agregarPeliculaCortoFragment.imagePickerLauncher.a(new Intent(agregarPeliculaCortoFragment.requireContext(), ListadoBuscarElementoAdminActivity.class));
                return;
            // Offers date suggestions for the finish date field, then clears any error left on it
            // and moves focus on to the personal notes field.
            case 2:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                EditText editText = (EditText) memoriasAnimeActivity.obtenerVista(R.id.etFechaFinalizacion);
                Intrinsics.checkNotNullExpressionValue(editText, "etFechaFinalizacion");
                memoriasAnimeActivity.mostrarSugerenciaFechas(editText);
                ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etFechaFinalizacion)).setError(null);
                ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etNotasPersonales)).requestFocus();
                return;
            // Kinds 3 to 6 differ only in the activity class: each passes its activity and the
            // clicked view to CalificacionClicks.select, so that code receives the exact view that
            // was tapped.
            case 3:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                String str = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            case 4:
                CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) this.target;
                String str2 = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                return;
            case 5:
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                String str3 = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                return;
            case 6:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String str4 = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            // Opens the ListadoCreditos screen through the fragment's startActivity.
            case 7:
                AcercaDeFragment acercaDeFragment = (AcercaDeFragment) this.target;
                int defaultValue = AcercaDeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(acercaDeFragment, "this$0");
                acercaDeFragment.startActivity(new Intent(acercaDeFragment, ListadoCreditos.class));
                return;
            // Passes the text currently shown in tvDirector2, read at click time, together with
            // the label Director; an empty text view passes an empty string.
            case 8:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb animeFb = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                detalleAnimeActivity.abrirDetalleDirector("Director", ((TextView) detalleAnimeActivity.findCachedView(R.id.tvDirector2)).getText().toString());
                return;
            // Same pattern with the author text read from tvAutor at click time, passed without a
            // label.
            case 9:
                DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) this.target;
                MangaFb mangaFb = DetalleMangaActivity.mangaSeleccionado;
                Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
                detalleMangaActivity.abrirDetalleAutor(((TextView) detalleMangaActivity.findViewCached(R.id.tvAutor)).getText().toString());
                return;
            // Here the view itself goes to DirectorLabelHelper with the activity and the Director
            // label, instead of its text.
            case 10:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                b4.DirectorLabelHelper.openFromLabel((TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvDirector6), detallePeliculaCortoActivity, "Director");
                return;
            case 11:
                DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String str5 = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(detallePerfilPublicoUsuarioActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view is handed over, so one listener instance can be shared by
                // several views and the activity receives which one was tapped.
                detallePerfilPublicoUsuarioActivity.selectMemoryState(view);
                return;
            // Order submission: validates the form, checks the network, locks the form and then
            // starts the image upload for the built order.
            case 12:
                RealizarPedidoActivity realizarPedidoActivity = (RealizarPedidoActivity) this.target;
                int tipoPedido = RealizarPedidoActivity.tipoPedido;
                Intrinsics.checkNotNullParameter(realizarPedidoActivity, "this$0");
                boolean hasError;
                // The name is trimmed before the length test, so a name of three spaces counts as
                // empty, gets the name error and ends validation there; the element type is then
                // not checked at all.
                if (StringsKt.trim(String.valueOf(((TextInputEditText) realizarPedidoActivity.obtenerVista(R.id.tietNombre)).getText())).toString().length() == 0) {
                    ((TextInputEditText) realizarPedidoActivity.obtenerVista(R.id.tietNombre)).setError(realizarPedidoActivity.getString(R.string.ingrese_nombre));
                    hasError = true;
                } else if (RealizarPedidoActivity.tipoPedido != 1 || (String.valueOf(((TextInputEditText) realizarPedidoActivity.obtenerVista(R.id.tietTipoElemento)).getText()).length() == 0 ? 1 : 0) == 0) {
                    hasError = false;
                } else {
                    ((TextInputEditText) realizarPedidoActivity.obtenerVista(R.id.tietTipoElemento)).setError(realizarPedidoActivity.getString(R.string.error_ingrese_tipo_elemento));
                    hasError = true;
                }
                // Nothing is locked or sent when a field failed or AppUtils reports no network.
                if (hasError || !AppUtils.isNetworkAvailable(realizarPedidoActivity)) {
                    return;
                }
                // From here the progress bar is revealed, then both text fields, both image views,
                // both image containers and the send button are disabled, so the form cannot
                // change and the button cannot be pressed again while the upload runs.
                ProgressBar progressBar = (ProgressBar) realizarPedidoActivity.obtenerVista(R.id.pbEnviarPedido);
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbEnviarPedido");
                progressBar.getVisibility();
                // The fade from alpha 0 to 1 over 200 ms runs only when the bar is not already
                // visible, so a bar already on screen is left as it is.
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setAlpha(0.0f);
                    progressBar.setVisibility(View.VISIBLE);
                    anim.ViewAnimationHelper.animateVisibility(progressBar, true, progressBar.animate().alpha(1.0f).setDuration(200L));
                }
                ((TextInputEditText) realizarPedidoActivity.obtenerVista(R.id.tietNombre)).setEnabled(false);
                ((TextInputEditText) realizarPedidoActivity.obtenerVista(R.id.tietTipoElemento)).setEnabled(false);
                ((ImageView) realizarPedidoActivity.obtenerVista(R.id.ivImagenVertical)).setEnabled(false);
                ((ConstraintLayout) realizarPedidoActivity.obtenerVista(R.id.clAgregarImagenVertical)).setEnabled(false);
                ((ImageView) realizarPedidoActivity.obtenerVista(R.id.ivImagenHorizontal)).setEnabled(false);
                ((ConstraintLayout) realizarPedidoActivity.obtenerVista(R.id.clAgregarImagenHorizontal)).setEnabled(false);
                ((Button) realizarPedidoActivity.obtenerVista(R.id.btnEnviarPedido)).setEnabled(false);
                // Any exception thrown below, from the property checks, crearPedido or the upload
                // call, is caught and only its message is printed to standard output.
                try {
                    OrderUploadHelper orderUploadHelper = realizarPedidoActivity.repositorioImagenes;
                    // repositorioImagenes must be set before this click; when it is null, an
                    // UninitializedPropertyAccessException naming repositorio is thrown and caught
                    // below.
                    if (orderUploadHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }
                    // The order is built only after the repository check has passed, and before
                    // the state node is checked.
                    OrderRequest orderRequest = realizarPedidoActivity.crearPedido();
                    ActivityStateNode activityStateNode = realizarPedidoActivity.gestorBuscador;
                    if (activityStateNode != null) {
                        // The upload receives the activity, the built order and the state node;
                        // this branch ends here without waiting for the upload.
                        orderUploadHelper.uploadOrderImages(realizarPedidoActivity, orderRequest, activityStateNode);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                        throw null;
                    }
                } catch (Exception exception) {
                    System.out.println((Object) exception.getMessage());
                    return;
                }
            // The static fraseEditando is cleared before AgregarFraseActivity starts, so a phrase
            // left there by an earlier edit does not carry into the opened screen.
            case 13:
                ListadoFrasesActivity listadoFrasesActivity = (ListadoFrasesActivity) this.target;
                int cero = ListadoFrasesActivity.CERO;
                Intrinsics.checkNotNullParameter(listadoFrasesActivity, "this$0");
                AgregarFraseActivity.fraseEditando = null;
                listadoFrasesActivity.startActivity(new Intent(listadoFrasesActivity, AgregarFraseActivity.class));
                return;
            case 14:
                InicioSesionEmailPasswordActivity inicioSesionEmailPasswordActivity = (InicioSesionEmailPasswordActivity) this.target;
                int defaultId = InicioSesionEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(inicioSesionEmailPasswordActivity, "this$0");
                int emailFieldId = R.id.tietEmail;
                // Both values are read once here, and the same strings are used for the empty
                // checks and for the sign-in call.
                String email = StoreHelpers.getTrimmedText((TextInputEditText) inicioSesionEmailPasswordActivity.findCachedView(R.id.tietEmail));
                String password = StoreHelpers.getTrimmedText((TextInputEditText) inicioSesionEmailPasswordActivity.findCachedView(R.id.tietPassword));
                // Email is checked before password, so with both empty only the email gets the
                // toast and the field error; the password error appears on a later click once an
                // email is entered.
                if (email.length() == 0) {
                    String string = inicioSesionEmailPasswordActivity.getString(R.string.ingrese_email);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ingrese_email)");
                    AppUtils.showCustomToast(inicioSesionEmailPasswordActivity, 1, string, 80, 0);
                    int emailErrorId = R.string.ingrese_email;
                    ((TextInputEditText) inicioSesionEmailPasswordActivity.findCachedView(emailFieldId)).setError(inicioSesionEmailPasswordActivity.getString(emailErrorId));
                    flag = false;
                } else if (password.length() == 0) {
                    String string2 = inicioSesionEmailPasswordActivity.getString(R.string.ingrese_contrasena);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ingrese_contrasena)");
                    AppUtils.showCustomToast(inicioSesionEmailPasswordActivity, 1, string2, 80, 0);
                    int passwordFieldId = R.id.tietPassword;
                    int passwordErrorId = R.string.ingrese_contrasena;
                    ((TextInputEditText) inicioSesionEmailPasswordActivity.findCachedView(passwordFieldId)).setError(inicioSesionEmailPasswordActivity.getString(passwordErrorId));
                    flag = false;
                }
                // Sign-in runs only when both values are non-empty; the progress bar is shown
                // before the request starts.
                if (flag) {
                    ((ProgressBar) inicioSesionEmailPasswordActivity.findCachedView(R.id.progressBar)).setVisibility(View.VISIBLE);
                    FirebaseAuth firebaseAuth = inicioSesionEmailPasswordActivity.firebaseAuth;
                    // firebaseAuth must be set before this click; a null field throws
                    // UninitializedPropertyAccessException, which nothing in this branch catches.
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    // The completion listener is registered with the activity, so the task drops
                    // it when that activity stops; the failure listener is registered without an
                    // activity and has no such scope.
                    firebaseAuth.signInWithEmailAndPassword(email, password)
                            .addOnCompleteListener(inicioSesionEmailPasswordActivity, new EmailSignInListener(inicioSesionEmailPasswordActivity))
                            .addOnFailureListener(new EmailSignInFailureListener(inicioSesionEmailPasswordActivity));
                }
                return;
            // Every kind not matched above, including negative values, casts the target to
            // RankingAnimesTemporadaFragment and calls its toggleWorstsVisibility.
            default:
                RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment = (RankingAnimesTemporadaFragment) this.target;
                int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingAnimesTemporadaFragment, "this$0");
                rankingAnimesTemporadaFragment.toggleWorstsVisibility();
                return;
        }
    }
}
