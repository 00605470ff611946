// Stand-in for MPAndroidChart's components.AxisBase (not served here): the axis settings the app makes,
// and the range an axis spans once the chart has computed it from its data (calculate). Obfuscated names the app's
// code uses: fields f value formatter, q draw grid lines, s draw labels; f() minimum 0, g() granularity 1, e(max).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public boolean q = true;
    public boolean s = true;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public ValueFormatter getValueFormatter() { return f; }

    public void setValueFormatter(ValueFormatter formatter) { f = formatter; }

    public boolean isDrawGridLinesEnabled() { return q; }

    public void setDrawGridLines(boolean enabled) { q = enabled; }

    public boolean isDrawLabelsEnabled() { return s; }

    public void setDrawLabels(boolean enabled) { s = enabled; }

    public float getGranularity() { return mGranularityEnabled ? mGranularity : 0f; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    /** setAxisMinimum(0f) */
    public void f() { setAxisMinimum(0f); }

    /** setGranularity(1f) */
    public void g() { setGranularity(1f); }

    /** setAxisMaximum(max) */
    public void e(float max) { setAxisMaximum(max); }

    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }
}
