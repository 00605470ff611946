/*
 * Forwards listener callbacks: g0 and x each wrap their argument in an object and pass it to the
 * inherited J0.
 */
package app.ads;

public final class AdListenerProxy extends SessionLock<ActionTarget>
    implements ActionTarget {
  public AdListenerProxy(av0 a0) {
    super(a0);
  }

  @Override
  public final void g0(ActionData ad) {
    J0(new InfoBackgroundClickListener(ad));
  }

  @Override
  public final void x(AdResult ad) {
    J0(new o6.ImageCache(ad));
  }
}
