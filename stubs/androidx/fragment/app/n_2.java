// Stand-in for androidx.fragment.app.DialogFragment under its obfuscated name n_2, as the app's dialogs
// extend it: r0 is the obfuscated onCreateDialog and K onDestroyView (K the field is mCalled, as in o_2);
// k() is getActivity().
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public abstract class n_2 extends DialogFragment {
    /** mCalled, as Fragment's own callback bodies set it */
    public boolean K;

    public n_2() {
        super();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return r0(savedInstanceState);
    }

    /** onCreateDialog */
    public Dialog r0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        K = false;
        K();
        if (K) {
            super.onDestroyView();
        }
    }

    /** onDestroyView */
    public void K() {
        K = true;
    }

    /** getActivity() */
    public final FragmentActivity k() {
        return getActivity();
    }
}
