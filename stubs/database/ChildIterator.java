// Stand-in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns, under the
// name database.ChildIterator, as the code reads it: entries runs over the children (node.ChildEntry), parent
// is the snapshot they belong to.
package database;

import node.ChildEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChildIterator {
    public final Iterator<ChildEntry> entries;
    public final DataSnapshot parent;

    public ChildIterator(DataSnapshot parent) {
        List<ChildEntry> children = new ArrayList<>();
        for (com.google.firebase.database.DataSnapshot child : parent.source.getChildren()) {
            children.add(new ChildEntry(child));
        }
        this.entries = children.iterator();
        this.parent = parent;
    }
}
