// Stand-in for MPAndroidChart's data.BarData (not served here): the bar series of a chart, their bar
// width (in x units) and the x and y extent of their entries (stacks span their negative to positive sums).
// Obfuscated names the app's code uses: j bar width, c largest x, i() value text size 10, h() notifyDataChanged.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    public float c = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    private final List<IBarDataSet> mDataSets;
    public float j = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
        notifyDataChanged();
    }

    public List<IBarDataSet> getDataSets() { return mDataSets; }

    public float getBarWidth() { return j; }

    public void setBarWidth(float barWidth) { j = barWidth; }

    public float getXMin() { return mXMin; }

    public float getXMax() { return c; }

    public float getYMin() { return mYMin; }

    public float getYMax() { return mYMax; }

    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public void setValueTextSize(float size) {
        for (IBarDataSet set : mDataSets) set.setValueTextSize(size);
    }

    /** setValueTextSize(10f) */
    public void i() { setValueTextSize(10f); }

    /** notifyDataChanged() */
    public void h() { notifyDataChanged(); }

    public void notifyDataChanged() {
        mYMax = c = -Float.MAX_VALUE;
        mYMin = mXMin = Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float low = e.getY(), high = e.getY();
                if (e.getYVals() != null) {
                    low = 0f;
                    high = 0f;
                    for (float v : e.getYVals()) if (v < 0) low += v; else high += v;
                }
                mYMin = Math.min(mYMin, low);
                mYMax = Math.max(mYMax, high);
                mXMin = Math.min(mXMin, e.getX());
                c = Math.max(c, e.getX());
            }
        }
    }
}
