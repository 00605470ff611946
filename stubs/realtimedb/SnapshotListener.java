// Stand-in for com.google.firebase.database.ChildEventListener under the name realtimedb.SnapshotListener
// (the code's other name for realtimedb.ChildListener).
package realtimedb;

public interface SnapshotListener extends ChildListener {
}
