// Stand-in for com.google.firebase.database.DataSnapshot under its obfuscated name va.c_2: its fields a (the
// node) and b (the reference) as the code reads them, and the obfuscated members handed on to the
// DataSnapshot stand-in.
package va;

import com.google.firebase.database.DataSnapshot;

public class c_2 {
    public final ib.i_2 a;
    public final h_2 b;

    public c_2(h_2 reference, ib.i_2 node) {
        this.a = node;
        this.b = reference;
    }

    public c_2(DataSnapshot snapshot) {
        this(new h_2(snapshot.getRef()), ib.i_2.i(snapshot));
    }

    /** exists() */
    public boolean a() {
        return a.e.exists();
    }

    /** getChildren() */
    public b_2 b() {
        return new b_2(this);
    }

    /** getChildrenCount() */
    public long c() {
        return a.e.getChildrenCount();
    }

    /** getValue() */
    public Object d() {
        return a.e.getValue();
    }

    /** getValue(Class) */
    public <T> T e(Class<T> valueType) {
        return a.e.getValue(valueType);
    }
}
