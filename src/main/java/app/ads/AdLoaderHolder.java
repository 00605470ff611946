/*
 * Pairs an ad loader spec with the LoadWorker that loads ads of type AdT; both fields are set
 * once, at construction.
 */
package app.ads;

public final class AdLoaderHolder<AdT extends BaseAd> {
    public final AdLoaderSpec config;
    public final LoadWorker<AdT> loader;

    public AdLoaderHolder(DefaultAdLoaderSpec loader, LoadWorker listener) {
        this.config = loader;
        this.loader = listener;
    }
}
