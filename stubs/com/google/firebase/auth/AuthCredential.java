// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served): a provider and the token
// that keys the in-memory account it signs in to.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
