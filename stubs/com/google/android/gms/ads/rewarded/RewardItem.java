// Stand-in for Google Mobile Ads' rewarded.RewardItem (play-services-ads, not served here). The reward's
// amount and type are set in the ad server's console, which is not reached here; the app reads neither.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
