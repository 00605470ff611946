// Stand-in for an R8 outline under the name app.views.ViewInflater: views.ViewInflater's inflate, inherited from it
// (LayoutInflater.from(context).inflate(layout, parent, attachToRoot) with Kotlin's null check of the result).
package app.views;

public final class ViewInflater extends views.ViewInflater {
    private ViewInflater() {
    }
}
