package app.listeners2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the end drawable of the last emission field a clear button; other touches go on to the
 * field.
 */
public final class LastEmissionTouchListener implements View.OnTouchListener {
    public final AgregarAnimeFragment fragment;

    public LastEmissionTouchListener(AgregarAnimeFragment agregarAnimeFragment) {
        this.fragment = agregarAnimeFragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // A tap on the end drawable of a non-empty field clears the date
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < ((TextInputEditText) this.fragment.findCachedView(R.id.tietUltimaEmision)).getRight() - ((TextInputEditText) this.fragment.findCachedView(R.id.tietUltimaEmision)).getCompoundDrawables()[2].getBounds().width() || !(String.valueOf(((TextInputEditText) this.fragment.findCachedView(R.id.tietUltimaEmision)).getText()).length() > 0)) {
            // Only ACTION_UP at or right of getRight() minus the icon width, on a non-empty
            // field, counts. A right edge of 500 with a 40 px icon gives 460.
            return false;
        }
        Editable text = ((TextInputEditText) this.fragment.findCachedView(R.id.tietUltimaEmision)).getText();
        // getText() can be null, so the clear is guarded.
        if (text != null) {
            text.clear();
        }
        ((TextInputEditText) this.fragment.findCachedView(R.id.tietUltimaEmision)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_mas_horizontal), null);
        return true;
    }
}
