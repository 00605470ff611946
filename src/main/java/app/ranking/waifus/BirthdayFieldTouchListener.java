/*
 * Opens a date picker when the user taps the trailing icon of the birthday field, preset to the
 * date already in the field. On finger-up it checks whether the tap lies within the right
 * drawable's width from the field's right edge. If it does, it parses the current text as
 * dd/MM/yyyy, unless the text is empty or the pending placeholder, and shows a non-cancelable
 * DatePickerFragment with a DatePickedListener callback and a ClearIconTextWatcher. Returning true
 * consumes that tap; every other event returns false so normal handling continues.
 */
package app.ranking.waifus;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.DatePickerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayFieldTouchListener implements View.OnTouchListener {
  public BirthdayFieldTouchListener(PostulateWaifuActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(event, "event");
    // The picker opens once per tap, not on press or drag.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      // Only a tap on the trailing drawable opens the date picker
      if (event.getRawX() >= (float) ((TextInputEditText) this.activity.findCachedViewById(R.id.tietBirthday)).getRight() - ((TextInputEditText) this.activity.findCachedViewById(R.id.tietBirthday)).getCompoundDrawables()[2].getBounds().width()) {
        // Reached when raw x is at least the field's right minus the icon width; with right 1000
        // and a 64 px icon, x from 936 up qualifies. performClick is called because this listener
        // consumes the touch.
        v.performClick();


        final PostulateWaifuActivity activity = this.activity;
        final TextInputEditText birthdayField = (TextInputEditText) activity.findCachedViewById(R.id.tietBirthday);
        Intrinsics.checkNotNullExpressionValue(birthdayField, "tietBirthday");


        DatePickedListener dateCallback = new DatePickedListener(birthdayField, activity);
        Long initialDate = null;

        boolean isEmpty = (String.valueOf(birthdayField.getText()).length() == 0);
        // Empty text or the pending placeholder leaves initialDate null, so the picker opens
        // without a preset date.
        if (!isEmpty && !Intrinsics.areEqual(String.valueOf(birthdayField.getText()), activity.getString(R.string.pendiente))) {
          final String fecha = String.valueOf(birthdayField.getText());
          // Locale.US fixes the parsing rules whatever the device locale; "07/03/1998" parses to 7
          // March at midnight in the default time zone.
          DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
          Date date;
          try {
            date = formatter.parse(fecha);
            Intrinsics.checkNotNullExpressionValue(date, "formatter.parse(fecha)");
          } catch (ParseException e) {
            // A parse failure is only printed, and date stays null.
            e.printStackTrace();
            date = null;
          }
          // Text that does not parse leaves the picker without a preset date.
          if (date != null) {
            initialDate = date.getTime();
          }
        }

        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.initialDate = initialDate;
        datePickerFragment.dateSetListener = dateCallback;
        // Not cancelable, so back presses and outside taps do not close the dialog; only its own
        // buttons do.
        datePickerFragment.setCancelable(false);
        datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");

        // From now on, any text change in the field swaps in the clear icon.
        birthdayField.addTextChangedListener(new ClearIconTextWatcher(birthdayField, activity));
        return true;
      }
    }

    return false;
  }

  public final PostulateWaifuActivity activity;
}
