package app.clicks;

import android.content.Intent;
import android.view.View;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;

/**
 * One click listener for many screens: kind picks the branch and target must be the class that
 * branch casts it to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                // The anime name field opens the same search as the search button.
                MemoriasAnimeActivity animeActivity = (MemoriasAnimeActivity) this.target;
                ListadoBuscarElementoMemoriasActivity.listType = 17;
                animeActivity.setUltimaAccion(animeActivity.getCODIGO_ACCION_UNO());
                animeActivity.getImagenLauncher().launch(new Intent(animeActivity, ListadoBuscarElementoMemoriasActivity.class));
                return;
            }
            case 21: {
                // The credits counter offers a rewarded video for more credits.
                MemoriasFragment fragment = (MemoriasFragment) this.target;
                fragment.getModalGenericoConAcciones().showModal(1, fragment.requireContext(),
                        fragment.getString(R.string.titulo_sugerencia_ver_publicidad),
                        fragment.getString(R.string.mensaje_sugerencia_ver_publicidad, 2L));
                return;
            }
            case 22: {
                // "Omitir" leaves the onboarding for the main screen, in a fresh task like its end.
                OnboardingPage2Activity onboardingPage2Activity = (OnboardingPage2Activity) this.target;
                Intent intent = new Intent(onboardingPage2Activity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                onboardingPage2Activity.startActivity(intent);
                return;
            }
        }
    }
}
