/*
 * Implements SkuDetailsDao on TblAugmentedSkuDetails. Reads turn cursor rows into
 * AugmentedSkuDetails, and writes go through SkuDetailsInsertionAdapter's insert-or-replace and
 * SkuDetailsCanPurchaseUpdater's UPDATE. Each write wraps its work between database.c() and
 * database.i(). l() is reached only when the body finishes, and i() sits in a finally block.
 * augmentSkuDetails and upsertNotPurchasable nest getBySku and the other writers inside their own
 * wrap, so the nested calls repeat the same c()/l()/i() pattern.
 */
package app.memories;

import android.database.Cursor;

import com.android.billingclient.api.SkuDetails;

import java.util.Locale;

public final class SkuDetailsDaoImpl implements SkuDetailsDao {
    public final l1.n_2 database;
    public final SkuDetailsInsertionAdapter insertionAdapter;
    public final SkuDetailsCanPurchaseUpdater canPurchaseUpdater;

    public SkuDetailsDaoImpl(l1.n_2 database) {
        this.database = database;
        this.insertionAdapter = new SkuDetailsInsertionAdapter(database);
        this.canPurchaseUpdater = new SkuDetailsCanPurchaseUpdater(database);
    }

    @Override
    public final SkuDetails augmentSkuDetails(SkuDetails skuDetails) {
        database.c();
        try {
            SkuDetailsDao.DefaultImpls.augmentSkuDetails(this, skuDetails);
            database.l();
        } finally {
            database.i();
        }
        // The input object is returned as it was passed in.
        return skuDetails;
    }

    @Override
    public final androidx.lifecycle.LiveData observeAllSkus() {
        // The type = 'inapp' filter skips rows whose type is null, such as those
        // upsertNotPurchasable inserts for SKUs with no stored row.
        l1.p_2 query = l1.p_2.l("SELECT * FROM TblAugmentedSkuDetails WHERE type = 'inapp'", 0);
        String[] tableNames = {"TblAugmentedSkuDetails"};
        AllSkuDetailsQuery callable = new AllSkuDetailsQuery(this, query);
        // The table name list names the table the LiveData depends on, and AllSkuDetailsQuery
        // produces each value.
        return database.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }

    @Override
    public final void insertSkuDetails(AugmentedSkuDetails augmentedSkuDetails) {
        database.b();
        database.c();
        try {
            this.insertionAdapter.e(augmentedSkuDetails);
            database.l();
        } finally {
            database.i();
        }
    }

    @Override
    public final AugmentedSkuDetails getBySku(String sku) {
        l1.p_2 query = l1.p_2.l("SELECT * FROM TblAugmentedSkuDetails WHERE sku = ?", 1);
        query.t(sku, 1);
        database.b();
        AugmentedSkuDetails augmentedSkuDetails = null;
        Cursor cursor = database.k(query);
        try {
            int canPurchaseIndex = n1.b_2.a(cursor, "canPurchase");
            int skuIndex = n1.b_2.a(cursor, "sku");
            int typeIndex = n1.b_2.a(cursor, "type");
            int priceIndex = n1.b_2.a(cursor, "price");
            int titleIndex = n1.b_2.a(cursor, "title");
            int descriptionIndex = n1.b_2.a(cursor, "description");
            int originalJsonIndex = n1.b_2.a(cursor, "originalJson");
            // Only the first matching row is read; with no match, the method returns null.
            if (cursor.moveToFirst()) {
                augmentedSkuDetails = new AugmentedSkuDetails(cursor.getInt(canPurchaseIndex) != 0, cursor.isNull(skuIndex) ? null : cursor.getString(skuIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(originalJsonIndex) ? null : cursor.getString(originalJsonIndex));
            }
        } finally {
            cursor.close();
            query.n();
        }
        return augmentedSkuDetails;
    }

    @Override
    public final void upsertNotPurchasable(String sku) {
        database.c();
        try {
            // For an existing row, only canPurchase changes and its other columns stay. With no
            // row, a placeholder is inserted with canPurchase false and every column except sku
            // null. For example, upsertNotPurchasable("x") on an empty table stores false, "x" and
            // five nulls.
            if (getBySku(sku) != null) {
                setNotPurchasable(sku);
            } else {
                insertSkuDetails(new AugmentedSkuDetails(false, sku, null, null, null, null, null));
            }
            database.l();
        } finally {
            database.i();
        }
    }

    public final void setNotPurchasable(String sku) {
        database.b();
        // The statement from a() is passed to c() in the finally block after i(), so that call
        // happens even when h() throws.
        p1.g_2 statement = this.canPurchaseUpdater.a();
        statement.p(1, 0);
        statement.t(sku, 2);
        database.c();
        try {
            statement.h();
            database.l();
        } finally {
            database.i();
            this.canPurchaseUpdater.c(statement);
        }
    }
}
