// Stand-in for com.google.firebase.database.snapshot.IndexedNode under the name app.nodes.ChildSnapshot, as the
// code reads it: node is the node, whose getValue() gives its plain value.
package app.nodes;

import com.google.firebase.database.DataSnapshot;

public final class ChildSnapshot {
    public final DataSnapshot node;

    private ChildSnapshot(DataSnapshot node) {
        this.node = node;
    }

    /** IndexedNode.from(Node) */
    public static ChildSnapshot from(DataSnapshot node) {
        return new ChildSnapshot(node);
    }
}
