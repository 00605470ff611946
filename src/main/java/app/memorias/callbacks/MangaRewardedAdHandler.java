/*
 * Handles the option index chosen in MemoriasMangaActivity: 1 shows the rewarded ad held in
 * dialogoPendiente or, when none is held, a modal built with MangaBillingNavigator, which opens
 * ListadoComprasIntegradasActivity when invoked; 6 and 7 delegate to activity methods. The ad slot
 * is filled by MangaRewardedAdLoadCallback and emptied by MangaRewardedAdContentCallback once the
 * ad is shown. Unknown indexes do nothing, and every path returns Unit.
 */
package app.memorias.callbacks;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.ModalDialogAdapter;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mantiene la referencia hacia el activity para atender la opción elegida por el usuario,
 * entre ellas mostrar un anuncio recompensado
 * */
public final class MangaRewardedAdHandler extends Lambda implements Function1 {
    public MangaRewardedAdHandler(MemoriasMangaActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final MemoriasMangaActivity activity;

    @Override
    public final Object invoke(Object opcion) {
        // The option arrives boxed as Object, as Function1 requires, and is unboxed through
        // Number.
        int indice = ((Number)opcion).intValue();
        Unit resultado;
        switch (indice) {
            case 1:
                RewardedAd anuncio = activity.dialogoPendiente;
                if (anuncio != null) {
                    // The content callback is passed before show is called on the same ad.
                    anuncio.setFullScreenContentCallback(new MangaRewardedAdContentCallback(activity));
                }
                RewardedAd dialog = activity.dialogoPendiente;
                if (dialog != null) {
                    // MangaRewardedAdShowListener adds 2 credits to the user in onUserEarnedReward.
                    dialog.show(activity, new MangaRewardedAdShowListener(activity));
                } else {
                    // Reached when no ad has loaded yet, when the last load failed, or when the
                    // previous ad was already shown and cleared.
                    Log.d(activity.getEtiquetaLog(), "The rewarded ad wasn't ready yet.");
                    ModalDialogAdapter modalDialog = new ModalDialogAdapter(new MangaBillingNavigator(activity));
                    String title = activity.getString(R.string.titulo_modal_sin_videos);
                    String message = activity.getString(R.string.mensaje_modal_sin_videos);
                    modalDialog.showModal(19, activity, title, message);
                }

                resultado = Unit.INSTANCE;
                break;
            case 6:
                activity.finishViaActivity();
                resultado = Unit.INSTANCE;
                break;
            case 7:
                activity.solicitarPermisoImagen();
                resultado = Unit.INSTANCE;
                break;
            default:
                resultado = Unit.INSTANCE;
        }

        return resultado;
    }
}
