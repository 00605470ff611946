/*
 * Holds a uid, a display name and an optional photo Uri, with equality and hashing over all three
 * fields.
 */
package app.model;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseUserCustom {
    public String uid;
    public String displayName;
    public Uri photoUrl;

    /**
     * The parameter order differs from the field order: the photo Uri comes first, then uid and
     * display name.
     */
    public FirebaseUserCustom(Uri photoUrl, String uid, String displayName) {
        // uid and displayName are rejected when null, while photoUrl may be null; equals compares
        // all three with null-safe areEqual.
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjFirebaseUserCustom(uid=");
        sb2.append(this.uid);
        sb2.append(", displayName=");
        sb2.append(this.displayName);
        sb2.append(", photoUrl=");
        // StringBuilder.append writes a null photoUrl as the text null.
        sb2.append(this.photoUrl);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirebaseUserCustom)) return false;
        FirebaseUserCustom other2 = (FirebaseUserCustom) other;
        if (!Intrinsics.areEqual(this.uid, other2.uid)) return false;
        if (!Intrinsics.areEqual(this.displayName, other2.displayName)) return false;
        if (!Intrinsics.areEqual(this.photoUrl, other2.photoUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // uid and displayName are hashed directly, which relies on the constructor's non-null
        // checks.
        int result = this.uid.hashCode() * 31;
        result = (result + this.displayName.hashCode()) * 31;
        // A null photoUrl adds 0 to the hash.
        return result + (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
    }
}
