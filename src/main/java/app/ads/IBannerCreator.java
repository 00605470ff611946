/*
 * A binder interface with one call that creates a banner from a wrapper, an ad unit id and an
 * adapter creator.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface IBannerCreator extends IInterface {
    IBinder createBanner(ObjectWrapper wrapper, String adUnitId, AdapterCreator adapterCreator);
}
