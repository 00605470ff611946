// Stand-in for com.google.android.gms.tasks.OnFailureListener under its obfuscated name j8.e_2:
// q is the obfuscated onFailure; the real onFailure hands on to it.
package j8;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void q(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        q(exception);
    }
}
