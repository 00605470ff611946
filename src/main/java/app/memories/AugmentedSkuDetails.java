/*
 * Immutable record of one TblAugmentedSkuDetails row: a canPurchase flag plus six strings for SKU,
 * type, price, title, description and raw JSON. Value equality covers all seven fields, and
 * toString prints them under the table name.
 */
package app.memories;

import kotlin.jvm.internal.Intrinsics;

public final class AugmentedSkuDetails {
    public final boolean canPurchase;

    public final String description;

    public final String originalJson;

    public final String sku;

    public final String title;

    public final String type;

    public final String price;

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with Intrinsics.areEqual, which is null-safe, so two instances
        // holding null in the same fields compare equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AugmentedSkuDetails)) {
            return false;
        }
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) other;
        if (this.canPurchase != augmentedSkuDetails.canPurchase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, augmentedSkuDetails.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, augmentedSkuDetails.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, augmentedSkuDetails.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, augmentedSkuDetails.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, augmentedSkuDetails.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.originalJson, augmentedSkuDetails.originalJson);
    }

    @Override
    public final int hashCode() {
        // sku is hashed without a null check, so it must be non-null here; each of the other
        // strings adds 0 when null. For example, canPurchase false, sku "a" and the rest null
        // gives 97 times 31 to the fifth, which is 2777027647 and wraps to -1517939649 in int
        // arithmetic.
        return ((((((((((((this.canPurchase ? 1 : 0) * 31) + this.sku.hashCode()) * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31) + (this.price != null ? this.price.hashCode() : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.originalJson != null ? this.originalJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TblAugmentedSkuDetails(canPurchase=" + this.canPurchase + ", sku=" + this.sku + ", type=" + this.type + ", price=" + this.price + ", title=" + this.title + ", description=" + this.description + ", originalJson=" + this.originalJson + ')';
    }

    /**
     * Arguments follow the column order that SkuDetailsInsertionAdapter writes, and any of the
     * strings may be null.
     */
    public AugmentedSkuDetails(boolean canPurchase, String sku, String type, String price, String title, String description, String originalJson) {
        this.canPurchase = canPurchase;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
    }
}
