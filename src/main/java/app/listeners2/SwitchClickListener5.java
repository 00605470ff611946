/*
 * Handles taps for many screens through one View.OnClickListener, choosing a branch by the int
 * actionType given at construction and casting target to the type that branch expects. Most values
 * match ActivityClickListener, but several branches act differently. They fill another image slot
 * or the start-date field, forward a click, and use CalificacionPersonajesPCActivity. Others open
 * the privacy policy link, pass the view to selectMemoryState, close a dialog or start the sign-up
 * screen. Values 0 to 13 have their own case and any other value shows the ranking fragment's
 * dialog, so the caller must pair the value with the right target type.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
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
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import androidx.core.content.ContextCompat;
import b4.DirectorLabelHelper;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener5 implements View.OnClickListener {

    /**
     * Values 0 to 13 each have a case, and every other value runs the default branch.
     */
    public final int actionType;

    /**
     * Must have the runtime type the chosen branch casts to. A null target passes the cast and
     * then fails checkNotNullParameter.
     */
    public final Object target;

    public SwitchClickListener5(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                int modoFragmento = AgregarPeliculaCortoFragment.modo;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                // Same steps as case 0 of ActivityClickListener, except that imageTarget is set to
                // 12 rather than 13. listType is a static field and is written before the launch.
                ListadoBuscarElementoAdminActivity.listType =6;
                agregarPeliculaCortoFragment.imageTarget = 12;
                agregarPeliculaCortoFragment.imagePickerLauncher.a(new Intent(agregarPeliculaCortoFragment.g0(), ListadoBuscarElementoAdminActivity.class));
                return;
            // Puts the pendiente label into the start-date field, where ActivityClickListener does
            // the same for the finish date.
            case 1:
                MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
                ((EditText) memoriasAnimeActivity.obtenerVista(R.id.etFechaInicio)).setText(memoriasAnimeActivity.getString(R.string.pendiente));
                return;
            case 2:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(memoriasMangaActivity, "this$0");
                // Forwards the tap by calling performClick on clBorrarImagen, so the listener
                // attached to that view does the work instead of code here.
                memoriasMangaActivity.findVistaCacheada(R.id.clBorrarImagen).performClick();
                return;
            case 3:
                CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                String tituloDibujo = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            case 4:
                CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) this.target;
                String tituloHistoria = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                return;
            case 5:
                // Case 5 casts to CalificacionPersonajesPCActivity, not
                // CalificacionPersonajesActivity as in ActivityClickListener. Both go through
                // CalificacionClicks.select.
                CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                String tituloPersonajes = CalificacionPersonajesPCActivity.title;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                return;
            case 6:
                CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                String tituloSonido = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            case 7:
                AcercaDeFragment acercaDeFragment = (AcercaDeFragment) this.target;
                int modoVista = AcercaDeFragment.modoVista;
                Intrinsics.checkNotNullParameter(acercaDeFragment, "this$0");
                // Opens the address from the politica_privacidad_url resource with ACTION_VIEW,
                // leaving it to whichever installed app handles that URI. If no app does,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(acercaDeFragment.getString(R.string.politica_privacidad_url)));
                ContextCompat.startActivity(acercaDeFragment, intent, null);
                return;
            case 8:
                //PARA ABRIR DATOS DEL DIRECTOR DE UN ANIME
                DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                AnimeFb animeFb = DetalleAnimeActivity.anime;
                Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
                // Passes "Director" and the text tvDirector3 shows at tap time, so the detail that
                // opens follows the name on screen.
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
                // Uses tvDirector6 here versus tvDirector7 in ActivityClickListener, and passes
                // the TextView itself to DirectorLabelHelper.openDetail.
                TextView tvDirector6 = (TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvDirector6);
                DirectorLabelHelper.openDetail(tvDirector6, detallePeliculaCortoActivity, "Director");
                return;
            case 11:
                DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                Intrinsics.checkNotNullParameter(detallePerfilPublicoUsuarioActivity, "this$0");
                // The clicked view must be non-null because selectMemoryState receives it
                // directly, and checkNotNullExpressionValue throws otherwise.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                detallePerfilPublicoUsuarioActivity.selectMemoryState(view);
                return;
            case 12:
                // Here target is the dialog itself, so the tap only dismisses it.
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                int modoListado = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 13:
                //PARA IR A LA VISTA DE REGISTRO
                InicioSesionEmailPasswordActivity inicioSesionEmailPasswordActivity = (InicioSesionEmailPasswordActivity) this.target;
                int modoInicio = InicioSesionEmailPasswordActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(inicioSesionEmailPasswordActivity, "this$0");
                // Starts RegistroEmailPasswordActivity over the login screen, which stays on the
                // back stack.
                inicioSesionEmailPasswordActivity.startActivity(new Intent(inicioSesionEmailPasswordActivity, RegistroEmailPasswordActivity.class));
                return;
            default:
                // Reached for every value outside 0 to 13. It uses topRank1, where the default
                // branch of ActivityClickListener uses topRank2.
                RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment = (RankingAnimesTemporadaFragment) this.target;
                int modoRanking = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(rankingAnimesTemporadaFragment, "this$0");
                rankingAnimesTemporadaFragment.showCommunityVoteDialog(rankingAnimesTemporadaFragment.topRank1);
                return;
        }
    }
}
