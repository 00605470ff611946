/*
 * Stores four nullable strings: uid, display name, photo URL and email. equals, hashCode and
 * toString each handle null fields, so a partly filled instance can still be compared, hashed and
 * printed.
 */
package app.model;

import drawing.CalificacionDibujoHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUserInfoFb {
    public String uid;
    public String displayName;
    public String photoUrl;
    public String email;

    /**
     * Arguments are stored as given, with no checks; any of them may be null.
     */
    public LoginUserInfoFb(String uid, String displayName, String photoUrl, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoginUserInfoFb)) return false;
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) obj;
        // areEqual treats two nulls as equal, so instances with the same missing fields compare
        // equal.
        if (!Intrinsics.areEqual(this.uid, loginUserInfoFb.uid)) return false;
        if (!Intrinsics.areEqual(this.displayName, loginUserInfoFb.displayName)) return false;
        if (!Intrinsics.areEqual(this.photoUrl, loginUserInfoFb.photoUrl)) return false;
        if (!Intrinsics.areEqual(this.email, loginUserInfoFb.email)) return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjLoginUserInfoFB(uid=");
        sb2.append(this.uid);
        sb2.append(", displayName=");
        sb2.append(this.displayName);
        sb2.append(", photoUrl=");
        // StringBuilder.append writes null fields as the text null.
        sb2.append(this.photoUrl);
        sb2.append(", email=");
        // The email and the closing parenthesis are appended through the drawing package helper,
        // and its result is what this method returns.
        return CalificacionDibujoHandler.appendStringAndChar(sb2, this.email, ')');
    }

    @Override
    public int hashCode() {
        // Each of the four fields counts as 0 when null. With the other three null, the result
        // is uid.hashCode() * 29791.
        int result = (this.uid == null ? 0 : this.uid.hashCode()) * 31;
        String str = this.displayName;
        // i is set only from email and stays 0 when email is null.
        int i = 0;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.photoUrl;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.email;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return result + i;
    }
}
