/*
 * Gives the purchases screen one BillingRepository from getInstance. Construction opens the
 * repository's data-source connections and keeps its SKU LiveData, launchBillingFlow passes
 * straight through to it, and onCleared closes the connections when the ViewModel is discarded.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.memories.AugmentedSkuDetails;

/**
 * Connects the purchases screen to the billing repository: the products kept in the local
 * database and the purchase flow.
 */
public final class BillingViewModel extends AndroidViewModel {
    public final BillingRepository repository;
    public final LiveData skus;

    public BillingViewModel(Application application) {
        super(application);
        this.repository = BillingRepository.getInstance(application);
        // Opened here and closed only in onCleared, so each ViewModel pairs one start with one end
        // over its life.
        this.repository.startDataSourceConnections();
        this.skus = this.repository.getSkuDetailsList();
    }

    public final LiveData getSkus() {
        return this.skus;
    }

    public final void launchBillingFlow(Activity activity, AugmentedSkuDetails augmentedSkuDetails) {
        this.repository.launchBillingFlow(activity, augmentedSkuDetails);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.repository.endDataSourceConnections();
    }
}
