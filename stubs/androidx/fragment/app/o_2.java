// Stand-in for androidx.fragment.app.Fragment under its obfuscated name o_2, as the app's fragments
// extend it. Obfuscated callbacks (H, I, J, K, O, P, S, W) are called from the real ones; K the field is
// the obfuscated mCalled that the app's overrides set where Fragment's own body would. Obfuscated calls
// (C, e0, f0, g0, k, k0, o, p0, s, t, w) hand on to the real members named beside them; M is mView.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

public abstract class o_2 extends Fragment {
    /** mCalled, as Fragment's own callback bodies set it */
    public boolean K;

    /** mView: the root view, set as soon as the view exists and cleared with it */
    public View M;

    public o_2() {
        super();
        getViewLifecycleOwnerLiveData().observeForever(owner -> M = owner != null ? getView() : null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        H(menu, inflater);
    }

    /** onCreateOptionsMenu */
    public void H(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        K = false;
        J();
        if (K) {
            super.onDestroy();
        }
    }

    /** onDestroy */
    public void J() {
        K = true;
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return O(item);
    }

    /** onOptionsItemSelected */
    public boolean O(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        K = false;
        P();
        if (K) {
            super.onPause();
        }
    }

    /** onPause */
    public void P() {
        K = true;
    }

    @Override
    public void onResume() {
        K = false;
        S();
        if (K) {
            super.onResume();
        }
    }

    /** onResume */
    public void S() {
        K = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        W(view, savedInstanceState);
    }

    /** onViewCreated */
    public void W(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** isAdded() */
    public final boolean C() {
        return isAdded();
    }

    /** registerForActivityResult(contract, callback), the launcher as the obfuscated r_2 */
    public final <I, O> r_2<I> e0(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new r_2<>(registerForActivityResult(contract, callback));
    }

    /** requireActivity() */
    public final FragmentActivity f0() {
        return requireActivity();
    }

    /** requireContext() */
    public final Context g0() {
        return requireContext();
    }

    /** setHasOptionsMenu(true) */
    public final void k0() {
        setHasOptionsMenu(true);
    }

    /** getActivity() */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getContext() */
    public final Context o() {
        return getContext();
    }

    /** startActivity(intent) */
    public final void p0(Intent intent) {
        startActivity(intent);
    }

    /** getString(resId) */
    public final String s(int resId) {
        return getString(resId);
    }

    /** getString(resId, formatArgs) */
    public final String t(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** getViewLifecycleOwner() */
    public LifecycleOwner w() {
        return getViewLifecycleOwner();
    }
}
