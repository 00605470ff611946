/*
 * Turns a chart value into display text and hides any value that is not positive.
 */
package app.registro.charts;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroHidingValueFormatterThird extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        String result;
        // Positive values use the '#.#' pattern with the default locale's separator, so 7.0 shows
        // 7 and 0.46 shows 0.5; zero, negatives and NaN give empty text.
        if (value > 0.0F) {
            result = new DecimalFormat("#.#").format(Float.valueOf(value));
            Intrinsics.checkNotNullExpressionValue(result, "DecimalFormat(\"#.#\").format(value)");
        } else {
            result = "";
        }
        return result;
    }
}
