/*
 * When run, casts the callback to e0.f_2.a_2 and, if its k field is non-null, passes the failure
 * code to k.c().
 */
package fonts;

import app.util.d0_2;

public final class TypefaceFailureRunnable implements Runnable {

	public final d0_2 callback;
	public final int reason;

	public TypefaceFailureRunnable(d0_2 callback, int reason) {
		this.callback = callback;
		this.reason = reason;
	}

	@Override
	public final void run() {
		d0_2 callback = this.callback;
		int reason = this.reason;

		// A callback of any other d0_2 type throws ClassCastException here.
		d0.g_2.f_2 listener = ((e0.f_2.a_2) callback).k;

		if (listener != null) {
			listener.c(reason);
		}
	}

}
