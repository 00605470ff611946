package app.memorias.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.SocialActions;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mantiene la referencia hacia el activity o fragment para:
 * - agregar créditos al usuario cuando se recibe la recompensa del anuncio
 * - recargar la lista de la comunidad según la pestaña actual
 * */
public final class MangaRewardedAdShowListener implements OnUserEarnedRewardListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * owner must be a MemoriasMangaActivity here. Adds 2 credits for the current user; without a
     * uid nothing happens.
     */
    @Override
    public final void onUserEarnedReward(RewardItem recompensa) {
        MemoriasMangaActivity actividad = (MemoriasMangaActivity)this.owner;
        String uidExitente = actividad.obtenerUidUsuario();
        if (uidExitente != null) {
            SocialActions repositorio = actividad.repositorioAlterno;
            if (repositorio != null) {
                repositorio.addCredits(actividad, uidExitente, (long)2, null);
            } else {
                // Reached when repositorioAlterno was never set; this throws instead of
                // silently dropping the credits.
                Intrinsics.throwUninitializedPropertyAccessException("repositorioAlterno");
            }
        }
    }

    /**
     * owner must be a ComunidadFragment here. Reloads the public list when currentTab equals
     * tabPublic, otherwise the following list.
     */
    @Override
    public final void onRefresh() {
        ComunidadFragment fragment = (ComunidadFragment)this.owner;

        if (fragment.currentTab == fragment.tabPublic) {
            fragment.loadPublicList();
        } else {
            fragment.loadFollowingList();
        }

    }

    /**
     * The owner type decides which callback may run; calling the other one throws
     * ClassCastException.
     */
    public MangaRewardedAdShowListener(Object owner) {
        this.owner = owner;
    }

    public final Object owner;
}
