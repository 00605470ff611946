/*
 * Carries one banner request: context, size, ad unit id and adapter creator. It supplies three
 * ways to produce the banner: through an AdManagerService, through the host's creator, or as a
 * placeholder after logging a fallback.
 */
package app.ads;

import android.content.Context;

import dynamic.ObjectWrapper;

public final class BannerAdLoader extends RemoteCall {
    public final Context context;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final AdapterCreator adRequest;
    public final BannerLoaderHost component;

    public BannerAdLoader(BannerLoaderHost host, Context context, AdSizeParcel adSize, String adUnitId,
                          AdapterCreatorBinder adapterCreator) {
        this.component = host;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adapterCreator;
    }

    @Override
    public final Object loadAd(AdManagerService service) {
        Context context = this.context;
        // The service receives the context wrapped in an ObjectWrapper, together with a fixed int,
        // instead of the raw Context.
        return service.createBannerAdManager(new ObjectWrapper<>(context), adSize, adUnitId, adRequest, 204204000);
    }

    @Override
    public final Object createLoader() {
        return component.creator.createBanner(context, adSize, adUnitId, adRequest, 1);
    }

    @Override
    public final Object createBannerPlaceholder() {
        BannerLoaderHost.logFallback(context, "banner");
        // Logs the banner fallback before returning a placeholder object.
        return new BillingRepository();
    }
}
