/*
 * A single View.OnClickListener serves many screens: the kind given at construction picks a switch
 * branch, which casts target to the screen it needs. Branches toggle form fields, forward the
 * clicked view to a rating or tab method, confirm a score through the generic modal, restyle and
 * reload the ranking, or start another activity. Some of them write a static of the screen they
 * open before they start it. Apart from its two final fields the listener keeps no state.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.ModalDialogAdapter;
import app.ui.handlers.SonidoPCResultCallback;

import java.text.DecimalFormat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.otros_componentes.RespaldarMemoriasEnFirebaseActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage1Activity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

/**
 * One click listener for many screens: kind picks the branch and target must be the class that
 * branch casts it to.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; a value with no case leaves the click with no effect.
     */
    public final int kind;
    /**
     * Must match the cast in the branch for kind, or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * The pair is stored unchecked; a mismatch only shows on the first click.
     */
    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // No default branch: unhandled kinds fall through and return.
        switch (this.kind) {
            case 2: {
                // The film/short form's sixth director field toggles with the button that adds the
                // seventh; hiding it also clears its text.
                final AgregarPeliculaCortoFragment peliculaFragment = (AgregarPeliculaCortoFragment) this.target;
                // The sixth director field and the button for the seventh are shown and hidden
                // together, so a seventh director can only be added while the sixth is visible.
                final TextInputLayout director6 = (TextInputLayout) peliculaFragment.findViewCached(R.id.tilDirector6);
                if (director6.getVisibility() == View.VISIBLE) {
                    director6.setVisibility(View.GONE);
                    ((ImageButton) peliculaFragment.findViewCached(R.id.ibtnAgregarDirector7)).setVisibility(View.GONE);
                    // getText() may be null, so clear() is guarded; clearing on hide keeps no text
                    // in the closed field.
                    final Editable text = ((TextInputEditText) peliculaFragment.findViewCached(R.id.tietDirector6)).getText();
                    if (text != null) {
                        text.clear();
                    }
                } else {
                    director6.setVisibility(View.VISIBLE);
                    ((ImageButton) peliculaFragment.findViewCached(R.id.ibtnAgregarDirector7)).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                // The memories backup screen's accept closes it, as the genres update screen's does.
                ((RespaldarMemoriasEnFirebaseActivity) this.target).finish();
                return;
            }
            case 8: {
                // An option of the characters rating.
                final CalificacionPersonajesActivity personajesActivity = (CalificacionPersonajesActivity) this.target;
                personajesActivity.onCharacterSelected(view);
                return;
            }
            case 9: {
                // An option of the film/short characters rating.
                final CalificacionPersonajesPCActivity personajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                personajesPCActivity.selectRating(view);
                return;
            }
            case 10: {
                // An option of the soundtrack rating.
                final CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity) this.target;
                sonidoActivity.selectRating(view);
                return;
            }
            case 11: {
                // The film/short soundtrack rating's accept: the shown score is confirmed in the
                // generic modal and then returned to the form.
                final CalificacionSonidoPCActivity sonidoPCActivity = (CalificacionSonidoPCActivity) this.target;
                // The score text may use a decimal comma, which Float.parseFloat rejects; "7,5"
                // becomes "7.5" and parses to 7.5. Text that is not a number throws
                // NumberFormatException.
                final float puntuacion = Float.parseFloat(((TextView) sonidoPCActivity.findCachedView(R.id.tvPuntuacion)).getText().toString().replace(",", "."));
                final String titulo = sonidoPCActivity.getString(R.string.titulo_alerta_calificacion_final, sonidoPCActivity.getString(R.string.banda_sonora));
                // "#.#" gives at most one decimal: 7.5 shows as 7.5 and 8.0 as 8. The separator
                // follows the default locale.
                final String mensaje = sonidoPCActivity.getString(R.string.mensaje_alerta_calificacion_final, new DecimalFormat("#.#").format(puntuacion), sonidoPCActivity.getString(R.string.banda_sonora));
                // The callback receives the parsed float, not the formatted text, so the value
                // returned to the form is the full parsed score.
                new ModalDialogAdapter(new SonidoPCResultCallback(sonidoPCActivity, puntuacion)).showModal(8, sonidoPCActivity, titulo, mensaje);
                return;
            }
            case 17: {
                // Exactly one segment gets the selected background and white text; the other three
                // get their normal shape and default colour.
                final RankingGeneralFragment rankingGeneralFragment = (RankingGeneralFragment) this.target;
                // Top 25 becomes the selected segment and the ranking reloads with that limit.
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTop10Ranking)).setBackgroundResource(R.drawable.bg_textview_rounded_left);
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTop25Ranking)).setBackgroundResource(R.drawable.bg_textview_ranking_selected);
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTop50Ranking)).setBackgroundResource(R.drawable.bg_textview_rounded_right);
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTodoRanking)).setBackgroundResource(R.drawable.bg_tv_rounded);
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTop10Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTop25Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.white));
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTop50Ranking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                ((TextView) rankingGeneralFragment.findCachedView(R.id.tvTodoRanking)).setTextColor(ContextCompat.getColor(rankingGeneralFragment.requireContext(), R.color.defaultTextColor));
                // The limit is stored on the fragment before the reload, so it also holds for
                // later reloads until another segment changes it.
                rankingGeneralFragment.resultLimit = 25;
                rankingGeneralFragment.loadRanking();
                return;
            }
            case 18: {
                // The community feed's "Siguiendo" tab.
                ((ComunidadFragment) this.target).onTabClicked(view);
                return;
            }
            case 19: {
                final LoginActivity loginActivity = (LoginActivity) this.target;
                // Opens the privacy policy with whichever app handles ACTION_VIEW.
                loginActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginActivity.getString(R.string.politica_privacidad_url))));
                return;
            }
            case 20: {
                final OnboardingPage1Activity onboardingPage1Activity = (OnboardingPage1Activity) this.target;
                // "Empezar" moves on to the second onboarding page.
                onboardingPage1Activity.startActivity(new Intent(onboardingPage1Activity, OnboardingPage2Activity.class));
                return;
            }
            case 22: {
                final PostulateWaifuActivity postulateWaifuActivity = (PostulateWaifuActivity) this.target;
                // The anime is picked in the search list (type 29), which leaves its name in
                // pendingWaifuKey; the form reads it when it shows again.
                ListadoBuscarElementoActivity.listadoTipo = 29;
                postulateWaifuActivity.startActivity(new Intent(postulateWaifuActivity, ListadoBuscarElementoActivity.class));
                return;
            }
        }
    }
}
