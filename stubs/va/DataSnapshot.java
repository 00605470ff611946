// Stand-in for com.google.firebase.database.DataSnapshot under the name va.DataSnapshot: a view of a
// DataSnapshot of the database stand-in (source), its reference as the code reads it, and its members.
package va;

import com.google.firebase.database.DatabaseReference;

public class DataSnapshot {
    public final com.google.firebase.database.DataSnapshot source;
    public final DatabaseReference reference;

    public DataSnapshot(com.google.firebase.database.DataSnapshot source) {
        this.source = source;
        this.reference = source.getRef();
    }

    /** DataSnapshot(DatabaseReference, IndexedNode) */
    public DataSnapshot(DatabaseReference reference, ib.ChildSnapshot node) {
        this.source = node.node;
        this.reference = reference;
    }

    public boolean exists() {
        return source.exists();
    }

    public Object getValue() {
        return source.getValue();
    }

    public <T> T getValue(Class<T> valueType) {
        return source.getValue(valueType);
    }

    public long getChildrenCount() {
        return source.getChildrenCount();
    }

    public ChildIterator getChildren() {
        return new ChildIterator(this);
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
