// Stand-in for the Iterable that com.google.firebase.database.DataSnapshot.getChildren() returns, under its
// obfuscated name va.b_2, as the code reads it: e is the iterator over the children (ib.m_2 entries), f the
// snapshot they belong to.
package va;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class b_2 {
    public final Iterator<ib.m_2> e;
    public final c_2 f;

    public b_2(c_2 parent) {
        List<ib.m_2> children = new ArrayList<>();
        for (DataSnapshot child : parent.a.e.getChildren()) {
            children.add(new ib.m_2(child));
        }
        this.e = children.iterator();
        this.f = parent;
    }
}
