// Stands in for Google Mobile Ads' nativead.NativeAd under its obfuscated name s6.b_2: each obfuscated
// getter hands on to the NativeAd stand-in's real getter named beside it; a_2 is NativeAd.Image with its
// drawable in field b. The ads the AdLoader stand-in loads are of this class.
package s6;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
    /** getAdvertiser() */
    public String a() {
        return getAdvertiser();
    }

    /** getBody() */
    public String b() {
        return getBody();
    }

    /** getCallToAction() */
    public String c() {
        return getCallToAction();
    }

    /** getHeadline() */
    public String d() {
        return getHeadline();
    }

    /** getIcon() */
    public a_2 e() {
        NativeAd.Image icon = getIcon();
        return icon == null ? null : new a_2(icon.getDrawable());
    }

    /** getPrice() */
    public String f() {
        return getPrice();
    }

    /** getStarRating() */
    public Double g() {
        return getStarRating();
    }

    /** getStore() */
    public String h() {
        return getStore();
    }

    /** NativeAd.OnNativeAdLoadedListener */
    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {
    }

    /** NativeAd.Image: b is getDrawable() */
    public static final class a_2 {
        public final Drawable b;

        public a_2(Drawable drawable) {
            this.b = drawable;
        }
    }
}
