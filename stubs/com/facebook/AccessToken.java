// Stand-in for the Facebook SDK's AccessToken (facebook-login, not served here). Logins here never
// complete, so no token is ever made.
package com.facebook;

public final class AccessToken {
    private final String token;

    private AccessToken(String token) { this.token = token; }

    public String getToken() { return token; }
}
