package handlers;

import android.widget.CompoundButton;

import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "omit the conclusion" checkbox of the story rating: the average is worked out again, over
 * four categories or five.
 */
public final class OmitirConclusionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CalificacionHistoriaActivity activity;

    public OmitirConclusionCheckListener(CalificacionHistoriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.updateScore();
    }
}
