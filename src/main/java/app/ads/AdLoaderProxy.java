/*
 * Client side Binder proxy for a remote ad loader: each method writes its arguments into a fresh
 * obtainData parcel and sends it with a fixed code, 1 for one load, 5 for several, 3 for the
 * loading query.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends BaseProxy implements RemoteAdLoader {
    @Override
    public final boolean isLoading() {
        Parcel parcel = this.transactAndRead(this.obtainData(), 3);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Any nonzero reply int, not just 1, means loading; the reply is recycled only after this
        // read.
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(LoadRequest callback) {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, callback);
        this.transact(parcel, 1);
    }

    @Override
    public final void loadAds(LoadRequest callback, int count) {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeInt(count);
        this.transact(parcel, 5);
    }
}
