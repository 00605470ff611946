// Stand-in for MPAndroidChart's data.BarDataSet (not served here): the bars of one series, with their
// colours (used in turn), stack labels and how their values are written. Value text size is in dp. Obfuscated
// names the app's code uses: y stack labels, k highlight, S colours, T value text colour, K value formatter.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> mEntries;
    private final String mLabel;
    private int[] mColors = {Color.rgb(140, 234, 255)};
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 8.5f;
    private ValueFormatter mValueFormatter;
    public String[] y = {"Stack"};
    public boolean k = true;

    public BarDataSet(List<BarEntry> yVals) { this(yVals, ""); }

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
    }

    public void S(int... colors) { setColors(colors); }

    public void T(int color) { setValueTextColor(color); }

    public void K(ValueFormatter f) { setValueFormatter(f); }

    public void setColors(int... colors) { mColors = colors.length == 0 ? new int[]{Color.BLACK} : colors.clone(); }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    public void setStackLabels(String[] labels) { y = labels; }

    public void setHighlightEnabled(boolean enabled) { k = enabled; }

    @Override public String getLabel() { return mLabel; }

    @Override public int getEntryCount() { return mEntries.size(); }

    @Override public BarEntry getEntryForIndex(int index) { return mEntries.get(index); }

    @Override public int getColor(int index) { return mColors[index % mColors.length]; }

    @Override public ValueFormatter getValueFormatter() { return mValueFormatter; }

    @Override public int getValueTextColor() { return mValueTextColor; }

    @Override public float getValueTextSize() { return mValueTextSize; }

    @Override public void setValueTextSize(float size) { mValueTextSize = size; }

    @Override public String[] getStackLabels() { return y; }

    @Override
    public boolean isStacked() {
        for (BarEntry e : mEntries) if (e.getYVals() != null && e.getYVals().length > 1) return true;
        return false;
    }
}
