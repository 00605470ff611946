// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder (play-services-ads, not served here):
// loadAds completes with blank native ads (empty texts, no optional assets), one per requested ad (at
// most 5, as the real loader allows), handed to the forNativeAd listener on the main thread. Loads never
// fail here, so the AdListener given to withAdListener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private int loading;

    AdLoader(Builder builder) { onNativeAdLoadedListener = builder.onNativeAdLoadedListener; }

    public boolean isLoading() { return loading > 0; }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        int count = Math.max(1, Math.min(5, maxNumberOfAds));
        loading++;
        new Handler(Looper.getMainLooper()).post(() -> {
            // as with the real loader, isLoading() turns false as the last ad of the batch is handed over
            for (int i = 0; i < count; i++) {
                if (i == count - 1) loading--;
                if (onNativeAdLoadedListener != null) onNativeAdLoadedListener.onNativeAdLoaded(new BlankNativeAd());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) { return this; }

        public AdLoader build() { return new AdLoader(this); }
    }

    private static final class BlankNativeAd extends NativeAd {
        @Override public String getHeadline() { return ""; }
        @Override public String getBody() { return ""; }
        @Override public String getCallToAction() { return ""; }
        @Override public Image getIcon() { return null; }
        @Override public String getPrice() { return null; }
        @Override public String getStore() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public String getAdvertiser() { return null; }
    }
}
