/*
 * Routes a view click to one of seventeen behaviours, chosen by the integer code fixed at
 * construction, each acting on the object stored beside it. In each branch the object is cast to
 * the screen type that branch expects, so code and object must be paired to match or the click
 * throws ClassCastException. Most branches forward to a method of that screen, a helper or an
 * adapter callback. A few work on views or intents directly, such as toggling the second director
 * field or building a share intent. Any code outside 0 to 15 falls to the seasonal ranking branch.
 */
package app.listeners2;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriaUsuarioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;
import app.seasons.SeasonAnimesFragment;

import app.adapters.HomeFeedAdapter;
import b4.DirectorLabelHelper;
import app.model2.AnimeFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import app.util.ErrorDialog;

import java.util.Calendar;
import java.util.Date;

// Click listener shared by several screens; actionId selects what a click does on target.
public final class MainActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: values 0 through 15 each have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int actionId;
    /**
     * Receiver of the action; its runtime type must match the cast in the branch chosen by
     * actionId, and a null here makes the method call in most branches throw NullPointerException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatch between code and receiver only shows up
     * when the view is clicked.
     */
    public MainActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                AgregarAnimeFragment agregarAnime = (AgregarAnimeFragment) target;
                AnimeFb editingAnime = AgregarAnimeFragment.editingAnime;
                // Asks the add-anime fragment to pick an image, passing the fixed value 16.
                agregarAnime.pickImage(16);
                break;
            case 1:
                AgregarPeliculaCortoFragment agregarPelicula = (AgregarPeliculaCortoFragment) target;
                int elementType = AgregarPeliculaCortoFragment.elementType;
                // Visibility is read before any change, so each click flips the field: VISIBLE
                // becomes GONE, while GONE or INVISIBLE becomes VISIBLE.
                boolean director2Visible = ((TextInputLayout) agregarPelicula.findViewCached(R.id.tilDirector2)).getVisibility() == View.VISIBLE;
                TextInputLayout textInputLayout = (TextInputLayout) agregarPelicula.findViewCached(R.id.tilDirector2);
                // Hiding the field also clears its text, so a hidden second director keeps no
                // input. The director 3 button is shown only while the second director field is.
                if (director2Visible) {
                    textInputLayout.setVisibility(View.GONE);
                    ((ImageButton) agregarPelicula.findViewCached(R.id.ibtnAgregarDirector3)).setVisibility(View.GONE);
                    // getText may return null, hence the check before clearing.
                    Editable text = ((TextInputEditText) agregarPelicula.findViewCached(R.id.tietDirector2)).getText();
                    if (text != null) {
                        text.clear();
                    }
                } else {
                    // Showing the field again leaves its text untouched, which is empty whenever
                    // the field was hidden earlier through this branch.
                    textInputLayout.setVisibility(View.VISIBLE);
                    ((ImageButton) agregarPelicula.findViewCached(R.id.ibtnAgregarDirector3)).setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                HomeFeedAdapter adapter = (HomeFeedAdapter) target;
                // Forwards code 8 with no payload to the adapter's callback; what 8 means is
                // decided by whoever assigned onAction.
                adapter.onAction.invoke(8, null);
                break;
            case 3:
                MemoriasMangaActivity memoriasManga = (MemoriasMangaActivity) target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                ((EditText) memoriasManga.findVistaCacheada(R.id.etFechaInicio)).setText(memoriasManga.getString(R.string.pendiente));
                break;
            case 4:
                CalificacionAnimacionActivity calificacionAnimacion = (CalificacionAnimacionActivity) target;
                String animacionTitle = CalificacionAnimacionActivity.title;
                // Cases 4 through 8 make the same call on different rating screens, passing the
                // clicked view twice with two fixed label strings.
                CalificacionClicks.select(calificacionAnimacion, "this$0", view, "it", view);
                break;
            case 5:
                CalificacionDibujoActivity calificacionDibujo = (CalificacionDibujoActivity) target;
                String dibujoTitle = CalificacionDibujoActivity.pendingTitle;
                CalificacionClicks.select(calificacionDibujo, "this$0", view, "it", view);
                break;
            case 6:
                CalificacionHistoriaActivity calificacionHistoria = (CalificacionHistoriaActivity) target;
                String historiaTitle = CalificacionHistoriaActivity.title;
                CalificacionClicks.select(calificacionHistoria, "this$0", view, "it", view);
                break;
            case 7:
                CalificacionPersonajesActivity calificacionPersonajes = (CalificacionPersonajesActivity) target;
                String personajesTitle = CalificacionPersonajesActivity.title;
                CalificacionClicks.select(calificacionPersonajes, "this$0", view, "it", view);
                break;
            case 8:
                CalificacionSonidoActivity calificacionSonido = (CalificacionSonidoActivity) target;
                String sonidoTitle = CalificacionSonidoActivity.screenTitle;
                CalificacionClicks.select(calificacionSonido, "this$0", view, "it", view);
                break;
            case 9:
                PerfilInfoActivity perfilInfo = (PerfilInfoActivity) target;
                int defaultValue = PerfilInfoActivity.DEFAULT_VALUE;
                // The rank title and rank info texts are resolved from resources before the dialog
                // is built, so it shows them in the device language.
                String rangoUsuario = perfilInfo.getString(R.string.rango_usuario);
                String infoRango = perfilInfo.getString(R.string.info_rango);
                new ErrorDialog().show(14, perfilInfo, rangoUsuario, infoRango);
                break;
            case 10:
                DetalleAnimeActivity detalleAnime = (DetalleAnimeActivity) target;
                AnimeFb currentAnime = DetalleAnimeActivity.anime;
                AnimeFb anime = DetalleAnimeActivity.anime;
                // With no anime loaded the click does nothing.
                if (anime != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The share text is a formatted resource filled with name, genre, synopsis,
                    // the vertical and horizontal image URLs, and the app link, in that order of
                    // format arguments.
                    intent.putExtra(Intent.EXTRA_TEXT, detalleAnime.getString(R.string.texto_compartir_elemento, anime.getNombre(), anime.getGenero(), anime.getSinopsis(), anime.getUrlimagenVertical(), anime.getUrlimagenHorizontal(), detalleAnime.getString(R.string.url_app)));
                    intent.putExtra(Intent.EXTRA_TITLE, detalleAnime.getString(R.string.titulo_compartir_elemento, anime.getNombre()));
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("text/plain");
                    // A chooser with a null title lets the user pick the receiving app.
                    detalleAnime.startActivity(Intent.createChooser(intent, null));
                    break;
                }
                break;
            case 11:
                DetalleMemoriaUsuarioActivity detalleMemoria = (DetalleMemoriaUsuarioActivity) target;
                MemoryItem memoryItem = DetalleMemoriaUsuarioActivity.elemento;
                // Only closes the memory detail screen; nothing is saved in this branch.
                detalleMemoria.finish();
                break;
            case 12:
                DetallePeliculaCortoActivity detallePelicula = (DetallePeliculaCortoActivity) target;
                ShortMovie shortMovie = DetallePeliculaCortoActivity.elemento;
                // Passes the tvDirector8 view and the fixed label "Director" to the helper; case
                // 11 of SecondaryActionClickListener makes the same call.
                DirectorLabelHelper.show((TextView) detallePelicula.buscarVista(R.id.tvDirector8), detallePelicula, "Director");
                break;
            case 13:
                DetallePerfilPublicoUsuarioActivity detallePerfil = (DetallePerfilPublicoUsuarioActivity) target;
                String perfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                detallePerfil.openPersonalRanking();
                break;
            case 14:
                RankingGeneralFragment rankingGeneral = (RankingGeneralFragment) target;
                int stateNone = RankingGeneralFragment.STATE_NONE;
                // The top selection is reset before the filter is applied, so the filter starts
                // from no selection.
                rankingGeneral.resetTopSelection();
                // The year is read in the device's default time zone, so around New Year it can
                // differ from the UTC year.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(System.currentTimeMillis()));
                // The current year is passed as a decimal string. The
                // other two arguments are fixed.
                rankingGeneral.applyGenreFilter(true, String.valueOf(calendar.get(Calendar.YEAR)), null);
                break;
            case 15:
                SeasonAnimesFragment seasonAnimes = (SeasonAnimesFragment) target;
                int currentYear = SeasonAnimesFragment.currentYear;
                // The static request type is set before the activity is launched, so the value 2
                // is already stored when RealizarPedidoActivity starts.
                RealizarPedidoActivity.tipoPedido = 2;
                seasonAnimes.p0(new Intent(seasonAnimes.g0(), RealizarPedidoActivity.class));
                break;
            default:
                // Every unmatched code lands here and opens the community vote dialog with
                // worstRank2; the secondary listener's default branch passes worstRank1 instead.
                RankingAnimesTemporadaFragment rankingTemporada = (RankingAnimesTemporadaFragment) target;
                int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                rankingTemporada.showCommunityVoteDialog(rankingTemporada.worstRank2);
                break;
        }
    }
}
