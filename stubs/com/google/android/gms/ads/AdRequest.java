// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (play-services-ads, not served here).
// Test devices only matter to a real ad server, which is not reached here.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public Builder addTestDevice(String deviceId) { return this; }

        public AdRequest build() { return new AdRequest(this); }
    }
}
