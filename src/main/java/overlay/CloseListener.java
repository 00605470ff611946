package overlay;

/**
 * Listener for {@link CloseButtonLayout}, invoked when the close button is
 * clicked.
 */
public interface CloseListener {

  /**
   * Called from CloseButtonLayout.onClick, whether the frame or the button was clicked.
   */
  void onCloseClicked();
}
