// Stand-in for MPAndroidChart's formatter.ValueFormatter (not served here): turns a value into the text
// drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
