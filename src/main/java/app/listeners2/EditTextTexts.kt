package app.listeners2

import android.widget.EditText

// The text of a field as the memory forms read it: its length, and its trimmed text.

fun EditText.getTextLength(): Int = ViewHelpers.getTextLength(this)

fun EditText.getTrimmedText(): String = TextInputHelper.getTrimmedText(this)
