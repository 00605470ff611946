// Stand-in for the internals of Firebase Realtime Database (firebase-database, not served): the one in-memory JSON
// tree, its queries, listener registrations and the events raised after each write, on the main thread as the SDK
// raises them (at once when the write is made there, posted to the main looper from any other thread).
package com.google.firebase.database;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

final class Repo {
    /** System property naming a JSON file the tree starts from; read again for each new app instance or value. */
    static final String SEED_PROPERTY = "firebase.database.seed";
    private static final Pattern INVALID_PATH = Pattern.compile("[\\[\\].#$]");
    private static final Pattern INVALID_KEY = Pattern.compile("[\\[\\].#$/\\u0000-\\u001F\\u007F]");
    private static Repo current;

    private final Object app;
    private final String seed;
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final ArrayDeque<Runnable> events = new ArrayDeque<>();
    private boolean raising;

    /** The state lives as long as the app instance (a new test's Application starts again from the seed). */
    static synchronized Repo get() {
        Object app = ActivityThread.currentApplication();
        String seed = System.getProperty(SEED_PROPERTY);
        if (current == null || current.app != app || !Objects.equals(current.seed, seed)) current = new Repo(app, seed);
        return current;
    }

    private Repo(Object app, String seed) {
        this.app = app;
        this.seed = seed;
        if (seed != null && !seed.isEmpty()) {
            try {
                String text = new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8);
                root = toNode(fromJson(new JSONTokener(text).nextValue()), System.currentTimeMillis());
            } catch (IOException | JSONException e) {
                throw new DatabaseException("Cannot load the database seed " + seed + ": " + e.getMessage(), e);
            }
        }
    }

    // ---- paths and keys ----

    static List<String> parsePath(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    static void validatePath(String path) {
        if (INVALID_PATH.matcher(path).find()) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    private static Integer intKey(String s) {
        if (s.isEmpty() || s.length() > 11) return null;
        int i = s.charAt(0) == '-' ? 1 : 0;
        if (i == s.length()) return null;
        long n = 0;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') return null;
            n = n * 10 + (c - '0');
        }
        if (s.charAt(0) == '-') n = -n;
        return n < Integer.MIN_VALUE || n > Integer.MAX_VALUE ? null : (int) n;
    }

    /** Firebase key order: keys that read as 32-bit integers first, numerically; then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        if (a.equals(b)) return 0;
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) {
            int c = Integer.compare(ia, ib);
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    /** Firebase value order: missing < false < true < numbers < strings < objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return ((Boolean) v) ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    // ---- nodes: TreeMap (key order) for objects, Long/Double/String/Boolean for leaves, null for nothing ----

    static Object child(Object node, List<String> path) {
        for (String k : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(k);
        }
        return node;
    }

    private static Object setIn(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll(castMap(node));
        Object c = setIn(map.get(path.get(i)), path, i + 1, value);
        if (c == null) map.remove(path.get(i));
        else map.put(path.get(i), c);
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    /** Plain Java value (after the class mapper) to a node: ServerValue.TIMESTAMP becomes now, integral numbers Long. */
    static Object toNode(Object v, long now) {
        if (v == null) return null;
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (m.containsKey(".sv")) {
                if ("timestamp".equals(m.get(".sv"))) return now;
                throw new DatabaseException("Unsupported server value: " + m.get(".sv"));
            }
            if (m.containsKey(".value")) return toNode(m.get(".value"), now);
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : m.entrySet()) {
                String k = (String) e.getKey();
                if (k.equals(".priority")) continue;
                if (k.isEmpty() || INVALID_KEY.matcher(k).find()) {
                    throw new DatabaseException("Invalid key: " + k + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                Object c = toNode(e.getValue(), now);
                if (c != null) out.put(k, c);
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof List) {
            Map<String, Object> m = new HashMap<>();
            List<?> l = (List<?>) v;
            for (int i = 0; i < l.size(); i++) m.put(String.valueOf(i), l.get(i));
            return toNode(m, now);
        }
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return d == (long) d ? (Object) (long) d : (Object) d;
        }
        if (v instanceof String || v instanceof Boolean) return v;
        throw new DatabaseException("Failed to parse node with class " + v.getClass());
    }

    /** Node to what getValue() answers: Map, or List when the keys are array indexes, or the leaf. */
    static Object export(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> result = new LinkedHashMap<>();
        boolean allInts = true;
        int maxKey = 0;
        for (Map.Entry<String, Object> e : castMap(node).entrySet()) {
            String k = e.getKey();
            result.put(k, export(e.getValue()));
            Integer i = intKey(k);
            if (i == null || i < 0 || (k.length() > 1 && k.charAt(0) == '0')) allInts = false;
            else maxKey = Math.max(maxKey, i);
        }
        if (!allInts || maxKey >= 2 * result.size()) return result;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i <= maxKey; i++) list.add(result.get(String.valueOf(i)));
        return list;
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            Map<String, Object> m = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(o.get(k)));
            }
            return m;
        }
        if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) l.add(fromJson(a.get(i)));
            return l;
        }
        return json;
    }

    // ---- queries ----

    /** What a query sees now: the node itself for a plain location, else its chosen children in index order. */
    synchronized Object view(Query q) {
        Object node = child(root, q.path);
        if (q.isDefault()) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> kids = new ArrayList<>(castMap(node).entrySet());
        Collections.sort(kids, (x, y) -> {
            int c = compareValues(q.indexValue(x.getValue()), q.indexValue(y.getValue()));
            return c != 0 ? c : KEY_ORDER.compare(x.getKey(), y.getKey());
        });
        List<Map.Entry<String, Object>> in = new ArrayList<>();
        for (Map.Entry<String, Object> e : kids) {
            Object v = q.indexValue(e.getValue());
            if (q.hasStart) {
                int c = compareValues(v, q.startValue);
                if (c < 0) continue;
            }
            if (q.hasEnd) {
                int c = compareValues(v, q.endValue);
                if (c > 0) continue;
            }
            in.add(e);
        }
        if (q.limit > 0 && in.size() > q.limit) {
            in = q.limitFromLast ? in.subList(in.size() - q.limit, in.size()) : in.subList(0, q.limit);
        }
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : in) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    // ---- listeners and events ----

    private static final class Registration {
        final Query query;
        final ValueEventListener value;
        final ChildEventListener child;
        Object last;
        boolean active = true;

        Registration(Query query, ValueEventListener value, ChildEventListener child) {
            this.query = query;
            this.value = value;
            this.child = child;
        }
    }

    void addValueListener(Query q, ValueEventListener l, boolean once) {
        synchronized (this) {
            Object now = view(q);
            if (once) {
                events.add(() -> l.onDataChange(new DataSnapshot(q.getRef(), now)));
            } else {
                Registration r = new Registration(q, l, null);
                r.last = now;
                registrations.add(r);
                events.add(() -> {
                    if (r.active) l.onDataChange(new DataSnapshot(q.getRef(), now));
                });
            }
        }
        raise();
    }

    void addChildListener(Query q, ChildEventListener l) {
        synchronized (this) {
            Registration r = new Registration(q, null, l);
            r.last = view(q);
            registrations.add(r);
            childEvents(r, null, r.last);
        }
        raise();
    }

    synchronized void removeListener(Query q, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if ((r.value == listener || r.child == listener) && r.query.path.equals(q.path)
                    && (q.isDefault() || r.query.sameSpec(q))) {
                r.active = false;
                it.remove();
            }
        }
    }

    private void changed(List<String> path) {
        for (Registration r : new ArrayList<>(registrations)) {
            List<String> p = r.query.path;
            boolean related = p.size() <= path.size() ? path.subList(0, p.size()).equals(p) : p.subList(0, path.size()).equals(path);
            if (!r.active || !related) continue;
            Object before = r.last, now = view(r.query);
            if (Objects.equals(before, now)) continue;
            r.last = now;
            if (r.value != null) {
                events.add(() -> {
                    if (r.active) r.value.onDataChange(new DataSnapshot(r.query.getRef(), now));
                });
            } else {
                childEvents(r, before, now);
            }
        }
    }

    /** Child events between two views, in Firebase's order: removed, added, moved, changed. */
    private void childEvents(Registration r, Object before, Object now) {
        Map<String, Object> b = before instanceof Map ? castMap(before) : Collections.emptyMap();
        Map<String, Object> a = now instanceof Map ? castMap(now) : Collections.emptyMap();
        List<String> oldOrder = new ArrayList<>(b.keySet()), newOrder = new ArrayList<>(a.keySet());
        DatabaseReference ref = r.query.getRef();
        ChildEventListener l = r.child;
        for (String k : oldOrder) {
            if (!a.containsKey(k)) {
                DataSnapshot s = new DataSnapshot(ref.child(k), b.get(k));
                events.add(() -> {
                    if (r.active) l.onChildRemoved(s);
                });
            }
        }
        List<Runnable> moved = new ArrayList<>(), changed = new ArrayList<>();
        for (int i = 0; i < newOrder.size(); i++) {
            String k = newOrder.get(i), prev = i == 0 ? null : newOrder.get(i - 1);
            DataSnapshot s = new DataSnapshot(ref.child(k), a.get(k));
            if (!b.containsKey(k)) {
                events.add(() -> {
                    if (r.active) l.onChildAdded(s, prev);
                });
            } else if (!Objects.equals(b.get(k), a.get(k))) {
                int j = oldOrder.indexOf(k);
                if (!Objects.equals(prev, j == 0 ? null : oldOrder.get(j - 1))) {
                    moved.add(() -> {
                        if (r.active) l.onChildMoved(s, prev);
                    });
                }
                changed.add(() -> {
                    if (r.active) l.onChildChanged(s, prev);
                });
            }
        }
        events.addAll(moved);
        events.addAll(changed);
    }

    /** Runs queued callbacks on the main thread; a write made inside a callback queues its events behind the current ones. */
    private void raise() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::raise);
            return;
        }
        synchronized (this) {
            if (raising) return;
            raising = true;
        }
        try {
            while (true) {
                Runnable next;
                synchronized (this) {
                    next = events.poll();
                }
                if (next == null) break;
                next.run();
            }
        } finally {
            synchronized (this) {
                raising = false;
            }
        }
    }

    // ---- writes ----

    void setValue(List<String> path, Object value) {
        Object node = toNode(CustomClassMapper.convertToPlainJavaTypes(value), System.currentTimeMillis());
        synchronized (this) {
            root = setIn(root, path, 0, node);
            changed(path);
        }
        raise();
    }

    void runTransaction(DatabaseReference ref, Transaction.Handler handler) {
        MutableData data;
        synchronized (this) {
            data = new MutableData(child(root, ref.path));
        }
        Transaction.Result result;
        DatabaseError error = null;
        try {
            result = handler.doTransaction(data);
            if (result == null) throw new NullPointerException("Transaction returned null as result");
        } catch (Throwable e) {
            error = DatabaseError.fromException(e);
            result = Transaction.abort();
        }
        boolean committed = result.isSuccess();
        DatabaseError err = error;
        synchronized (this) {
            if (committed) {
                root = setIn(root, ref.path, 0, result.node);
                changed(ref.path);
            }
            DataSnapshot snapshot = new DataSnapshot(ref, child(root, ref.path));
            events.add(() -> handler.onComplete(err, committed, snapshot));
        }
        raise();
    }

    static List<String> append(List<String> path, String more) {
        List<String> out = new ArrayList<>(path);
        out.addAll(parsePath(more));
        return Collections.unmodifiableList(out);
    }
}
