package app.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

/**
 * Click of an option of a bottom sheet. Kind 1 is "en cola" in the watching-status sheet of the
 * anime memory form: status 3 is applied and the sheet closes.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ClickListenerAdapter(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                MemoriasAnimeActivity activity = (MemoriasAnimeActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
                activity.configurarEstado(3);
                dialog.dismiss();
                return;
            }
        }
    }
}
