// Stand-in for Play Core's install.model.UpdateAvailability (com.google.android.play:core, not served here).
package com.google.android.play.core.install.model;

public @interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
