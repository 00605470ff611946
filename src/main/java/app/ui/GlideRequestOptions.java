package app.ui;

/**
 * Glide request-options subclass of r3.g_2 whose overrides call the base method and cast the
 * result to GlideRequestOptions, so chained calls keep this type. GlideRequests.r uses it to wrap
 * options of any other type before storing them. As in GlideRequestBuilder, w forwards to z with
 * true, clone goes through d_4, and j sets the inherited field x directly on this instance.
 */
public final class GlideRequestOptions extends r3.g_2 {

    @Override
    public final r3.a_2 w(i3.f_2 path) {
        // Forwards to z with true as the second argument, matching GlideRequestBuilder.w.
        return (GlideRequestOptions) this.z(path, true);
    }

    @Override
    public final r3.a_2 A() {
        return (GlideRequestOptions) super.A();
    }

    @Override
    public final GlideRequestOptions a(r3.a_2<?> options) {
        // GlideRequests.r calls this on a fresh instance to copy a foreign options object into
        // this type.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final r3.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // Routed to super.d_4 rather than super.clone, so clone and d_4 give the same result.
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public final r3.a_2 d_4() {
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public final r3.a_2 e(Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    public final r3.a_2 f(b3.n_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public final r3.a_2 g(i3.m_2 downsample) {
        return (GlideRequestOptions) super.g(downsample);
    }

    @Override
    public final r3.a_2 j() {
            // Changes this instance in place and returns it without calling super.j.
            x = true;
        return (GlideRequestOptions) this;
    }

    @Override
    public final r3.a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public final r3.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final r3.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final r3.a_2 o(int width, int height) {
        return (GlideRequestOptions) super.o(width, height);
    }

    @Override
    public final r3.a_2 p(int value) {
        return (GlideRequestOptions) super.p(value);
    }

    @Override
    public final r3.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final r3.a_2 t(z2.g_2 option, Object value) {
        return (GlideRequestOptions) super.t(option, value);
    }

    @Override
    public final r3.a_2 u(z2.f_2 key) {
        return (GlideRequestOptions) super.u(key);
    }

    @Override
    public final r3.a_2 v() {
        return (GlideRequestOptions) super.v();
    }
}
