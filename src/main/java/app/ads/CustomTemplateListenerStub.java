/*
 * Binder stub that answers transaction code 1 by unpacking the binder it carries and handing it to
 * a7. Any subclass must also be a w4_2, because d7 casts to it.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateListenerStub extends zc1 implements z3_2 {
public CustomTemplateListenerStub() {
    super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
}

@Override
public final boolean d7(int code, Parcel data, Parcel reply) {
    if (code != 1)
        return false;
    IBinder binder = data.readStrongBinder();
    o3_2 ad;
    if (binder == null) {
        ad = null;
    } else {
        // A same-process binder yields its local object, which is used directly; otherwise a q3_2
        // proxy wraps the remote binder.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (queryLocalInterface instanceof o3_2) {
            ad = (o3_2) queryLocalInterface;
        } else {
            ad = new q3_2(binder);
        }
    }
    ((w4_2) this).a7(ad);
    reply.writeNoException();
    return true;
}
}
