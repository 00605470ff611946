/*
 * Glide RequestBuilder subclass whose overrides call the base method and cast the result to
 * GlideRequestBuilder. This keeps a fluent chain typed as this class after each step. Instances
 * are created by GlideRequests.i, which passes along its own request manager and the requested
 * resource class. A few overrides route to a different base method than their own name, so the
 * chain's behavior follows the targets called here. One override sets a field directly instead of
 * calling super.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {

    @Override
    public final com.bumptech.glide.RequestBuilder<TranscodeType> I(Uri uri) {
        // I, K and L all forward to M and differ only in the model type they accept: a Uri, a
        // String, or a y2.a_2.
        return (GlideRequestBuilder) M(uri);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder<TranscodeType> K(String string) {
        return (GlideRequestBuilder) M(string);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder<TranscodeType> L(y2.a_2 model) {
        return (GlideRequestBuilder) M(model);
    }

    @Override
    public final r3.a_2 w(i3.f_2 transformation) {
        // Forwards to z with true as the second argument, which makes this a separate path from
        // the base w.
        return (GlideRequestBuilder) z(transformation, true);
    }

    public GlideRequestBuilder(com.bumptech.glide.Glide glide,
    com.bumptech.glide.RequestManager requestManager, Class transcodeClass, Context context) {
        // Arguments pass through unchanged; GlideRequests.i supplies the request manager as
        // itself.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final r3.a_2 A() {
        return (GlideRequestBuilder) super.A();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder B(r3.f_2 listener) {
        return (GlideRequestBuilder) super.B(listener);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder C_2(r3.a_2 options) {
        return (GlideRequestBuilder) super.C_2(options);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder E_2() {
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder H(ColorDrawable drawable) {
        return (GlideRequestBuilder) super.H(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder J(Integer resourceId) {
        return (GlideRequestBuilder) super.J(resourceId);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> p(int value) {
        return (GlideRequestBuilder) super.p(value);
    }

    @Override
    public final GlideRequestBuilder O(k3.d_2 options) {
        return (GlideRequestBuilder) super.O(options);
    }

    @Override
    public final r3.a_2 a(r3.a_2 options) {
        // Calls super.C_2 rather than super.a, so a and C_2 return the same result for the same
        // options.
        return (GlideRequestBuilder) super.C_2(options);
    }

    @Override
    public final Object clone() {
        // Cloning goes through super.E_2, the same base call that E_2 and d_4 use here, and the
        // cast makes the copy a GlideRequestBuilder.
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    public final r3.a_2 d_4() {
        // Also routed to super.E_2, so d_4, E_2 and clone behave the same way on this builder.
        return (GlideRequestBuilder) super.E_2();
    }

    @Override
    public final r3.a_2 e(Class resourceClass) {
        return (GlideRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final r3.a_2 f(b3.n_2 strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public final r3.a_2 g(i3.m_2 downsample) {
        return (GlideRequestBuilder) super.g(downsample);
    }

    @Override
    public final r3.a_2 h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public final r3.a_2 j() {
            // Sets the inherited field x on this same instance and returns it without calling
            // super.j, so no copy is made.
            x = true;
        return (GlideRequestBuilder) this;
    }

    @Override
    public final r3.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final r3.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final r3.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final r3.a_2 o(int width, int height) {
        return (GlideRequestBuilder) super.o(width, height);
    }

    @Override
    public final r3.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final r3.a_2 t(z2.g_2 option, Object value) {
        return (GlideRequestBuilder) super.t(option, value);
    }

    @Override
    public final r3.a_2 u(z2.f_2 key) {
        return (GlideRequestBuilder) super.u(key);
    }

    @Override
    public final r3.a_2 v() {
        return (GlideRequestBuilder) super.v();
    }

}
