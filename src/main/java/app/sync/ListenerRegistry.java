/*
 * Single shared instance holding a map from a query spec to a list of query specs.
 */
package app.sync;

import java.util.HashMap;
import java.util.List;

public final class ListenerRegistry implements ListenerCallback {

    public static ListenerRegistry instance = new ListenerRegistry();

    public final HashMap<QuerySpec, List<QuerySpec>> listeners = new HashMap<>();
}
