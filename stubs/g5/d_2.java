// Stand-in for MPAndroidChart's formatter.ValueFormatter under its obfuscated name g5.d_2: a is the obfuscated
// getFormattedValue that the app's formatters override.
package g5;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class d_2 extends ValueFormatter {
    public abstract String a(float value);

    @Override
    public String getFormattedValue(float value) {
        return a(value);
    }
}
