/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores an int
 * type and an owning object, and onClick picks a branch by type, casts target to the class that
 * branch expects, and calls into it. Types 0 to 18 are handled in the switch, 19 reaches the
 * Google sign-in code at the end, and any other value falls to the PostulateWaifuActivity branch.
 * Several branches hand data over through static fields written just before another screen starts,
 * so those writes must come first. Case 17 builds a year-entry bottom sheet and wires its buttons
 * to further listener classes.
 */
package app.listeners2;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.adapters.HomeFeedAdapter;
import app.listeners.ActionClickListener4;
import app.listeners.ClickHandler;
import app.listeners.EditTextClickListener;
import app.model2.AnimeFb;
import app.model2.ShortMovie;
import app.model2.UserRegistrationToken;
import app.model2.UserReport;
import app.ui.AppUtils;
import app.ui.list.SeasonVotingAdapter;
import app.util.ErrorDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;
import com.zalnoren.diarioanime.ui.reportes.ReportarUsuarioActivity;


import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch of onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int type;
    /**
     * The screen or adapter the branch acts on; its runtime class must match the cast in the
     * branch for type, or the click throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        switch (i) {
            case 0: {
                AgregarAnimeFragment this$0 = (AgregarAnimeFragment) target;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                // Throws if target is null, before any state below is changed.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Both values are stored before the launch, so they are already set when the
                // launched activity starts and when its result comes back through
                // imagePickerLauncher.
                ListadoBuscarElementoAdminActivity.listType = 6;
                this$0.selectedImageTarget = 9;
                // g0() supplies the Context for the Intent; launching through the result launcher
                // rather than startActivity sends the result to that launcher's callback.
                this$0.imagePickerLauncher.launch(new Intent(this$0.g0(), ListadoBuscarElementoAdminActivity.class));
                return;
            }
            case 1: {
                AgregarDirectorAutorFragment this$02 = (AgregarDirectorAutorFragment) target;
                int tipoElemento = AgregarDirectorAutorFragment.tipoElemento;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Delegates entirely to the fragment; this branch changes no state of its own.
                this$02.abrirSelectorImagen();
                return;
            }
            case 2: {
                AgregarPeliculaCortoFragment this$03 = (AgregarPeliculaCortoFragment) target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                View tilDirector4View = (TextInputLayout) this$03.findViewCached(R.id.tilDirector4);
                Intrinsics.checkNotNullExpressionValue(tilDirector4View, "tilDirector4");
                // Each click toggles the fourth director field.
                boolean visible = tilDirector4View.getVisibility() == View.VISIBLE;
                TextInputLayout tilDirector4 = (TextInputLayout) this$03.findViewCached(R.id.tilDirector4);
                if (visible) {
                    // Hiding the field also hides the fifth director's button and clears its
                    // text, so a hidden field keeps no value.
                    tilDirector4.setVisibility(View.GONE);
                    ((ImageButton) this$03.findViewCached(R.id.ibtnAgregarDirector5)).setVisibility(View.GONE);
                    Editable text = ((TextInputEditText) this$03.findViewCached(R.id.tietDirector4)).getText();
                    // getText() can return null, so the clear is skipped in that case.
                    if (text != null) text.clear();
                } else {
                    // Showing the fourth field also shows the button for a fifth, so that button
                    // appears only while the fourth field is open.
                    tilDirector4.setVisibility(View.VISIBLE);
                    ((ImageButton) this$03.findViewCached(R.id.ibtnAgregarDirector5)).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                HomeFeedAdapter this$04 = (HomeFeedAdapter) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Forwards action code 8 with no item to the adapter's callback; what 8 means is
                // decided by whoever supplied onAction.
                this$04.onAction.invoke(8, null);
                return;
            }
            case 4: {
                SeasonVotingAdapter this$05 = (SeasonVotingAdapter) target;
                int viewType = SeasonVotingAdapter.HeaderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Passes null as the item to the adapter's click callback.
                this$05.onItemClick.invoke(null);
                return;
            }
            case 5: {
                MemoriasMangaActivity this$06 = (MemoriasMangaActivity) target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Passes the opposite of the switch's current state: a checked switch yields
                // false, an unchecked one true.
                this$06.setVisibilidadPublica(!((SwitchMaterial) this$06.findVistaCacheada(R.id.swPublico)).isChecked());
                return;
            }
            case 6: {
                CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) target;
                String title = CalificacionAnimacionActivity.title;
                // Cases 6 to 11 all route through CalificacionClicks.select, passing the activity
                // and the clicked view, each paired with a parameter-name string.
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", view, "it", view);
                return;
            }
            case 7: {
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) target;
                String pendingTitle = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            }
            case 8: {
                CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) target;
                String title = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                return;
            }
            case 9: {
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) target;
                String title = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", view, "it", view);
                return;
            }
            case 10: {
                CalificacionPersonajesPCActivity this$07 = (CalificacionPersonajesPCActivity) target;
                String titulo = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(this$07, "this$0", view, "it", view);
                return;
            }
            case 11: {
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) target;
                String screenTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            }
            case 12: {
                CalificacionSonidoPCActivity this$08 = (CalificacionSonidoPCActivity) target;
                String titulo = CalificacionSonidoPCActivity.titulo;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Unlike cases 6 to 11, this branch checks the view itself and hands it straight
                // to seleccionarOst.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$08.seleccionarOst(view);
                return;
            }
            case 13: {
                PerfilInfoActivity this$09 = (PerfilInfoActivity) target;
                int defaultValue = PerfilInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                String creditosMemoria = this$09.getString(R.string.creditos_memoria);
                Intrinsics.checkNotNullExpressionValue(creditosMemoria, "getString(R.string.creditos_memoria)");
                String infoCreditos = this$09.getString(R.string.info_creditos);
                Intrinsics.checkNotNullExpressionValue(infoCreditos, "getString(R.string.info_creditos)");
                // Shows an ErrorDialog with code 14, the activity as host, then the
                // creditos_memoria string and the info_creditos string in that order.
                new ErrorDialog().show(14, this$09, creditosMemoria, infoCreditos);
                return;
            }
            case 14: {
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) target;
                AnimeFb anime = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // Delegates the toggle to the activity; the listener keeps no state between
                // clicks.
                detalleAnimeActivity.toggleSinopsis();
                return;
            }
            case 15: {
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                // Same pattern as case 14: the activity does the toggling.
                detallePeliculaCortoActivity.alternarInformacion();
                return;
            }
            case 16: {
                DetallePerfilPublicoUsuarioActivity this$010 = (DetallePerfilPublicoUsuarioActivity) target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                UserRegistrationToken perfilUsuario = DetallePerfilPublicoUsuarioActivity.perfilUsuario;
                // The profile comes from a static field; when it is null the click does nothing.
                if (perfilUsuario != null) {
                    // The report carries the user's uid, name and photo URL, four empty strings,
                    // -1L and status "Pendiente"; it is stored in the static field before
                    // startActivity, so it is already set when ReportarUsuarioActivity starts.
                    ReportarUsuarioActivity.reportedUser = new UserReport(perfilUsuario.getUidusuario(), perfilUsuario.getNombreUsuario(), perfilUsuario.getUrlFoto(), "", "", "", "", -1L, "Pendiente");
                    this$010.startActivity(new Intent(this$010, ReportarUsuarioActivity.class));
                }
                return;
            }
            case 17: {
                RankingGeneralFragment this$011 = (RankingGeneralFragment) this.target;
                int stateNone = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                ((HorizontalScrollView) this$011.findCachedView(R.id.hsvFiltrosRanking)).fullScroll(View.FOCUS_LEFT);
                final BottomSheetDialog bottomSheet = new BottomSheetDialog(this$011.g0());
                // Each findViewById below may return null, which is why every wiring step that
                // follows is guarded.
                bottomSheet.setContentView(R.layout.bsd_ingreso_anyo);
                ImageView ivBack = (ImageView) bottomSheet.findViewById(R.id.ivCerrarIngresoAnyo);
                final EditText etYear = (EditText) bottomSheet.findViewById(R.id.etAnyoRanking);
                ImageView ivForward = (ImageView) bottomSheet.findViewById(R.id.ivAnyoSiguiente);
                ImageView ivBackward = (ImageView) bottomSheet.findViewById(R.id.ivAnyoAnterior);
                ImageView ivWithoutYear = (ImageView) bottomSheet.findViewById(R.id.ivSinAnyo);
                ImageView ivSave = (ImageView) bottomSheet.findViewById(R.id.ivAceptar);
                if (etYear != null) {
                    // Pre-fills the field with the fragment's current year, or with the sin_anyo
                    // string when no year is set.
                    String year = this$011.year;
                    if (year == null) {
                        year = this$011.getString(R.string.sin_anyo);
                        Intrinsics.checkNotNullExpressionValue(year, "getString(R.string.sin_anyo)");
                    }
                    etYear.setText(year);
                }
                if (ivBackward != null) {
                    // Backward and forward buttons each get the year field and the fragment with
                    // code 6, the no-year button gets code 8; etYear is passed even when it was
                    // null.
                    ivBackward.setOnClickListener(new EditTextClickListener(etYear, 6, this$011));
                }
                if (ivForward != null) {
                    ivForward.setOnClickListener(new ClickHandler(etYear, 6, this$011));
                }
                if (ivWithoutYear != null) {
                    ivWithoutYear.setOnClickListener(new ActionClickListener4(etYear, 8, this$011));
                }
                if (ivBack != null) {
                    // The close button gets a ClickDispatcher2 with code 10 and the sheet itself.
                    ivBack.setOnClickListener(new ClickDispatcher2(10, bottomSheet));
                }
                if (ivSave != null) {
                    // The accept button receives the year field, the fragment and the sheet
                    // together, with code 2.
                    ivSave.setOnClickListener(new DialogClickListener2(etYear, this$011, bottomSheet, 2));
                }
                // The sheet was created in this call and has not been shown, so show() runs here.
                if (bottomSheet.isShowing()) bottomSheet.dismiss();
                else bottomSheet.show();
                return;
            }
            case 18: {
                MemoriasFragment this$012 = (MemoriasFragment) target;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Applies the filter with the tapped view and three null arguments, then reloads;
                // the reload runs only after the filter call has returned.
                this$012.applyFilter(view, null, null, null);
                this$012.loadMemories();
                return;
            }
        }
        // Reached only for types not handled by the switch: 19 skips this block to the sign-in
        // code, every other value opens the waifu image picker.
        if (i != 19) {
            PostulateWaifuActivity this$013 = (PostulateWaifuActivity) target;
            String pendingWaifuKey = PostulateWaifuActivity.pendingWaifuKey;
            Intrinsics.checkNotNullParameter(this$013, "this$0");
            this$013.openImagePicker();
            return;
        }
        LoginActivity loginActivity = (LoginActivity) target;
        int defaultId = LoginActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        // Sign-in starts only when the privacy policy is accepted and a network is available;
        // otherwise the click does nothing.
        if (loginActivity.isPrivacyPolicyAccepted() && AppUtils.isNetworkAvailable(loginActivity)) {
            if (loginActivity.repository == null) {
                // Kotlin uninitialized-property guard: it always throws
                // UninitializedPropertyAccessException naming repositorio, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                throw null;
            }
            // Build sign-in options from the defaults, requesting an ID token for the server client id
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(loginActivity.getString(R.string.server_client_id)).build();
            Intent intent = GoogleSignIn.getClient(loginActivity, signInOptions).getSignInIntent();
            // The result arrives in the activity's onActivityResult tagged with requestCodeSignIn,
            // which is how it is told apart from other results.
            loginActivity.startActivityForResult(intent, loginActivity.requestCodeSignIn);
        }
    }

    /**
     * The caller picks type and must pass a target of the class that type's branch casts to.
     */
    public ActionClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
