/*
 * Takes an AdRequestConfigBuilder and produces a read-only request snapshot. The constructor
 * copies most builder values directly. It rebuilds the request parcel with two adjusted fields and
 * fills in fallback values for source parameters and native options.
 * getShouldDelayBannerRenderingListener later turns the binder stored in the delay options into a
 * listener object, choosing the newer options over the legacy ones.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

import formats.DelayOptions;
import formats.LegacyDelayOptions;
import formats.NativeOptions;
import rewards.RewardSettings;
import util.UiThread;

public final class AdRequestConfig {
    public final AdRequestParcel adRequestData;
    public final SourceParams sourceParams;
    public final LegacyDelayOptions legacyDelayListenerHolder;
    public final DelayOptions delayListenerHolder;
    public final CategoryInfo categoryInfo;
    public final AdSlotParcel adSlot;
    public final String adUnitId;
    public final AdSizeParcel request;
    public final RewardSettings rewardSettings;
    public final PublisherExtras publisherExtras;
    public final NativeOptionsParcel appEventListener;
    public final ArrayList<String> keywords;
    public final ArrayList<String> testDeviceIds;
    public final ContentMapping contentMapping;
    public final boolean enableRendering;
    public final int requestFlags;

    public AdRequestConfig(AdRequestConfigBuilder builder) {
        this.request = builder.request;
        this.adUnitId = builder.adUnitId;
        this.adSlot = builder.adSlot;
        AdRequestParcel requestData = builder.requestData;
        // A new parcel is built instead of reusing the builder's. Every field is copied unchanged
        // except two: manualImpressions becomes true if either the parcel or the builder sets it,
        // and formatCode passes through UiThread.normalize.
        this.adRequestData = new AdRequestParcel(requestData.versionCode, requestData.timestamp, requestData.extras, requestData.flags,
            requestData.keywords, requestData.testMode, requestData.childMode, requestData.manualImpressions || builder.manualImpressions,
            requestData.publisherId, requestData.searchParams, requestData.location, requestData.contentUrl, requestData.networkExtras,
            requestData.targeting, requestData.exclusions, requestData.agent, requestData.packageName, requestData.familyMode,
                requestData.adInfo, requestData.ageMode, requestData.rating, requestData.contentUrls,
            UiThread.normalize(requestData.formatCode));
        SourceParams sourceParams = builder.sourceParams;
        // Source parameters are looked up in order: the builder's own value, then the one carried
        // by the builder's NativeOptionsParcel, else null. This reads builder.appEventListener
        // even when testDeviceIds is null, so sourceParams can come from options that the next
        // block does not keep.
        if (sourceParams == null) {
            NativeOptionsParcel options = builder.appEventListener;
            if (options != null) {
                sourceParams = options.sourceParams;
            } else {
                sourceParams = null;
            }
        }
        this.sourceParams = sourceParams;
        this.testDeviceIds = builder.testDeviceIds;
        this.keywords = builder.keywords;
        NativeOptionsParcel appEventListener = null;
        // appEventListener is kept only when testDeviceIds is non-null. In that case a missing
        // builder value is replaced by options built from a fresh NativeOptions.Builder, so the
        // field is non-null then. With null testDeviceIds the field is null whatever the builder
        // held.
        if (this.testDeviceIds != null) {
            appEventListener = builder.appEventListener;
            if (appEventListener == null) {
                NativeOptions.Builder optionsBuilder = new NativeOptions.Builder();
                appEventListener = new NativeOptionsParcel(new NativeOptions(optionsBuilder));
            }
        }
        this.appEventListener = appEventListener;
        this.publisherExtras = builder.publisherExtras;
        this.requestFlags = builder.requestFlags;
        this.legacyDelayListenerHolder = builder.legacyDelayOptions;
        this.delayListenerHolder = builder.delayOptions;
        this.contentMapping = builder.contentMapping;
        this.categoryInfo = builder.categoryInfo;
        // The field always holds a new RewardSettings built around the builder's rewardConfig,
        // never a builder-owned object.
        this.rewardSettings = new RewardSettings(builder.rewardConfig);
        this.enableRendering = builder.enableRendering;
    }

    public final BannerRenderDelayListener getShouldDelayBannerRenderingListener() {
        DelayOptions delayOptions = this.delayListenerHolder;
        BannerRenderDelayListener listener = null;
        // With neither delay holder present there is nothing to resolve, so no listener is
        // returned.
        if (delayOptions == null && legacyDelayListenerHolder == null) {
            return null;
        }
        // The newer holder wins outright. When delayListenerHolder is set, the legacy holder is
        // never consulted, even if the newer holder's binder is null; in that case null is
        // returned.
        if (delayOptions != null) {
            IBinder binder = delayOptions.delayListenerBinder;
            int marker = BannerRenderDelayListenerStub.marker;
            if (binder != null) {
                // queryLocalInterface yields an implementation only when the binder belongs to
                // this process. Otherwise calls go through a BannerRenderDelayListenerProxy
                // wrapped around the binder.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                if (localInterface instanceof BannerRenderDelayListener) {
                    listener = (BannerRenderDelayListener) localInterface;
                } else {
                    listener = new BannerRenderDelayListenerProxy(binder);
                }
            }
            return listener;
        }
        // This path runs only when delayListenerHolder is null and legacyDelayListenerHolder is
        // not. It resolves the legacy binder exactly as above.
        IBinder binder = legacyDelayListenerHolder.delayListenerBinder;
        int marker = BannerRenderDelayListenerStub.marker;
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
            if (localInterface instanceof BannerRenderDelayListener) {
                listener = (BannerRenderDelayListener) localInterface;
            } else {
                listener = new BannerRenderDelayListenerProxy(binder);
            }
        }
        return listener;
    }
}
