/*
 * Binder proxy whose two getters each send a request with no arguments of its own, using
 * transaction code 1 or 2. Each reads a single string from the reply and recycles the reply parcel
 * before returning.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteReasonProxy extends BinderProxyBase
        implements MuteThisAdReason {
    public MuteReasonProxy(IBinder cc) {
        super(cc, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getReasonName() {
        Parcel p = transactAndRead(obtainData(), 1);
        String reason = p.readString();
        p.recycle();
        return reason;
    }

    @Override
    public final String getReasonDescription() {
        Parcel p = transactAndRead(obtainData(), 2);
        String reason = p.readString();
        p.recycle();
        return reason;
    }
}
