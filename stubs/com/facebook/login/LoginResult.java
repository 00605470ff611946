// Stand-in for the Facebook SDK's login.LoginResult (facebook-login, not served here). Logins here are
// always cancelled, so no result is ever made.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    private LoginResult(AccessToken accessToken) { this.accessToken = accessToken; }

    public AccessToken getAccessToken() { return accessToken; }
}
