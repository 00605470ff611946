/*
 * Replaces the field's end drawable with the cancel icon whenever its text changes; the before and
 * after callbacks do nothing.
 */
package app.ranking.waifus;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

public final class ClearIconTextWatcher implements TextWatcher {
  public ClearIconTextWatcher(TextInputEditText textInput, PostulateWaifuActivity activity) {
    this.textInput = textInput;
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Runs on every edit and on programmatic setText, loading the drawable each time; the null
    // arguments clear the start, top and bottom slots.
    this.textInput.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.activity, R.drawable.ic_cancel_filter), null);
  }

  public final TextInputEditText textInput;
  public final PostulateWaifuActivity activity;
}
