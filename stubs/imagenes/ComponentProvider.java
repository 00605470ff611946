// Stand-in for the R8-merged static class under the name imagenes.ComponentProvider: the GlideApp.with overloads (with),
// inherited from app.ui.GlideApp, which hands each on to the real member.
package imagenes;

public final class ComponentProvider extends app.ui.GlideApp {
    private ComponentProvider() {
    }
}
