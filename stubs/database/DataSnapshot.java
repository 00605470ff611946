// Stand-in for com.google.firebase.database.DataSnapshot under the name database.DataSnapshot: a view of a
// DataSnapshot of the database stand-in (source), its reference as the code reads it, and its members.
package database;

import com.google.firebase.database.DatabaseReference;

public class DataSnapshot {
    public final com.google.firebase.database.DataSnapshot source;
    public final DatabaseReference reference;

    public DataSnapshot(com.google.firebase.database.DataSnapshot source) {
        this.source = source;
        this.reference = source.getRef();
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

    public ChildIterator getChildren() {
        return new ChildIterator(this);
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
