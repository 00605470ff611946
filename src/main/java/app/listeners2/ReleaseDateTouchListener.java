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
 * Lets the end (right) compound drawable of the release date field work as a clear button, while
 * other touches keep normal editing.
 */
public final class ReleaseDateTouchListener implements View.OnTouchListener {
    public final AgregarAnimeFragment fragment;

    public ReleaseDateTouchListener(AgregarAnimeFragment agregarAnimeFragment) {
        this.fragment = agregarAnimeFragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // A tap on the end drawable of a non-empty field clears the date
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < ((TextInputEditText) this.fragment.findCachedView(R.id.tietFechaLanzamiento)).getRight() - ((TextInputEditText) this.fragment.findCachedView(R.id.tietFechaLanzamiento)).getCompoundDrawables()[2].getBounds().width() || !(String.valueOf(((TextInputEditText) this.fragment.findCachedView(R.id.tietFechaLanzamiento)).getText()).length() > 0)) {
            // Returning false for anything but ACTION_UP, a touch left of the icon, or an
            // empty field lets the field handle the event itself. For example, getRight() 600 and
            // a 48 px icon put the threshold at 552.
            return false;
        }
        Editable text = ((TextInputEditText) this.fragment.findCachedView(R.id.tietFechaLanzamiento)).getText();
        // getText() may return null, so the clear is guarded.
        if (text != null) {
            text.clear();
        }
        ((TextInputEditText) this.fragment.findCachedView(R.id.tietFechaLanzamiento)).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_mas_horizontal), null);
        return true;
    }
}
