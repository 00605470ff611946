// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under its obfuscated
// name k3.d_2: b() is withCrossFade().
package k3;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class d_2 {
    private d_2() {
    }

    /** DrawableTransitionOptions.withCrossFade() */
    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
