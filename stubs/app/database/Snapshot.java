// Stand-in for com.google.firebase.database.DataSnapshot under the name app.database.Snapshot: a view of a
// DataSnapshot of the database stand-in (source), its reference as the code reads it, and its members.
package app.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

public class Snapshot {
    public final DataSnapshot source;
    public final DatabaseReference reference;

    public Snapshot(DataSnapshot source) {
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
