/*
 * Connects the app to Google Play Billing, queries details for two in-app products and launches
 * purchase flows. It also acknowledges or consumes purchases it is given. getInstance supplies the
 * single shared instance, and startDataSourceConnections must run first because it creates the
 * billing client and the database that the billing calls dereference. Once connected,
 * onBillingSetupFinished asks for SKU details through CallbackAdapter. Purchase updates go to
 * ProcessPurchasesCoroutine on a background dispatcher, and the acknowledge and consume listeners
 * then start the disbursement coroutines. The UI's product list is a LiveData read lazily from the
 * local SKU table.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;

import app.admin.callbacks.CallbackAdapter;
import app.admin.callbacks.UiHelpers;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import coroutines.CoroutineDispatchers;

import extensions.ComponentProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.memories.AugmentedSkuDetails;
import app.memories.SkuDetailsDao;

import app.model.FirebaseUserCustom;
import app.model.LoginUserInfoFb;

import kotlin.jvm.internal.Intrinsics;

import app.util.CollectionsUtils;

public final class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * The fast path of getInstance reads this without the lock; volatile makes a fully built
     * repository visible to other threads once it is published.
     */
    public static volatile BillingRepository instance;
    /**
     * Empty monitor object that only guards creation of the shared instance.
     */
    public static final Lock lock = new Lock();
    /**
     * Null until startDataSourceConnections runs. Before that, billing calls fail with a
     * NullPointerException or an uninitialized-property exception.
     */
    public BillingClient billingClient;
    /**
     * DatabaseProvider evaluates this once, on the first getSkuDetailsList call, and later calls
     * return the same LiveData.
     */
    public final Lazy databaseLazy;
    public final Application context;
    /**
     * Set by startDataSourceConnections or by DatabaseProvider, whichever runs first;
     * NonConsumableDisbursement reads it directly.
     */
    public AppBaseDatos database;
    /**
     * onBillingSetupFinished queries details for every ID in this list.
     */
    public final List<String> productIds;
    public final List<String> consumableProductIds;
    public final String tag = "Billing";

    public BillingRepository(Application context) {
        this.context = context;
        /* Creamos una lista de los productos */
        productIds = CollectionsUtils.listOf(new String[]{"aumentar_limite_registros", "pase_premium"});
        consumableProductIds = CollectionsUtils.singletonList("aumentar_limite_registros");

        /* Los detalles de SKU se cargan de la base de datos al primer acceso */
        this.databaseLazy = LazyKt.lazy(new DatabaseProvider());
    }

    /**
     * Double-checked locking: the second read inside the lock stops two threads that both saw null
     * from each building a repository. Only the first caller's Application is kept, and later
     * arguments are ignored.
     */
    public static final BillingRepository getInstance(Application application) {
        BillingRepository repository = instance;
        if (repository == null) {
            synchronized (lock) {
                repository = instance;
                if (repository == null) {
                    repository = new BillingRepository(application);
                    instance = repository;
                }
            }
        }
        return repository;
    }

    /* The product list, read from the local database */
    public final LiveData getSkuDetailsList() {
        return (LiveData) this.databaseLazy.getValue();
    }

    /**
     * Must run before any billing call. It builds a client with pending purchases enabled and this
     * object as the purchases listener, then starts connecting, and the setup result arrives in
     * onBillingSetupFinished.
     */
    public final void startDataSourceConnections() {
        android.util.Log.d(this.tag, "startDataSourceConnections");
        this.database = AppBaseDatos.getInstance(this.context);
        this.billingClient = BillingClient.newBuilder(this.context.getApplicationContext()).enablePendingPurchases().setListener(this).build();
        connectToPlayBillingService();
    }

    /**
     * Skips endConnection when startDataSourceConnections never ran; the field is not cleared
     * afterwards.
     */
    public final void endDataSourceConnections() {
        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.endConnection();
        }
        android.util.Log.d(this.tag, "endDataSourceConnections");
    }

    /**
     * Rebuilds SkuDetails from the JSON stored with the product row. A row without JSON ends with
     * no flow shown, and JSON the constructor rejects is only logged.
     */
    public final void launchBillingFlow(Activity activity, AugmentedSkuDetails augmentedSkuDetails) {
        String originalJson = augmentedSkuDetails.originalJson;
        if (originalJson == null) {
            return;
        }
        try {
            SkuDetails skuDetails = new SkuDetails(originalJson);
            this.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        } catch (org.json.JSONException e) {
            android.util.Log.w(this.tag, e);
        }
    }

    /* Acknowledges a non-consumable purchase; the listener hands the product over */
    public final void acknowledgeNonConsumablePurchase(Purchase purchase) {
        // The purchase token alone identifies what is acknowledged; the listener keeps the whole
        // Purchase so it can hand the product over after a successful response.
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        AcknowledgePurchaseListener listener = new AcknowledgePurchaseListener(this, purchase);
        this.billingClient.acknowledgePurchase(params, listener::onAcknowledgeResponse);
    }

    /* Consumes a consumable purchase; the listener hands the product over */
    public final void consumePurchase(Purchase purchase) {
        // Same pattern as acknowledgement, but consumed, and the result goes to
        // ConsumePurchaseListener, which disburses the consumable product.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumePurchaseListener listener = new ConsumePurchaseListener(this, purchase);
        this.billingClient.consumeAsync(params, listener::onConsumeResponse);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        {
            // On code 0, which is logged as RESULT OK, details are requested for every ID in
            // productIds as in-app products; the list is copied so the request never holds the
            // field itself. Any other result is only logged, with no retry from here.
            if (billingResult.getResponseCode() == 0) {
                System.out.println("BILLING | startConnection | RESULT OK");
                List<String> skuList = new ArrayList<String>(this.productIds);
                BillingClient billingClient = this.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                CallbackAdapter callback = new CallbackAdapter(this);
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build();
                billingClient.querySkuDetailsAsync(params, callback::onSkuDetailsResponse);

                return;
            }
            android.util.Log.d(this.tag, billingResult.getDebugMessage());
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        android.util.Log.d(this.tag, "onBillingServiceDisconnected");
        // Reconnects immediately on every disconnect; connectToPlayBillingService skips
        // startConnection if the client already reports ready.
        connectToPlayBillingService();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int response = billingResult.getResponseCode();
        // Purchases are copied into a HashSet, so later changes to the client's list don't reach
        // the coroutine and equal purchases collapse into one.
        if (response == 0) {
            if (purchases != null) {
                ComponentProvider.launch(o0_2.h(ComponentProvider.newJob().plus(CoroutineDispatchers.background)), null, new ProcessPurchasesCoroutine(this, new HashSet<>(purchases), null), 3);
            }
        } else if (response == -1) {
            connectToPlayBillingService();
        } else if (response != 7) {
            android.util.Log.i(this.tag, billingResult.getDebugMessage());
        } else {
            android.util.Log.d(this.tag, billingResult.getDebugMessage());
            {
                android.util.Log.d(this.tag, "queryPurchasesAsync called");
                final Set<Purchase> purchaseSet = new HashSet();
                /* Consultamos las compras INAPP para recuperar su estado */
                Purchase.PurchasesResult result = null;
                BillingClient billingClient = this.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // queryPurchases returns its result directly rather than through a callback. A
                // null list still launches the coroutine, with an empty set.
                result = billingClient.queryPurchases("inapp");
                Intrinsics.checkNotNullExpressionValue(result, "billingClient.queryPurch\u2026lingClient.SkuType.INAPP)");
                StringBuilder append = new StringBuilder().append("queryPurchasesAsync INAPP results: ");
                List<Purchase> list = result.getPurchasesList();
                android.util.Log.d(this.tag, append.append(list != null ? Integer.valueOf(list.size()) : null).toString());
                if (list != null) {
                    purchaseSet.addAll(list);
                }

                ComponentProvider.launch(o0_2.h(ComponentProvider.newJob().plus(CoroutineDispatchers.background)), null, new ProcessPurchasesCoroutine(this, purchaseSet, null), 3);
            }
        }
    }

    /**
     * Throws if startDataSourceConnections has not yet created the client.
     */
    public final void connectToPlayBillingService() {
        android.util.Log.d(this.tag, "connectToPlayBillingService");
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        // Without Play Store the client answers onBillingSetupFinished with BILLING_UNAVAILABLE.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    /**
     * Rebuilds the signed-in user from the JSON kept under USER_INFO in the SHARED_USER_INFO
     * preferences. It returns null when UiHelpers.newInstanceOf yields nothing for the stored
     * text, and the disbursement coroutines then save no range.
     */
    public static final FirebaseUserCustom readUserInfo(BillingRepository billingRepository) {
        Context context = billingRepository.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_USER_INFO", 0);
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, sharedPreferences.getString("USER_INFO", ""));
        if (userInfo != null) {
            String str = userInfo.uid;

            String photoUrlString = userInfo.photoUrl;
            // Holds the display name; a null name becomes the empty string, and a null photo URL
            // becomes Uri.EMPTY.
            String uriString = userInfo.displayName;
            if (uriString == null) {
                uriString = "";
            }
            Uri uri;
            if (photoUrlString != null) {
                uri = Uri.parse(photoUrlString);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            } else {
                uri = Uri.EMPTY;
            }
            Intrinsics.checkNotNullExpressionValue(uri, "it.photoUrl?.toUri() ?: Uri.EMPTY");
            // Argument order is photo URI, uid, then display name.
            FirebaseUserCustom user = new FirebaseUserCustom(uri, str, uriString);
            return user;

        }
        return null;
    }

    public static final class Lock {
    }

    /**
     * Supplies the value of databaseLazy. It creates the database itself if
     * startDataSourceConnections has not run yet, so the product list can be observed before
     * billing starts.
     */
    private final class DatabaseProvider extends Lambda implements Function0 {
        DatabaseProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            if (database == null) {
                database = AppBaseDatos.getInstance(context);
            }
            AppBaseDatos appBaseDatos = database;
            if (appBaseDatos != null) {
                SkuDetailsDao skuDetailsDao = appBaseDatos.skuDetailsDao();
                return skuDetailsDao.observeAllSkus();
            }
            Intrinsics.throwUninitializedPropertyAccessException("appBD");
            throw null;
        }
    }
}
