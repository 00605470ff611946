/*
 * Puts the ic_cancel_filter icon on the right end of a date field on every text change;
 * showDatePicker attaches one watcher per field.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;

public final class PortadaTextWatcher implements TextWatcher {

 @Override
 public void afterTextChanged(Editable editable) {}

 @Override
 public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

 @Override
 public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  // The drawable is set again on every change, including the change that empties the field.
  editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(agregarMangaFragment.g0(), R.drawable.ic_cancel_filter), null);
 }
 public PortadaTextWatcher(TextInputEditText editText, AgregarMangaFragment agregarMangaFragment) {
  this.editText = editText; this.agregarMangaFragment = agregarMangaFragment;
 } public final TextInputEditText editText;
 public final AgregarMangaFragment agregarMangaFragment;
}
