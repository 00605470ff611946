// Stand-in for Google Mobile Ads' banner AdView (play-services-ads, not served here): a load completes
// with a blank ad, so the view stays an empty ViewGroup of its AdSize, BANNER (320x50 dp): no layout or line of
// the app sets another.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AdView extends ViewGroup {
    private static final int WIDTH_DP = 320, HEIGHT_DP = 50;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** loadAd(AdRequest) under its obfuscated name */
    public void a(AdRequest adRequest) {
        loadAd(adRequest);
    }

    public void loadAd(AdRequest adRequest) {
        if (adRequest == null) throw new NullPointerException("adRequest");
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(WIDTH_DP * density), widthMeasureSpec), resolveSize(Math.round(HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, right - left, bottom - top);
    }
}
