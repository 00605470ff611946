// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served here). Loads here always
// complete, so none is made; the type is what the app's load callbacks receive.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError(int code, String message, String domain) { super(code, message, domain); }
}
