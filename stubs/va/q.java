// Stand-in for com.google.firebase.database.ServerValue under its obfuscated name va.q: a is TIMESTAMP.
package va;

import com.google.firebase.database.ServerValue;

import java.util.Map;

public class q {
    public static final Map<String, String> a = ServerValue.TIMESTAMP;
}
