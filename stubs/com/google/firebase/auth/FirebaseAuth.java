// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served). No server: accounts live in
// memory per app instance (email/password, or a Google/Facebook token), optionally loaded from the JSON file named
// by the system property firebase.auth.seed: [{"uid":..,"email":..,"password":..,"displayName":..,"photoUrl":..}];
// an entry with "token" (and "provider", google.com when absent) in place of "password" is the account that token
// signs in to. A token with no account makes one with the profile it carries: a Google id token (a JWT) names the
// user's e-mail, name and picture in its claims; a Facebook access token carries none.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Every public call runs state() first, which rebuilds the accounts when the application object or
 * the seed property changes. Email accounts are keyed by their trimmed, lower-cased address and
 * checked against a salted SHA-256 hash. Token accounts are keyed by provider and token together.
 * Each successful sign-in becomes the current user.
 */
public class FirebaseAuth {
    static final String SEED_PROPERTY = "firebase.auth.seed";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();

    private Object app;
    private String seed;
    private boolean loaded;
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Account> byCredential = new HashMap<>();
    private FirebaseUser currentUser;

    private static final class Account {
        final FirebaseUser user;
        byte[] salt;
        byte[] hash;
        long passwordResetRequestedAt;

        Account(FirebaseUser user) {
            this.user = user;
        }
    }

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        INSTANCE.state();
        return INSTANCE;
    }

    /** Accounts and the signed-in user last as long as the app instance; a new one starts again from the seed. */
    private synchronized void state() {
        Object nowApp = ActivityThread.currentApplication();
        String nowSeed = System.getProperty(SEED_PROPERTY);
        if (loaded && app == nowApp && Objects.equals(seed, nowSeed)) return;
        loaded = true;
        app = nowApp;
        seed = nowSeed;
        byEmail.clear();
        byCredential.clear();
        currentUser = null;
        if (seed == null || seed.isEmpty()) return;
        try {
            JSONArray accounts = new JSONArray(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject o = accounts.getJSONObject(i);
                FirebaseUser user = new FirebaseUser(o.optString("uid", newUid()), o.getString("email").toLowerCase(Locale.US));
                user.displayName = o.optString("displayName", null);
                user.photoUrl = o.has("photoUrl") ? Uri.parse(o.getString("photoUrl")) : null;
                Account account = new Account(user);
                if (o.has("token")) {
                    byCredential.put(o.optString("provider", GoogleAuthProvider.PROVIDER_ID) + ":" + o.getString("token"), account);
                    continue;
                }
                setPassword(account, o.getString("password"));
                byEmail.put(user.getEmail(), account);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot load the auth seed " + seed + ": " + e.getMessage(), e);
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        state();
        return currentUser;
    }

    public synchronized void signOut() {
        state();
        currentUser = null;
    }

    /**
     * Here and in the other calls, an empty or null argument throws at once, as in Firebase. Any
     * other outcome comes back as an already completed or already failed task, so listeners run
     * without the server round trip Firebase makes.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        state();
        checkNotEmpty(email);
        checkNotEmpty(password);
        String key = email.trim().toLowerCase(Locale.US);
        if (!EMAIL.matcher(key).matches()) return Tasks.forException(invalidEmail());
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters"));
        }
        if (byEmail.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        Account account = new Account(new FirebaseUser(newUid(), key));
        setPassword(account, password);
        byEmail.put(key, account);
        return signedIn(account.user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        state();
        checkNotEmpty(email);
        checkNotEmpty(password);
        String key = email.trim().toLowerCase(Locale.US);
        if (!EMAIL.matcher(key).matches()) return Tasks.forException(invalidEmail());
        Account account = byEmail.get(key);
        if (account == null) return Tasks.forException(userNotFound());
        if (!Arrays.equals(account.hash, hash(account.salt, password))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signedIn(account.user);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        state();
        if (credential == null) throw new NullPointerException("null reference");
        String key = credential.getProvider() + ":" + credential.token;
        Account account = byCredential.get(key);
        // The token is never checked with a provider or server here, unlike Firebase, and a JWT's
        // claims are read without checking its signature. A token seen for the first time makes a
        // new account, and the same token later signs in to that account again.
        if (account == null) {
            JSONObject claims = claims(credential.token);
            String email = claims.optString("email", null);
            FirebaseUser user = new FirebaseUser(newUid(), email == null ? null : email.toLowerCase(Locale.US));
            user.displayName = claims.optString("name", null);
            user.photoUrl = claims.has("picture") ? Uri.parse(claims.optString("picture")) : null;
            account = new Account(user);
            byCredential.put(key, account);
        }
        return signedIn(account.user);
    }

    /** No mail goes out: the request is recorded on the account and logged. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        state();
        checkNotEmpty(email);
        String key = email.trim().toLowerCase(Locale.US);
        if (!EMAIL.matcher(key).matches()) return Tasks.forException(invalidEmail());
        Account account = byEmail.get(key);
        if (account == null) return Tasks.forException(userNotFound());
        account.passwordResetRequestedAt = System.currentTimeMillis();
        Log.i("FirebaseAuth", "Password reset requested for " + key);
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    /** The claims of a JWT (header.payload.signature, the payload base64url JSON); none for any other token. */
    private static JSONObject claims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            } catch (JSONException | IllegalArgumentException e) {
                Log.w("FirebaseAuth", "The token's claims cannot be read: " + e.getMessage());
            }
        }
        return new JSONObject();
    }

    private static void checkNotEmpty(String s) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    private static FirebaseAuthInvalidCredentialsException invalidEmail() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }

    private static FirebaseAuthInvalidUserException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static String newUid() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 28; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private static void setPassword(Account account, String password) {
        account.salt = new byte[16];
        RANDOM.nextBytes(account.salt);
        account.hash = hash(account.salt, password);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
