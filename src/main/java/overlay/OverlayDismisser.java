/*
 * A one-method callback that takes no arguments and returns nothing.
 */
package overlay;

public interface OverlayDismisser {

	void dismiss();
}
