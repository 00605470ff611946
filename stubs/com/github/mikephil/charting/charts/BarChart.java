// Stand-in for MPAndroidChart's charts.BarChart (not served here): a view that keeps the BarData given
// it and draws it as plain bars. Axis ranges and label steps follow the library's rules (about six labels
// per axis, at a rounded interval no finer than the granularity); drawn are the value axes' grid lines
// and labels, the x labels from the x axis' formatter (rotated as set), each bar or stack segment in its
// data set's colours with its value written by the data set's formatter (inside the top of the bar
// unless drawn above it), axis lines and a one-row legend. With no data it shows the no-data text.
// animateY grows the bars from the bottom (f() is its obfuscated name, at 1000 ms).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * View that draws its BarData as plain bars with axes, grid lines, value labels and a one-row
 * legend; unlike MPAndroidChart's BarChart it takes no touch input (no highlighting, dragging or
 * zooming) and draws no description text.
 */
public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawValueAboveBar = true;
    private float mPhaseY = 1f;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setNoDataText(String text) { mNoDataText = text; }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public BarData getData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /** animateY(1000) */
    public void f() { animateY(1000); }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density, pad = 5 * dp;
        mPaint.setTextSize(10 * dp);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            if (mNoDataText != null) canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both value axes span every data set here, while the library gives each axis only the
        // range of the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        float left = getPaddingLeft() + pad, right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad, bottom = getHeight() - getPaddingBottom() - pad;
        List<Object[]> legend = legendEntries();
        if (mLegend.isEnabled() && !legend.isEmpty()) bottom -= mPaint.getTextSize() + pad;
        if (labelled(mAxisLeft)) left += widest(mAxisLeft) + pad;
        if (labelled(mAxisRight)) right -= widest(mAxisRight) + pad;
        float[] xTicks = ticks(mXAxis);
        float labelsHeight = 0f;
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        Rect bounds = new Rect();
        if (labelled(mXAxis)) for (float x : xTicks) {
            String label = label(mXAxis, x);
            mPaint.getTextBounds(label, 0, label.length(), bounds);
            labelsHeight = Math.max(labelsHeight, (float) (Math.abs(bounds.width() * Math.sin(angle)) + Math.abs(bounds.height() * Math.cos(angle))));
        }
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xOnTop) top += labelsHeight + pad; else bottom -= labelsHeight + pad;
        if (right <= left || bottom <= top) return;
        // All bars are plotted against one axis here (the left one unless only the right is
        // enabled), while the library places each data set against its own axis dependency.
        YAxis axis = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;

        mPaint.setStrokeWidth(dp);
        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) for (float x : xTicks) canvas.drawLine(px(x, left, right), top, px(x, left, right), bottom, mPaint);
        for (YAxis y : new YAxis[]{mAxisLeft, mAxisRight})
            if (y.isEnabled() && y.isDrawGridLinesEnabled()) for (float v : ticks(y)) canvas.drawLine(left, py(y, v, top, bottom), right, py(y, v, top, bottom), mPaint);

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            int colorIndex = 0;
            // A value is written for every entry here; the library skips values for sets that have
            // them turned off, or when the chart shows more entries than its maximum visible
            // count.
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] values = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float l = px(e.getX() - half, left, right), r = px(e.getX() + half, left, right), positive = 0f, negative = 0f;
                for (float v : values) {
                    float from = v >= 0 ? positive : negative, to = from + v;
                    if (v >= 0) positive = to; else negative = to;
                    float y1 = py(axis, from * mPhaseY, top, bottom), y2 = py(axis, to * mPhaseY, top, bottom);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor(colorIndex++));
                    canvas.drawRect(l, Math.min(y1, y2), r, Math.max(y1, y2), mPaint);
                    ValueFormatter formatter = set.getValueFormatter();
                    String text = formatter != null ? formatter.getFormattedValue(v) : new DecimalFormat("0.0").format(v);
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(set.getValueTextSize() * dp);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    float edge = v >= 0 ? Math.min(y1, y2) : Math.max(y1, y2), size = mPaint.getTextSize();
                    boolean above = mDrawValueAboveBar && values.length == 1;
                    float textY = (v >= 0) == above ? edge - 0.25f * size : edge + size;
                    canvas.drawText(text, (l + r) / 2f, textY, mPaint);
                    mPaint.setTextSize(10 * dp);
                }
            }
        }
        canvas.restore();

        mPaint.setColor(Color.GRAY);
        if (mAxisLeft.isEnabled()) canvas.drawLine(left, top, left, bottom, mPaint);
        if (mAxisRight.isEnabled()) canvas.drawLine(right, top, right, bottom, mPaint);
        if (mXAxis.isEnabled()) canvas.drawLine(left, xOnTop ? top : bottom, right, xOnTop ? top : bottom, mPaint);
        if (labelled(mAxisLeft)) drawYLabels(canvas, mAxisLeft, left - pad, Paint.Align.RIGHT, top, bottom);
        if (labelled(mAxisRight)) drawYLabels(canvas, mAxisRight, right + pad, Paint.Align.LEFT, top, bottom);
        if (labelled(mXAxis)) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float x : xTicks) {
                if (x < mXAxis.mAxisMinimum || x > mXAxis.mAxisMaximum) continue;
                canvas.save();
                canvas.translate(px(x, left, right), xOnTop ? top - pad - labelsHeight / 2f : bottom + pad + labelsHeight / 2f);
                canvas.rotate(mXAxis.getLabelRotationAngle());
                canvas.drawText(label(mXAxis, x), 0f, -(mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
                canvas.restore();
            }
        }
        if (mLegend.isEnabled() && !legend.isEmpty()) {
            float box = 8 * dp, width = 0f;
            for (Object[] entry : legend) width += box + pad + mPaint.measureText((String) entry[1]) + 6 * dp;
            float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - width) / 2f
                    : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - getPaddingRight() - pad - width : getPaddingLeft() + pad;
            float baseline = getHeight() - getPaddingBottom() - pad;
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (Object[] entry : legend) {
                mPaint.setColor((Integer) entry[0]);
                canvas.drawRect(x, baseline - box, x + box, baseline, mPaint);
                x += box + pad;
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText((String) entry[1], x, baseline, mPaint);
                x += mPaint.measureText((String) entry[1]) + 6 * dp;
            }
        }
    }

    private List<Object[]> legendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (IBarDataSet set : mData.getDataSets()) {
            String[] stackLabels = set.getStackLabels();
            if (set.isStacked() && stackLabels != null) {
                for (int i = 0; i < stackLabels.length; i++) if (stackLabels[i] != null) entries.add(new Object[]{set.getColor(i), stackLabels[i]});
            } else if (set.getLabel() != null) entries.add(new Object[]{set.getColor(0), set.getLabel()});
        }
        return entries;
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align, float top, float bottom) {
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextAlign(align);
        for (float v : ticks(axis)) canvas.drawText(label(axis, v), x, py(axis, v, top, bottom) - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
    }

    private static boolean labelled(AxisBase axis) { return axis.isEnabled() && axis.isDrawLabelsEnabled(); }

    private float widest(AxisBase axis) {
        float width = 0f;
        for (float v : ticks(axis)) width = Math.max(width, mPaint.measureText(label(axis, v)));
        return width;
    }

    private static String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) return formatter.getFormattedValue(value);
        float[] ticks = ticks(axis);
        double interval = ticks.length > 1 ? ticks[1] - ticks[0] : 1;
        int decimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (decimals > 0) pattern.append('.');
        for (int i = 0; i < decimals; i++) pattern.append('0');
        return new DecimalFormat(pattern.toString()).format(value);
    }

    /** The library's label positions: about six, at an interval rounded to one significant digit. */
    private static float[] ticks(AxisBase axis) {
        double min = axis.mAxisMinimum, max = axis.mAxisMaximum, interval = significant(Math.abs(max - min) / 6);
        if (interval < axis.getGranularity()) interval = axis.getGranularity();
        if (interval <= 0 || Double.isInfinite(interval) || Double.isNaN(interval)) return new float[0];
        double magnitude = significant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5 && Math.floor(10 * magnitude) != 0) interval = Math.floor(10 * magnitude);
        double first = Math.ceil(min / interval) * interval, last = Math.floor(max / interval) * interval;
        int count = (int) Math.round((last - first) / interval) + 1;
        float[] ticks = new float[Math.max(0, count)];
        for (int i = 0; i < ticks.length; i++) ticks[i] = (float) (first + i * interval);
        return ticks;
    }

    private static double significant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        float magnitude = (float) Math.pow(10, 1 - (int) d);
        return Math.round(number * magnitude) / magnitude;
    }

    private float px(float x, float left, float right) {
        return left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisRange == 0 ? 1 : mXAxis.mAxisRange) * (right - left);
    }

    private static float py(YAxis axis, float y, float top, float bottom) {
        return bottom - (y - axis.mAxisMinimum) / (axis.mAxisRange == 0 ? 1 : axis.mAxisRange) * (bottom - top);
    }
}
