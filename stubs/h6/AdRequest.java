// Stands in for Google Mobile Ads' AdRequest under the name h6.AdRequest: built from the real
// AdRequest.Builder (inherited as h6.AdRequest.Builder).
package h6;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }
}
