// Stand-in for MPAndroidChart's components.Legend (not served here): one row of colour boxes and labels
// under the chart, placed by its horizontal alignment; g is its obfuscated name (1 LEFT, 2 CENTER, 3 RIGHT).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public int g = 1;

    public LegendHorizontalAlignment getHorizontalAlignment() { return LegendHorizontalAlignment.values()[g - 1]; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { g = value.ordinal() + 1; }
}
