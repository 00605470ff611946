/*
 * Supplies the UPDATE that setNotPurchasable runs to change canPurchase for one SKU.
 */
package app.memories;

public final class SkuDetailsCanPurchaseUpdater extends l1.t {
    public SkuDetailsCanPurchaseUpdater(l1.n_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE TblAugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
    }
}
