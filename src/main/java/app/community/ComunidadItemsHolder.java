package app.community;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.util.ArrayList;

/**
 * Native-ad callback of the community list: each loaded ad waits in the fragment's pendingItems, and
 * once the loader has delivered the whole batch the ads are inserted into the list.
 */
public final class ComunidadItemsHolder implements NativeAd.OnNativeAdLoadedListener {

    public final ComunidadFragment fragment;
    public final ArrayList<Object> items;
    public final int position;

    public ComunidadItemsHolder(ComunidadFragment fragment, ArrayList<Object> items, int position) {
        this.fragment = fragment;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.fragment.pendingItems.add(nativeAd);
        if (!this.fragment.adLoader.isLoading()) {
            this.fragment.insertAds(this.items, this.position);
        }
    }

}
