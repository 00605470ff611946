// Stand-in for Play Core's appupdate.AppUpdateInfo (com.google.android.play:core, not served here).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) { this.updateAvailability = updateAvailability; }

    public int updateAvailability() { return updateAvailability; }
}
