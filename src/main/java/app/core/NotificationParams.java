/*
 * Wraps one delegate object and exposes it through several unrelated interfaces, so the
 * constructor chosen decides which methods can work: each method casts the delegate to the type it
 * expects. With a Bundle, the accessors read message keys, try the "gcm.notification." spelling
 * when a "gcm.n." key is missing, and parse ints, JSON arrays, booleans and localized resource
 * strings. With a HashMap, synchronized methods keep one accumulator per key, feed events into
 * them and total their sizes. With a ByteBuffer, it reports a size and streams byte ranges into
 * message digests. The remaining interface methods forward a single call to a delegate of another
 * type.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.util.o0_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Set;

import javax.crypto.Mac;

import o6.k0_2;

import org.json.JSONArray;
import org.json.JSONException;

import app.ads.bz;
import app.ads.h8_2;
import app.ads.hg0;
import app.ads.hj;
import app.ads.ij0;
import app.ads.k2_2;
import app.ads.m00;
import app.ads.o8_2;
import app.ads.ps;
import app.ads.ro1;
import app.ads.sg0;
import app.ads.vw;
import app.ads.yh0;

import x7.r6_2;
import x7.s6_2;
import x7.x6_2;

/**
 * Every interface method here casts the shared delegate field to a fixed type, so an instance is
 * only usable through the methods that match what its constructor stored; calling any other method
 * fails with a ClassCastException at the cast. Instances hold no other state, so all thread-safety
 * comes from the synchronized methods and from the blocks that lock the delegate itself.
 */
public final class NotificationParams implements k2_2, hj, bz, sg0, m00, ij0, r6_2, ka.a_2 {
    /**
     * Holds a ByteBuffer slice, a Bundle copy, a HashMap, an ArrayDeque, the ib.g_2.i value or any
     * caller-supplied object, depending on the constructor. It is public and not final, so code
     * that swaps it must keep the type the later method calls will cast to.
     */
    public Object delegate;

    /**
     * Backs the digest-feeding and size methods. The slice starts at the source buffer's current
     * position and spans its remaining bytes, so bytes before that position are never visible
     * here.
     */
    public NotificationParams(ByteBuffer byteBuffer) {
        // The slice shares content with the source but has its own position and limit, so the
        // position and limit changes made later when feeding digests do not move the caller's
        // buffer. Example: a source at position 100 with limit 1100 gives a slice of capacity 1000
        // whose index 0 is source byte 100.
        this.delegate = byteBuffer.slice();
    }

    /**
     * Backs the string, int, JSON, boolean, localized and filtered-bundle accessors. The shallow
     * copy means later puts or removes on the caller's Bundle are not seen through this wrapper.
     */
    public NotificationParams(Bundle bundle) {
        // Copying here also lets getFilteredBundle start from this private copy without affecting
        // the Bundle the caller passed in.
        this.delegate = new Bundle(bundle);
    }

    // The variant selects the backing store.
    public NotificationParams(int value) {
        // Only the values 2 and 12 are special; every other int, including 0 and negatives, falls
        // through to an ArrayDeque. For example, 2 gives the HashMap that getAccumulator,
        // flushEvents, getEventCount and getKeys cast to, and 5 gives an empty ArrayDeque.
        if (value != 2) {
            // Reached for every value except 2; 12 is the only other value that picks a non-deque
            // backing store.
            if (value != 12) {
                // A fresh, empty deque per instance, so two instances built with the same value
                // never share it.
                this.delegate = new ArrayDeque();
            } else {
                // Here the instance refers to the existing ib.g_2.i object rather than creating a
                // new one, so every instance built with 12 points at the same object.
                this.delegate = ib.g_2.i;
            }
        } else {
            // The map starts empty and is filled only by getAccumulator; flushEvents,
            // getEventCount and getKeys all rely on this map.
            this.delegate = new HashMap();
        }
    }

    /**
     * Stores the argument as is, with no copy or type check; any mismatch with the method later
     * called appears only as a ClassCastException at that call.
     */
    public NotificationParams(Object delegate) {
        // The caller keeps its own reference, so any change it makes to the object is seen here as
        // well.
        this.delegate = delegate;
    }

    /**
     * Returns the Bundle value for the key, first trying the key exactly and, only when it is
     * absent and starts with "gcm.n.", the same key with that prefix replaced by
     * "gcm.notification.". Example: with only "gcm.notification.title" present,
     * getString("gcm.n.title") returns that value. When neither spelling is present the plain
     * Bundle lookup runs and yields null, which all the typed accessors below treat as missing.
     */
    public final String getString(String key) {
        // The fallback is tried only for a missing key, so when both spellings exist the "gcm.n."
        // value wins; keys without the prefix are looked up as given.
        if (!((Bundle) this.delegate).containsKey(key) && key.startsWith("gcm.n.")) {
            // The startsWith test repeats the one in the enclosing condition, so inside this block
            // the replace always runs; replace swaps every "gcm.n." occurrence, not just the
            // leading one.
            String fallbackKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            // The key is switched only when the long form exists, so a miss on both spellings
            // still reports the original key to Bundle.getString.
            if (((Bundle) this.delegate).containsKey(fallbackKey)) {
                // Reassigning the parameter lets the single return below serve both the direct and
                // the fallback lookup.
                key = fallbackKey;
            }
        }
        // Bundle.getString returns null for an absent key and also for a value stored under that
        // key that is not a String.
        return ((Bundle) this.delegate).getString(key);
    }

    /**
     * Static so it can be checked on a raw Bundle before any wrapper is built; it reads the Bundle
     * directly and does not go through the fallback logic of getString.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        // Both spellings are tested, "gcm.n.e" and, via the same replace rule as getString,
        // "gcm.notification.e"; the flag counts as set when either holds exactly the string "1".
        // Values such as "true" or "01" leave it false, unlike getBoolean.
        if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            // Neither key held "1", including when both are absent.
            return false;
        }
        // At least one of the two spellings held "1"; when both exist the short form is checked
        // first but either is enough.
        return true;
    }

    /**
     * Shortens keys for log messages only; lookups always use the full key.
     */
    public static String stripPrefix(String key) {
        // Only the short prefix is stripped; keys in the "gcm.notification." form are returned
        // whole.
        if (key.startsWith("gcm.n.")) {
            // 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title" and "gcm.n." alone
            // becomes the empty string.
            return key.substring(6);
        }
        // Keys without the prefix, including empty keys, come back unchanged.
        return key;
    }

    /**
     * Returns the value as an Integer, or null when the key is missing, empty or not a decimal
     * int; callers must therefore handle null instead of a default.
     */
    public final Integer getInt(String key) {
        // Goes through getString so the "gcm.notification." fallback applies to numeric keys too.
        String value = getString(key);
        // TextUtils.isEmpty covers both null and "", so neither reaches parseInt and neither is
        // logged.
        if (!TextUtils.isEmpty(value)) {
            // parseInt accepts an optional sign and decimal digits only, so "12" parses but " 12",
            // "1.5", "0x10" and "99999999999" (beyond int range) go to the catch.
            try {
                // Boxes the parsed value; Integer.valueOf may reuse cached boxes for small values.
                return Integer.valueOf(Integer.parseInt(value));
            } catch (NumberFormatException e) {
                // The log names the key without its prefix, so "gcm.n.badge" is reported as
                // "badge".
                String name = stripPrefix(key);
                // String.valueOf guards the length calls, though both strings are non-null at this
                // point.
                int nameLength = String.valueOf(name).length();
                int valueLength = String.valueOf(value).length();
                // The capacity 38 equals the lengths of the literal pieces "Couldn't parse value
                // of " (24), "(" (1) and ") into an int" (13), so the builder need not grow.
                StringBuilder sb = new StringBuilder(nameLength + 38 + valueLength);
                ViewBindingInflater.b(sb, "Couldn't parse value of ", name, "(", value);
                sb.append(") into an int");
                // A parse failure is only logged as a warning; the caller sees the same null as
                // for a missing key.
                Log.w("NotificationParams", sb.toString());
                // Returning null on a bad value keeps malformed data from propagating as a wrong
                // number.
                return null;
            }
        }
        // Missing or empty values return null without any log line.
        return null;
    }

    /**
     * Parses the value as a JSON array, returning null when the key is missing or empty or the
     * text is not a valid array; used by getLocalizedString for the "_loc_args" list.
     */
    public final JSONArray getJsonArray(String key) {
        // Uses getString, so "gcm.n." keys fall back to the long spelling here too.
        String value = getString(key);
        // Null or empty text is treated as absent rather than as malformed JSON, so nothing is
        // logged.
        if (!TextUtils.isEmpty(value)) {
            try {
                // A JSON object or scalar such as "{}" or "5" is not an array and so lands in the
                // catch.
                return new JSONArray(value);
            } catch (JSONException e) {
                String name = stripPrefix(key);
                int nameLength = String.valueOf(name).length();
                int valueLength = String.valueOf(value).length();
                // The capacity 50 equals the lengths of "Malformed JSON for key " (23), ": " (2)
                // and ", falling back to default" (25).
                StringBuilder sb = new StringBuilder(nameLength + 50 + valueLength);
                ViewBindingInflater.b(sb, "Malformed JSON for key ", name, ": ", value);
                sb.append(", falling back to default");
                // Only a warning is logged; the caller gets null and, in getLocalizedString,
                // formats without arguments.
                Log.w("NotificationParams", sb.toString());
                // Null here means the caller falls back to its own default.
                return null;
            }
        }
        // Missing or empty value: null with no log.
        return null;
    }

    /**
     * Resolves display text for a key in three steps: a literal value under the key wins;
     * otherwise the key plus "_loc_key" names a string resource in packageName; if the key plus
     * "_loc_args" holds a JSON array, its elements become format arguments. Returns null when no
     * literal and no resource name exist, when the resource is not found, or when formatting lacks
     * arguments.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        // The literal value is checked first, so a sender that supplies both text and a resource
        // name gets the literal text.
        String value = getString(key);
        // Stays null unless a "_loc_args" array is found, which selects the no-argument getString
        // below.
        String[] formatArgs = null;
        // An empty literal value counts as absent and moves on to the resource lookup.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // Example: for key "gcm.n.title" this reads "gcm.n.title_loc_key", which itself can fall
        // back to "gcm.notification.title_loc_key" through getString.
        String resourceName = getString(key.concat("_loc_key"));
        // Without a resource name there is nothing to resolve, so the method returns null without
        // logging.
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        // Resources.getIdentifier looks the name up among "string" resources of the given package
        // and returns 0 when no such resource exists.
        int identifier = resources.getIdentifier(resourceName, "string", packageName);
        // 0 is the not-found result of getIdentifier, so it is logged and null returned instead of
        // passing an invalid id to getString.
        if (identifier == 0) {
            // The logged name is the "_loc_key" key with its prefix stripped, e.g.
            // "title_loc_key".
            String name = stripPrefix(key.concat("_loc_key"));
            int nameLength = String.valueOf(name).length();
            int keyLength = key.length();
            // The capacity 49 equals the lengths of " resource not found: " (21) and " Default
            // value will be used." (28).
            StringBuilder sb = new StringBuilder(nameLength + 49 + keyLength);
            sb.append(name);
            sb.append(" resource not found: ");
            sb.append(key);
            sb.append(" Default value will be used.");
            // Logged as a warning only; callers receive null and use their own default text.
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        // A missing or malformed argument list gives null here, which makes the resource be
        // returned unformatted.
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        if (jsonArray == null) {
            formatArgs = null;
        } else {
            // An empty JSON array gives a zero-length array, which still takes the formatted
            // branch below.
            int count = jsonArray.length();
            formatArgs = new String[count];
            for (int i = 0; i < count; i++) {
                // optString turns each element into a string, so numbers or booleans in the array
                // become their text form. Example: ["Ann", 3] gives the arguments "Ann" and "3".
                formatArgs[i] = jsonArray.optString(i);
            }
        }
        // No argument list at all means the resource text is returned as stored, with no format
        // processing.
        if (formatArgs == null) {
            // getString without arguments does not apply format specifiers, so a "%1$s" in the
            // resource would stay literal.
            return resources.getString(identifier);
        }
        try {
            // Formats the resource with the arguments; extra arguments are ignored by the
            // formatter.
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            String name = stripPrefix(key);
            // Arrays.toString renders the arguments like "[Ann]" for the log.
            String args = Arrays.toString(formatArgs);
            int nameLength = String.valueOf(name).length();
            int argsLength = String.valueOf(args).length();
            // The capacity 58 equals the lengths of "Missing format argument for " (28), ": " (2)
            // and " Default value will be used." (28).
            StringBuilder sb = new StringBuilder(nameLength + 58 + argsLength);
            ViewBindingInflater.b(sb, "Missing format argument for ", name, ": ", args);
            sb.append(" Default value will be used.");
            // The exception is passed to Log.w so the stack trace is logged with the warning.
            Log.w("NotificationParams", sb.toString(), e);
            // A formatting failure yields null, the same as a missing resource, so callers have
            // one fallback path.
            return null;
        }
    }

    /**
     * Treats the value as true when it is "1" or any case of "true"; everything else, including a
     * missing key, is false.
     */
    public final boolean getBoolean(String key) {
        // Reads through getString, so the long-prefix spelling is honoured as well.
        String value = getString(key);
        // Boolean.parseBoolean ignores case and returns false for null, so "TRUE" is true while
        // "yes", "0" and null are false.
        if ("1".equals(value) || Boolean.parseBoolean(value)) {
            return true;
        }
        // A missing key cannot be told apart from an explicit false here.
        return false;
    }

