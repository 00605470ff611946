// Stand-in for com.google.firebase.database.snapshot.IndexedNode under the name node.ChildSnapshot, as the
// code reads it: snapshot is the node, whose getValue() gives its plain value.
package node;

import com.google.firebase.database.DataSnapshot;

public final class ChildSnapshot {
    public final DataSnapshot snapshot;

    private ChildSnapshot(DataSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** IndexedNode.from(Node) */
    public static ChildSnapshot fromEntry(DataSnapshot node) {
        return new ChildSnapshot(node);
    }
}
