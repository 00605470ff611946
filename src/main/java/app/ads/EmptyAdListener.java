/*
 * No-op implementation of AdLoaderBuilderStub: every event callback ignores its arguments,
 * setListener only stores the listener, and createAdLoader returns an EmptyAdLoader bound to this
 * instance.
 */
package app.ads;

import options.PublisherData;
import options.SkipInfo;

public final class EmptyAdListener extends AdLoaderBuilderStub {
    public AdLoadListener listener;

    @Override
    public final void onAdTimeout(TimeoutInfo i2) {
    }

    @Override
    public final void onAdLoadedInfo(MovieListViewModel s3) {
    }

    @Override
    public final void onVideoEnd(VideoEndInfo i) {
    }

    @Override
    public final void onSkipAd(SkipInfo i2) {
    }

    @Override
    public final void onNativeAd(String adUnit, NativeAdListener s3, NativeClickListener batteryInfo) {
    }

    @Override
    public final void onAdSizeSet(AdSizeInfo s4) {
    }

    @Override
    public final void onAdMetadata(AdMetadataInfo i7) {
    }

    @Override
    public final void onPublisherData(PublisherData k) {
    }

    @Override
    public final AdLoaderHandle createAdLoader() {
        // Each call makes a new EmptyAdLoader; none is cached.
        return new EmptyAdLoader(this);
    }

    @Override
    public final void setListener(AdLoadListener listener) {
        // Replaces any earlier listener; null is stored as given.
        this.listener = listener;
    }

    @Override
    public final void onAdEventPublished(PublishedAdEvent event) {
    }

    @Override
    public final void onErrorReport(ErrorReport s3) {
    }

    @Override
    public final void onAdRequestCompleted(RequestInfo s4, RequestExtras i3) {
    }
}
