/*
 * Forwards D() to e7() on the web view's n0() result, and skips the call when that result is null.
 */
package app.ads;

public final class PublisherCallback implements my {
  public final AdWebView owner;

  public PublisherCallback(AdWebView aw) {
    this.owner = aw;
  }

  @Override
  public final void D() {
    if (owner.n0() != null)
      owner.n0().e7();
  }
}
