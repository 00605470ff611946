/*
 * Clears the publication-date field of AgregarMangaFragment when a finger lifts over the field's
 * right-hand icon while the field holds text. It then restores the ic_mas_horizontal icon and
 * consumes the event. Any other touch returns false and the field keeps its normal behaviour.
 */
package app.listeners2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears tietFechaPublicacion and resets its icon to ic_mas_horizontal.
 * Index 2 of getCompoundDrawables is the right drawable, which the field must have set.
 */
public final class PublicacionDateClearTouchListener implements View.OnTouchListener {
  /**
   * Gives access to the field through buscarVista, which is called again on each touch.
   */
  public final AgregarMangaFragment object;

  @Override
  @SuppressLint(value={"ClickableViewAccessibility"})
  public final boolean onTouch(View v, MotionEvent motionEvent) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(motionEvent, "event");
    // A tap on the right-hand icon of a filled field clears the date
    if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getRawX() >= ((TextInputEditText) this.object.buscarVista(R.id.tietFechaPublicacion)).getRight()
        - ((TextInputEditText) this.object.buscarVista(R.id.tietFechaPublicacion)).getCompoundDrawables()[2].getBounds().width()
        && String.valueOf(((TextInputEditText) this.object.buscarVista(R.id.tietFechaPublicacion)).getText()).length() > 0) {
      Editable text = ((TextInputEditText) this.object.buscarVista(R.id.tietFechaPublicacion)).getText();
      if (text != null) {
        text.clear();
      }
      ((TextInputEditText) this.object.buscarVista(R.id.tietFechaPublicacion))
          .setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.object.requireContext(), R.drawable.ic_mas_horizontal), null);
      // Consuming the lift stops the view's own handling of this tap from running.
      return true;
    }
    // All other events, including down and move events and touches away from the icon, are left to
    // the view.
    return false;
  }

  /**
   * Keeps only the fragment reference. Nothing is read from the field until a touch arrives.
   */
  public PublicacionDateClearTouchListener(AgregarMangaFragment agregarMangaFragment) {
    this.object = agregarMangaFragment;
  }
}
