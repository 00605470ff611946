// Stand-in for Google Mobile Ads' initialization.InitializationStatus (play-services-ads, not served here):
// no adapters are initialised here, so the status carries nothing the app reads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
