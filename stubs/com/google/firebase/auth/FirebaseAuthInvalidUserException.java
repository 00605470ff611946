// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException (firebase-auth, not served): no account
// has that email.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
