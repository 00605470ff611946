/*
 * Forwards ad lifecycle events to optional remote listeners held in AtomicReferences. Forwarders
 * can be linked into a parent chain with setParent. Both attaching and dispatching first walk up
 * to the root, so only the root's references are read or written, and child forwarders serve only
 * as entry points. Each listener call sits in its own try block that catches RemoteException and
 * passes it to p_2.F. Closing first refreshes the load worker held by the root's config, then
 * notifies the listeners.
 */
package app.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.packs.OrderUploadHelper;
import base.BaseAdListener;
import cache.ImageCache;
import metadata.MetadataWrapper;

public final class ListenerForwarder
        extends BaseAdListener
        implements AdEventHandler, AdStateHandler, AdErrorHandler, AdDisplayHandler, AdCallbackTarget, ParentLink {
    /**
     * Supplies loadState to onAdClosed; only the root's config is read there.
     */
    public final ListenerDelegate config;
    /**
     * Read only by onBaseEvent on the root; nothing in this class writes it.
     */
    public final AtomicReference<BaseAdListener> baseListener = new AtomicReference<>();
    /**
     * Receives the reward request, reward code and viewed events.
     */
    public final AtomicReference<RewardedLoadCallback> rewardedListener = new AtomicReference<>();
    public final AtomicReference<RewardedAdCallback> adMetadataListener = new AtomicReference<>();
    /**
     * Receives most events: ready, reward code, viewed, opened, closed, clicked and left
     * application.
     */
    public final AtomicReference<FullScreenListener> fullScreenListener = new AtomicReference<>();
    public final AtomicReference<ClickListener> clickListener = new AtomicReference<>();
    public final AtomicReference<VideoListener> videoListener = new AtomicReference<>();
    public final AtomicReference<PaidEventListener> paidEventListener = new AtomicReference<>();
    /**
     * Null marks the root. The chain must have no cycle, because every walk loops until it meets a
     * null parent.
     */
    public ListenerForwarder parent = null;

    public ListenerForwarder(ListenerDelegate config) {
        this.config = config;
    }

    @Override
    public final void setParent(ParentLink parent) {
        // Accepts only a ListenerForwarder; any other ParentLink makes this cast throw
        // ClassCastException.
        this.parent = (ListenerForwarder) parent;
    }

    // ---- Attachment methods. Listeners are always stored on the root of the parent chain.

    @Override
    public final void attachRewardedListener(AdRequest listener) {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // Both wrappers of the same request go to the root's adMetadataListener reference, the
        // MetadataWrapper first.
        OrderUploadHelper.invokeRemoteCallback(receiver.adMetadataListener, new MetadataWrapper(listener));
        OrderUploadHelper.invokeRemoteCallback(receiver.adMetadataListener, new InfoBackgroundClickListener(listener));
    }

    @Override
    public final void attachLoaders(AdCallbacks listener, String creativeType, String adCountry) {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // The same callbacks object is wrapped four ways, one wrapper per reference; the click and
        // video wrappers also carry the creative type and country strings.
        OrderUploadHelper.invokeRemoteCallback(receiver.adMetadataListener, new AdMetadataWrapper(listener));
        OrderUploadHelper.invokeRemoteCallback(receiver.clickListener, new ClickWrapper(listener, creativeType, adCountry));
        OrderUploadHelper.invokeRemoteCallback(receiver.fullScreenListener, new overlay.FullScreenWrapper(listener));
        OrderUploadHelper.invokeRemoteCallback(receiver.videoListener, new VideoWrapper(listener, creativeType, adCountry));
    }

    @Override
    public final void attachVideoController(VideoController listener) {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // The controller is wrapped in an ImageCache and goes to the root's paidEventListener
        // reference.
        OrderUploadHelper.invokeRemoteCallback(receiver.paidEventListener, new ImageCache(listener));
    }

    // ---- Listener events. Each event is dispatched from the root of the parent chain.

    @Override
    public final void onBaseEvent() {
        // Unlike the other events, this one climbs the chain by recursion, one call frame per
        // ancestor, and reads baseListener only at the root.
        if (parent != null) {
            parent.onBaseEvent();
        } else {
            Object v = baseListener.get();
            if (v != null) {
                try {
                    ((BaseAdListener) v).onBaseEvent();
                } catch (RemoteException e) {
                    androidx.activity.p_2.F("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public final void onAdReady() {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // The metadata listener is told first, then the full-screen listener.
        Object listener = receiver.adMetadataListener.get();
        if (listener != null) {
            try {
                ((RewardedAdCallback) listener).onMetadataReady();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
        listener = receiver.fullScreenListener.get();
        if (listener != null) {
            try {
                ((FullScreenListener) listener).onFullScreenReady();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onRewarded(AdRequest item) {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // The code is read once and reused for both code callbacks; for example, item.code 5
        // yields onRewardCode(5) and onFullScreenCode(5). item must not be null.
        int reward = item.code;
        Object listener = receiver.rewardedListener.get();
        if (listener != null) {
            try {
                ((RewardedLoadCallback) listener).onRewardRequest(item);
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
        // The reference is read again here, so a listener swapped in after onRewardRequest still
        // receives onRewardCode.
        listener = receiver.rewardedListener.get();
        if (listener != null) {
            try {
                ((RewardedLoadCallback) listener).onRewardCode(reward);
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
        listener = receiver.fullScreenListener.get();
        if (listener != null) {
            try {
                ((FullScreenListener) listener).onFullScreenCode(reward);
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdViewed() {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // The rewarded listener is told first, then the full-screen listener.
        Object listener = receiver.rewardedListener.get();
        if (listener != null) {
            try {
                ((RewardedLoadCallback) listener).onRewardViewed();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
        listener = receiver.fullScreenListener.get();
        if (listener != null) {
            try {
                ((FullScreenListener) listener).onFullScreenViewed();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // Only the full-screen listener learns that the ad opened.
        Object objAdMetadataListener = receiver.fullScreenListener.get();
        if (objAdMetadataListener != null) {
            try {
                ((FullScreenListener) objAdMetadataListener).onFullScreenOpened();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // With no loadState, the worker step is skipped and only the listeners are notified.
        if (receiver.config.loadState != null) {
            LoadWorker worker = (LoadWorker) receiver.config.loadState.loader;
            // Holding the worker's monitor makes reading current and passing it to update one
            // step, as seen by any other code that synchronizes on the same worker.
            synchronized (worker) {
                worker.update(worker.current);
            }
        }
        // Listeners are told only after the worker update above has finished.
        Object listener = receiver.adMetadataListener.get();
        if (listener != null) {
            try {
                ((RewardedAdCallback) listener).onMetadataClosed();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
        listener = receiver.fullScreenListener.get();
        if (listener != null) {
            try {
                ((FullScreenListener) listener).onFullScreenClosed();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // Clicks reach only the full-screen listener.
        Object listener = receiver.fullScreenListener.get();
        if (listener != null) {
            try {
                ((FullScreenListener) listener).onFullScreenClicked();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        ListenerForwarder receiver = this;
        while (receiver.parent != null) {
            receiver = receiver.parent;
        }
        // Leaving the application is reported only to the full-screen listener.
        Object listener = receiver.fullScreenListener.get();
        if (listener != null) {
            try {
                ((FullScreenListener) listener).onFullScreenLeftApplication();
            } catch (RemoteException e) {
                androidx.activity.p_2.F("#007 Could not call remote method.", e);
            }
        }
    }
}
