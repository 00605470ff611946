/*
 * Appends a positive value, shown in '#.#' form, to UiHelpers.charToBuilder('+'); 3.0 gives 3, and
 * zero, negatives and NaN give empty text.
 */
package app.registro.charts;

import app.admin.callbacks.UiHelpers;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.text.DecimalFormat;

public final class SignedValueFormatterCopy extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return value > 0.0F ? UiHelpers.charToBuilder('+').append(new DecimalFormat("#.#").format(Float.valueOf(value))).toString() : "";
    }
}
