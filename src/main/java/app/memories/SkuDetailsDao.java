/*
 * Contract for storing billing-library SkuDetails as rows of TblAugmentedSkuDetails. DefaultImpls
 * holds the shared augment logic as a static method that takes the DAO, so the implementation can
 * wrap the call in its own bracket.
 */
package app.memories;

import com.android.billingclient.api.SkuDetails;

public interface SkuDetailsDao {
    SkuDetails augmentSkuDetails(SkuDetails skuDetails);

    androidx.lifecycle.LiveData observeAllSkus();

    AugmentedSkuDetails getBySku(String sku);

    void insertSkuDetails(AugmentedSkuDetails augmentedSkuDetails);

    void upsertNotPurchasable(String sku);

    final class DefaultImpls {
        // Stores the details, keeping the canPurchase flag already saved for the same SKU
        public static void augmentSkuDetails(SkuDetailsDao dao, SkuDetails skuDetails) {
            String currentSku = skuDetails.getSku();
            AugmentedSkuDetails existing = dao.getBySku(currentSku);
            // With no stored row, the flag defaults to true.
            boolean canPurchase = existing != null ? existing.canPurchase : true;
            // A toString() result shorter than 12 characters would make substring throw
            // StringIndexOutOfBoundsException.
            String text = skuDetails.toString();
            // Drops the 12-character prefix that toString() puts before the JSON
            String originalJson = text.substring(12);
            String sku = skuDetails.getSku();
            String type = skuDetails.getType();
            String price = skuDetails.getPrice();
            String title = skuDetails.getTitle();
            String description = skuDetails.getDescription();

            // The row is written through insertSkuDetails, so with the implementation's INSERT OR
            // REPLACE, a row conflicting on a key is replaced.
            dao.insertSkuDetails(new AugmentedSkuDetails(canPurchase, sku, type, price, title, description, originalJson));
        }
    }
}
