// Stand-in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns, under the
// name va.ChildIterator: iterable over the children as va.DataSnapshots, and, as the code reads it, iterator
// runs over the children (ib.ChildEntry), snapshot is the snapshot they belong to.
package va;

import ib.ChildEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChildIterator implements Iterable<DataSnapshot> {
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

    @Override
    public Iterator<DataSnapshot> iterator() {
        List<DataSnapshot> children = new ArrayList<>();
        for (com.google.firebase.database.DataSnapshot child : snapshot.source.getChildren()) {
            children.add(new DataSnapshot(child));
        }
        return children.iterator();
    }
}
