// Stand-in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns, under the
// name app.database.ChildIterator, as the code reads it: nodes runs over the children (app.nodes.ChildEntry),
// parent is the snapshot they belong to.
package app.database;

import app.nodes.ChildEntry;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChildIterator {
    public final Iterator<ChildEntry> nodes;
    public final Snapshot parent;

    public ChildIterator(Snapshot parent) {
        List<ChildEntry> children = new ArrayList<>();
        for (DataSnapshot child : parent.source.getChildren()) {
            children.add(new ChildEntry(child));
        }
        this.nodes = children.iterator();
        this.parent = parent;
    }
}
