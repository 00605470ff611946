/*
 * Turns a FontResult into a Runnable posted on the given Handler, so the listener is called on
 * that handler's thread rather than the caller's.
 */
package fonts;

import android.graphics.Typeface;
import android.os.Handler;

import app.util.d0_2;

public final class TypefaceResultDispatcher {

	public final d0_2 callback;
	public final Handler handler;

	public TypefaceResultDispatcher(e0.f_2.a_2 callback, Handler handler) {
		this.callback = callback;
		this.handler = handler;
	}

	public final void dispatchResult(FontLoader.FontResult result) {
		int statusCode = result.statusCode;
		
		// A status of 0 means the typeface was loaded
		if (statusCode == 0) {
			Typeface typeface = result.typeface;
			d0_2 callback = this.callback;
			this.handler.post(new TypefaceSuccessRunnable(callback, typeface));
		} else {
			// Any nonzero status, negative or positive, is passed through unchanged as the failure
			// reason.
			d0_2 callback = this.callback;
			this.handler.post(new TypefaceFailureRunnable(callback, statusCode));
		}
	}

}
