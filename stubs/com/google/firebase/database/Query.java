// Stand-in for com.google.firebase.database.Query (firebase-database, not served): a location plus
// orderByChild / equalTo / startAt / limitToFirst / limitToLast, read from the in-memory tree of Repo.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Objects;

public class Query {
    final List<String> path;
    final List<String> orderBy;
    final boolean hasStart, hasEnd, limitFromLast;
    final Object startValue, endValue;
    final int limit;

    Query(List<String> path) {
        this(path, null, false, null, false, null, 0, false);
    }

    private Query(List<String> path, List<String> orderBy, boolean hasStart, Object startValue, boolean hasEnd,
                  Object endValue, int limit, boolean limitFromLast) {
        this.path = path;
        this.orderBy = orderBy;
        this.hasStart = hasStart;
        this.startValue = startValue;
        this.hasEnd = hasEnd;
        this.endValue = endValue;
        this.limit = limit;
        this.limitFromLast = limitFromLast;
    }

    boolean isDefault() {
        return orderBy == null && !hasStart && !hasEnd && limit == 0;
    }

    boolean sameSpec(Query q) {
        return Objects.equals(orderBy, q.orderBy) && hasStart == q.hasStart && hasEnd == q.hasEnd
                && Objects.equals(startValue, q.startValue) && Objects.equals(endValue, q.endValue)
                && limit == q.limit && limitFromLast == q.limitFromLast;
    }

    /** The value a child is ordered by: the given grandchild for orderByChild, else its (never set) priority. */
    Object indexValue(Object childNode) {
        return orderBy == null ? null : Repo.child(childNode, orderBy);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        Repo.get().addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        Repo.get().addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        Repo.get().addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        Repo.get().removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        Repo.get().removeListener(this, listener);
    }

    public Task<DataSnapshot> get() {
        // The task is already complete and holds what the in-memory tree shows now, while the SDK
        // fetches the data from the server and completes the task later, failing it when the data
        // cannot be reached.
        return Tasks.forResult(new DataSnapshot(getRef(), Repo.get().view(this)));
    }

    public Query orderByChild(String path) {
        if (path == null) throw new NullPointerException("Key can't be null");
        if (orderBy != null) throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        Repo.validatePath(path);
        return new Query(this.path, Repo.parsePath(path), hasStart, startValue, hasEnd, endValue,
                limit, limitFromLast);
    }

    public Query startAt(String value) {
        return start(value);
    }

    public Query startAt(double value) {
        return start(value);
    }

    public Query equalTo(String value) {
        return equal(value);
    }

    public Query equalTo(double value) {
        return equal(value);
    }

    public Query equalTo(boolean value) {
        return equal(value);
    }

    private Query start(Object value) {
        if (hasStart) throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
        return new Query(path, orderBy, true, value, hasEnd, endValue, limit, limitFromLast);
    }

    private Query equal(Object value) {
        if (hasStart || hasEnd) throw new IllegalArgumentException("Can't call equalTo() and startAt() combined");
        return new Query(path, orderBy, true, value, true, value, limit, limitFromLast);
    }

    public Query limitToFirst(int limit) {
        return limit(limit, false);
    }

    public Query limitToLast(int limit) {
        return limit(limit, true);
    }

    private Query limit(int limit, boolean fromLast) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        if (this.limit > 0) throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        return new Query(path, orderBy, hasStart, startValue, hasEnd, endValue, limit, fromLast);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }
}
