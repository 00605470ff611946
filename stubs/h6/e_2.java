// Stands in for Google Mobile Ads' AdRequest under its obfuscated name h6.e_2, built from a_2, AdRequest.Builder
// under its obfuscated name (the app builds each banner request as new e_2(new e_2.a_2())).
package h6;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
