/*
 * A mutable holder for a loaded ad with its result, callback and load timestamp.
 */
package app.ads;

public final class LoadedAd<AdT extends LoadableAd> {
    public AdT ad;
    public AdResult signalsFetcher;
    public AdLoadCallback<AdT> adLoaderCallback;
    public long loadTimestamp;
}
