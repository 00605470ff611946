/*
 * Routes a click to one of several screen actions: kind picks the branch, and target supplies the
 * screen, cast to the class that branch expects. Most branches null-check the screen and call one
 * of its methods, for example flipping a public/private switch, launching a search list, closing
 * the sign-in screen or opening a vote dialog. Kinds 7 and 11 do more: both read the user JSON
 * stored under USER_INFO in the SHARED_USER_INFO preferences, kind 7 to start a cloud load and
 * kind 11 to follow a profile through SocialActions and then the local follow table. Kinds 0 and
 * 11 use static fields on the screen classes (listType, perfilUsuario) rather than instance state.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.configuracion.DescargarDatosNubeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import app.admin.callbacks.UiHelpers;
import app.anime.SyncViewModel;
import app.callbacks2.SocialActions;
import app.memories.Follow;
import app.model.LoginUserInfoFb;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.model2.UserNotificationData;
import app.model2.UserRegistrationToken;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import json.JsonHelper;
import labels.DirectorLabelHelper;

public final class BackgroundRatingThreeListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 12 each pick their own branch, and any other value, negatives
     * included, runs the default ranking branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class the chosen branch casts to: a mismatched object fails with
     * ClassCastException, and a null one fails the non-null check that follows.
     */
    public final Object target;

    public BackgroundRatingThreeListener(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final void onClick(View it) {
        // kind selects the screen whose click handler runs; target is that screen
        switch (kind) {
            // Both the static listType and the fragment's imageTarget are set before the Intent is
            // built, so both values are already in place when imagePickerLauncher receives the
            // Intent for ListadoBuscarElementoAdminActivity.
            case 0:
                AgregarPeliculaCortoFragment fragment = (AgregarPeliculaCortoFragment) target;
                int i = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListadoBuscarElementoAdminActivity.listType = 6;
                fragment.imageTarget = 14;
                fragment.imagePickerLauncher.a(new Intent(fragment.g0(), ListadoBuscarElementoAdminActivity.class));
                return;
            case 1:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) target;
                int i2 = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                // Flips the switch's current state. A checked switch yields publico false, so
                // marcarPublico(false) and then marcarPrivado(true) run; an unchecked one yields
                // the reverse. The two calls always receive opposite values.
                boolean publico = !((SwitchMaterial) memoriasAnimeActivity.obtenerVista(R.id.swPublico)).isChecked();
                memoriasAnimeActivity.marcarPublico(publico);
                memoriasAnimeActivity.marcarPrivado(!publico);
                return;
            case 2:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) target;
                int i3 = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(memoriasMangaActivity, "this$0");
                // The start-date field is null-checked before mostrarSugerenciaFechas receives it.
                // If that call throws, the error reset and the focus move to etNotasPersonales are
                // skipped.
                EditText editText = (EditText) memoriasMangaActivity.findVistaCacheada(R.id.etFechaInicio);
                Intrinsics.checkNotNullExpressionValue(editText, "etFechaInicio");
                memoriasMangaActivity.mostrarSugerenciaFechas(editText);
                ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etFechaInicio)).setError(null);
                ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etNotasPersonales)).requestFocus();
                return;
            // Kinds 3 to 6 share one path: each rating screen passes itself and the clicked view
            // to CalificacionClicks.select, so the tap behaviour of all four screens lives in that
            // helper.
            case 3:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) target;
                String str = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", it, "it", it);
                return;
            case 4:
                CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) target;
                String str2 = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", it, "it", it);
                return;
            case 5:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) target;
                String str3 = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", it, "it", it);
                return;
            case 6:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) target;
                String str4 = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", it, "it", it);
                return;
            case 7:
                // btnDescargar is disabled before any user data is read, so a disabled button
                // cannot start a second load while this one runs.
                DescargarDatosNubeActivity this$0 = (DescargarDatosNubeActivity) target;
                int i4 = DescargarDatosNubeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((Button) this$0.findCachedView(R.id.btnDescargar)).setEnabled(false);
                // Each click builds its own SyncViewModel, and nothing here keeps a reference to
                // it after loadOpinions is called.
                SyncViewModel monitor = new SyncViewModel();
                // When parsing the stored string yields null, the uid handed to loadOpinions is
                // null as well.
                LoginUserInfoFb uidUsuario = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, this$0.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                String str5 = uidUsuario != null ? uidUsuario.uid : null;
                TextView tvEstadoDescarga = (TextView) this$0.findCachedView(R.id.tvEstadoDescarga);
                Intrinsics.checkNotNullExpressionValue(tvEstadoDescarga, "tvEstadoDescarga");
                ProgressBar pbDescargaDatosNube = (ProgressBar) this$0.findCachedView(R.id.pbDescargaDatosNube);
                Intrinsics.checkNotNullExpressionValue(pbDescargaDatosNube, "pbDescargaDatosNube");
                // cloudDownloader must be set before any click. If it is null, the throw below
                // sits outside any try, so the UninitializedPropertyAccessException propagates out
                // of onClick.
                ActivityStateNode activityStateNode = this$0.cloudDownloader;
                if (activityStateNode != null) {
                    monitor.loadOpinions(this$0, str5, tvEstadoDescarga, pbDescargaDatosNube, activityStateNode);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                    throw null;
                }
            case 8:
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) target;
                AnimeFb animeFb = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                detalleAnimeActivity.toggleInformacion();
                return;
            case 9:
                DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) target;
                MangaFb mangaFb = DetalleMangaActivity.mangaSeleccionado;
                Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
                detalleMangaActivity.alternarInformacion();
                return;
            case 10:
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                DirectorLabelHelper.applyLabel((TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvDirector7), detallePeliculaCortoActivity, "Director");
                return;
            // Follow flow. It shows the progress bar and disables the follow actions, sends the
            // follow through SocialActions, and then brings the local follow table in line.
            case 11:
                DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) target;
                String str6 = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(detallePerfilPublicoUsuarioActivity, "this$0");
                // A null logged-in uid or a null static perfilUsuario ends the click at once,
                // before any view changes.
                String str7 = detallePerfilPublicoUsuarioActivity.getLoggedUserUid();
                if (str7 != null) {
                    UserRegistrationToken perfilUsuario = DetallePerfilPublicoUsuarioActivity.perfilUsuario;
                    if (perfilUsuario != null) {
                        ProgressBar pbMemoriasPublicas = (ProgressBar) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.pbMemoriasPublicas);
                        Intrinsics.checkNotNullExpressionValue(pbMemoriasPublicas, "pbMemoriasPublicas");
                        DetallePerfilPublicoUsuarioActivity.animateProgressBar(pbMemoriasPublicas, true);
                        detallePerfilPublicoUsuarioActivity.setFollowActionsEnabled(false);
                        try {
                            // The notification payload carries the followed profile's uid, name
                            // and photo URL.
                            UserNotificationData userNotificationData = new UserNotificationData(perfilUsuario.getUidusuario(), perfilUsuario.getNombreUsuario(), perfilUsuario.getUrlFoto());
                            SocialActions socialActions = detallePerfilPublicoUsuarioActivity.socialActions;
                            if (socialActions != null) {
                                // The follower record comes from the same USER_INFO JSON, parsed
                                // here with JsonHelper rather than with UiHelpers as in kind 7.
                                // The follow time is the current wall-clock milliseconds.
                                String string = detallePerfilPublicoUsuarioActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
                                LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) JsonHelper.fromJson(LoginUserInfoFb.class, string);
                                long currentTimeMillis = System.currentTimeMillis();
                                ActivityStateNode activityStateNode2 = detallePerfilPublicoUsuarioActivity.stateListenerClass;
                                if (activityStateNode2 != null) {
                                    socialActions.followUser(loginUserInfoFb, userNotificationData, currentTimeMillis, activityStateNode2);
                                    // When the profile's uid is stored locally, the follow table
                                    // is only queried. If exactly one row links the logged-in uid
                                    // to the profile uid, the button gets the iron-stroke
                                    // background, accent text and the seguir string. A count of 0
                                    // or 2 leaves the views untouched.
                                    if (detallePerfilPublicoUsuarioActivity.isSavedLocally(perfilUsuario.getUidusuario())) {
                                        AppBaseDatos appBaseDatos = detallePerfilPublicoUsuarioActivity.appBD;
                                        if (appBaseDatos != null) {
                                            if (appBaseDatos.followDao().countFollows(str7, perfilUsuario.getUidusuario()) == 1) {
                                                ((ConstraintLayout) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.clSeguirUsuario)).setBackground(ContextCompat.getDrawable(detallePerfilPublicoUsuarioActivity, R.drawable.bg_white_roundedall_stroke_iron));
                                                ((TextView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.tvSeguirUsuarioConstrait)).setTextColor(ContextCompat.getColor(detallePerfilPublicoUsuarioActivity, R.color.colorAccent));
                                                ((TextView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.tvSeguirUsuarioConstrait)).setText(detallePerfilPublicoUsuarioActivity.getString(R.string.seguir));
                                                return;
                                            }
                                            return;
                                        }
                                        // str is the variable declared in kind 3's branch. A Java
                                        // switch body is a single scope, so this branch reuses it
                                        // to carry the name of the missing property.
                                        str = "appBD";
                                    } else {
                                        // Otherwise a Follow row is inserted with 0 as its first
                                        // argument, then the logged-in uid and the profile uid.
                                        // applyFollowingStyle runs only when insertFollow returns
                                        // a nonzero value.
                                        AppBaseDatos appBaseDatos2 = detallePerfilPublicoUsuarioActivity.appBD;
                                        if (appBaseDatos2 != null) {
                                            if (appBaseDatos2.followDao().insertFollow(new Follow(0, str7, perfilUsuario.getUidusuario())) != 0) {
                                                detallePerfilPublicoUsuarioActivity.applyFollowingStyle();
                                                return;
                                            }
                                            return;
                                        }
                                        str = "appBD";
                                    }
                                } else {
                                    str = "stateListenerClass";
                                }
                            } else {
                                str = "repositorio";
                            }
                            // A missing socialActions, stateListenerClass or appBD leaves its
                            // label in str. UninitializedPropertyAccessException is a
                            // RuntimeException thrown inside the try, so the catch below handles
                            // it like any other failure.
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        } catch (Exception e) {
                            // Any failure prints the stack trace and shows the
                            // error_seguir_usuario toast. It then hides the progress bar and
                            // re-enables the follow actions, so the user can try again.
                            e.printStackTrace();
                            String string2 = detallePerfilPublicoUsuarioActivity.getString(R.string.error_seguir_usuario);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_seguir_usuario)");
                            AppUtils.showCustomToast(detallePerfilPublicoUsuarioActivity, 1, string2, 80, 1);
                            ProgressBar pbMemoriasPublicas2 = (ProgressBar) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.pbMemoriasPublicas);
                            Intrinsics.checkNotNullExpressionValue(pbMemoriasPublicas2, "pbMemoriasPublicas");
                            DetallePerfilPublicoUsuarioActivity.animateProgressBar(pbMemoriasPublicas2, false);
                            detallePerfilPublicoUsuarioActivity.setFollowActionsEnabled(true);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                InicioSesionEmailPasswordActivity inicioSesionEmailPasswordActivity = (InicioSesionEmailPasswordActivity) target;
                int i5 = InicioSesionEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(inicioSesionEmailPasswordActivity, "this$0");
                // Closes the sign-in screen; no result is set here.
                inicioSesionEmailPasswordActivity.finish();
                return;
            default:
                // Reached for kind 13 and for any value outside 0 to 12. It opens the community
                // vote dialog with the fragment's topRank3 value.
                RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment = (RankingAnimesTemporadaFragment) target;
                int i6 = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingAnimesTemporadaFragment, "this$0");
                rankingAnimesTemporadaFragment.showCommunityVoteDialog(rankingAnimesTemporadaFragment.topRank3);
                return;
        }
    }
}
