// Stand-in for com.google.firebase.database.snapshot.NamedNode under the name node.ChildEntry, as the code
// reads it: key is the child's key (its name in key.name), value the child's node.
package node;

import com.google.firebase.database.DataSnapshot;

public final class ChildEntry {
    public final Key key;
    public final DataSnapshot value;

    public ChildEntry(DataSnapshot child) {
        this.key = new Key(child.getKey());
        this.value = child;
    }

    /** com.google.firebase.database.snapshot.ChildKey: name is the key as a String. */
    public static final class Key {
        public final String name;

        Key(String name) {
            this.name = name;
        }
    }
}
