/*
 * When run on the handler's thread, casts the callback to e0.f_2.a_2 and hands the loaded typeface
 * to k.d(); nothing happens when k is null.
 */
package fonts;

import android.graphics.Typeface;

import app.util.d0_2;

public final class TypefaceSuccessRunnable implements Runnable {

	public final d0_2 callback;
	public final Typeface typeface;

	public TypefaceSuccessRunnable(d0_2 callback, Typeface typeface) {
		this.callback = callback;
		this.typeface = typeface;
	}

	@Override
	public final void run() {
		d0_2 callback = this.callback;
		Typeface typeface = this.typeface;

		d0.g_2.f_2 listener = ((e0.f_2.a_2) callback).k;

		if (listener != null) {
			listener.d(typeface);
		}
	}

}
