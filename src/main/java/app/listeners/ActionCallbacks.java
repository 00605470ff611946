/*
 * Routes three unrelated events to methods on a screen object held in target: a swipe-to-refresh,
 * a calendar page change and an earned ad reward. The pairing of caseId and target is fixed at
 * construction and nothing else is stored. One instance therefore serves only the callback that
 * its target suits.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.SocialActions;
import app.ui.ActivityStateNode;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * onRefresh() branches on caseId. onChange() and onUserEarnedReward() ignore caseId and always cast target to RegistroFragment or
 * PerfilInfoActivity, so the caseId and target pairing must suit the callback that fires.
 */
public final class ActionCallbacks implements SwipeRefreshLayout.OnRefreshListener, com.google.android.gms.ads.OnUserEarnedRewardListener, OnCalendarPageChangeListener {

    // Selects which screen onRefresh() refreshes.
    public final int caseId;

    /**
     * Screen the event is forwarded to. Its runtime type must match the cast in whichever callback
     * fires, or a ClassCastException is thrown.
     */
    public final Object target;

    @Override
    public final void onRefresh() {
        // Case 0 reloads the admin search list. Any other caseId, not only 1, falls through to the
        // regular search list after the switch.
        switch (this.caseId) {
            case 0:
                ListadoBuscarElementoAdminActivity adminActivity = (ListadoBuscarElementoAdminActivity) this.target;
                int n2 = ListadoBuscarElementoAdminActivity.listType;
                Intrinsics.checkNotNullParameter(adminActivity, "this$0");
                // Filters are disabled before the reload starts, and the non-admin path below
                // keeps the same order.
                adminActivity.setFiltersEnabled(false);
                adminActivity.refreshList();
                return;
            default:
                break;
        }
        ListadoBuscarElementoActivity listadoBuscarElementoActivity = (ListadoBuscarElementoActivity) this.target;
        int n3 = ListadoBuscarElementoActivity.listadoTipo;
        Intrinsics.checkNotNullParameter(listadoBuscarElementoActivity, "this$0");
        listadoBuscarElementoActivity.habilitarFiltros(false);
        listadoBuscarElementoActivity.configurarListado();
    }

    @Override
    public final void onChange() {
        RegistroFragment registroFragment = (RegistroFragment) this.target;
        int n2 = RegistroFragment.modoPorDefecto;
        Intrinsics.checkNotNullParameter(registroFragment, "this$0");
        registroFragment.loadCalendarEvents();
    }

    @Override
    public final void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem item) {
        PerfilInfoActivity perfilInfoActivity = (PerfilInfoActivity) this.target;
        int n2 = PerfilInfoActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(perfilInfoActivity, "this$0");
        String elemento2 = perfilInfoActivity.getUserUid();
        // When getUserUid() returns null, the reward adds nothing.
        if (elemento2 != null) {
            SocialActions repositorio = perfilInfoActivity.profileHelper;
            // Both fields are late-initialized. Reading either before it is set throws
            // UninitializedPropertyAccessException rather than passing null to addCredits.
            if (repositorio == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                throw null;
            }
            ActivityStateNode stateListenerClass = perfilInfoActivity.cloudDownloader;
            if (stateListenerClass == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                throw null;
            }
            // Adds 2 credits, as a long, to this uid, and also hands the activity and
            // cloudDownloader to addCredits.
            repositorio.addCredits(perfilInfoActivity, elemento2, 2L, stateListenerClass);
        }
    }

    public ActionCallbacks(int n2, Object object) {
        this.caseId = n2;
        this.target = object;
    }
}
