/*
 * Supplies the insert statement for AugmentedSkuDetails and fills its seven placeholders from one
 * entity in column order. OR REPLACE makes a row that conflicts with an existing key replace that
 * row instead of failing.
 */
package app.memories;

public final class SkuDetailsInsertionAdapter extends l1.g_2 {
    public SkuDetailsInsertionAdapter(l1.n_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `TblAugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(p1.g_2 statement, Object entity) {
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) entity;
        // canPurchase goes in as 1 for true and 0 for false, which AllSkuDetailsQuery and getBySku
        // read back as nonzero or zero.
        statement.p(1, (long) (augmentedSkuDetails.canPurchase ? 1 : 0));
        // Each null string takes the y(index) branch. Non-null strings go to t(value, index), with
        // the value first.
        if (augmentedSkuDetails.sku == null) {
            statement.y(2);
        } else {
            statement.t(augmentedSkuDetails.sku, 2);
        }
        if (augmentedSkuDetails.type == null) {
            statement.y(3);
        } else {
            statement.t(augmentedSkuDetails.type, 3);
        }
        if (augmentedSkuDetails.price == null) {
            statement.y(4);
        } else {
            statement.t(augmentedSkuDetails.price, 4);
        }
        if (augmentedSkuDetails.title == null) {
            statement.y(5);
        } else {
            statement.t(augmentedSkuDetails.title, 5);
        }
        if (augmentedSkuDetails.description == null) {
            statement.y(6);
        } else {
            statement.t(augmentedSkuDetails.description, 6);
        }
        if (augmentedSkuDetails.originalJson == null) {
            statement.y(7);
        } else {
            statement.t(augmentedSkuDetails.originalJson, 7);
        }
    }
}
