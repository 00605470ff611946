/*
 * Fallback step for a cache-key lookup: it overwrites the shared CacheFetcher's cacheResult with
 * one built from legacyRequest() and a null first argument, then returns that result.
 */
package app.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ConfigKeyFallback implements CacheKeyFunction
{
  public final CacheFetcher cacheConfig;

  @Override
  @NullableDecl
  public final Object apply(@NullableDecl Object param)
  {
    // A non-null argument that is not a CacheKeyInput throws ClassCastException here.
    CacheKeyInput cacheKeyInput = (CacheKeyInput) param;
    androidx.activity.p_2.A("", cacheKeyInput);
    androidx.activity.p_2.H("Failed to get a cache key, reverting to legacy flow.");
    CacheFetcher cacheConfig = this.cacheConfig;
    /// Compute the cache key the old way
    cacheConfig.cacheResult = new CacheResult(null, cacheConfig.legacyRequest());

    return  this.cacheConfig.cacheResult;
  }

  public ConfigKeyFallback(CacheFetcher cacheConfig)
  {
    this.cacheConfig = cacheConfig;
  }


}
