// Stand-in for the Facebook SDK's CallbackManager and CallbackManager.Factory (facebook-login, not
// served here).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {}

        public static CallbackManager create() { return new CallbackManagerImpl(); }
    }
}
