/*
 * Cache that stores nothing: each tryCache call tells the host, if still present, that caching
 * started, then reports a failure for the same URL and key and returns false.
 */
package app.ads;

public final class VideoStreamNoopCache extends VideoStreamCache
{
  public VideoStreamNoopCache(VideoCacheHost refWeakReference)
  {
    super(refWeakReference);
  }

  @Override
  public final boolean tryCache(String videoUrl)
  {
    VideoCacheHost host = hostRef.get();
    if (host != null)
      host.notifyCacheStarted(this, CacheKeys.keyFor(videoUrl));
    androidx.activity.p_2.K("VideoStreamNoopCache is doing nothing.");
    reportFailure(videoUrl, CacheKeys.keyFor(videoUrl), "noop", "Noop cache is a noop.");
    return false;
  }

  @Override
  public final void release()
  {
  }

}
