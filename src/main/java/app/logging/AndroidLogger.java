/*
 * Sends a level-coded message to the matching android.util.Log call once it passes a threshold:
 * level - 1 must be at least SeasonUtils.toRank(minLevel). The constructor fixes minLevel at 2,
 * and TaggedLogger reads that field to decide whether debug output would pass.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;

import app.logging.d_2;

import u.SeasonUtils;

public class AndroidLogger implements d_2 {
    public final HashSet allowedTags = null;
    public final int minLevel;

    // Level codes: 1 debug, 2 info, 3 warn, 4 error
    public AndroidLogger() {
        this.minLevel = 2;
    }

    public final void log(int level, String tag, String message) {
        if (level - 1 >= SeasonUtils.toRank(this.minLevel)) {
            HashSet hashSet = this.allowedTags;
            boolean logAllow = true;
            if (hashSet != null) {
                boolean isDebug = level - 1 <= 0;
                if (isDebug && !hashSet.contains(tag)) {
                    logAllow = false;
                }
            }
            if (logAllow) {
                if (level == 1) {
                    Log.d(tag, message);
                } else if (level == 2) {
                    Log.i(tag, message);
                } else if (level == 3) {
                    Log.w(tag, message);
                } else if (level == 4) {
                    Log.e(tag, message);
                } else {
                    // Reached only for a level code outside 1 to 4 that still clears the
                    // threshold.
                    throw new RuntimeException("Should not reach here!");
                }
            }
        }

    }

}
