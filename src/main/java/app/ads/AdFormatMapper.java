/*
 * Answers whether an integer format code is one of the twelve codes 0 through 11, each of which
 * maps to an AdInitiator.Kind constant. The shared INSTANCE holds no state, so one object serves
 * every caller.
 */
package app.ads;

public final class AdFormatMapper implements FormatPredicate
{
  public static final AdFormatMapper INSTANCE;
  static {
    INSTANCE = new AdFormatMapper();
  }

  @Override
  public final boolean isKnownFormat(int formatCode)
  {
    AdInitiator.Kind initiator;
    // Only codes 0 to 11 map to a Kind, and anything else, negative or 12 and up, falls through to
    // null. For example, 7 yields REWARD_BASED_VIDEO_AD and true, while 12 yields null and false.
    if (formatCode == 0)
      initiator = AdInitiator.Kind.AD_INITIATER_UNSPECIFIED;

    else if (formatCode == 1)
      initiator = AdInitiator.Kind.BANNER;

    else if (formatCode == 2)
      initiator = AdInitiator.Kind.DFP_BANNER;

    else if (formatCode == 3)
      initiator = AdInitiator.Kind.INTERSTITIAL;

    else if (formatCode == 4)
      initiator = AdInitiator.Kind.DFP_INTERSTITIAL;

    else if (formatCode == 5)
      initiator = AdInitiator.Kind.NATIVE_EXPRESS;

    else if (formatCode == 6)
      initiator = AdInitiator.Kind.AD_LOADER;

    else if (formatCode == 7)
      initiator = AdInitiator.Kind.REWARD_BASED_VIDEO_AD;

    else if (formatCode == 8)
      initiator = AdInitiator.Kind.BANNER_SEARCH_ADS;

    else if (formatCode == 9)
      initiator = AdInitiator.Kind.GOOGLE_MOBILE_ADS_SDK_ADAPTER;

    else if (formatCode == 10)
      initiator = AdInitiator.Kind.APP_OPEN;

    else if (formatCode == 11)
      initiator = AdInitiator.Kind.REWARDED_INTERSTITIAL;

    else
      initiator = null;

    boolean known = initiator != null;
    return known;
  }

}
