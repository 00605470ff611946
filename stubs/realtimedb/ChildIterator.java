// Stand-in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns, under the
// name realtimedb.ChildIterator, as the code reads it: iterator runs over the children (dbnode.ChildEntry),
// snapshot is the snapshot they belong to.
package realtimedb;

import dbnode.ChildEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChildIterator {
    public final Iterator<ChildEntry> iterator;
    public final DataSnapshot snapshot;

    public ChildIterator(DataSnapshot snapshot) {
        List<ChildEntry> children = new ArrayList<>();
        for (com.google.firebase.database.DataSnapshot child : snapshot.source.getChildren()) {
            children.add(new ChildEntry(child));
        }
        this.iterator = children.iterator();
        this.snapshot = snapshot;
    }
}
