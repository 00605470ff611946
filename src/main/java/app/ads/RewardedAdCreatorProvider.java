/*
 * Supplies a rewarded ad object through three RemoteObjectFactory hooks. The first reports the
 * format and returns a placeholder, the second builds the ad through a ClientApi, and the third
 * loads a creator from a remote module and asks it for the ad. All three use the context, ad unit
 * id and adapter creator captured at construction. In the third hook, errors while loading the
 * creator are wrapped in RemoteCreatorException. Those, like a RemoteException from the remote
 * call, are caught, passed to p_2.F, and answered with null.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import remote.ObjectHandle;

public final class RewardedAdCreatorProvider extends RemoteObjectFactory {
    public final Context context;
    public final String adUnitId;
    public final AdapterCreator adRequest;

    public RewardedAdCreatorProvider(Context context, String adUnitId, DefaultAdapterCreator adRequest) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    @Override
    public final Object createRewardedAdCreator() {
        AdFormatReporter.report(context, "rewarded");
        return new PlaceholderRewardedAd();
    }

    @Override
    public final Object createRewardedAd(ClientApi rewardedAdProxy) {
        Context context = this.context;
        // Passes the same fixed int constant that AdLoaderBuilderCreatorProxy writes into its
        // parcel.
        return rewardedAdProxy.buildRewardedAd(new ObjectHandle<>(context), this.adUnitId, this.adRequest, 204204000);
    }

    @Override
    public final Object createFallback() {
        Context context = this.context;
        String moduleDescriptorId = "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl";
        AdapterCreator adRequest = this.adRequest;
        String adUnitId = this.adUnitId;
        ObjectHandle contextHandle = new ObjectHandle<>(context);
        RewardedAdCreator creatorImpl;
        try {
            try {
                IBinder creator = RemoteModuleLoader.forContext(context).instantiate(moduleDescriptorId);
                if (creator == null) {
                    creatorImpl = null;
                } else {
                    // A binder living in this process returns its local interface and is used
                    // directly; otherwise a proxy is made to call across processes.
                    IInterface loader = creator.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    if (loader instanceof RewardedAdCreator) creatorImpl = (RewardedAdCreator) loader;
                    else {
                        creatorImpl = new RewardedAdCreatorProxy(creator);
                    }
                }
            } catch (Exception e) {
                // Any failure while loading the creator module is reported as a creator failure.
                throw new RemoteCreatorException(e);
            }
            IBinder ad = creatorImpl.createAd(contextHandle, adUnitId, adRequest);
            // A null binder from the creator means there is no ad, so null is returned.
            if (ad == null) return null;
            IInterface item = ad.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            if (item instanceof RewardedAd) return (RewardedAd) item;
            return new RewardedAdProxy(ad);
        } catch (RemoteCreatorException e) {
            androidx.activity.p_2.F("#007 Could not call remote method.", e);
            return null;
        } catch (RemoteException e) {
            androidx.activity.p_2.F("#007 Could not call remote method.", e);
            return null;
        }
    }
}
