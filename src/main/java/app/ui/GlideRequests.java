package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Glide RequestManager subclass that hands out GlideRequestBuilder instances and keeps its stored
 * options as GlideRequestOptions. The i factory builds every typed builder, and the other
 * overrides cast the base results to that builder type. r converts any incoming options before
 * saving them under the manager's lock.
 */
public final class GlideRequests extends com.bumptech.glide.RequestManager {

    public final GlideRequestBuilder<Drawable> loadUri(Uri url) {
        // Starts from the k() builder and applies the Uri through I, which ends in M.
        return (GlideRequestBuilder<Drawable>) this.k().I(url);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder i(Class resourceClass) {
        // Passes the inherited fields e and f into the builder constructor's glide and context
        // slots, with this manager as the request manager.
        return new GlideRequestBuilder<>(this.e, this, resourceClass, this.f);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder m(ColorDrawable drawable) {
        return (GlideRequestBuilder) super.m(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder n(Integer resourceId) {
        return (GlideRequestBuilder) super.n(resourceId);
    }

    @Override
    public final void r(r3.g_2 options) {
        if (!(options instanceof GlideRequestOptions)) {
            // Options of any other r3.g_2 type are copied into a new GlideRequestOptions through
            // a, so what gets stored below has this class's overrides.
            options = (new GlideRequestOptions()).a(options);
        }

        synchronized(this) {
            // The result of d_4 and then b is assigned inside synchronized(this), so threads
            // locking on this manager see the assignment as one step.
            n = options.d_4().b();
        }
    }

    @Override
    public final GlideRequestBuilder<Drawable> o(String string) {
        return (GlideRequestBuilder<Drawable>) super.o(string);
    }

    public GlideRequests(com.bumptech.glide.Glide glide, o3.h_2 requestTracker, o3.o_2 treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }
}
