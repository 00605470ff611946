/*
 * Three separate instances of one stateless class, each usable through any of its three
 * interfaces. get reads the current value from AssetConfigHolder's supplier on every call.
 * closeResource requires an AdHandle, or the cast throws.
 */
package app.util;

import java.util.List;

import ads.AdHandle;
import ads.SessionHolder;
import sdkinternal.FeatureFlags;

import config.AssetConfigHolder;

public final class AssetDelegate implements ValueSupplier, SessionHolder, FeatureFlags.FlagsListener {
    public static final AssetDelegate INSTANCE = new AssetDelegate();
    public static final AssetDelegate enabledInstance = new AssetDelegate();
    public static final AssetDelegate disabledInstance = new AssetDelegate();

    @Override // measurement.ValueSupplier
    public Object get() {
        List flags = FlagRegistry.flags;
        return AssetConfigHolder.instance.supplier.get().getValue();
    }

    @Override // ads.SessionHolder
    public void closeResource(Object resource) {
        ((AdHandle) resource).release();
    }

    @Override // sdkinternal.FeatureFlags.FlagsListener
    public void setEnabled(boolean enable) {
        // A false argument leaves SdkConfig.featureFlagEnabled as it is; this method never clears
        // it.
        if (enable) {
            sdk.SdkConfig.featureFlagEnabled = true;
        }
    }
}
