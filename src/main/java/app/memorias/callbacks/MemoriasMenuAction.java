/*
 * A Kotlin one-argument function that reacts to a numeric option from the activity. Option 1 tries
 * to show the rewarded ad held in dialogoDatos and falls back to a no-videos modal when there is
 * none. Option 6 finishes the activity through finalizarActividad, and option 7 runs
 * verificarSeleccionImagen. Any other value does nothing, and every call returns Unit.
 */
package app.memorias.callbacks;

import android.util.Log;

import app.ads.ModalDialogAdapter;
import app.listeners.MultiCallbackHandler;
import app.memories.UserProfile;
import app.util.RewardedAd;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemoriasMenuAction extends Lambda implements Function1 {
    public final MemoriasPCActivity activity;

    public MemoriasMenuAction(MemoriasPCActivity memoriasPCActivity) {
        super(1);
        this.activity = memoriasPCActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Number, or the cast throws ClassCastException; intValue truncates
        // wider types.
        int opcion = ((Number) object).intValue();
        if (opcion == 1) {
            MemoriasPCActivity memoriasPCActivity = this.activity;
            RewardedAd rewardedAd = memoriasPCActivity.dialogoDatos;
            if (rewardedAd != null) {
                // The ad callback is attached before show, so it is already in place for events
                // raised while the ad is displayed.
                rewardedAd.setCallback(new RewardedAdListener(memoriasPCActivity));
            }
            RewardedAd rewardedAd2 = memoriasPCActivity.dialogoDatos;
            if (rewardedAd2 != null) {
                // MultiCallbackHandler is built with the value 3 and the activity.
                rewardedAd2.show(memoriasPCActivity, new MultiCallbackHandler(3, memoriasPCActivity));
            } else {
                Log.d(memoriasPCActivity.etiquetaLog, "The rewarded ad wasn't ready yet.");
                // Reached when dialogoDatos is null. The failure is logged under the activity's
                // tag, then a modal built around FlagsSource tells the user that no video is
                // available.
                new ModalDialogAdapter(new FlagsSource(memoriasPCActivity)).showModal(19, memoriasPCActivity, memoriasPCActivity.getString(R.string.titulo_modal_sin_videos), memoriasPCActivity.getString(R.string.mensaje_modal_sin_videos));
            }
        } else if (opcion != 6) {
            if (opcion == 7) {
                MemoriasPCActivity memoriasPCActivity2 = this.activity;
                UserProfile userProfile = MemoriasPCActivity.memoriasActualizar;
                memoriasPCActivity2.verificarSeleccionImagen();
            }
        } else {
            MemoriasPCActivity.finalizarActividad(this.activity);
        }
        return Unit.INSTANCE;
    }
}
