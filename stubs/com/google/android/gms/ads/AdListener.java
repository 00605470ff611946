// Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served here).
package com.google.android.gms.ads;

public abstract class AdListener {
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {}
}
