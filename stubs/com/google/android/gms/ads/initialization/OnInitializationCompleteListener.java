// Stand-in for Google Mobile Ads' initialization.OnInitializationCompleteListener (play-services-ads, not served here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
