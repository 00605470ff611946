/*
 * Callbacks for an overlay opening, closing with a type, pausing, resuming and restarting.
 */
package overlay;

public interface OverlayListener {

  void onOverlayOpened();

  void onOverlayClosed(CloseButtonType closeType);

  void onResume();

  void onPause();

  void onRestart();
}
