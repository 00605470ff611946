/*
 * Wraps the required rankingType navigation argument of the waifu ranking list screen. fromBundle
 * rebuilds it from a Bundle, and two instances with the same int are equal.
 */
package app.ranking.waifus;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class RankingWaifusFragmentArgs implements NavArgs {
  public final int rankingType;

  public RankingWaifusFragmentArgs(int rankingType) {
    this.rankingType = rankingType;
  }

  public static final RankingWaifusFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Set before any read so that parcelable values in the bundle resolve through this app's class
    // loader.
    bundle.setClassLoader(RankingWaifusFragmentArgs.class.getClassLoader());
    // Without this check, a missing key would silently read as 0 through getInt; the exception
    // makes the absence explicit.
    if (bundle.containsKey("rankingType")) {
      int rankingType = bundle.getInt("rankingType");
      return new RankingWaifusFragmentArgs(rankingType);
    } else {
      throw new IllegalArgumentException("Required argument \"rankingType\" is missing and does not have an android:defaultValue");
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    RankingWaifusFragmentArgs that = (RankingWaifusFragmentArgs) object;
    return (rankingType == that.rankingType);
  }

  @Override
  public int hashCode() {
    // Returning rankingType keeps equal instances on equal hashes.
    return rankingType;
  }

  @Override
  public String toString() {
    return "RankingWaifusFragmentArgs(rankingType=" + rankingType + ')';
  }
}
