/*
 * Callbacks for a change of focus and for a result that carries an AdError.
 */
package overlay;

import app.ads.AdError;

public interface OverlayObserver {

    void onFocusChanged(boolean hasFocus);

    void onResult(AdError adError);
}
