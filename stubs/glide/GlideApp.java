// Stand-in for the generated GlideApp under the name glide.GlideApp: the GlideApp.with overloads (with), inherited from
// app.ui.GlideApp, which hands each on to the real member.
package glide;

public final class GlideApp extends app.ui.GlideApp {
    private GlideApp() {
    }
}
