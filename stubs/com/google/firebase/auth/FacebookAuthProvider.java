// Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth, not served).
package com.google.firebase.auth;

/**
 * Wraps a Facebook access token in a credential.
 */
public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return new AuthCredential(PROVIDER_ID, accessToken);
    }
}
