/*
 * Loads a typeface for a request keyed by a URI string and wraps the outcome in a FontResult whose
 * statusCode is 0 on success. loadFont checks the shared cache first, then fetches font files
 * through OverlayHelper and maps any fetch or per-file error to a nonzero code. Only when every
 * file reports 0 does it build the typeface and cache it under the same key. The class also holds
 * a one-thread executor and a lock-guarded map of waiting callbacks, which PendingCallbacksFlusher
 * drains.
 */
package fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {

	public static final ThreadPoolExecutor executor;

	public static final s.f_2<String, Typeface> typefaceCache = new s.f_2(16);
	public static final Object lock;
	/**
	 * Read and changed only while holding lock; each key maps to the callbacks waiting for that
	 * key's result.
	 */
	public static final s.h_2<String, ArrayList<l0.a_2<FontResult>>> pendingRequests;

	static {
		FontThreadFactory threadFactory = new FontThreadFactory();
		// Core size 0, max 1 and an unbounded queue mean at most one worker thread runs submitted
		// tasks in FIFO order, and it stops after 10 000 ms idle.
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
				0,
				1,
				10000,
				TimeUnit.MILLISECONDS,
				new LinkedBlockingDeque(),
				threadFactory
		);
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		executor = threadPoolExecutor;

		lock = new Object();
		pendingRequests = new s.h_2();
	}

	public static FontResult loadFont(String sanitizedUri, Context context, FontQuery config, int timeoutMs) {
		// Check if font is already in the cache
		Typeface typeface = typefaceCache.a(sanitizedUri);

		if (typeface != null) {
			return new FontResult(typeface); // already cached
		}

		FetchResult fontFamilyResult;
		try {
			// Fetch the font files for the request
			fontFamilyResult = OverlayHelper.fetchFontFiles(context, config);
		} catch (PackageManager.NameNotFoundException e) {
			// The font provider package could not be found
			return new FontResult(-1);
		}

		int result;

		// Check if files are ready
		if (fontFamilyResult.statusCode != 0) {
			// Fetch status 1 becomes -2; any other nonzero status becomes -3.
			result = fontFamilyResult.statusCode == 1 ? -2 : -3;
		} else {
			int pendingDownload = 0;
			if (!(fontFamilyResult.fonts == null || fontFamilyResult.fonts.length == 0)) {
				// The first file with a nonzero code decides the result: a negative code becomes
				// -3 and a positive one is kept, e.g. codes [0, 2, -1] give 2, while all zeros
				// give 0.
				for (FontFile font : fontFamilyResult.fonts) {
					int fontResultCode = font.resultCode;
					if (fontResultCode != 0) {
						if (fontResultCode < 0) {
							pendingDownload = -3;
						} else {
							pendingDownload = fontResultCode;
						}
						break;
					}
				}

				result = pendingDownload;
			} else {
				// No font files were returned
				result = 1;
			}
		}

		if (result != 0) {
			// Fetch error or no font data
			return new FontResult(result);
		}

		// load the typeface
		typeface = e0.f_2.a.b(
				context,
				fontFamilyResult.fonts,
				timeoutMs
		);

		// A null typeface is not cached and falls through to -3, so a later call for the same key
		// tries again.
		if (typeface != null) {
			typefaceCache.b(sanitizedUri, typeface); // cache for later use
			return new FontResult(typeface);         // success
		}

		// fallback: loading failed
		return new FontResult(-3);
	}

	public static final class FontResult {
		public final Typeface typeface;
		public final int statusCode;

		public FontResult(int statusCode) { this.statusCode = statusCode; typeface = null; }

		@SuppressLint("WrongConstant")
		public FontResult(Typeface typeface) { this.typeface = typeface; statusCode = 0; }
	}

}
