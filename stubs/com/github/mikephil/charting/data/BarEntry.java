// Stand-in for MPAndroidChart's data.BarEntry (not served here): one bar at x, of height y or of stacked
// values drawn one above the other.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;
    private final float[] mYVals;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
        mYVals = null;
    }

    public BarEntry(float x, float y, Object data) { this(x, y); }

    public BarEntry(float x, float[] vals) {
        this.x = x;
        mYVals = vals;
        float sum = 0f;
        if (vals != null) for (float v : vals) sum += v;
        y = sum;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float[] getYVals() { return mYVals; }
}
