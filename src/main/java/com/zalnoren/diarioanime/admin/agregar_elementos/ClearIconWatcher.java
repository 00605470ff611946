/*
 * Puts the ic_cancel_filter icon on a date field as soon as its text changes and leaves it there;
 * showDatePicker attaches at most one watcher per field.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;

public final class ClearIconWatcher implements TextWatcher {
    public final TextInputEditText editText;
    public final AgregarAnimeFragment fragment;

    public ClearIconWatcher(TextInputEditText editText, AgregarAnimeFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSeq, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSeq, int start, int before, int count) {
        // Runs on every text change and sets the icon on the right side only, clearing any left,
        // top and bottom drawables.
        this.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.fragment.g0(), R.drawable.ic_cancel_filter), null);
    }
}
