package app.memorias.callbacks;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.ModalDialogAdapter;
import app.listeners.MultiCallbackHandler;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mantiene la referencia con la actividad para atender la opción elegida por el usuario,
 * entre ellas mostrar un anuncio recompensado
 * */
public final class AnimeRewardedAdHandler extends Lambda implements Function1 {
    public AnimeRewardedAdHandler(MemoriasAnimeActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final MemoriasAnimeActivity activity;

    /**
     * Option 1 shows the rewarded ad or a no-video modal, 6 finishes through onStateChanged3,
     * and 7 checks the image permission. Other values do nothing, and Unit is always returned.
     */
    @Override
    public final Object invoke(Object bn) {
        // A non-Number argument throws ClassCastException.
        int bnIndex = ((Number)bn).intValue();

        switch (bnIndex) {
            case 1:
                // The content callback is passed before show is called on the same ad.
                RewardedAd anuncio = activity.anuncioRecompensado;
                if (anuncio != null) {
                    anuncio.setFullScreenContentCallback(new AnimeRewardedAdContentCallback(activity));
                }
                RewardedAd dialog = activity.anuncioRecompensado;
                if (dialog != null) {
                    dialog.show(activity, new MultiCallbackHandler(2, activity));
                } else {
                    // With no loaded ad, the modal offers navigation to purchases instead.
                    Log.d(activity.getTAG(), "The rewarded ad wasn't ready yet.");
                    ModalDialogAdapter modalDialog = new ModalDialogAdapter(new AnimeBillingNavigator(activity));
                    String title = activity.getString(R.string.titulo_modal_sin_videos);
                    String message = activity.getString(R.string.mensaje_modal_sin_videos);
                    modalDialog.showModal(19, activity, title, message);
                }
                break;
            case 6:
                activity.onStateChanged3();
                break;
            case 7:
                activity.verificarPermisoImagen();
        }
        return Unit.INSTANCE;
    }
}
