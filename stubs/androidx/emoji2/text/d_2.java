// Stand-in for an R8 outline under the obfuscated name androidx.emoji2.text.d_2: b(resolver, uri) keeps read access
// to a picked document across restarts, ContentResolver.takePersistableUriPermission(uri, FLAG_GRANT_READ_URI_PERMISSION).
package androidx.emoji2.text;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

public final class d_2 {
    private d_2() {
    }

    /** resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) */
    public static void b(ContentResolver resolver, Uri uri) {
        resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
