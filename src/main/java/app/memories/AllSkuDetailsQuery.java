/*
 * Callable that runs one query against a SkuDetailsDaoImpl's database field and copies every
 * result row, in cursor order, into a list of AugmentedSkuDetails. observeAllSkus builds one of
 * these per LiveData and hands it over as the work to repeat. The cursor is closed in a finally
 * block, so a failed read still closes it.
 */
package app.memories;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AllSkuDetailsQuery implements Callable {
    public final l1.p_2 query;
    public final SkuDetailsDaoImpl database;

    public AllSkuDetailsQuery(SkuDetailsDaoImpl skuDetailsDaoImpl, l1.p_2 query) {
        this.database = skuDetailsDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // query.n() runs only at finalization and never inside call(), so repeated calls reuse the
        // same query object.
        this.query.n();
    }

    @Override
    public final Object call() {
        Cursor cursor = this.database.database.k(this.query);
        try {
            int canPurchaseIndex = n1.b_2.a(cursor, "canPurchase");
            int skuIndex = n1.b_2.a(cursor, "sku");
            int typeIndex = n1.b_2.a(cursor, "type");
            int priceIndex = n1.b_2.a(cursor, "price");
            int titleIndex = n1.b_2.a(cursor, "title");
            int descriptionIndex = n1.b_2.a(cursor, "description");
            int originalJsonIndex = n1.b_2.a(cursor, "originalJson");
            // The list is sized to the row count. An empty result yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Any nonzero stored value reads as true, and 0 reads as false.
                boolean canPurchase = cursor.getInt(canPurchaseIndex) != 0;
                arrayList.add(new AugmentedSkuDetails(canPurchase, cursor.isNull(skuIndex) ? null : cursor.getString(skuIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(originalJsonIndex) ? null : cursor.getString(originalJsonIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
