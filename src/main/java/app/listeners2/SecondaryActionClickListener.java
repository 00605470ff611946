/*
 * Dispatches a click to one of fourteen behaviours chosen by the integer code given at
 * construction, each applied to the stored object after casting it to the type that branch
 * expects. Several branches make the same calls as MainActionClickListener under different codes:
 * the rating screens, the director label and the seasonal vote dialog. Other branches open the
 * admin search list for an image, flip a privacy setting, finish date entry, close a bottom sheet,
 * toggle detail panels or open a private chat. A wrong pairing of code and object fails with
 * ClassCastException only at click time.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;
import com.zalnoren.diarioanime.ui.configuracion.DescargarDatosNubeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import app.chat.UserRecipient;
import b4.DirectorLabelHelper;
import app.memories.UserProfile;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.model2.UserRegistrationToken;

// Click listener shared by several screens; actionId selects what a click does on target.
public final class SecondaryActionClickListener implements View.OnClickListener {

    /**
     * Values 0 through 12 each have their own case; any other value runs the default branch.
     */
    public final int actionId;
    /**
     * Must be an instance of the type cast to in the chosen branch; in case 12 it also serves as
     * the Context that starts the chat screen.
     */
    public final Object target;

    public SecondaryActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                AgregarPeliculaCortoFragment agregarPelicula = (AgregarPeliculaCortoFragment) target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                // Both the static list type and imageTarget are set before the launch, so they
                // hold 6 and 15 while the admin list screen is open and when its result returns
                // through the launcher.
                ListadoBuscarElementoAdminActivity.listType = 6;
                agregarPelicula.imageTarget = 15;
                agregarPelicula.imagePickerLauncher.a(new Intent(agregarPelicula.g0(), ListadoBuscarElementoAdminActivity.class));
                break;
            case 1:
                MemoriasAnimeActivity memoriasAnime = (MemoriasAnimeActivity) target;
                int modoEdicion = MemoriasAnimeActivity.modoEdicion;
                // The new state is the negation of the switch's current checked state, and
                // marcarPublico always receives the opposite of marcarPrivado, so the two are
                // never set to the same value.
                boolean privado = !((SwitchMaterial) memoriasAnime.obtenerVista(R.id.swPrivado)).isChecked();
                memoriasAnime.marcarPrivado(privado);
                memoriasAnime.marcarPublico(!privado);
                break;
            case 2:
                MemoriasMangaActivity memoriasManga = (MemoriasMangaActivity) target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                EditText editText = (EditText) memoriasManga.findVistaCacheada(R.id.etFechaFinalizacion);
                // The date suggestion is shown for the finish date field, then that field's error
                // is cleared and focus moves to the personal notes field, in that order.
                memoriasManga.mostrarSugerenciaFechas(editText);
                ((EditText) memoriasManga.findVistaCacheada(R.id.etFechaFinalizacion)).setError(null);
                ((EditText) memoriasManga.findVistaCacheada(R.id.etNotasPersonales)).requestFocus();
                break;
            case 3:
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                UserProfile usuarioAgregarMemoria = MemoriasPCActivity.tblMemoriasActualizar;
                // Dismisses only a dialog that is showing; a click while it is hidden does
                // nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 4:
                CalificacionDibujoActivity calificacionDibujo = (CalificacionDibujoActivity) target;
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                // Cases 4 to 7 repeat the rating calls of MainActionClickListener's cases 5 to 8,
                // each code one lower.
                CalificacionClicks.select(calificacionDibujo, "this$0", view, "it", view);
                break;
            case 5:
                CalificacionHistoriaActivity calificacionHistoria = (CalificacionHistoriaActivity) target;
                String historiaTitle = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoria, "this$0", view, "it", view);
                break;
            case 6:
                CalificacionPersonajesActivity calificacionPersonajes = (CalificacionPersonajesActivity) target;
                String personajesTitle = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajes, "this$0", view, "it", view);
                break;
            case 7:
                CalificacionSonidoActivity calificacionSonido = (CalificacionSonidoActivity) target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonido, "this$0", view, "it", view);
                break;
            case 8:
                DescargarDatosNubeActivity descargarDatos = (DescargarDatosNubeActivity) target;
                int defaultValue = DescargarDatosNubeActivity.DEFAULT_VALUE;
                // Closes the cloud download screen without any other step.
                descargarDatos.finish();
                break;
            case 9:
                DetalleAnimeActivity detalleAnime = (DetalleAnimeActivity) target;
                AnimeFb animeFb = DetalleAnimeActivity.anime;
                // Toggles the information panel on the anime detail screen.
                detalleAnime.toggleInformacion();
                break;
            case 10:
                DetalleMangaActivity detalleManga = (DetalleMangaActivity) target;
                MangaFb mangaFb = DetalleMangaActivity.mangaSeleccionado;
                // Toggles the synopsis on the manga detail screen.
                detalleManga.alternarSinopsis();
                break;
            case 11:
                DetallePeliculaCortoActivity detallePelicula = (DetallePeliculaCortoActivity) target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                // Same call as case 12 of MainActionClickListener, with the tvDirector8 view and
                // the fixed label "Director".
                DirectorLabelHelper.show((TextView) detallePelicula.buscarVista(R.id.tvDirector8), detallePelicula, "Director");
                break;
            case 12:
                // The profile screen itself is used as the Context that builds the intent and
                // starts the chat.
                Context mContext = (DetallePerfilPublicoUsuarioActivity) target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                UserRegistrationToken userRegistrationToken = DetallePerfilPublicoUsuarioActivity.perfilUsuario;
                // Without a loaded profile the click does nothing.
                if (userRegistrationToken != null) {
                    // The chat recipient is stored statically before the chat screen starts, built
                    // from the profile's uid, user name and photo URL in that order.
                    ChatPrivadoActivity.chatUser = new UserRecipient(userRegistrationToken.getUidusuario(), userRegistrationToken.getNombreUsuario(), userRegistrationToken.getUrlFoto());
                    Intent intent = new Intent(mContext, ChatPrivadoActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                break;
            default:
                // Every unmatched code lands here and opens the community vote dialog with
                // worstRank1, where MainActionClickListener's default passes worstRank2.
                RankingAnimesTemporadaFragment rankingTemporada = (RankingAnimesTemporadaFragment) target;
                int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                rankingTemporada.showCommunityVoteDialog(rankingTemporada.worstRank1);
                break;
        }
    }
}
