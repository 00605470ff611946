/*
 * Runnable that evaluates script in a WebView through JsEvaluator and delivers the outcome to a
 * JsCallback built around this checker.
 */
package app.ads;

import android.webkit.WebView;

import webjs.JsEvaluator;

public final class WebViewJsChecker implements Runnable
{
  public final AdWebListener webListener;
  public final AdSettings adSettings;
  public final WebView webView;
  public final boolean useRetry;
  public JsCallback jsCallback;

  public WebViewJsChecker(AdWebListener webListener, AdSettings adSettings, WebView webView, boolean useRetry)
  {
    this.webListener = webListener;
    this.adSettings = adSettings;
    this.webView = webView;
    this.useRetry = useRetry;
    jsCallback = new JsCallback(this);
  }

  @Override
  public final void run()
  {
    // With JavaScript disabled nothing runs and the callback never fires; a Throwable from
    // evaluation is caught and the callback gets a value directly, so it still hears back.
    if (webView.getSettings().getJavaScriptEnabled())
      try
      {
        JsEvaluator.evaluate(webView, jsCallback);
      } catch (Throwable thr) {
        jsCallback.onReceiveValue("");
      }
  }

}
