/*
 * Serves two unrelated callbacks from one stored reference. As a Predicate, it keeps a Calendar
 * only when the OverlayHelper's state does not already list it in selectedDates. As a Play Core
 * success listener, it treats the reference as MainActivity and offers an update dialog. The
 * reference must match the role being used, or the cast throws ClassCastException.
 */
package app.callbacks3;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import home.AppUpdateAction;
import com.annimon.stream.function.Predicate;
import app.ads.ModalDialogAdapter;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.Calendar;

public final class AppUpdateHandler implements Predicate, OnSuccessListener<Object> {
    public final Object activity;

    public AppUpdateHandler(Object activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object obj) {
        Calendar item = (Calendar) obj;
        return !((OverlayHelper) this.activity).state.selectedDates.contains(item);
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = (MainActivity) this.activity;
        AppUpdateInfo result = (AppUpdateInfo) obj;
        // Availability 2 is Play Core's UPDATE_AVAILABLE; any other state shows nothing.
        if (result.updateAvailability() == 2) {
            ModalDialogAdapter modalDialogAdapter = new ModalDialogAdapter(new AppUpdateAction(mainActivity));
            String title = mainActivity.getString(R.string.titulo_modal_actualizar_app);
            String message = mainActivity.getString(R.string.mensaje_modal_actualizar_app);
            modalDialogAdapter.showModal(18, mainActivity, title, message);
        }
    }
}
