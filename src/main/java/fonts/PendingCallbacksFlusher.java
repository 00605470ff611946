/*
 * Takes the callback list registered under its key in FontLoader.pendingRequests while holding
 * FontLoader.lock, then passes the received FontResult to each callback in list order.
 */
package fonts;

import java.util.ArrayList;

public final class PendingCallbacksFlusher implements l0.a_2<FontLoader.FontResult> {

	public final String key;

	public PendingCallbacksFlusher(String key) {
		this.key = key;
	}

	@Override
	public final void accept(FontLoader.FontResult result) {
		Object obj;
		obj = FontLoader.lock;

		ArrayList callbacks;
		int i;

		synchronized (obj) {
			s.h_2<String, ArrayList<l0.a_2<FontLoader.FontResult>>> pending = FontLoader.pendingRequests;
			String key = this.key;
			callbacks = (ArrayList) pending.getOrDefault(key, null);

			if (callbacks == null) {
				return;
			}

			// Removing the entry before delivery means a second flush for the same key finds
			// nothing and returns, and the callbacks run after the lock is released.
			pending.remove(key);
			i = 0;
		}

		// Deliver the result to every callback waiting on this key
		while (i < callbacks.size()) {
			((l0.a_2) callbacks.get(i)).accept(result);
			i++;
		}

	}

}