    /**
     * Returns a new Bundle holding only the keys that start with "google.c.a." plus the "from"
     * key, with their values; the wrapped Bundle is left unchanged.
     */
    public final Bundle getFilteredBundle() {
        // Starting from a full copy and removing keys keeps each surviving value exactly as
        // stored.
        Bundle bundle = new Bundle((Bundle) this.delegate);
        // Iterates the wrapped Bundle's keys while removing from the copy, so the set being walked
        // is never modified during the loop.
        for (String key : ((Bundle) this.delegate).keySet()) {
            // Matching is case-sensitive and exact for "from"; keys such as "From" or "from_x" are
            // dropped.
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        // An empty result Bundle is returned, never null, when nothing matches.
        return bundle;
    }

    /**
     * Derives a shared secret from the input bytes and the key pair using the delegate as the key
     * derivation helper. The secret from d3.b_2.j goes through an "eae_prk" extract step, and the
     * result is expanded under the label "shared_secret" with a context built from the input and
     * the second key's bytes. Both steps are bound to a suite value built from x6_2.m and x6_2.b,
     * and the output length equals the MAC length of the delegate's algorithm.
     */
    @Override
    public final byte[] g(byte[] input, s6_2 keys) throws GeneralSecurityException {
        // The key bytes are copied into a new array first, so the helper receives its own array
        // and cannot alter the key object's bytes.
        byte[] keyBytes = keys.a().a;
        byte[] keyCopy = new byte[keyBytes.length];
        System.arraycopy(keyBytes, 0, keyCopy, 0, keyBytes.length);
        // The input and the copied first key produce the secret that later serves as keying
        // material for the extract step.
        byte[] secret = d3.b_2.j(keyCopy, input);
        // The second key is copied the same way before it is used.
        byte[] otherKeyBytes = keys.b().a;
        byte[] otherKeyCopy = new byte[otherKeyBytes.length];
        System.arraycopy(otherKeyBytes, 0, otherKeyCopy, 0, otherKeyBytes.length);
        // The context joins the input bytes with the second key's bytes via q9.c_2.q, and this
        // same context is later passed to the expand step.
        byte[] context = q9.c_2.q(input, otherKeyCopy);
        byte[] kemId = x6_2.b;
        // The suite identifier is built from x6_2.m and the x6_2.b value that b() also returns, so
        // both labelled steps are tied to that suite.
        byte[] kemSuite = q9.c_2.q(x6_2.m, kemId);
        // This method requires the instance to have been built around a k0_2; any other delegate
        // fails here with a ClassCastException.
        k0_2 kdf = (k0_2) this.delegate;
        // The MAC length fixes the output size; for example, an HMAC-SHA256 algorithm name would
        // give 32 bytes. Mac.getInstance throws NoSuchAlgorithmException, a
        // GeneralSecurityException, for an unknown name, which this method declares.
        int macLength = Mac.getInstance((String) kdf.e).getMacLength();
        // Extract runs before expand: the inner e call turns the labelled secret into a
        // pseudorandom key, and d then expands it with the labelled context to exactly macLength
        // bytes.
        return kdf.d(macLength, kdf.e(x6_2.c("eae_prk", secret, kemSuite), null), x6_2.d("shared_secret", context, kemSuite, macLength));
    }

    /**
     * Reports the identifier of the key scheme that this wrapper supports, refusing any delegate
     * whose b() value differs.
     */
    @Override
    public final byte[] b() throws GeneralSecurityException {
        // Arrays.equals compares the contents of the two arrays, so a delegate returning an equal
        // but separate array still passes.
        if (!Arrays.equals(((k0_2) this.delegate).b(), x6_2.f)) {
            // A mismatch is reported as a checked security exception, so callers deal with it
            // together with other key errors.
            throw new GeneralSecurityException("Could not determine HPKE KEM ID");
        }
        // The same x6_2.b value is the one g places into its suite identifier, keeping both
        // methods consistent.
        return x6_2.b;
    }

    /**
     * Forwards the bundle unchanged to the delegate's q0 with the fixed strings "clx" and "_ae";
     * the instance must have been built around a da.a_2.
     */
    @Override
    public final void h(Bundle bundle) {
        ((da.a_2) this.delegate).q0("clx", "_ae", bundle);
    }

    /**
     * Hands the delegate to the argument: the argument must be a vw and the delegate a ro1, and
     * the roles are reversed compared with most methods here because the argument is the receiver.
     */
    @Override
    public final void D(Object obj) {
        // The cast happens before the call, so a wrong delegate type fails before obj is touched.
        ro1 request = (ro1) this.delegate;
        ((vw) obj).A0(request);
    }

    /**
     * Clears the hg0 delegate's k field; it locks the same object as d, so a clear can never land
     * halfway through a replacement.
     */
    @Override
    public final void f() {
        // Locking on the delegate rather than on this wrapper lets other code that synchronizes on
        // that hg0 coordinate with these updates.
        synchronized ((hg0) this.delegate) {
            ((hg0) this.delegate).k = null;
        }
    }

    // Releases the held value, if any, before taking the new one.
    @Override
    public final void d(Object obj) {
        // The cast runs outside the lock, so an argument of the wrong type fails before any lock
        // is taken or state changed. The replacement must not be null, because b() is called on it
        // once stored.
        ps replacement = (ps) obj;
        // The release, assignment and b() call happen under one lock, so other code locking this
        // hg0 never sees the old value released but not yet replaced.
        synchronized ((hg0) this.delegate) {
            // With no current value, which is also the state after f, nothing is released and the
            // new value is simply stored.
            if (((hg0) this.delegate).k != null) {
                ((hg0) this.delegate).k.a();
            }
            ((hg0) this.delegate).k = replacement;
            ((hg0) this.delegate).k.b();
        }
    }

    /**
     * Passes a non-null scale type to the ad view's delegate object; a null type is silently
     * ignored, so it cannot be used to clear a previous setting.
     */
    @Override
    public final void e(ImageView.ScaleType scaleType) {
        // This method requires an instance built around a NativeAdView.
        NativeAdView adView = (NativeAdView) this.delegate;
        // Skipping null avoids sending a null scale type across the remote call.
        if (scaleType != null) {
            try {
                // The scale type is wrapped in an o7.b_2 before being handed to C6 on the view's f
                // field.
                adView.f.C6(new o7.b_2<>(scaleType));
            } catch (RemoteException e) {
                // A RemoteException is caught and reported with this message, so a failed remote
                // call never escapes to the caller.
                androidx.activity.p_2.A("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    /**
     * Returns the entry stored for the key, creating and storing one on first use; returns null,
     * without storing anything, when the identifiers from l4.a_2.a_3.a come back null.
     * Synchronized on this wrapper, so concurrent first calls for one key cannot both create an
     * entry.
     */
    public final synchronized y3.s_2 getAccumulator(y3.a_2 accessTokenAppIdPair) {
        // Requires the HashMap-backed instance built with the value 2.
        y3.s_2 state = (y3.s_2) ((HashMap) this.delegate).get(accessTokenAppIdPair);
        // Only a missing key leads to creation; an existing entry is reused as is.
        if (state == null) {
            // The context comes from x3.q.b() and is used both for the identifier lookup and for
            // o0_2.g.
            Context context = x3.q.b();
            l4.a_2 identifiers = l4.a_2.a_3.a(context);
            // A null identifiers result leaves state null, so the caller gets null for this key
            // and the next call tries again.
            if (identifiers != null) {
                state = new y3.s_2(identifiers, o0_2.g(context));
            }
        }
        // Nothing is stored for a failed creation, so a later call can still succeed once
        // identifiers become available.
        if (state == null) {
            return null;
        }
        ((HashMap) this.delegate).put(accessTokenAppIdPair, state);
        // For an existing entry the put above stores the same object again, so the map is
        // unchanged; the caller receives the instance the map holds.
        return state;
    }

    /**
     * Moves every event list from the given map into the per-key entries held here: for each key
     * it gets or creates the entry through getAccumulator and hands that entry each event in list
     * order. A null eventMap returns at once; keys whose entry cannot be created are skipped with
     * their events left unadded.
     */
    public final synchronized void flushEvents(y3.r_2 eventMap) {
        // Filled below either from the event map's key set or with null on the guarded paths.
        Set<y3.a_2> keys;
        if (eventMap == null) {
            // A null map is accepted and means no work.
            return;
        }
        // When q4.a_2.b(eventMap) returns true the key set is not read at all.
        if (q4.a_2.b(eventMap)) {
            keys = null;
        } else {
            try {
                // Iterates the event map's own key set, so the event map must not change while
                // this runs.
                keys = eventMap.e.keySet();
            } catch (Throwable error) {
                // Any Throwable from reading the key set is passed to q4.a_2.a together with the
                // map, not rethrown here.
                q4.a_2.a(eventMap, error);
                keys = null;
            }
        }
        // The outer lock on this wrapper means getAccumulator's own synchronized calls re-enter
        // the same monitor, which Java allows.
        Iterator<y3.a_2> it = keys.iterator();
        while (it.hasNext()) {
            y3.a_2 accessTokenAppIdPair = it.next();
            // Creates the entry for a new key on the spot, so a flush also populates the map with
            // every key it can.
            y3.s_2 accumulator = getAccumulator(accessTokenAppIdPair);
            // Keys with no entry are skipped, and their events are not added anywhere.
            if (accumulator != null) {
                List<y3.d_2> events = null;
                // The same q4.a_2.b check as above guards each list read, because it can change
                // between reads.
                if (!q4.a_2.b(eventMap)) {
                    try {
                        // Reads the list for this key; a key present in the set maps to its list
                        // in the normal case.
                        events = eventMap.e.get(accessTokenAppIdPair);
                    } catch (Throwable error) {
                        // A failing read is handed to q4.a_2.a and leaves events null, which leads
                        // to the exception below.
                        q4.a_2.a(eventMap, error);
                    }
                }
                // A null list for a key that has an entry aborts the whole flush with an
                // IllegalStateException; keys handled earlier in this call keep the events already
                // added.
                if (events == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                // Events are added in list order, so each entry receives them in the order the
                // event map holds them.
                Iterator<y3.d_2> eventIterator = events.iterator();
                while (eventIterator.hasNext()) {
                    // Each event is added one at a time through a; no batch or deduplication
                    // happens here, so adding the same list twice adds its events twice.
                    accumulator.a(eventIterator.next());
                }
            }
        }
    }

    /**
     * Totals the size of each entry's list a across the whole map. Example: two entries whose
     * lists hold 3 and 5 events give 8; an empty map gives 0.
     */
    public final synchronized int getEventCount() {
        // An int total; the sum is not checked for overflow.
        int count = 0;
        // Holding this wrapper's lock keeps getAccumulator and flushEvents from adding entries
        // during the walk.
        for (y3.s_2 state : (Collection<y3.s_2>) ((HashMap) this.delegate).values()) {
            int size;
            // Each entry is also locked while its list is read, so an update made under that
            // entry's lock is not counted halfway.
            synchronized (state) {
                // When q4.a_2.b(state) returns true the list is not read and the entry counts as
                // 0.
                if (!q4.a_2.b(state)) {
                    try {
                        size = state.a.size();
                    } catch (Throwable error) {
                        // A failure reading one list is handed to q4.a_2.a and counted as 0, so
                        // one bad entry does not stop the total.
                        q4.a_2.a(state, error);
                        size = 0;
                    }
                } else {
                    size = 0;
                }
            }
            // Added after leaving the entry's lock, since only size needed guarding.
            count += size;
        }
        return count;
    }

    /**
     * Returns the key set of the backing HashMap. HashMap.keySet is a view rather than a copy, so
     * keys added later by getAccumulator appear in it, and the synchronized modifier covers only
     * obtaining the view, not iterating it.
     */
    public final synchronized Set<y3.a_2> getKeys() {
        Set<y3.a_2> keys = ((HashMap) this.delegate).keySet();
        return keys;
    }

    /**
     * Logs a message and calls f on the delegate's h field; the delegate must be an h8_2.
     */
    @Override
    public final void n(Object obj) {
        // Casting the argument checks that it is an o8_2 before the release happens; a wrong type
        // fails with a ClassCastException first.
        o8_2 engine = (o8_2) obj;
        // The message is logged through androidx.activity.p_2.H before the delegate's field is
        // called.
        androidx.activity.p_2.H("Releasing engine reference.");
        ((h8_2) this.delegate).h.f();
    }

    // Scrambles the fields of the wrapped state in place.
    @Override
    public final void c(byte[] first, byte[] second) {
        // Every step reads and overwrites fields of the same yh0 object with XOR, AND, AND-NOT and
        // OR, and many fields serve as temporaries that are reused later, so a field's value in
        // one line may differ from its value a few lines earlier. The sequence is therefore
        // order-dependent: moving, merging or removing any line changes every later result.
        // Nothing is returned and no lock is taken, so concurrent calls on one yh0 instance would
        // interleave their writes.
        Object obj = this.delegate;
        ((yh0) obj).e2 ^= ((yh0) obj).q1;
        ((yh0) obj).e2 ^= ((yh0) obj).z;
        ((yh0) obj).S1 ^= ((yh0) obj).e2;
        ((yh0) obj).r1 &= ((yh0) obj).z;
        ((yh0) obj).r1 ^= ((yh0) obj).U1;
        ((yh0) obj).U1 = ((yh0) obj).b ^ ((yh0) obj).d0;
        ((yh0) obj).e2 = ((yh0) obj).U1 ^ ((yh0) obj).N;
        ((yh0) obj).q1 = ((yh0) obj).N | ((yh0) obj).U1;
        ((yh0) obj).q1 ^= ((yh0) obj).U1;
        ((yh0) obj).v0 ^= ((yh0) obj).q1;
        ((yh0) obj).q1 = ((yh0) obj).N | ((yh0) obj).U1;
        ((yh0) obj).q1 &= ~((yh0) obj).l0;
        ((yh0) obj).q1 ^= ((yh0) obj).Z1;
        ((yh0) obj).P1 ^= ((yh0) obj).q1;
        ((yh0) obj).q1 = ((yh0) obj).b & ~((yh0) obj).N;
        ((yh0) obj).q1 ^= ((yh0) obj).d0;
        ((yh0) obj).q1 = ((yh0) obj).l0 | ((yh0) obj).q1;
        ((yh0) obj).q1 = ((yh0) obj).I1 ^ ((yh0) obj).q1;
        ((yh0) obj).q1 = ((yh0) obj).V | ((yh0) obj).q1;
        ((yh0) obj).q1 ^= ((yh0) obj).v0;
        ((yh0) obj).v0 = ((yh0) obj).b ^ ((yh0) obj).r;
        ((yh0) obj).v0 = ((yh0) obj).v0 & ((yh0) obj).z;
        ((yh0) obj).v0 = ((yh0) obj).R1 ^ ((yh0) obj).v0;
        ((yh0) obj).v0 = ((yh0) obj).l0 & ~((yh0) obj).v0;
        ((yh0) obj).v0 = ((yh0) obj).r1 ^ ((yh0) obj).v0;
        ((yh0) obj).V0 ^= ((yh0) obj).v0;
        ((yh0) obj).A = ((yh0) obj).V0 ^ ((yh0) obj).A;
        ((yh0) obj).V0 = ((yh0) obj).A & ~((yh0) obj).Q;
        ((yh0) obj).v0 = ((yh0) obj).Q | ((yh0) obj).A;
        ((yh0) obj).R1 = ((yh0) obj).d0 & ((yh0) obj).b;
        ((yh0) obj).I1 = ((yh0) obj).R1 & ((yh0) obj).l0;
        ((yh0) obj).I1 = ((yh0) obj).L1 ^ ((yh0) obj).I1;
        ((yh0) obj).I1 = ((yh0) obj).I1 & ~((yh0) obj).V;
        ((yh0) obj).F1 = ((yh0) obj).R1 ^ ((yh0) obj).F1;
        ((yh0) obj).s0 ^= ((yh0) obj).F1;
        ((yh0) obj).s0 = ((yh0) obj).V | ((yh0) obj).s0;
        ((yh0) obj).F1 = ((yh0) obj).R1 & ~((yh0) obj).N;
        ((yh0) obj).F1 = ((yh0) obj).U1 ^ ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).l0 | ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).e2 ^ ((yh0) obj).F1;
        ((yh0) obj).H0 ^= ((yh0) obj).F1;
        ((yh0) obj).H0 = ((yh0) obj).H0 | ((yh0) obj).F;
        ((yh0) obj).H0 = ((yh0) obj).u0 ^ ((yh0) obj).H0;
        ((yh0) obj).g0 ^= ((yh0) obj).H0;
        ((yh0) obj).H0 = ((yh0) obj).Q & ~((yh0) obj).g0;
        ((yh0) obj).u0 = ((yh0) obj).A & ~((yh0) obj).g0;
        ((yh0) obj).F1 = ((yh0) obj).N | ((yh0) obj).R1;
        ((yh0) obj).F1 ^= ((yh0) obj).N0;
        ((yh0) obj).N0 = ((yh0) obj).R1 & ~((yh0) obj).N;
        ((yh0) obj).N0 = ((yh0) obj).R1 ^ ((yh0) obj).N0;
        ((yh0) obj).U1 = ((yh0) obj).N0 & ~((yh0) obj).l0;
        ((yh0) obj).U1 = ((yh0) obj).L0 ^ ((yh0) obj).U1;
        ((yh0) obj).I1 = ((yh0) obj).U1 ^ ((yh0) obj).I1;
        ((yh0) obj).I1 = ((yh0) obj).I1 | ((yh0) obj).F;
        ((yh0) obj).I1 = ((yh0) obj).q1 ^ ((yh0) obj).I1;
        ((yh0) obj).i0 ^= ((yh0) obj).I1;
        ((yh0) obj).I1 = ((yh0) obj).g & ((yh0) obj).i0;
        ((yh0) obj).q1 = ((yh0) obj).g & ~((yh0) obj).i0;
        ((yh0) obj).q1 = ((yh0) obj).q1 & ((yh0) obj).o;
        ((yh0) obj).q1 = ((yh0) obj).i0 ^ ((yh0) obj).q1;
        ((yh0) obj).h1 ^= ((yh0) obj).i0;
        ((yh0) obj).U1 = ((yh0) obj).i0 & ~((yh0) obj).M;
        ((yh0) obj).L0 = ((yh0) obj).g & ((yh0) obj).U1;
        ((yh0) obj).U1 = ((yh0) obj).g & ((yh0) obj).U1;
        ((yh0) obj).U1 = ((yh0) obj).i0 ^ ((yh0) obj).U1;
        ((yh0) obj).f2 ^= ((yh0) obj).U1;
        ((yh0) obj).U1 = ((yh0) obj).U1 & ~((yh0) obj).o;
        ((yh0) obj).U1 = ((yh0) obj).i0 ^ ((yh0) obj).U1;
        ((yh0) obj).L1 = ((yh0) obj).M & ~((yh0) obj).i0;
        ((yh0) obj).Z1 = ((yh0) obj).g & ((yh0) obj).L1;
        ((yh0) obj).Z1 = ((yh0) obj).L1 ^ ((yh0) obj).Z1;
        ((yh0) obj).Z1 = ((yh0) obj).Z1 & ~((yh0) obj).o;
        ((yh0) obj).L1 = ((yh0) obj).g & ((yh0) obj).L1;
        ((yh0) obj).L1 = ((yh0) obj).o & ~((yh0) obj).L1;
        ((yh0) obj).L1 = ((yh0) obj).h1 ^ ((yh0) obj).L1;
        ((yh0) obj).h1 = ((yh0) obj).M | ((yh0) obj).i0;
        ((yh0) obj).c1 = ((yh0) obj).g & ~((yh0) obj).h1;
        ((yh0) obj).I1 = ((yh0) obj).h1 ^ ((yh0) obj).I1;
        ((yh0) obj).I1 = ((yh0) obj).o & ~((yh0) obj).I1;
        ((yh0) obj).C1 = ((yh0) obj).h1 & ~((yh0) obj).i0;
        ((yh0) obj).C1 = ((yh0) obj).g & ~((yh0) obj).C1;
        ((yh0) obj).C1 = ((yh0) obj).h1 ^ ((yh0) obj).C1;
        ((yh0) obj).h1 = ((yh0) obj).M & ((yh0) obj).i0;
        ((yh0) obj).T0 = ((yh0) obj).h1 ^ ((yh0) obj).g;
        ((yh0) obj).T0 = ((yh0) obj).o | ((yh0) obj).T0;
        ((yh0) obj).e1 = ((yh0) obj).i0 & ~((yh0) obj).h1;
        ((yh0) obj).g1 = ((yh0) obj).g & ~((yh0) obj).e1;
        ((yh0) obj).o0 = ((yh0) obj).g1 & ((yh0) obj).o;
        ((yh0) obj).g1 = ((yh0) obj).o | ((yh0) obj).g1;
        ((yh0) obj).g1 ^= ((yh0) obj).d2;
        ((yh0) obj).e1 = ((yh0) obj).g & ~((yh0) obj).e1;
        ((yh0) obj).e1 = ((yh0) obj).h1 ^ ((yh0) obj).e1;
        ((yh0) obj).T0 = ((yh0) obj).e1 ^ ((yh0) obj).T0;
        ((yh0) obj).O0 = ((yh0) obj).h1 ^ ((yh0) obj).O0;
        ((yh0) obj).O0 = ((yh0) obj).o & ((yh0) obj).O0;
        ((yh0) obj).O0 ^= ((yh0) obj).d2;
        ((yh0) obj).d2 = ((yh0) obj).M ^ ((yh0) obj).i0;
        ((yh0) obj).G1 = ((yh0) obj).g & ~((yh0) obj).d2;
        ((yh0) obj).G1 = ((yh0) obj).h1 ^ ((yh0) obj).G1;
        ((yh0) obj).I1 = ((yh0) obj).G1 ^ ((yh0) obj).I1;
        ((yh0) obj).d2 = ((yh0) obj).d2 ^ ((yh0) obj).g;
        ((yh0) obj).o0 = ((yh0) obj).d2 ^ ((yh0) obj).o0;
        ((yh0) obj).b2 = ((yh0) obj).N0 ^ ((yh0) obj).b2;
        ((yh0) obj).b2 = ((yh0) obj).V | ((yh0) obj).b2;
        ((yh0) obj).b2 = ((yh0) obj).f1 ^ ((yh0) obj).b2;
        ((yh0) obj).b2 = ((yh0) obj).b2 & ~((yh0) obj).F;
        ((yh0) obj).b2 = ((yh0) obj).P1 ^ ((yh0) obj).b2;
        ((yh0) obj).k = ((yh0) obj).b2 ^ ((yh0) obj).k;
        ((yh0) obj).R1 = ((yh0) obj).d0 & ~((yh0) obj).R1;
        ((yh0) obj).R1 = ((yh0) obj).N | ((yh0) obj).R1;
        ((yh0) obj).R1 = ((yh0) obj).Y1 ^ ((yh0) obj).R1;
        ((yh0) obj).Y1 = ((yh0) obj).l0 & ~((yh0) obj).R1;
        ((yh0) obj).Y1 = ((yh0) obj).e2 ^ ((yh0) obj).Y1;
        ((yh0) obj).m0 ^= ((yh0) obj).Y1;
        ((yh0) obj).R1 = ((yh0) obj).R1 & ~((yh0) obj).l0;
        ((yh0) obj).R1 = ((yh0) obj).F1 ^ ((yh0) obj).R1;
        ((yh0) obj).s0 ^= ((yh0) obj).R1;
        ((yh0) obj).s0 = ((yh0) obj).s0 & ~((yh0) obj).F;
        ((yh0) obj).s0 = ((yh0) obj).m0 ^ ((yh0) obj).s0;
        ((yh0) obj).i ^= ((yh0) obj).s0;
        ((yh0) obj).s0 = ((yh0) obj).i & ~((yh0) obj).G;
        ((yh0) obj).m0 = ((yh0) obj).i & ((yh0) obj).G;
        ((yh0) obj).R1 = ((yh0) obj).m0 & ~((yh0) obj).y;
        ((yh0) obj).F1 = ((yh0) obj).m0 & ~((yh0) obj).y;
        ((yh0) obj).Y1 = ((yh0) obj).i & ((yh0) obj).G;
        ((yh0) obj).e2 = ((yh0) obj).i & ~((yh0) obj).G;
        ((yh0) obj).e2 ^= ((yh0) obj).G;
        ((yh0) obj).b2 = ((yh0) obj).i & ((yh0) obj).G;
        ((yh0) obj).P1 = ((yh0) obj).i & ~((yh0) obj).G;
        ((yh0) obj).f1 = ((yh0) obj).j & ~((yh0) obj).b;
        ((yh0) obj).w1 ^= ((yh0) obj).f1;
        ((yh0) obj).w1 = ((yh0) obj).w1 & ~((yh0) obj).l0;
        ((yh0) obj).w1 ^= ((yh0) obj).r1;
        ((yh0) obj).V1 ^= ((yh0) obj).w1;
        ((yh0) obj).E ^= ((yh0) obj).V1;
        ((yh0) obj).L0 = ((yh0) obj).E | ((yh0) obj).L0;
        ((yh0) obj).L0 ^= ((yh0) obj).q1;
        ((yh0) obj).C1 = ((yh0) obj).E | ((yh0) obj).C1;
        ((yh0) obj).C1 ^= ((yh0) obj).e1;
        ((yh0) obj).Z1 = ((yh0) obj).E | ((yh0) obj).Z1;
        ((yh0) obj).Z1 ^= ((yh0) obj).T0;
        ((yh0) obj).N1 ^= ((yh0) obj).E;
        ((yh0) obj).T0 = ((yh0) obj).a | ((yh0) obj).E;
        ((yh0) obj).e1 = ((yh0) obj).T0 & ~((yh0) obj).E;
        ((yh0) obj).q1 = ((yh0) obj).c0 & ~((yh0) obj).e1;
        ((yh0) obj).q1 ^= ((yh0) obj).a;
        ((yh0) obj).V1 = ((yh0) obj).c0 & ~((yh0) obj).T0;
        ((yh0) obj).V1 = ((yh0) obj).T0 ^ ((yh0) obj).V1;
        ((yh0) obj).w1 = ((yh0) obj).c0 & ~((yh0) obj).T0;
        ((yh0) obj).r1 = ((yh0) obj).a & ((yh0) obj).E;
        ((yh0) obj).N0 = ((yh0) obj).c0 & ((yh0) obj).r1;
        ((yh0) obj).N0 ^= ((yh0) obj).a;
        ((yh0) obj).d2 = ((yh0) obj).c0 & ((yh0) obj).r1;
        ((yh0) obj).G1 = ((yh0) obj).c0 & ((yh0) obj).r1;
        ((yh0) obj).G1 ^= ((yh0) obj).E;
        ((yh0) obj).D0 = ((yh0) obj).a & ~((yh0) obj).E;
        ((yh0) obj).w1 ^= ((yh0) obj).D0;
        ((yh0) obj).p1 = ((yh0) obj).c0 & ((yh0) obj).D0;
        ((yh0) obj).z0 = ((yh0) obj).D0 ^ ((yh0) obj).c0;
        ((yh0) obj).J0 = ((yh0) obj).c0 & ((yh0) obj).D0;
        ((yh0) obj).J0 ^= ((yh0) obj).E;
        ((yh0) obj).S0 = ((yh0) obj).c0 & ((yh0) obj).D0;
        ((yh0) obj).h2 = ((yh0) obj).c0 & ((yh0) obj).D0;
        ((yh0) obj).h2 ^= ((yh0) obj).r1;
        ((yh0) obj).D0 = ((yh0) obj).c0 & ((yh0) obj).D0;
        ((yh0) obj).h1 = ((yh0) obj).h1 & ~((yh0) obj).E;
        ((yh0) obj).h1 ^= ((yh0) obj).c1;
        ((yh0) obj).c1 = ((yh0) obj).c0 & ((yh0) obj).E;
        ((yh0) obj).c1 ^= ((yh0) obj).r1;
        ((yh0) obj).i2 = ((yh0) obj).E & ~((yh0) obj).a;
        ((yh0) obj).p1 ^= ((yh0) obj).i2;
        ((yh0) obj).i2 = ((yh0) obj).c0 & ((yh0) obj).i2;
        ((yh0) obj).I1 = ((yh0) obj).E | ((yh0) obj).I1;
        ((yh0) obj).I1 ^= ((yh0) obj).L1;
        ((yh0) obj).L1 = ((yh0) obj).c0 & ((yh0) obj).E;
        ((yh0) obj).L1 ^= ((yh0) obj).a;
        ((yh0) obj).f2 = ((yh0) obj).f2 & ~((yh0) obj).E;
        ((yh0) obj).f2 ^= ((yh0) obj).O0;
        ((yh0) obj).g1 = ((yh0) obj).g1 & ~((yh0) obj).E;
        ((yh0) obj).g1 ^= ((yh0) obj).o0;
        ((yh0) obj).o0 = ((yh0) obj).a ^ ((yh0) obj).E;
        ((yh0) obj).O0 = ((yh0) obj).c0 & ~((yh0) obj).o0;
        ((yh0) obj).i2 ^= ((yh0) obj).o0;
        ((yh0) obj).S0 ^= ((yh0) obj).o0;
        ((yh0) obj).o0 = ((yh0) obj).c0 & ~((yh0) obj).o0;
        ((yh0) obj).o0 ^= ((yh0) obj).a;
        ((yh0) obj).U1 = ((yh0) obj).U1 & ~((yh0) obj).E;
        ((yh0) obj).U1 = ((yh0) obj).F0 ^ ((yh0) obj).U1;
        ((yh0) obj).p0 ^= ((yh0) obj).f1;
        ((yh0) obj).s1 ^= ((yh0) obj).p0;
        ((yh0) obj).R0 ^= ((yh0) obj).s1;
        ((yh0) obj).R0 = ((yh0) obj).H & ~((yh0) obj).R0;
        ((yh0) obj).R0 ^= ((yh0) obj).n;
        ((yh0) obj).O ^= ((yh0) obj).R0;
        ((yh0) obj).R0 = ((yh0) obj).y & ~((yh0) obj).O;
        ((yh0) obj).n = ((yh0) obj).y & ~((yh0) obj).O;
        ((yh0) obj).s1 = ((yh0) obj).O | ((yh0) obj).y;
        ((yh0) obj).p0 = ((yh0) obj).O | ((yh0) obj).y;
        ((yh0) obj).f1 = ((yh0) obj).r | ((yh0) obj).b;
        ((yh0) obj).f1 ^= ((yh0) obj).b;
        ((yh0) obj).f1 = ((yh0) obj).f1 & ((yh0) obj).z;
        ((yh0) obj).f1 ^= ((yh0) obj).a2;
        ((yh0) obj).M0 = ((yh0) obj).f1 ^ ((yh0) obj).M0;
        ((yh0) obj).M0 = ((yh0) obj).H & ~((yh0) obj).M0;
        ((yh0) obj).M0 = ((yh0) obj).S1 ^ ((yh0) obj).M0;
        ((yh0) obj).m ^= ((yh0) obj).M0;
        ((yh0) obj).a1 = ((yh0) obj).a1 & ~((yh0) obj).c;
        ((yh0) obj).a1 = ((yh0) obj).J1 ^ ((yh0) obj).a1;
        ((yh0) obj).C0 ^= ((yh0) obj).a1;
        ((yh0) obj).C0 = ((yh0) obj).e0 | ((yh0) obj).C0;
        ((yh0) obj).C0 ^= ((yh0) obj).u1;
        ((yh0) obj).L ^= ((yh0) obj).C0;
        ((yh0) obj).q0 = ((yh0) obj).L & ((yh0) obj).q0;
        ((yh0) obj).q0 = ((yh0) obj).s ^ ((yh0) obj).q0;
        ((yh0) obj).q0 = ((yh0) obj).q0 | ((yh0) obj).j0;
        ((yh0) obj).s = ((yh0) obj).L & ((yh0) obj).x0;
        ((yh0) obj).s = ((yh0) obj).n0 ^ ((yh0) obj).s;
        ((yh0) obj).s = ((yh0) obj).A1 | ((yh0) obj).s;
        ((yh0) obj).K1 = ((yh0) obj).L & ((yh0) obj).K1;
        ((yh0) obj).K1 ^= ((yh0) obj).Q0;
        ((yh0) obj).A0 = ((yh0) obj).L & ~((yh0) obj).A0;
        ((yh0) obj).A0 = ((yh0) obj).y1 ^ ((yh0) obj).A0;
        ((yh0) obj).w0 = ((yh0) obj).L & ((yh0) obj).w0;
        ((yh0) obj).w0 = ((yh0) obj).y0 ^ ((yh0) obj).w0;
        ((yh0) obj).w0 = ((yh0) obj).w0 | ((yh0) obj).j0;
        ((yh0) obj).y0 = ((yh0) obj).L & ~((yh0) obj).o1;
        ((yh0) obj).y0 ^= ((yh0) obj).B0;
        ((yh0) obj).s ^= ((yh0) obj).y0;
        ((yh0) obj).x0 = ((yh0) obj).L & ((yh0) obj).x0;
        ((yh0) obj).x0 = ((yh0) obj).O1 ^ ((yh0) obj).x0;
        ((yh0) obj).x0 = ((yh0) obj).A1 | ((yh0) obj).x0;
        ((yh0) obj).v1 = ((yh0) obj).L & ((yh0) obj).v1;
        ((yh0) obj).v1 ^= ((yh0) obj).t0;
        ((yh0) obj).v1 = ((yh0) obj).v1 & ~((yh0) obj).j0;
        ((yh0) obj).G0 = ((yh0) obj).L & ~((yh0) obj).G0;
        ((yh0) obj).G0 = ((yh0) obj).r0 ^ ((yh0) obj).G0;
        ((yh0) obj).q0 ^= ((yh0) obj).G0;
        ((yh0) obj).q ^= ((yh0) obj).q0;
        ((yh0) obj).q0 = ((yh0) obj).G & ((yh0) obj).q;
        ((yh0) obj).b2 ^= ((yh0) obj).q0;
        ((yh0) obj).b2 = ((yh0) obj).y | ((yh0) obj).b2;
        ((yh0) obj).G0 = ((yh0) obj).G & ~((yh0) obj).q0;
        ((yh0) obj).G0 = ((yh0) obj).i & ~((yh0) obj).G0;
        ((yh0) obj).G0 = ((yh0) obj).q0 ^ ((yh0) obj).G0;
        ((yh0) obj).r0 = ((yh0) obj).i & ((yh0) obj).q0;
        ((yh0) obj).t0 = ((yh0) obj).i & ((yh0) obj).q;
        ((yh0) obj).O1 = ((yh0) obj).t0 & ~((yh0) obj).y;
        ((yh0) obj).O1 = ((yh0) obj).e2 ^ ((yh0) obj).O1;
        ((yh0) obj).t0 = ((yh0) obj).y | ((yh0) obj).t0;
        ((yh0) obj).y0 = ((yh0) obj).G & ~((yh0) obj).q;
        ((yh0) obj).y0 = ((yh0) obj).y0 ^ ((yh0) obj).i;
        ((yh0) obj).F1 ^= ((yh0) obj).y0;
        ((yh0) obj).F1 = ((yh0) obj).F1 & ~((yh0) obj).a;
        ((yh0) obj).B0 = ((yh0) obj).q & ~((yh0) obj).G;
        ((yh0) obj).y1 = ((yh0) obj).i & ((yh0) obj).B0;
        ((yh0) obj).y1 ^= ((yh0) obj).q0;
        ((yh0) obj).y1 = ((yh0) obj).y | ((yh0) obj).y1;
        ((yh0) obj).y1 ^= ((yh0) obj).G0;
        ((yh0) obj).Y1 ^= ((yh0) obj).B0;
        ((yh0) obj).G0 = ((yh0) obj).Y1 & ~((yh0) obj).y;
        ((yh0) obj).G0 = ((yh0) obj).s0 ^ ((yh0) obj).G0;
        ((yh0) obj).G0 = ((yh0) obj).G0 & ~((yh0) obj).a;
        ((yh0) obj).G0 = ((yh0) obj).O1 ^ ((yh0) obj).G0;
        ((yh0) obj).Y1 = ((yh0) obj).y & ~((yh0) obj).Y1;
        ((yh0) obj).Y1 = ((yh0) obj).s0 ^ ((yh0) obj).Y1;
        ((yh0) obj).Y1 = ((yh0) obj).a | ((yh0) obj).Y1;
        ((yh0) obj).O1 = ((yh0) obj).B0 & ~((yh0) obj).a;
        ((yh0) obj).B0 = ((yh0) obj).B0 | ((yh0) obj).y;
        ((yh0) obj).q0 = ((yh0) obj).q | ((yh0) obj).G;
        ((yh0) obj).Q0 = ((yh0) obj).q0 ^ ((yh0) obj).i;
        ((yh0) obj).b2 ^= ((yh0) obj).Q0;
        ((yh0) obj).Q0 = ((yh0) obj).q0 & ~((yh0) obj).G;
        ((yh0) obj).P1 ^= ((yh0) obj).Q0;
        ((yh0) obj).n0 = ((yh0) obj).P1 | ((yh0) obj).y;
        ((yh0) obj).n0 ^= ((yh0) obj).m0;
        ((yh0) obj).n0 = ((yh0) obj).n0 & ~((yh0) obj).a;
        ((yh0) obj).P1 = ((yh0) obj).P1 | ((yh0) obj).y;
        ((yh0) obj).P1 ^= ((yh0) obj).y0;
        ((yh0) obj).Y1 ^= ((yh0) obj).P1;
        ((yh0) obj).P1 = ((yh0) obj).i & ~((yh0) obj).q0;
        ((yh0) obj).P1 ^= ((yh0) obj).q0;
        ((yh0) obj).P1 = ((yh0) obj).y & ~((yh0) obj).P1;
        ((yh0) obj).P1 ^= ((yh0) obj).e2;
        ((yh0) obj).O1 ^= ((yh0) obj).P1;
        ((yh0) obj).P1 = ((yh0) obj).q ^ ((yh0) obj).G;
        ((yh0) obj).e2 = ((yh0) obj).i & ((yh0) obj).P1;
        ((yh0) obj).e2 = ((yh0) obj).Q0 ^ ((yh0) obj).e2;
        ((yh0) obj).B0 ^= ((yh0) obj).e2;
        ((yh0) obj).B0 = ((yh0) obj).B0 & ~((yh0) obj).a;
        ((yh0) obj).B0 ^= ((yh0) obj).y1;
        ((yh0) obj).t0 ^= ((yh0) obj).P1;
        ((yh0) obj).F1 ^= ((yh0) obj).t0;
        ((yh0) obj).R1 ^= ((yh0) obj).P1;
        ((yh0) obj).R1 = ((yh0) obj).a | ((yh0) obj).R1;
        ((yh0) obj).R1 = ((yh0) obj).b2 ^ ((yh0) obj).R1;
        ((yh0) obj).r0 ^= ((yh0) obj).P1;
        ((yh0) obj).r0 = ((yh0) obj).y & ((yh0) obj).r0;
        ((yh0) obj).r0 ^= ((yh0) obj).s0;
        ((yh0) obj).n0 ^= ((yh0) obj).r0;
        ((yh0) obj).l1 = ((yh0) obj).L & ((yh0) obj).l1;
        ((yh0) obj).l1 ^= ((yh0) obj).B1;
        ((yh0) obj).x0 ^= ((yh0) obj).l1;
        ((yh0) obj).o1 = ((yh0) obj).L & ~((yh0) obj).o1;
        ((yh0) obj).o1 ^= ((yh0) obj).D1;
        ((yh0) obj).o1 = ((yh0) obj).o1 | ((yh0) obj).A1;
        ((yh0) obj).d1 = ((yh0) obj).L & ~((yh0) obj).d1;
        ((yh0) obj).d1 ^= ((yh0) obj).k1;
        ((yh0) obj).d1 = ((yh0) obj).d1 & ~((yh0) obj).j0;
        ((yh0) obj).d1 ^= ((yh0) obj).A0;
        ((yh0) obj).w ^= ((yh0) obj).d1;
        ((yh0) obj).h1 = ((yh0) obj).w & ~((yh0) obj).h1;
        ((yh0) obj).h1 = ((yh0) obj).g1 ^ ((yh0) obj).h1;
        ((yh0) obj).D ^= ((yh0) obj).h1;
        ((yh0) obj).L0 = ((yh0) obj).L0 & ((yh0) obj).w;
        ((yh0) obj).L0 = ((yh0) obj).U1 ^ ((yh0) obj).L0;
        ((yh0) obj).H ^= ((yh0) obj).L0;
        ((yh0) obj).C1 = ((yh0) obj).w & ~((yh0) obj).C1;
        ((yh0) obj).C1 = ((yh0) obj).I1 ^ ((yh0) obj).C1;
        ((yh0) obj).Z ^= ((yh0) obj).C1;
        ((yh0) obj).f2 = ((yh0) obj).w & ~((yh0) obj).f2;
        ((yh0) obj).f2 = ((yh0) obj).Z1 ^ ((yh0) obj).f2;
        ((yh0) obj).d0 ^= ((yh0) obj).f2;
        ((yh0) obj).n1 = ((yh0) obj).L & ~((yh0) obj).n1;
        ((yh0) obj).n1 = ((yh0) obj).M1 ^ ((yh0) obj).n1;
        ((yh0) obj).o1 = ((yh0) obj).n1 ^ ((yh0) obj).o1;
        ((yh0) obj).n1 = ((yh0) obj).h0 & ((yh0) obj).o1;
        ((yh0) obj).n1 = ((yh0) obj).x0 ^ ((yh0) obj).n1;
        ((yh0) obj).k0 ^= ((yh0) obj).n1;
        ((yh0) obj).n1 = ((yh0) obj).h2 & ~((yh0) obj).k0;
        ((yh0) obj).n1 = ((yh0) obj).o0 ^ ((yh0) obj).n1;
        ((yh0) obj).n1 = ((yh0) obj).M & ~((yh0) obj).n1;
        ((yh0) obj).o0 = ((yh0) obj).q1 & ~((yh0) obj).k0;
        ((yh0) obj).o0 = ((yh0) obj).G1 ^ ((yh0) obj).o0;
        ((yh0) obj).T0 = ((yh0) obj).T0 & ~((yh0) obj).k0;
        ((yh0) obj).T0 = ((yh0) obj).N0 ^ ((yh0) obj).T0;
        ((yh0) obj).T0 = ((yh0) obj).M & ~((yh0) obj).T0;
        ((yh0) obj).J0 = ((yh0) obj).J0 & ~((yh0) obj).k0;
        ((yh0) obj).J0 = ((yh0) obj).q1 ^ ((yh0) obj).J0;
        ((yh0) obj).N0 = ((yh0) obj).k0 & ~((yh0) obj).p1;
        ((yh0) obj).N0 = ((yh0) obj).r1 ^ ((yh0) obj).N0;
        ((yh0) obj).V1 = ((yh0) obj).V1 & ~((yh0) obj).k0;
        ((yh0) obj).V1 = ((yh0) obj).E ^ ((yh0) obj).V1;
        ((yh0) obj).T0 = ((yh0) obj).V1 ^ ((yh0) obj).T0;
        ((yh0) obj).T0 = ((yh0) obj).U | ((yh0) obj).T0;
        ((yh0) obj).V1 = ((yh0) obj).q1 & ~((yh0) obj).k0;
        ((yh0) obj).V1 = ((yh0) obj).h2 ^ ((yh0) obj).V1;
        ((yh0) obj).V1 = ((yh0) obj).M & ((yh0) obj).V1;
        ((yh0) obj).L1 = ((yh0) obj).k0 | ((yh0) obj).L1;
        ((yh0) obj).L1 = ((yh0) obj).z0 ^ ((yh0) obj).L1;
        ((yh0) obj).V1 = ((yh0) obj).L1 ^ ((yh0) obj).V1;
        ((yh0) obj).T0 = ((yh0) obj).V1 ^ ((yh0) obj).T0;
        ((yh0) obj).l ^= ((yh0) obj).T0;
        ((yh0) obj).n0 = ((yh0) obj).n0 & ~((yh0) obj).k0;
        ((yh0) obj).n0 = ((yh0) obj).Y1 ^ ((yh0) obj).n0;
        ((yh0) obj).F ^= ((yh0) obj).n0;
        ((yh0) obj).n0 = ((yh0) obj).F | ((yh0) obj).d0;
        ((yh0) obj).T0 = ((yh0) obj).n0 & ~((yh0) obj).d0;
        ((yh0) obj).V1 = ((yh0) obj).d0 & ((yh0) obj).F;
        ((yh0) obj).L1 = ((yh0) obj).d0 & ~((yh0) obj).V1;
        ((yh0) obj).z0 = ((yh0) obj).F & ~((yh0) obj).d0;
        ((yh0) obj).G1 = ((yh0) obj).F ^ ((yh0) obj).d0;
        ((yh0) obj).M1 = ((yh0) obj).d0 & ~((yh0) obj).F;
        ((yh0) obj).S0 = ((yh0) obj).S0 & ~((yh0) obj).k0;
        ((yh0) obj).S0 = ((yh0) obj).e1 ^ ((yh0) obj).S0;
        ((yh0) obj).e1 = ((yh0) obj).k0 | ((yh0) obj).i2;
        ((yh0) obj).e1 ^= ((yh0) obj).w1;
        ((yh0) obj).e1 = ((yh0) obj).M & ~((yh0) obj).e1;
        ((yh0) obj).e1 = ((yh0) obj).J0 ^ ((yh0) obj).e1;
        ((yh0) obj).G0 = ((yh0) obj).k0 | ((yh0) obj).G0;
        ((yh0) obj).G0 = ((yh0) obj).F1 ^ ((yh0) obj).G0;
        ((yh0) obj).G0 ^= ((yh0) obj).A1;
        ((yh0) obj).F1 = ((yh0) obj).k0 & ~((yh0) obj).a;
        ((yh0) obj).F1 = ((yh0) obj).h2 ^ ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).M & ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).N0 ^ ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).U | ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).e1 ^ ((yh0) obj).F1;
        ((yh0) obj).j ^= ((yh0) obj).F1;
        ((yh0) obj).d2 = ((yh0) obj).d2 & ~((yh0) obj).k0;
        ((yh0) obj).d2 = ((yh0) obj).D0 ^ ((yh0) obj).d2;
        ((yh0) obj).d2 = ((yh0) obj).M & ~((yh0) obj).d2;
        ((yh0) obj).d2 = ((yh0) obj).o0 ^ ((yh0) obj).d2;
        ((yh0) obj).c1 = ((yh0) obj).k0 | ((yh0) obj).c1;
        ((yh0) obj).c1 = ((yh0) obj).p1 ^ ((yh0) obj).c1;
        ((yh0) obj).n1 ^= ((yh0) obj).c1;
        ((yh0) obj).B0 = ((yh0) obj).k0 & ~((yh0) obj).B0;
        ((yh0) obj).B0 = ((yh0) obj).Y1 ^ ((yh0) obj).B0;
        ((yh0) obj).B ^= ((yh0) obj).B0;
        ((yh0) obj).B0 = ((yh0) obj).a & ~((yh0) obj).k0;
        ((yh0) obj).B0 = ((yh0) obj).N1 ^ ((yh0) obj).B0;
        ((yh0) obj).B0 = ((yh0) obj).M & ~((yh0) obj).B0;
        ((yh0) obj).O1 = ((yh0) obj).O1 & ~((yh0) obj).k0;
        ((yh0) obj).O1 = ((yh0) obj).R1 ^ ((yh0) obj).O1;
        ((yh0) obj).P ^= ((yh0) obj).O1;
        ((yh0) obj).O1 = ((yh0) obj).H & ((yh0) obj).P;
        ((yh0) obj).R1 = ((yh0) obj).H & ((yh0) obj).P;
        ((yh0) obj).N1 = ((yh0) obj).H & ~((yh0) obj).P;
        ((yh0) obj).Y1 = ((yh0) obj).H & ((yh0) obj).P;
        ((yh0) obj).c1 = ((yh0) obj).H & ~((yh0) obj).P;
        ((yh0) obj).c1 = ((yh0) obj).P ^ ((yh0) obj).c1;
        ((yh0) obj).p1 = ((yh0) obj).H & ((yh0) obj).P;
        ((yh0) obj).o0 = ((yh0) obj).H & ((yh0) obj).P;
        ((yh0) obj).q1 = ((yh0) obj).k0 | ((yh0) obj).q1;
        ((yh0) obj).q1 = ((yh0) obj).O0 ^ ((yh0) obj).q1;
        ((yh0) obj).B0 = ((yh0) obj).q1 ^ ((yh0) obj).B0;
        ((yh0) obj).B0 = ((yh0) obj).B0 & ~((yh0) obj).U;
        ((yh0) obj).B0 = ((yh0) obj).d2 ^ ((yh0) obj).B0;
        ((yh0) obj).j0 ^= ((yh0) obj).B0;
        ((yh0) obj).B0 = ((yh0) obj).j0 ^ ((yh0) obj).F;
        ((yh0) obj).r1 = ((yh0) obj).k0 | ((yh0) obj).r1;
        ((yh0) obj).r1 = ((yh0) obj).i2 ^ ((yh0) obj).r1;
        ((yh0) obj).r1 = ((yh0) obj).M & ~((yh0) obj).r1;
        ((yh0) obj).r1 = ((yh0) obj).S0 ^ ((yh0) obj).r1;
        ((yh0) obj).r1 = ((yh0) obj).U | ((yh0) obj).r1;
        ((yh0) obj).r1 = ((yh0) obj).n1 ^ ((yh0) obj).r1;
        ((yh0) obj).r1 ^= ((yh0) obj).h0;
        ((yh0) obj).o1 = ((yh0) obj).o1 | ((yh0) obj).h0;
        ((yh0) obj).o1 = ((yh0) obj).x0 ^ ((yh0) obj).o1;
        ((yh0) obj).a0 ^= ((yh0) obj).o1;
        ((yh0) obj).o1 = ((yh0) obj).C | ((yh0) obj).a0;
        ((yh0) obj).o1 = ((yh0) obj).K & ~((yh0) obj).o1;
        ((yh0) obj).o1 ^= ((yh0) obj).a0;
        ((yh0) obj).x0 = ((yh0) obj).a0 & ~((yh0) obj).C;
        ((yh0) obj).n1 = ((yh0) obj).a0 & ~((yh0) obj).x0;
        ((yh0) obj).S0 = ((yh0) obj).S | ((yh0) obj).n1;
        ((yh0) obj).i2 = ((yh0) obj).K & ((yh0) obj).x0;
        ((yh0) obj).i2 = ((yh0) obj).x0 ^ ((yh0) obj).i2;
        ((yh0) obj).W1 ^= ((yh0) obj).x0;
        ((yh0) obj).W1 = ((yh0) obj).W1 & ~((yh0) obj).S;
        ((yh0) obj).W1 ^= ((yh0) obj).t1;
        ((yh0) obj).W1 = ((yh0) obj).g & ((yh0) obj).W1;
        ((yh0) obj).d2 = ((yh0) obj).K & ((yh0) obj).x0;
        ((yh0) obj).z1 ^= ((yh0) obj).x0;
        ((yh0) obj).W1 ^= ((yh0) obj).z1;
        ((yh0) obj).W1 = ((yh0) obj).W1 & ~((yh0) obj).i0;
        ((yh0) obj).z1 = ((yh0) obj).K & ~((yh0) obj).a0;
        ((yh0) obj).Y0 ^= ((yh0) obj).a0;
        ((yh0) obj).Y0 = ((yh0) obj).Y0 & ~((yh0) obj).S;
        ((yh0) obj).Y0 ^= ((yh0) obj).a0;
        ((yh0) obj).Y0 = ((yh0) obj).g & ((yh0) obj).Y0;
        ((yh0) obj).Y0 ^= ((yh0) obj).o1;
        ((yh0) obj).Y0 = ((yh0) obj).i0 | ((yh0) obj).Y0;
        ((yh0) obj).o1 = ((yh0) obj).a0 & ~((yh0) obj).S;
        ((yh0) obj).o1 ^= ((yh0) obj).i2;
        ((yh0) obj).o1 = ((yh0) obj).g & ((yh0) obj).o1;
        ((yh0) obj).o1 = ((yh0) obj).i1 ^ ((yh0) obj).o1;
        ((yh0) obj).o1 = ((yh0) obj).i0 | ((yh0) obj).o1;
        ((yh0) obj).i1 = ((yh0) obj).C & ~((yh0) obj).a0;
        ((yh0) obj).q1 = ((yh0) obj).K & ~((yh0) obj).i1;
        ((yh0) obj).q1 = ((yh0) obj).a0 ^ ((yh0) obj).q1;
        ((yh0) obj).q1 = ((yh0) obj).S | ((yh0) obj).q1;
        ((yh0) obj).q1 ^= ((yh0) obj).d2;
        ((yh0) obj).q1 = ((yh0) obj).g & ((yh0) obj).q1;
        ((yh0) obj).d2 = ((yh0) obj).K & ~((yh0) obj).i1;
        ((yh0) obj).d2 = ((yh0) obj).d2 & ~((yh0) obj).S;
        ((yh0) obj).O0 = ((yh0) obj).i1 & ~((yh0) obj).S;
        ((yh0) obj).i1 = ((yh0) obj).K & ((yh0) obj).i1;
        ((yh0) obj).i1 = ((yh0) obj).C ^ ((yh0) obj).i1;
        ((yh0) obj).i1 = ((yh0) obj).i1 & ((yh0) obj).S;
        ((yh0) obj).i1 = ((yh0) obj).g & ~((yh0) obj).i1;
        ((yh0) obj).D0 = ((yh0) obj).C & ((yh0) obj).a0;
        ((yh0) obj).F1 = ((yh0) obj).K & ((yh0) obj).D0;
        ((yh0) obj).F1 = ((yh0) obj).a0 ^ ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).F1 & ~((yh0) obj).S;
        ((yh0) obj).F1 ^= ((yh0) obj).i2;
        ((yh0) obj).F1 = ((yh0) obj).g & ~((yh0) obj).F1;
        ((yh0) obj).D0 ^= ((yh0) obj).K;
        ((yh0) obj).D0 = ((yh0) obj).D0 & ((yh0) obj).S;
        ((yh0) obj).D0 = ((yh0) obj).t1 ^ ((yh0) obj).D0;
        ((yh0) obj).D0 = ((yh0) obj).g & ((yh0) obj).D0;
        ((yh0) obj).t1 = ((yh0) obj).C ^ ((yh0) obj).a0;
        ((yh0) obj).i2 = ((yh0) obj).K & ~((yh0) obj).t1;
        ((yh0) obj).i2 = ((yh0) obj).n1 ^ ((yh0) obj).i2;
        ((yh0) obj).S0 ^= ((yh0) obj).i2;
        ((yh0) obj).D0 ^= ((yh0) obj).S0;
        ((yh0) obj).S0 = ((yh0) obj).t1 ^ ((yh0) obj).K;
        ((yh0) obj).i2 = ((yh0) obj).S0 ^ ((yh0) obj).S;
        ((yh0) obj).i1 ^= ((yh0) obj).i2;
        ((yh0) obj).Y0 ^= ((yh0) obj).i1;
        ((yh0) obj).d ^= ((yh0) obj).Y0;
        ((yh0) obj).c1 = ((yh0) obj).c1 & ~((yh0) obj).d;
        ((yh0) obj).Y0 = ((yh0) obj).d & ((yh0) obj).H;
        ((yh0) obj).z1 ^= ((yh0) obj).t1;
        ((yh0) obj).d2 ^= ((yh0) obj).z1;
        ((yh0) obj).F1 ^= ((yh0) obj).d2;
        ((yh0) obj).o1 ^= ((yh0) obj).F1;
        ((yh0) obj).f ^= ((yh0) obj).o1;
        ((yh0) obj).o1 = ((yh0) obj).f ^ ((yh0) obj).Z;
        ((yh0) obj).F1 = ((yh0) obj).f | ((yh0) obj).Z;
        ((yh0) obj).d2 = ((yh0) obj).F1 & ~((yh0) obj).Z;
        ((yh0) obj).z1 = ((yh0) obj).f & ~((yh0) obj).Z;
        ((yh0) obj).i1 = ((yh0) obj).Z & ((yh0) obj).f;
        ((yh0) obj).i2 = ((yh0) obj).Z & ~((yh0) obj).i1;
        ((yh0) obj).n1 = ((yh0) obj).K & ((yh0) obj).t1;
        ((yh0) obj).n1 = ((yh0) obj).x0 ^ ((yh0) obj).n1;
        ((yh0) obj).O0 ^= ((yh0) obj).n1;
        ((yh0) obj).n1 = ((yh0) obj).g & ((yh0) obj).O0;
        ((yh0) obj).n1 ^= ((yh0) obj).O0;
        ((yh0) obj).n1 = ((yh0) obj).i0 | ((yh0) obj).n1;
        ((yh0) obj).n1 ^= ((yh0) obj).D0;
        ((yh0) obj).x ^= ((yh0) obj).n1;
        ((yh0) obj).B0 = ((yh0) obj).B0 & ~((yh0) obj).x;
        ((yh0) obj).n1 = ((yh0) obj).K & ~((yh0) obj).t1;
        ((yh0) obj).n1 ^= ((yh0) obj).t1;
        ((yh0) obj).n1 = ((yh0) obj).S | ((yh0) obj).n1;
        ((yh0) obj).n1 ^= ((yh0) obj).S0;
        ((yh0) obj).q1 ^= ((yh0) obj).n1;
        ((yh0) obj).W1 ^= ((yh0) obj).q1;
        ((yh0) obj).r ^= ((yh0) obj).W1;
        ((yh0) obj).x1 = ((yh0) obj).L & ~((yh0) obj).x1;
        ((yh0) obj).x1 = ((yh0) obj).E0 ^ ((yh0) obj).x1;
        ((yh0) obj).v1 ^= ((yh0) obj).x1;
        ((yh0) obj).e ^= ((yh0) obj).v1;
        ((yh0) obj).T1 = ((yh0) obj).e | ((yh0) obj).T1;
        ((yh0) obj).T1 = ((yh0) obj).X1 ^ ((yh0) obj).T1;
        ((yh0) obj).T1 = ((yh0) obj).m & ~((yh0) obj).T1;
        ((yh0) obj).X1 = ((yh0) obj).A & ((yh0) obj).e;
        ((yh0) obj).v1 = ((yh0) obj).e & ~((yh0) obj).X1;
        ((yh0) obj).x1 = ((yh0) obj).Q | ((yh0) obj).v1;
        ((yh0) obj).x1 = ((yh0) obj).X1 ^ ((yh0) obj).x1;
        ((yh0) obj).E0 = ((yh0) obj).g0 | ((yh0) obj).x1;
        ((yh0) obj).W1 = ((yh0) obj).g0 | ((yh0) obj).v1;
        ((yh0) obj).v0 ^= ((yh0) obj).v1;
        ((yh0) obj).v1 ^= ((yh0) obj).Q;
        ((yh0) obj).q1 = ((yh0) obj).Q | ((yh0) obj).X1;
        ((yh0) obj).q1 = ((yh0) obj).e ^ ((yh0) obj).q1;
        ((yh0) obj).V0 ^= ((yh0) obj).X1;
        ((yh0) obj).V0 = ((yh0) obj).g0 | ((yh0) obj).V0;
        ((yh0) obj).V0 = ((yh0) obj).q1 ^ ((yh0) obj).V0;
        ((yh0) obj).q1 = ((yh0) obj).Q | ((yh0) obj).X1;
        ((yh0) obj).q1 ^= ((yh0) obj).X1;
        ((yh0) obj).q1 = ((yh0) obj).g0 | ((yh0) obj).q1;
        ((yh0) obj).n1 = ((yh0) obj).Q | ((yh0) obj).X1;
        ((yh0) obj).S0 = ((yh0) obj).X0 & ((yh0) obj).e;
        ((yh0) obj).S0 = ((yh0) obj).c2 ^ ((yh0) obj).S0;
        ((yh0) obj).S0 = ((yh0) obj).m & ~((yh0) obj).S0;
        ((yh0) obj).t1 = ((yh0) obj).e & ~((yh0) obj).Q;
        ((yh0) obj).D0 = ((yh0) obj).g0 | ((yh0) obj).t1;
        ((yh0) obj).D0 ^= ((yh0) obj).v1;
        ((yh0) obj).X0 = ((yh0) obj).X0 & ~((yh0) obj).e;
        ((yh0) obj).X0 = ((yh0) obj).H1 ^ ((yh0) obj).X0;
        ((yh0) obj).T1 ^= ((yh0) obj).X0;
        ((yh0) obj).c2 = ((yh0) obj).e | ((yh0) obj).c2;
        ((yh0) obj).c2 = ((yh0) obj).m1 ^ ((yh0) obj).c2;
        ((yh0) obj).m1 = ((yh0) obj).A & ~((yh0) obj).e;
        ((yh0) obj).Z0 = ((yh0) obj).e | ((yh0) obj).Z0;
        ((yh0) obj).Z0 = ((yh0) obj).Q1 ^ ((yh0) obj).Z0;
        ((yh0) obj).S0 ^= ((yh0) obj).Z0;
        ((yh0) obj).E1 = ((yh0) obj).E1 & ((yh0) obj).e;
        ((yh0) obj).E1 = ((yh0) obj).H1 ^ ((yh0) obj).E1;
        ((yh0) obj).H1 = ((yh0) obj).A ^ ((yh0) obj).e;
        ((yh0) obj).n1 ^= ((yh0) obj).H1;
        ((yh0) obj).n1 = ((yh0) obj).n1 & ~((yh0) obj).g0;
        ((yh0) obj).Z0 = ((yh0) obj).H1 & ~((yh0) obj).Q;
        ((yh0) obj).X0 = ((yh0) obj).Q | ((yh0) obj).H1;
        ((yh0) obj).X0 = ((yh0) obj).m1 ^ ((yh0) obj).X0;
        ((yh0) obj).u0 ^= ((yh0) obj).X0;
        ((yh0) obj).X0 = ((yh0) obj).H1 & ~((yh0) obj).Q;
        ((yh0) obj).X0 = ((yh0) obj).A ^ ((yh0) obj).X0;
        ((yh0) obj).U0 = ((yh0) obj).U0 & ~((yh0) obj).e;
        ((yh0) obj).U0 = ((yh0) obj).Q1 ^ ((yh0) obj).U0;
        ((yh0) obj).U0 = ((yh0) obj).m & ((yh0) obj).U0;
        ((yh0) obj).U0 = ((yh0) obj).c2 ^ ((yh0) obj).U0;
        ((yh0) obj).c2 = ((yh0) obj).g0 & ~((yh0) obj).U0;
        ((yh0) obj).c2 = ((yh0) obj).T1 ^ ((yh0) obj).c2;
        ((yh0) obj).l0 ^= ((yh0) obj).c2;
        ((yh0) obj).U0 = ((yh0) obj).U0 & ~((yh0) obj).g0;
        ((yh0) obj).U0 = ((yh0) obj).T1 ^ ((yh0) obj).U0;
        ((yh0) obj).b0 ^= ((yh0) obj).U0;
        ((yh0) obj).U0 = ((yh0) obj).b0 | ((yh0) obj).D;
        ((yh0) obj).T1 = ((yh0) obj).b0 | ((yh0) obj).D;
        ((yh0) obj).c2 = ((yh0) obj).b0 | ((yh0) obj).D;
        ((yh0) obj).c2 ^= ((yh0) obj).D;
        ((yh0) obj).Q1 = ((yh0) obj).D ^ ((yh0) obj).b0;
        ((yh0) obj).W0 = ((yh0) obj).W0 & ~((yh0) obj).e;
        ((yh0) obj).W0 = ((yh0) obj).g2 ^ ((yh0) obj).W0;
        ((yh0) obj).W0 = ((yh0) obj).m & ((yh0) obj).W0;
        ((yh0) obj).W0 = ((yh0) obj).E1 ^ ((yh0) obj).W0;
        ((yh0) obj).E1 = ((yh0) obj).g0 | ((yh0) obj).W0;
        ((yh0) obj).E1 = ((yh0) obj).S0 ^ ((yh0) obj).E1;
        ((yh0) obj).J ^= ((yh0) obj).E1;
        ((yh0) obj).E1 = ((yh0) obj).d & ~((yh0) obj).J;
        ((yh0) obj).g2 = ((yh0) obj).d & ~((yh0) obj).E1;
        ((yh0) obj).m1 = ((yh0) obj).J & ((yh0) obj).d;
        ((yh0) obj).v1 = ((yh0) obj).J & ~((yh0) obj).d;
        ((yh0) obj).O0 = ((yh0) obj).d | ((yh0) obj).v1;
        ((yh0) obj).x0 = ((yh0) obj).v1 & ((yh0) obj).l;
        ((yh0) obj).e1 = ((yh0) obj).v1 & ((yh0) obj).l;
        ((yh0) obj).N0 = ((yh0) obj).J ^ ((yh0) obj).d;
        ((yh0) obj).h2 = ((yh0) obj).J | ((yh0) obj).d;
        ((yh0) obj).J0 = ((yh0) obj).l & ~((yh0) obj).h2;
        ((yh0) obj).w1 = ((yh0) obj).l & ~((yh0) obj).h2;
        ((yh0) obj).f2 = ((yh0) obj).h2 & ((yh0) obj).l;
        ((yh0) obj).W0 = ((yh0) obj).W0 & ((yh0) obj).g0;
        ((yh0) obj).W0 = ((yh0) obj).S0 ^ ((yh0) obj).W0;
        ((yh0) obj).X ^= ((yh0) obj).W0;
        ((yh0) obj).W0 = ((yh0) obj).e & ~((yh0) obj).Q;
        ((yh0) obj).W0 = ((yh0) obj).H1 ^ ((yh0) obj).W0;
        ((yh0) obj).q1 ^= ((yh0) obj).W0;
        ((yh0) obj).W0 = ((yh0) obj).e & ~((yh0) obj).A;
        ((yh0) obj).S0 = ((yh0) obj).W0 & ~((yh0) obj).Q;
        ((yh0) obj).S0 = ((yh0) obj).X1 ^ ((yh0) obj).S0;
        ((yh0) obj).Z1 = ((yh0) obj).W0 & ~((yh0) obj).Q;
        ((yh0) obj).Z1 = ((yh0) obj).W0 ^ ((yh0) obj).Z1;
        ((yh0) obj).n1 ^= ((yh0) obj).Z1;
        ((yh0) obj).W0 = ((yh0) obj).W0 & ~((yh0) obj).Q;
        ((yh0) obj).W0 = ((yh0) obj).H1 ^ ((yh0) obj).W0;
        ((yh0) obj).E0 ^= ((yh0) obj).W0;
        ((yh0) obj).W0 = ((yh0) obj).e & ~((yh0) obj).Q;
        ((yh0) obj).W0 = ((yh0) obj).X1 ^ ((yh0) obj).W0;
        ((yh0) obj).W0 = ((yh0) obj).W0 & ~((yh0) obj).g0;
        ((yh0) obj).X1 = ((yh0) obj).e | ((yh0) obj).A;
        ((yh0) obj).W0 = ((yh0) obj).X1 ^ ((yh0) obj).W0;
        ((yh0) obj).H1 = ((yh0) obj).X1 & ~((yh0) obj).Q;
        ((yh0) obj).H1 = ((yh0) obj).X1 ^ ((yh0) obj).H1;
        ((yh0) obj).H1 = ((yh0) obj).g0 & ((yh0) obj).H1;
        ((yh0) obj).H1 = ((yh0) obj).t1 ^ ((yh0) obj).H1;
        ((yh0) obj).t1 = ((yh0) obj).Q | ((yh0) obj).X1;
        ((yh0) obj).t1 = ((yh0) obj).X1 ^ ((yh0) obj).t1;
        ((yh0) obj).Z1 = ((yh0) obj).g0 | ((yh0) obj).t1;
        ((yh0) obj).Z1 = ((yh0) obj).x1 ^ ((yh0) obj).Z1;
        ((yh0) obj).W1 ^= ((yh0) obj).t1;
        ((yh0) obj).x1 = ((yh0) obj).t1 & ((yh0) obj).g0;
        ((yh0) obj).C1 = ((yh0) obj).X1 & ~((yh0) obj).e;
        ((yh0) obj).H0 ^= ((yh0) obj).C1;
        ((yh0) obj).x1 = ((yh0) obj).C1 ^ ((yh0) obj).x1;
        ((yh0) obj).C1 = ((yh0) obj).g0 | ((yh0) obj).C1;
        ((yh0) obj).C1 = ((yh0) obj).t1 ^ ((yh0) obj).C1;
        ((yh0) obj).Z0 = ((yh0) obj).X1 ^ ((yh0) obj).Z0;
        ((yh0) obj).Z0 = ((yh0) obj).g0 | ((yh0) obj).Z0;
        ((yh0) obj).Z0 = ((yh0) obj).v0 ^ ((yh0) obj).Z0;
        ((yh0) obj).P0 = ((yh0) obj).L & ~((yh0) obj).P0;
        ((yh0) obj).P0 = ((yh0) obj).K0 ^ ((yh0) obj).P0;
        ((yh0) obj).w0 ^= ((yh0) obj).P0;
        ((yh0) obj).c ^= ((yh0) obj).w0;
        ((yh0) obj).w0 = ((yh0) obj).A & ~((yh0) obj).c;
        ((yh0) obj).w0 ^= ((yh0) obj).c;
        ((yh0) obj).P0 = ((yh0) obj).c & ~((yh0) obj).O;
        ((yh0) obj).K0 = ((yh0) obj).c ^ ((yh0) obj).O;
        ((yh0) obj).v0 = ((yh0) obj).c & ~((yh0) obj).y;
        ((yh0) obj).X1 = ((yh0) obj).v0 & ~((yh0) obj).O;
        ((yh0) obj).s1 ^= ((yh0) obj).v0;
        ((yh0) obj).s1 = ((yh0) obj).G & ~((yh0) obj).s1;
        ((yh0) obj).v0 = ((yh0) obj).c & ~((yh0) obj).k;
        ((yh0) obj).t1 = ((yh0) obj).O | ((yh0) obj).c;
        ((yh0) obj).I1 = ((yh0) obj).y & ((yh0) obj).c;
        ((yh0) obj).L0 = ((yh0) obj).I1 & ~((yh0) obj).O;
        ((yh0) obj).X1 = ((yh0) obj).I1 ^ ((yh0) obj).X1;
        ((yh0) obj).X1 = ((yh0) obj).G | ((yh0) obj).X1;
        ((yh0) obj).t1 = ((yh0) obj).I1 ^ ((yh0) obj).t1;
        ((yh0) obj).t1 ^= ((yh0) obj).G;
        ((yh0) obj).U1 = ((yh0) obj).c & ~((yh0) obj).I1;
        ((yh0) obj).h1 = ((yh0) obj).O | ((yh0) obj).U1;
        ((yh0) obj).g1 = ((yh0) obj).h1 & ~((yh0) obj).G;
        ((yh0) obj).h1 = ((yh0) obj).h1 | ((yh0) obj).G;
        ((yh0) obj).P0 = ((yh0) obj).U1 ^ ((yh0) obj).P0;
        ((yh0) obj).d1 = ((yh0) obj).I1 & ~((yh0) obj).G;
        ((yh0) obj).A0 = ((yh0) obj).c & ~((yh0) obj).G;
        ((yh0) obj).k1 = ((yh0) obj).y & ~((yh0) obj).c;
        ((yh0) obj).l1 = ((yh0) obj).k1 & ~((yh0) obj).O;
        ((yh0) obj).B1 = ((yh0) obj).k1 & ~((yh0) obj).O;
        ((yh0) obj).B1 ^= ((yh0) obj).c;
        ((yh0) obj).B1 = ((yh0) obj).G & ((yh0) obj).B1;
        ((yh0) obj).B1 = ((yh0) obj).U1 ^ ((yh0) obj).B1;
        ((yh0) obj).R0 ^= ((yh0) obj).k1;
        ((yh0) obj).R0 = ((yh0) obj).R0 & ~((yh0) obj).G;
        ((yh0) obj).k1 = ((yh0) obj).y | ((yh0) obj).c;
        ((yh0) obj).l1 ^= ((yh0) obj).k1;
        ((yh0) obj).A0 ^= ((yh0) obj).l1;
        ((yh0) obj).l1 = ((yh0) obj).O | ((yh0) obj).k1;
        ((yh0) obj).l1 ^= ((yh0) obj).I1;
        ((yh0) obj).l1 = ((yh0) obj).l1 | ((yh0) obj).G;
        ((yh0) obj).l1 ^= ((yh0) obj).k1;
        ((yh0) obj).k1 = ((yh0) obj).O | ((yh0) obj).k1;
        ((yh0) obj).s1 ^= ((yh0) obj).k1;
        ((yh0) obj).d1 ^= ((yh0) obj).k1;
        ((yh0) obj).k1 = ((yh0) obj).k1 | ((yh0) obj).G;
        ((yh0) obj).I1 = ((yh0) obj).c & ~((yh0) obj).O;
        ((yh0) obj).r0 = ((yh0) obj).I1 & ~((yh0) obj).G;
        ((yh0) obj).r0 = ((yh0) obj).K0 ^ ((yh0) obj).r0;
        ((yh0) obj).K0 = ((yh0) obj).y ^ ((yh0) obj).c;
        ((yh0) obj).s0 = ((yh0) obj).O | ((yh0) obj).K0;
        ((yh0) obj).s0 = ((yh0) obj).s0 | ((yh0) obj).G;
        ((yh0) obj).P1 = ((yh0) obj).O | ((yh0) obj).K0;
        ((yh0) obj).P1 ^= ((yh0) obj).c;
        ((yh0) obj).s0 ^= ((yh0) obj).P1;
        ((yh0) obj).n ^= ((yh0) obj).K0;
        ((yh0) obj).k1 ^= ((yh0) obj).n;
        ((yh0) obj).n = ((yh0) obj).K0 & ~((yh0) obj).O;
        ((yh0) obj).n = ((yh0) obj).G & ((yh0) obj).n;
        ((yh0) obj).n ^= ((yh0) obj).I1;
        ((yh0) obj).p0 ^= ((yh0) obj).K0;
        ((yh0) obj).R0 ^= ((yh0) obj).p0;
        ((yh0) obj).L0 ^= ((yh0) obj).K0;
        ((yh0) obj).X1 ^= ((yh0) obj).L0;
        ((yh0) obj).K0 ^= ((yh0) obj).O;
        ((yh0) obj).g1 ^= ((yh0) obj).K0;
        ((yh0) obj).j1 = ((yh0) obj).j1 & ~((yh0) obj).L;
        ((yh0) obj).j1 = ((yh0) obj).D1 ^ ((yh0) obj).j1;
        ((yh0) obj).A1 = ((yh0) obj).j1 & ~((yh0) obj).A1;
        ((yh0) obj).A1 = ((yh0) obj).K1 ^ ((yh0) obj).A1;
        ((yh0) obj).K1 = ((yh0) obj).h0 & ((yh0) obj).A1;
        ((yh0) obj).K1 ^= ((yh0) obj).s;
        ((yh0) obj).I ^= ((yh0) obj).K1;
        ((yh0) obj).Z0 = ((yh0) obj).I | ((yh0) obj).Z0;
        ((yh0) obj).Z0 ^= ((yh0) obj).H0;
        ((yh0) obj).C1 = ((yh0) obj).C1 & ~((yh0) obj).I;
        ((yh0) obj).C1 ^= ((yh0) obj).x1;
        ((yh0) obj).C1 = ((yh0) obj).Y & ~((yh0) obj).C1;
        ((yh0) obj).x1 = ((yh0) obj).A & ((yh0) obj).I;
        ((yh0) obj).H0 = ((yh0) obj).x1 & ~((yh0) obj).k;
        ((yh0) obj).K1 = ((yh0) obj).I | ((yh0) obj).c;
        ((yh0) obj).j1 = ((yh0) obj).K1 | ((yh0) obj).k;
        ((yh0) obj).D1 = ((yh0) obj).K1 & ~((yh0) obj).c;
        ((yh0) obj).K0 = ((yh0) obj).A & ~((yh0) obj).D1;
        ((yh0) obj).L0 = ((yh0) obj).A & ~((yh0) obj).D1;
        ((yh0) obj).D1 = ((yh0) obj).A & ~((yh0) obj).D1;
        ((yh0) obj).D1 ^= ((yh0) obj).c;
        ((yh0) obj).D1 = ((yh0) obj).D1 & ~((yh0) obj).k;
        ((yh0) obj).p0 = ((yh0) obj).A & ~((yh0) obj).K1;
        ((yh0) obj).p0 = ((yh0) obj).k | ((yh0) obj).p0;
        ((yh0) obj).I1 = ((yh0) obj).c & ((yh0) obj).I;
        ((yh0) obj).L0 = ((yh0) obj).I1 ^ ((yh0) obj).L0;
        ((yh0) obj).P1 = ((yh0) obj).L0 & ~((yh0) obj).k;
        ((yh0) obj).b2 = ((yh0) obj).c & ~((yh0) obj).I1;
        ((yh0) obj).t0 = ((yh0) obj).A & ((yh0) obj).I1;
        ((yh0) obj).t0 ^= ((yh0) obj).I1;
        ((yh0) obj).j1 ^= ((yh0) obj).t0;
        ((yh0) obj).W1 = ((yh0) obj).W1 & ~((yh0) obj).I;
        ((yh0) obj).W1 = ((yh0) obj).D0 ^ ((yh0) obj).W1;
        ((yh0) obj).W1 = ((yh0) obj).Y & ~((yh0) obj).W1;
        ((yh0) obj).W1 ^= ((yh0) obj).Z0;
        ((yh0) obj).V ^= ((yh0) obj).W1;
        ((yh0) obj).W1 = ((yh0) obj).V & ((yh0) obj).n0;
        ((yh0) obj).X0 = ((yh0) obj).X0 & ~((yh0) obj).I;
        ((yh0) obj).X0 = ((yh0) obj).H1 ^ ((yh0) obj).X0;
        ((yh0) obj).X0 = ((yh0) obj).Y & ~((yh0) obj).X0;
        ((yh0) obj).H1 = ((yh0) obj).I & ~((yh0) obj).c;
        ((yh0) obj).Z0 = ((yh0) obj).A & ((yh0) obj).H1;
        ((yh0) obj).Z0 = ((yh0) obj).I1 ^ ((yh0) obj).Z0;
        ((yh0) obj).H0 ^= ((yh0) obj).Z0;
        ((yh0) obj).H0 = ((yh0) obj).I0 & ((yh0) obj).H0;
        ((yh0) obj).H0 ^= ((yh0) obj).j1;
        ((yh0) obj).H0 = ((yh0) obj).H0 & ~((yh0) obj).b1;
        ((yh0) obj).Z0 = ((yh0) obj).I0 & ((yh0) obj).Z0;
        ((yh0) obj).j1 = ((yh0) obj).A & ((yh0) obj).H1;
        ((yh0) obj).j1 = ((yh0) obj).K1 ^ ((yh0) obj).j1;
        ((yh0) obj).j1 = ((yh0) obj).j1 | ((yh0) obj).k;
        ((yh0) obj).j1 ^= ((yh0) obj).w0;
        ((yh0) obj).j1 = ((yh0) obj).I0 & ~((yh0) obj).j1;
        ((yh0) obj).S0 = ((yh0) obj).I | ((yh0) obj).S0;
        ((yh0) obj).S0 = ((yh0) obj).q1 ^ ((yh0) obj).S0;
        ((yh0) obj).X0 ^= ((yh0) obj).S0;
        ((yh0) obj).v ^= ((yh0) obj).X0;
        ((yh0) obj).X0 = ((yh0) obj).f ^ ((yh0) obj).v;
        ((yh0) obj).S0 = ((yh0) obj).D & ~((yh0) obj).X0;
        ((yh0) obj).X0 = ((yh0) obj).D & ~((yh0) obj).X0;
        ((yh0) obj).q1 = ((yh0) obj).v & ~((yh0) obj).f;
        ((yh0) obj).q1 = ((yh0) obj).f ^ ((yh0) obj).q1;
        ((yh0) obj).w0 = ((yh0) obj).A & ~((yh0) obj).I;
        ((yh0) obj).w0 = ((yh0) obj).I1 ^ ((yh0) obj).w0;
        ((yh0) obj).P1 ^= ((yh0) obj).w0;
        ((yh0) obj).P1 = ((yh0) obj).I0 & ~((yh0) obj).P1;
        ((yh0) obj).w0 = ((yh0) obj).A & ~((yh0) obj).I;
        ((yh0) obj).w0 ^= ((yh0) obj).c;
        ((yh0) obj).w0 = ((yh0) obj).w0 & ~((yh0) obj).k;
        ((yh0) obj).w0 ^= ((yh0) obj).L0;
        ((yh0) obj).w0 = ((yh0) obj).I0 & ((yh0) obj).w0;
        ((yh0) obj).L0 = ((yh0) obj).c & ~((yh0) obj).I;
        ((yh0) obj).I1 = ((yh0) obj).A & ((yh0) obj).L0;
        ((yh0) obj).I1 = ((yh0) obj).I ^ ((yh0) obj).I1;
        ((yh0) obj).I1 = ((yh0) obj).I1 | ((yh0) obj).k;
        ((yh0) obj).K1 = ((yh0) obj).L0 ^ ((yh0) obj).A;
        ((yh0) obj).D0 = ((yh0) obj).k & ((yh0) obj).K1;
        ((yh0) obj).D0 = ((yh0) obj).x1 ^ ((yh0) obj).D0;
        ((yh0) obj).D0 = ((yh0) obj).I0 & ((yh0) obj).D0;
        ((yh0) obj).x1 = ((yh0) obj).K1 & ~((yh0) obj).k;
        ((yh0) obj).v0 ^= ((yh0) obj).K1;
        ((yh0) obj).w0 ^= ((yh0) obj).v0;
        ((yh0) obj).w0 = ((yh0) obj).w0 & ~((yh0) obj).b1;
        ((yh0) obj).L0 = ((yh0) obj).A & ((yh0) obj).L0;
        ((yh0) obj).I1 = ((yh0) obj).L0 ^ ((yh0) obj).I1;
        ((yh0) obj).I1 = ((yh0) obj).I0 & ((yh0) obj).I1;
        ((yh0) obj).L0 = ((yh0) obj).I ^ ((yh0) obj).c;
        ((yh0) obj).v0 = ((yh0) obj).A & ~((yh0) obj).L0;
        ((yh0) obj).v0 ^= ((yh0) obj).H1;
        ((yh0) obj).v0 = ((yh0) obj).k & ((yh0) obj).v0;
        ((yh0) obj).v0 ^= ((yh0) obj).t0;
        ((yh0) obj).v0 = ((yh0) obj).I0 & ~((yh0) obj).v0;
        ((yh0) obj).x1 ^= ((yh0) obj).L0;
        ((yh0) obj).D0 ^= ((yh0) obj).x1;
        ((yh0) obj).D0 = ((yh0) obj).D0 | ((yh0) obj).b1;
        ((yh0) obj).x1 = ((yh0) obj).L0 ^ ((yh0) obj).k;
        ((yh0) obj).P1 ^= ((yh0) obj).x1;
        ((yh0) obj).w0 ^= ((yh0) obj).P1;
        ((yh0) obj).N ^= ((yh0) obj).w0;
        ((yh0) obj).w0 = ((yh0) obj).N | ((yh0) obj).F;
        ((yh0) obj).w0 = ((yh0) obj).w0 & ~((yh0) obj).V;
        ((yh0) obj).P1 = ((yh0) obj).F & ~((yh0) obj).N;
        ((yh0) obj).W1 ^= ((yh0) obj).P1;
        ((yh0) obj).W1 = ((yh0) obj).l0 & ~((yh0) obj).W1;
        ((yh0) obj).P1 = ((yh0) obj).N | ((yh0) obj).F;
        ((yh0) obj).P1 ^= ((yh0) obj).n0;
        ((yh0) obj).x1 = ((yh0) obj).P1 & ((yh0) obj).V;
        ((yh0) obj).P1 = ((yh0) obj).P1 & ((yh0) obj).V;
        ((yh0) obj).t0 = ((yh0) obj).N | ((yh0) obj).F;
        ((yh0) obj).t0 ^= ((yh0) obj).V1;
        ((yh0) obj).H1 = ((yh0) obj).V & ~((yh0) obj).t0;
        ((yh0) obj).G1 = ((yh0) obj).N | ((yh0) obj).G1;
        ((yh0) obj).G1 ^= ((yh0) obj).F;
        ((yh0) obj).y1 = ((yh0) obj).j0 & ~((yh0) obj).N;
        ((yh0) obj).y1 ^= ((yh0) obj).j0;
        ((yh0) obj).e2 = ((yh0) obj).y1 & ~((yh0) obj).F;
        ((yh0) obj).Q0 = ((yh0) obj).y1 & ~((yh0) obj).x;
        ((yh0) obj).q0 = ((yh0) obj).n0 & ~((yh0) obj).N;
        ((yh0) obj).q0 ^= ((yh0) obj).T0;
        ((yh0) obj).P1 ^= ((yh0) obj).q0;
        ((yh0) obj).P1 = ((yh0) obj).l0 & ~((yh0) obj).P1;
        ((yh0) obj).q0 = ((yh0) obj).N | ((yh0) obj).j0;
        ((yh0) obj).q0 ^= ((yh0) obj).j0;
        ((yh0) obj).y0 = ((yh0) obj).q0 & ((yh0) obj).F;
        ((yh0) obj).q0 = ((yh0) obj).q0 & ((yh0) obj).F;
        ((yh0) obj).m0 = ((yh0) obj).N | ((yh0) obj).L1;
        ((yh0) obj).C0 = ((yh0) obj).V | ((yh0) obj).m0;
        ((yh0) obj).C0 ^= ((yh0) obj).t0;
        ((yh0) obj).W1 ^= ((yh0) obj).C0;
        ((yh0) obj).x1 ^= ((yh0) obj).m0;
        ((yh0) obj).x1 = ((yh0) obj).l0 & ~((yh0) obj).x1;
        ((yh0) obj).L1 = ((yh0) obj).N | ((yh0) obj).L1;
        ((yh0) obj).L1 ^= ((yh0) obj).n0;
        ((yh0) obj).H1 ^= ((yh0) obj).L1;
        ((yh0) obj).m0 = ((yh0) obj).F & ~((yh0) obj).N;
        ((yh0) obj).m0 ^= ((yh0) obj).M1;
        ((yh0) obj).m0 = ((yh0) obj).m0 & ~((yh0) obj).V;
        ((yh0) obj).m0 ^= ((yh0) obj).L1;
        ((yh0) obj).m0 = ((yh0) obj).l0 & ((yh0) obj).m0;
        ((yh0) obj).C0 = ((yh0) obj).z0 & ~((yh0) obj).N;
        ((yh0) obj).C0 ^= ((yh0) obj).d0;
        ((yh0) obj).w0 ^= ((yh0) obj).C0;
        ((yh0) obj).P1 ^= ((yh0) obj).w0;
        ((yh0) obj).w0 = ((yh0) obj).z0 & ~((yh0) obj).N;
        ((yh0) obj).t0 = ((yh0) obj).N | ((yh0) obj).j0;
        ((yh0) obj).t0 = ((yh0) obj).F & ~((yh0) obj).t0;
        ((yh0) obj).t0 = ((yh0) obj).x | ((yh0) obj).t0;
        ((yh0) obj).u1 = ((yh0) obj).N | ((yh0) obj).n0;
        ((yh0) obj).e0 = ((yh0) obj).N | ((yh0) obj).T0;
        ((yh0) obj).e0 ^= ((yh0) obj).V1;
        ((yh0) obj).e0 = ((yh0) obj).V & ~((yh0) obj).e0;
        ((yh0) obj).e0 ^= ((yh0) obj).u1;
        ((yh0) obj).m0 ^= ((yh0) obj).e0;
        ((yh0) obj).n0 ^= ((yh0) obj).N;
        ((yh0) obj).n0 = ((yh0) obj).n0 & ((yh0) obj).V;
        ((yh0) obj).e0 = ((yh0) obj).N | ((yh0) obj).T0;
        ((yh0) obj).e0 ^= ((yh0) obj).T0;
        ((yh0) obj).n0 ^= ((yh0) obj).e0;
        ((yh0) obj).n0 = ((yh0) obj).l0 & ((yh0) obj).n0;
        ((yh0) obj).u1 = ((yh0) obj).e0 & ~((yh0) obj).V;
        ((yh0) obj).u1 ^= ((yh0) obj).L1;
        ((yh0) obj).x1 ^= ((yh0) obj).u1;
        ((yh0) obj).z0 = ((yh0) obj).z0 & ~((yh0) obj).N;
        ((yh0) obj).z0 ^= ((yh0) obj).V1;
        ((yh0) obj).V1 = ((yh0) obj).V & ~((yh0) obj).z0;
        ((yh0) obj).V1 ^= ((yh0) obj).G1;
        ((yh0) obj).G1 = ((yh0) obj).N | ((yh0) obj).d0;
        ((yh0) obj).G1 = ((yh0) obj).V & ~((yh0) obj).G1;
        ((yh0) obj).G1 ^= ((yh0) obj).C0;
        ((yh0) obj).n0 ^= ((yh0) obj).G1;
        ((yh0) obj).G1 = ((yh0) obj).N | ((yh0) obj).j0;
        ((yh0) obj).C0 = ((yh0) obj).V & ~((yh0) obj).N;
        ((yh0) obj).C0 ^= ((yh0) obj).w0;
        ((yh0) obj).C0 = ((yh0) obj).l0 & ~((yh0) obj).C0;
        ((yh0) obj).C0 ^= ((yh0) obj).V1;
        ((yh0) obj).V1 = ((yh0) obj).j0 ^ ((yh0) obj).N;
        ((yh0) obj).e2 ^= ((yh0) obj).V1;
        ((yh0) obj).e2 = ((yh0) obj).x | ((yh0) obj).e2;
        ((yh0) obj).T0 ^= ((yh0) obj).N;
        ((yh0) obj).T0 = ((yh0) obj).T0 & ((yh0) obj).V;
        ((yh0) obj).T0 ^= ((yh0) obj).e0;
        ((yh0) obj).T0 = ((yh0) obj).l0 & ~((yh0) obj).T0;
        ((yh0) obj).T0 ^= ((yh0) obj).H1;
        ((yh0) obj).H1 = ((yh0) obj).M1 ^ ((yh0) obj).N;
        ((yh0) obj).H1 = ((yh0) obj).V & ~((yh0) obj).H1;
        ((yh0) obj).H1 ^= ((yh0) obj).z0;
        ((yh0) obj).H1 = ((yh0) obj).l0 & ((yh0) obj).H1;
        ((yh0) obj).M1 = ((yh0) obj).M1 & ~((yh0) obj).N;
        ((yh0) obj).M1 ^= ((yh0) obj).F;
        ((yh0) obj).M1 = ((yh0) obj).V & ~((yh0) obj).M1;
        ((yh0) obj).H1 ^= ((yh0) obj).M1;
        ((yh0) obj).M1 = ((yh0) obj).j0 & ~((yh0) obj).N;
        ((yh0) obj).M1 = ((yh0) obj).F | ((yh0) obj).M1;
        ((yh0) obj).M1 ^= ((yh0) obj).V1;
        ((yh0) obj).M1 = ((yh0) obj).x | ((yh0) obj).M1;
        ((yh0) obj).K0 ^= ((yh0) obj).L0;
        ((yh0) obj).p0 ^= ((yh0) obj).K0;
        ((yh0) obj).j1 ^= ((yh0) obj).p0;
        ((yh0) obj).p0 = ((yh0) obj).k & ((yh0) obj).L0;
        ((yh0) obj).p0 ^= ((yh0) obj).K1;
        ((yh0) obj).I1 ^= ((yh0) obj).p0;
        ((yh0) obj).D0 ^= ((yh0) obj).I1;
        ((yh0) obj).R ^= ((yh0) obj).D0;
        ((yh0) obj).D0 = ((yh0) obj).F1 & ~((yh0) obj).R;
        ((yh0) obj).I1 = ((yh0) obj).F1 & ~((yh0) obj).R;
        ((yh0) obj).I1 ^= ((yh0) obj).d2;
        ((yh0) obj).p0 = ((yh0) obj).r1 & ((yh0) obj).I1;
        ((yh0) obj).K1 = ((yh0) obj).i1 & ~((yh0) obj).R;
        ((yh0) obj).K1 = ((yh0) obj).r1 & ((yh0) obj).K1;
        ((yh0) obj).K0 = ((yh0) obj).z1 & ~((yh0) obj).R;
        ((yh0) obj).K0 = ((yh0) obj).i2 ^ ((yh0) obj).K0;
        ((yh0) obj).K0 = ((yh0) obj).J & ~((yh0) obj).K0;
        ((yh0) obj).z0 = ((yh0) obj).R | ((yh0) obj).f;
        ((yh0) obj).z0 ^= ((yh0) obj).Z;
        ((yh0) obj).z0 = ((yh0) obj).r1 & ((yh0) obj).z0;
        ((yh0) obj).e0 = ((yh0) obj).f & ~((yh0) obj).R;
        ((yh0) obj).e0 ^= ((yh0) obj).Z;
        ((yh0) obj).w0 = ((yh0) obj).f & ~((yh0) obj).R;
        ((yh0) obj).w0 ^= ((yh0) obj).F1;
        ((yh0) obj).w0 = ((yh0) obj).r1 & ((yh0) obj).w0;
        ((yh0) obj).u1 = ((yh0) obj).f & ~((yh0) obj).R;
        ((yh0) obj).u1 ^= ((yh0) obj).d2;
        ((yh0) obj).w0 ^= ((yh0) obj).u1;
        ((yh0) obj).w0 = ((yh0) obj).J & ~((yh0) obj).w0;
        ((yh0) obj).u1 = ((yh0) obj).R | ((yh0) obj).i1;
        ((yh0) obj).L1 = ((yh0) obj).r1 & ~((yh0) obj).u1;
        ((yh0) obj).a1 = ((yh0) obj).z1 ^ ((yh0) obj).R;
        ((yh0) obj).K1 ^= ((yh0) obj).a1;
        ((yh0) obj).a1 = ((yh0) obj).F1 & ~((yh0) obj).R;
        ((yh0) obj).a1 ^= ((yh0) obj).f;
        ((yh0) obj).a1 = ((yh0) obj).a1 | ((yh0) obj).r1;
        ((yh0) obj).a1 ^= ((yh0) obj).e0;
        ((yh0) obj).J1 = ((yh0) obj).o1 ^ ((yh0) obj).R;
        ((yh0) obj).J1 = ((yh0) obj).r1 & ((yh0) obj).J1;
        ((yh0) obj).J1 ^= ((yh0) obj).D0;
        ((yh0) obj).J1 = ((yh0) obj).J & ~((yh0) obj).J1;
        ((yh0) obj).J1 ^= ((yh0) obj).a1;
        ((yh0) obj).a1 = ((yh0) obj).R | ((yh0) obj).o1;
        ((yh0) obj).a1 = ((yh0) obj).r1 & ((yh0) obj).a1;
        ((yh0) obj).a1 ^= ((yh0) obj).I1;
        ((yh0) obj).K0 ^= ((yh0) obj).a1;
        ((yh0) obj).a1 = ((yh0) obj).f & ~((yh0) obj).R;
        ((yh0) obj).a1 ^= ((yh0) obj).o1;
        ((yh0) obj).a1 = ((yh0) obj).r1 & ~((yh0) obj).a1;
        ((yh0) obj).z1 = ((yh0) obj).z1 & ~((yh0) obj).R;
        ((yh0) obj).z1 ^= ((yh0) obj).F1;
        ((yh0) obj).F1 = ((yh0) obj).R | ((yh0) obj).f;
        ((yh0) obj).F1 ^= ((yh0) obj).i1;
        ((yh0) obj).F1 = ((yh0) obj).F1 | ((yh0) obj).r1;
        ((yh0) obj).F1 ^= ((yh0) obj).u1;
        ((yh0) obj).F1 = ((yh0) obj).J & ((yh0) obj).F1;
        ((yh0) obj).F1 ^= ((yh0) obj).K1;
        ((yh0) obj).F1 = ((yh0) obj).B & ~((yh0) obj).F1;
        ((yh0) obj).d2 = ((yh0) obj).R | ((yh0) obj).d2;
        ((yh0) obj).d2 ^= ((yh0) obj).i1;
        ((yh0) obj).p0 ^= ((yh0) obj).d2;
        ((yh0) obj).d2 = ((yh0) obj).i2 ^ ((yh0) obj).R;
        ((yh0) obj).K1 = ((yh0) obj).r1 & ((yh0) obj).d2;
        ((yh0) obj).K1 ^= ((yh0) obj).e0;
        ((yh0) obj).e0 = ((yh0) obj).d2 ^ ((yh0) obj).r1;
        ((yh0) obj).w0 ^= ((yh0) obj).e0;
        ((yh0) obj).F1 ^= ((yh0) obj).w0;
        ((yh0) obj).F1 = ((yh0) obj).F1 ^ ((yh0) obj).I0;
        ((yh0) obj).d2 = ((yh0) obj).r1 & ~((yh0) obj).d2;
        ((yh0) obj).d2 ^= ((yh0) obj).z1;
        ((yh0) obj).d2 = ((yh0) obj).J & ((yh0) obj).d2;
        ((yh0) obj).d2 ^= ((yh0) obj).i2;
        ((yh0) obj).d2 = ((yh0) obj).B & ~((yh0) obj).d2;
        ((yh0) obj).i2 = ((yh0) obj).f & ~((yh0) obj).R;
        ((yh0) obj).i2 ^= ((yh0) obj).f;
        ((yh0) obj).a1 ^= ((yh0) obj).i2;
        ((yh0) obj).a1 = ((yh0) obj).J & ~((yh0) obj).a1;
        ((yh0) obj).a1 ^= ((yh0) obj).p0;
        ((yh0) obj).d2 ^= ((yh0) obj).a1;
        ((yh0) obj).U ^= ((yh0) obj).d2;
        ((yh0) obj).d2 = ((yh0) obj).R | ((yh0) obj).Z;
        ((yh0) obj).d2 ^= ((yh0) obj).i1;
        ((yh0) obj).z0 ^= ((yh0) obj).d2;
        ((yh0) obj).z0 = ((yh0) obj).J & ~((yh0) obj).z0;
        ((yh0) obj).z0 ^= ((yh0) obj).K1;
        ((yh0) obj).z0 = ((yh0) obj).z0 & ((yh0) obj).B;
        ((yh0) obj).z0 ^= ((yh0) obj).J1;
        ((yh0) obj).g ^= ((yh0) obj).z0;
        ((yh0) obj).z0 = ((yh0) obj).R | ((yh0) obj).f;
        ((yh0) obj).L1 ^= ((yh0) obj).z0;
        ((yh0) obj).o1 = ((yh0) obj).o1 & ~((yh0) obj).R;
        ((yh0) obj).o1 = ((yh0) obj).J & ((yh0) obj).o1;
        ((yh0) obj).o1 ^= ((yh0) obj).L1;
        ((yh0) obj).o1 = ((yh0) obj).B & ((yh0) obj).o1;
        ((yh0) obj).o1 ^= ((yh0) obj).K0;
        ((yh0) obj).u ^= ((yh0) obj).o1;
        ((yh0) obj).L0 = ((yh0) obj).A & ((yh0) obj).L0;
        ((yh0) obj).L0 = ((yh0) obj).b2 ^ ((yh0) obj).L0;
        ((yh0) obj).Z0 ^= ((yh0) obj).L0;
        ((yh0) obj).Z0 = ((yh0) obj).b1 | ((yh0) obj).Z0;
        ((yh0) obj).Z0 ^= ((yh0) obj).j1;
        ((yh0) obj).T ^= ((yh0) obj).Z0;
        ((yh0) obj).Z0 = ((yh0) obj).T | ((yh0) obj).D;
        ((yh0) obj).j1 = ((yh0) obj).b0 | ((yh0) obj).Z0;
        ((yh0) obj).j1 ^= ((yh0) obj).D;
        ((yh0) obj).L0 = ((yh0) obj).b0 | ((yh0) obj).T;
        ((yh0) obj).L0 ^= ((yh0) obj).T;
        ((yh0) obj).b2 = ~((yh0) obj).b0 & ((yh0) obj).T;
    }

    // Feeds the given region of the buffer to each digest.
    @Override
    public final void a(MessageDigest[] digests, long offset, int length) {
        // Declared outside the lock so the digest updates below can run without holding the
        // buffer's monitor.
        ByteBuffer region;
        // Setting position and limit then slicing must happen together, because another thread
        // calling this method on the same buffer would otherwise move them in between.
        synchronized ((ByteBuffer) this.delegate) {
            ByteBuffer buffer = (ByteBuffer) this.delegate;
            // The long offset is narrowed to int, so it must fit in an int. Example: offset 10 and
            // length 4 set position 10 and limit 14.
            int start = (int) offset;
            ((Buffer) buffer).position(start);
            ((Buffer) (ByteBuffer) this.delegate).limit(start + length);
            // The slice covers exactly the requested range with its own position, so the shared
            // buffer's state can change again once the lock is released.
            region = ((ByteBuffer) this.delegate).slice();
        }
        // An empty digests array means no digest is touched, though the buffer's position and
        // limit are still changed above.
        for (MessageDigest digest : digests) {
            ((Buffer) region).position(0);
            // update(ByteBuffer) consumes the region up to its limit, which is why the position is
            // reset to 0 before each digest; without that reset only the first digest would see
            // the bytes. Example: a 4-byte region feeds 4 bytes into each digest.
            digest.update(region);
        }
    }

    /**
     * Reports the number of bytes available to the digest-feeding method.
     */
    @Override
    public final long size() {
        // Capacity, not limit, is used because the digest method narrows the limit on each call;
        // the capacity stays the slice length taken in the constructor.
        return ((ByteBuffer) this.delegate).capacity();
    }
}
