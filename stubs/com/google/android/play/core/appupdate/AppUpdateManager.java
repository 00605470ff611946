// Stand-in for Play Core's appupdate.AppUpdateManager (com.google.android.play:core, not served here).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();
}
