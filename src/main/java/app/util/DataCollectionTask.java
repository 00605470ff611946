/*
 * Stores a requested default data-collection setting on the owner's AnalyticsCore, logs how that
 * setting relates to the previous one and to the actual analytics status, and then refreshes the
 * owner.
 */
package app.util;

public final class DataCollectionTask implements Runnable {

    public final AnalyticsOwner owner;

    public final boolean enabled;

    @Override // java.lang.Runnable
    public final void run() {
        boolean wasAnalyticsEnabled = this.owner.core.isAnalyticsEnabled();
        AnalyticsCore core = this.owner.core;
        Boolean previous = core.dataCollectionEnabled;
        // A null previous value counts as false, so with no earlier setting a request for false
        // logs "already set".
        boolean alreadySet = previous != null && core.dataCollectionEnabled.booleanValue();
        // The boolean is autoboxed into the Boolean field, which is never null after this line.
        this.owner.core.dataCollectionEnabled = this.enabled;
        if (alreadySet == this.enabled) {
            this.owner.core.logger().verbose.log(this.enabled, "Default data collection state already set to");
        }
        // Compares the analytics status read before the store with the status read after it.
        if (this.owner.core.isAnalyticsEnabled() == wasAnalyticsEnabled) {
            this.owner.core.logger().warning.log(this.enabled, wasAnalyticsEnabled, "Default data collection is different than actual status");
        } else {
            AnalyticsCore currentCore = this.owner.core;
            // Null again counts as false.
            boolean collectionEnabled = currentCore.dataCollectionEnabled != null && currentCore.dataCollectionEnabled.booleanValue();
            if (this.owner.core.isAnalyticsEnabled() != collectionEnabled) {
                this.owner.core.logger().warning.log(this.enabled, wasAnalyticsEnabled, "Default data collection is different than actual status");
            }
        }
        // Refresh runs on every path, after all logging.
        this.owner.refresh();
    }

    public DataCollectionTask(AnalyticsOwner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
