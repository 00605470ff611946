/*
 * Keeps one process-wide map of subscriptions, guarded by a single lock object. Removing a
 * subscription also drops it from the list of a lifecycle callback that is looked up or created
 * under the tag "StorageOnStopCallback". That callback guards its own list with the list's
 * monitor. h copies and clears the list under that monitor and then walks the copy outside it.
 */
package app.storage.internal;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class    StorageRegistry
{
    public static final StorageRegistry INSTANCE = new StorageRegistry();
    /**
     * A raw map from caller-chosen keys to subscriptions. It is read only while holding lock.
     */
    public final HashMap subscriptions = new HashMap();
    /**
     * removeSubscription holds this monitor while it takes the callback list's monitor, so the
     * lock order is registry first, then list.
     */
    public final Object lock;

    public StorageRegistry()
    {
        lock = new Object();
    }

    public final void removeSubscription(final Object subKey)
    {
        synchronized (lock)
        {
            final Subscription subscription = (Subscription) subscriptions.get(subKey);
            // Unknown keys are ignored and nothing happens.
            if (subscription != null)
            {
                subscription.getClass();
                final LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(new LifecycleActivity((Activity) null));
                // The lookup uses the same tag that the callback constructor registers with, so an
                // existing callback is reused and a new one is made only when none is found.
                StorageLifecycleCallback callback = (StorageLifecycleCallback) lifecycleFragment.d(StorageLifecycleCallback.class, "StorageOnStopCallback");
                if (callback == null) {
                    callback = new StorageLifecycleCallback(lifecycleFragment);
                }
                final ArrayList arrayList = callback.subscriptions;
                // The list has its own monitor because h also clears it, and h does not use the
                // registry lock.
                synchronized (arrayList) {
                    arrayList.remove(subscription);
                }
            }
        }
    }

    public static final class    StorageLifecycleCallback extends LifecycleCallback
    {
        public final ArrayList subscriptions;

        @Override
        public final void h()
        {
            // Copying and clearing inside the monitor means entries added after this point go into
            // the emptied list and are not handled in this pass.
            final ArrayList<Subscription> snapshot, subscriptions = this.subscriptions;
            synchronized (subscriptions) {
                snapshot = new ArrayList<Subscription>(subscriptions);
                subscriptions.clear();
            }
            for (final Subscription subscription : snapshot) {
                if (subscription != null)
                {
                    Log.d("StorageOnStopCallback", "removing subscription from activity.");
                    subscription.getClass();
                    throw null;
                }
            }
        }

        public StorageLifecycleCallback(final LifecycleFragment lifecycleFragment)
        {
            super(lifecycleFragment);
            // The list is created before addCallback so it already exists once the fragment holds
            // this callback.
            this.subscriptions = new ArrayList();
            lifecycleFragment.addCallback("StorageOnStopCallback", (LifecycleCallback) this);
        }
    }

    public static final class    Subscription
    {
        @Override
        public final boolean equals(final Object o) {
            if (o instanceof Subscription)
            {
                ((Subscription) o).getClass();
                throw null;
            }
            return false;
        }

        @Override
        public final int hashCode()
        {
            throw null;
        }
    }
}
