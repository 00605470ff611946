/*
 * Registers the stored web view with the owner's active-view tracker each time the callback fires.
 */
package app.ads;

import java.util.Map;

public final class ActiveViewListener implements y5_2 {
    public final y50 owner;
    public final AdWebView webView;


    public ActiveViewListener(y50 owner, AdWebView webView) {
      this.owner = owner;
      this.webView = webView;
    }

    @Override
    public final void a(Object obj, Map map) {
        y50 owner = this.owner;
        AdWebView adWebView = this.webView;
        AdWebView sender = (AdWebView) obj;
        er tracker = owner.h;
        // The set insertion and both path bindings happen under the tracker's lock, so other code
        // that locks the same tracker sees all of them or none.
        synchronized (tracker) {
            tracker.g.add(adWebView);
            ar handlers = tracker.e;
            adWebView.k("/updateActiveView", handlers.e);
            adWebView.k("/untrackActiveViewUnit", handlers.f);
        }
    }
}
