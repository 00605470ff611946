/*
 * Failure callback for native ad loading in the community list. Each failure raises the fragment's
 * retryAttempt. While the count before that rise is below retryCount and the loader is no longer
 * loading, it calls insertAds with the items and position given at construction, the same call
 * ComunidadItemsHolder makes after a load succeeds.
 */
package app.community;

import android.os.RemoteException;
import android.util.Log;

import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRetryListener extends AdListener {

    public final ComunidadFragment fragment;
    public final ArrayList<Object> items;
    public final int position;

    public NativeAdRetryListener(ComunidadFragment fragment, ArrayList<Object> items, int position) {
        this.fragment = fragment;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Boolean bool;
        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
        ComunidadFragment fragment = this.fragment;
        int attempt = fragment.retryAttempt;
        fragment.retryAttempt = attempt + 1;
        // Example: with retryCount 3, failures that see attempt 0, 1 and 2 go on. From the fourth
        // failure, attempt is 3 or more and nothing is done, though the counter keeps rising.
        if (attempt < fragment.retryCount) {
            AdLoader adLoader = fragment.adLoader;
            if (adLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adLoader");
                throw null;
            }
            // If isLoading throws a RuntimeException, it is logged and treated as not loading, so
            // insertAds still runs.
            try {
                bool = Boolean.valueOf(adLoader.isLoading());
            } catch (RuntimeException e) {
                Log.w("Ads", "Failed to check if ad is loading.", e);
                bool = Boolean.FALSE;
            }
            if (bool.booleanValue()) {
                return;
            }
            this.fragment.insertAds(this.items, this.position);
        }
    }
}
