/*
 * Handles taps for many unrelated screens through one View.OnClickListener. The int actionType
 * chosen at construction selects a switch branch, and that branch casts target to the screen type
 * it expects. Each branch reads a static field of that screen and checks that the target is not
 * null. It then calls into the screen to fill a field, animate views, open another activity, close
 * itself or show a dialog. Values 0 to 12 have their own case and every other value runs the
 * ranking fragment branch, so whoever builds the listener must pair actionType with the right
 * target type.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.configuracion.AcercaDeFragment;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.login.RecuperarContrasenaActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import b4.DirectorLabelHelper;
import app.memorias.callbacks.MangaSlideAnimationListener;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Branch selector fixed at construction. Values 0 to 12 each have a case, and every other
     * value, negatives included, runs the default branch.
     */
    public final int actionType;

    /**
     * The screen the chosen branch acts on. It is kept as Object so one class can serve every
     * branch, and its runtime type must match the branch or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Parameter order is (actionType, target), the reverse of ArgsClickListener's (target,
     * actionType, argument).
     */
    public ActivityClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null target passes the cast but then fails checkNotNullParameter, which throws with
        // "this$0" in its message. A target of the wrong type fails earlier, at the cast.
        switch (this.actionType) {
            case 0:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int modoFragmento = AgregarPeliculaCortoFragment.modo;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                // listType is a static field on ListadoBuscarElementoAdminActivity, so it is
                // written before the Intent is built and launched. imageTarget is set to 13 here,
                // while the matching branch of SwitchClickListener5 sets 12 and otherwise does the
                // same steps.
                ListadoBuscarElementoAdminActivity.listType =6;
                agregarPeliculaCortoFragment.imageTarget = 13;
                agregarPeliculaCortoFragment.imagePickerLauncher.a(new Intent(agregarPeliculaCortoFragment.g0(), ListadoBuscarElementoAdminActivity.class));
                return;
            // Fills the finish-date field with the pendiente string resource rather than a date.
            // SwitchClickListener5 does the same for the start-date field.
            case 1:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etFechaFinalizacion)).setText(memoriasAnimeActivity.getString(R.string.pendiente));
                return;
            case 2:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(memoriasMangaActivity, "this$0");
                // The custom image URI is cleared first, and then the picture to show is chosen.
                // In form mode 2 it is the avatar of tblMemoriasActualizar, otherwise the
                // horizontal image of memoriaCargada, and it stays null when no memory is loaded.
                String uriImagen = null;
                memoriasMangaActivity.setUriImagenPersonalizada(null);
                //VERIFICAR LA RUTA DE LA IMAGEN A OBTENER
                if (MemoriasMangaActivity.modoFormulario == 2) {
                    // tblMemoriasActualizar is read without a null check, so mode 2 requires it to
                    // be set.
                    uriImagen = MemoriasMangaActivity.tblMemoriasActualizar.avatar;
                } else {
                    MangaFb memoriaCargada = MemoriasMangaActivity.memoriaCargada;
                    if (memoriaCargada != null) {
                        uriImagen = memoriaCargada.getUriimagenHorizontal();
                    }
                }
                //CARGAR LA IMAGEN
                Glide.with(memoriasMangaActivity).load(uriImagen).apply(new RequestOptions()).into((ImageView) memoriasMangaActivity.findVistaCacheada(R.id.ivImagenHorizontal));
                //MOSTRAR Y OCULTAR LAS VISTAS SOBRE LA IMAGEN
                Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                // The translation goes from an x offset of 0 to 1.0 of the parent's width with no
                // vertical change, so the views slide fully off to the right. The 500 ms duration
                // with an accelerating interpolator makes them start slowly and leave fast.
                translateAnimation.setDuration(500L);
                translateAnimation.setInterpolator(new AccelerateInterpolator());
                // MangaSlideAnimationListener is given the activity. This one animation, listener
                // included, is then started on both clItemsImagen and clURLImagenPersonalizada.
                translateAnimation.setAnimationListener(new MangaSlideAnimationListener(memoriasMangaActivity));
                ((ConstraintLayout) memoriasMangaActivity.findVistaCacheada(R.id.clItemsImagen)).startAnimation(translateAnimation);
                ((ConstraintLayout) memoriasMangaActivity.findVistaCacheada(R.id.clURLImagenPersonalizada)).startAnimation(translateAnimation);
                return;
            case 3:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                String tituloDibujo = CalificacionDibujoActivity.pendingTitle;
                // Cases 3 to 6 differ only in the activity type. Each hands the activity and the
                // clicked view to CalificacionClicks.select together with the labels "this$0" and
                // "it", so the selection handling is shared there.
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            case 4:
                CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) this.target;
                String tituloHistoria = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                return;
            case 5:
                CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.target;
                String tituloPersonajes = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", view, "it", view);
                return;
            case 6:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String tituloSonido = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            case 7:
                //PARA ABRIR LA VENTANA DE LICENCIAS
                AcercaDeFragment acercaDeFragment = (AcercaDeFragment) this.target;
                int modoVista = AcercaDeFragment.modoVista;
                Intrinsics.checkNotNullParameter(acercaDeFragment, "this$0");
                // setActivityTitle is static on OssLicensesMenuActivity, so it has to run before
                // startActivity for the licenses screen to show the localized title.
                OssLicensesMenuActivity.setActivityTitle(acercaDeFragment.getString(R.string.licencias));
                acercaDeFragment.startActivity(new Intent(acercaDeFragment, OssLicensesMenuActivity.class));
                return;
            case 8:
                //PARA ABRIR DATOS DEL DIRECTOR DE UN ANIME
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb animeFb = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // Passes the label "Director" and the text tvDirector3 shows at tap time, so the
                // detail that opens follows the name on screen.
                detalleAnimeActivity.abrirDetalleDirector("Director", ((TextView) detalleAnimeActivity.findCachedView(R.id.tvDirector3)).getText().toString());
                return;
            case 9:
                DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) this.target;
                MangaFb mangaFb = DetalleMangaActivity.mangaSeleccionado;
                Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
                detalleMangaActivity.alternarInformacion();
                return;
            case 10:
                //PARA ABRIR DATOS DEL DIRECTOR EN LOS CORTOS
                DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                Intrinsics.checkNotNullParameter(detallePeliculaCortoActivity, "this$0");
                // Unlike case 8, the TextView itself, not its text, goes to
                // DirectorLabelHelper.openDetail. This branch uses tvDirector7, while
                // SwitchClickListener5 uses tvDirector6.
                TextView tvDirector7 = (TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvDirector7);
                DirectorLabelHelper.openDetail(tvDirector7, detallePeliculaCortoActivity, "Director");
                return;
            case 11:
                //PARA DEVOLVERSE DEL DETALLE DE UN USUARIO
                DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(detallePerfilPublicoUsuarioActivity, "this$0");
                // Finishing the activity returns to the screen below it on the back stack.
                detallePerfilPublicoUsuarioActivity.finish();
                return;
            case 12:
                //PARA IR A LA VISTA DE RESETEO DE CONTRASEÑA
                InicioSesionEmailPasswordActivity inicioSesionEmailPasswordActivity = (InicioSesionEmailPasswordActivity) this.target;
                int modoInicio = InicioSesionEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(inicioSesionEmailPasswordActivity, "this$0");
                // Starts RecuperarContrasenaActivity on top of the login screen without finishing
                // it.
                inicioSesionEmailPasswordActivity.startActivity(new Intent(inicioSesionEmailPasswordActivity, RecuperarContrasenaActivity.class));
                return;
            default:
                // Reached for every actionType outside 0 to 12. It shows the community vote dialog
                // for topRank2, where the default branch of SwitchClickListener5 uses topRank1.
                RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment = (RankingAnimesTemporadaFragment) this.target;
                int modoRanking = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingAnimesTemporadaFragment, "this$0");
                rankingAnimesTemporadaFragment.showCommunityVoteDialog(rankingAnimesTemporadaFragment.topRank2);
                return;
        }
    }
}
