/*
 * Removes an AdWebView from its parent and marks it detached. Before removing it, it records the
 * parent, the view's index there, its layout params and its activity context.
 */
package overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.AdWebView;

public final class WebViewPlaceholder {

  public final ViewGroup.LayoutParams layoutParams;

  public final int index;

  public final ViewGroup parent;

  public final Context context;

  public WebViewPlaceholder(AdWebView webView) throws OverlayException {
    this.layoutParams = webView.getLayoutParams();
    ViewParent parent = webView.getParent();
    this.context = webView.getActivityContext();
    // With no parent, or a parent that is not a ViewGroup, this throws before anything is removed,
    // so the view stays attached. The layout params and context have already been read at that
    // point.
    if (parent == null || !(parent instanceof ViewGroup)) {
      throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }
    this.parent = (ViewGroup) parent;
    // The index has to be read before removeView, because once the view is removed it is no longer
    // a child and indexOfChild returns -1.
    this.index = this.parent.indexOfChild(webView.getView());
    this.parent.removeView(webView.getView());
    webView.setDetached(true);
  }
}
