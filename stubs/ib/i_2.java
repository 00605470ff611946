// Stand-in for com.google.firebase.database.snapshot.IndexedNode under its obfuscated name ib.i_2, as the
// code reads it: e is the node, whose getValue() gives its plain value.
package ib;

import com.google.firebase.database.DataSnapshot;

public final class i_2 {
    public final DataSnapshot e;

    private i_2(DataSnapshot node) {
        this.e = node;
    }

    /** IndexedNode.from(Node) */
    public static i_2 i(DataSnapshot node) {
        return new i_2(node);
    }
}
