// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult under the
// name resultcontracts.d_2: d.d_2's contract, which hands on to the real one.
package resultcontracts;

public final class d_2 extends d.d_2 {
}
