// Stand-in for com.google.firebase.database.snapshot.NamedNode under its obfuscated name ib.m_2, as the code
// reads it: a is the child's key (its name in a.e), b the child's node.
package ib;

import com.google.firebase.database.DataSnapshot;

public final class m_2 {
    public final ChildKey a;
    public final DataSnapshot b;

    public m_2(DataSnapshot child) {
        this.a = new ChildKey(child.getKey());
        this.b = child;
    }

    /** com.google.firebase.database.snapshot.ChildKey: e is the key as a String. */
    public static final class ChildKey {
        public final String e;

        ChildKey(String key) {
            this.e = key;
        }
    }
}
