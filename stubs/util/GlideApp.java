// Stand-in for the generated GlideApp under the name util.GlideApp: the GlideApp.with overloads (with), inherited from
// app.ui.GlideApp, which hands each on to the real member.
package util;

public final class GlideApp extends app.ui.GlideApp {
    private GlideApp() {
    }
}
