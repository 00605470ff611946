// Stand-in for com.google.firebase.database.ValueEventListener under the name va.ValueListener: the same listener
// as va.ValueEventListener (callbacks taking the code's va names, the real callbacks handing on to them).
package va;

public interface ValueListener extends ValueEventListener {
}
