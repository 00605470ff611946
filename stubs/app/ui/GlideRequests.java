// Stand-in for the GlideRequests class that Glide's annotation processor generates for the app (the
// processor does not run in this build; src/main/java/app/ui/GlideRequests.java, written against
// obfuscated Glide, stays excluded). A RequestManager whose builders are GlideRequestBuilders; the
// obfuscated names the app calls (o, t, m) are RequestManager.load overloads.
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    /** load(Uri) through asDrawable() */
    public GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        return asDrawable().load(uri);
    }

    /** load(Drawable) */
    public GlideRequestBuilder<Drawable> m(Drawable drawable) {
        return load(drawable);
    }

    /** load(String) */
    public GlideRequestBuilder<Drawable> o(String string) {
        return load(string);
    }

    /** load(Uri) */
    public GlideRequestBuilder<Drawable> t(Uri uri) {
        return load(uri);
    }
}
