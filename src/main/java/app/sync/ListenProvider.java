/*
 * Connects sync tree listens to the persistent connection. listen registers a query with the
 * connection, and unlisten sends the matching removal request. Each query is keyed by its path
 * components and parameter map, so a second listen for the same pair fails the hard assert. Both
 * methods end with flushQueue, whether or not the connection is up; requests are sent directly
 * only while connected.
 */
package app.sync;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.AppUtils;
import app.connection.PersistentConnection;
import app.view.ViewSpec;

public final class ListenProvider implements SyncTree.RepoListener {

    public final Repo repo;

    @Override
    public void listen(ViewSpec query, ListenTag tag, SyncTree.Listener listener, SyncTree.Listener cancelListener) {

        final PersistentConnection connection;
        ArrayList path;
        HashMap queryParams;
        Long tagId;
        ListenCompleteCallback onComplete;
        PersistentConnection.ListenQuery listenQuery;
        PersistentConnection.ListenEntry listenEntry;

        connection = this.repo.connection;
        path = query.path.getComponents();
        queryParams = query.params.toMap();
        // A null tag gives a null tagId. Such an entry later sends an unlisten request without the
        // q and t fields.
        tagId = (tag != null) ? tag.id : null;
        // The completion callback wraps cancelListener, so the result reported for this listen
        // goes to that listener, not to the main listener.
        onComplete = new ListenCompleteCallback(this, cancelListener);

        listenQuery = new PersistentConnection.ListenQuery(path, queryParams);
        if (connection.logger.isLoggable()) {
            connection.logger.log("Listening on " + listenQuery, null);
        }
        AppUtils.hardAssert(!connection.listens.containsKey(listenQuery), "listen() called twice for same QuerySpec.");
        if (connection.logger.isLoggable()) {
            connection.logger.log("Adding listen query: " + listenQuery, null);
        }

        // The entry is stored before any send, so a listen made while disconnected still stays
        // recorded in listens.
        listenEntry = new PersistentConnection.ListenEntry(onComplete, listenQuery, tagId, listener);
        connection.listens.put(listenQuery, listenEntry);
        if (connection.isConnected()) {
            connection.sendListen(listenEntry);
        }
        connection.flushQueue();
    }

    @Override
    public void unlisten(ViewSpec query) {

        final PersistentConnection connection;
        ArrayList path;
        HashMap queryParams;
        PersistentConnection.ListenQuery listenQuery;
        PersistentConnection.ListenEntry listenEntry;
        HashMap<String, Object> request;

        connection = this.repo.connection;
        path = query.path.getComponents();
        queryParams = query.params.toMap();

        listenQuery = new PersistentConnection.ListenQuery(path, queryParams);
        if (connection.logger.isLoggable()) {
            connection.logger.log("unlistening on " + listenQuery, null);
        }

        // Nothing is sent for a query that has no entry, or while disconnected; in those cases
        // only flushQueue runs.
        listenEntry = connection.findListen(listenQuery);
        if (listenEntry != null && connection.isConnected()) {

            request = new HashMap<String, Object>();
            // Request keys: p is the joined path, q the query params and t the tag, sent under
            // action n. An untagged listen sends only p.
            request.put("p", AppUtils.joinPath(listenEntry.query.path));

            Long tagId = listenEntry.tag;
            if (tagId != null) {
                request.put("q", listenEntry.query.params);
                request.put("t", tagId);
            }

            connection.sendRequest("n", false, request, null);
        }
        connection.flushQueue();
    }

    public ListenProvider(Repo repo) {
        this.repo = repo;
    }
}
