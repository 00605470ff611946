/*
 * A client binder proxy for the setting manager creator interface. newSettingManager writes the
 * wrapper and a fixed int, sends transaction 1, and returns the binder read from the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.ObjectWrapper;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements SettingManagerCreator {
    public MobileAdsSettingManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }

    @Override
    public final IBinder newSettingManager(ObjectWrapper wrapper) {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeInt(204204000);
        Parcel reply = call(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply parcel is recycled once the binder has been read from it.
        reply.recycle();
        return readStrongBinder;
    }
}
