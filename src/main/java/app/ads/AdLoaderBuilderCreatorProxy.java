/*
 * Sends one binder transaction (code 1) carrying an object handle, an ad unit string, an
 * adapter-creator interface and a fixed int, and returns the strong binder from the reply. The
 * request and reply parcels come from BinderProxyBase's obtainData and transactAndRead.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import remote.ObjectHandle;

public final class AdLoaderBuilderCreatorProxy extends BinderProxyBase
        implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorProxy(IBinder listener) {
        super(listener, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder createBanner(ObjectHandle arg0, String adUnitId, AdapterCreator adRequest) {
        Parcel p = obtainData();
        ParcelHelper.writeInterface(p, arg0);
        p.writeString(adUnitId);
        ParcelHelper.writeInterface(p, adRequest);
        // The remote side reads values in the order they are written, so this order must match it.
        p.writeInt(204204000);
        Parcel q = transactAndRead(p, 1);
        IBinder result = q.readStrongBinder();
        q.recycle();
        return result;
    }
}
