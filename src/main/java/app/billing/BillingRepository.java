package app.billing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.o0_2;

import base.LazyValue;

import billingapi.BillingServiceConnection;
import billingapi.BillingStateCallback;
import billingapi.BroadcastManager;
import billingapi.PurchasesReceiver;
import billingapi.PurchasesUpdatedCallback;
import billingapi.SkuDetailsQueryTask;
import billingapi.SkuDetailsTimeoutTask;
import billingapi.SkuItem;

import app.admin.callbacks.CallbackAdapter;
import app.admin.callbacks.UiHelpers;

import com.android.billingclient.api.Purchase;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import coroutines.CoroutineDispatchers;

import extensions.ComponentProvider;

import functions.NoArgFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.BillingLog;

import app.memories.SkuDetailsDao;

import app.model.FirebaseUserCustom;
import app.model.LoginUserInfoFb;

import runtime.Intrinsics;
import runtime.LambdaBase;

import app.util.CollectionsUtils;

public final class BillingRepository implements PurchasesUpdatedCallback, BillingStateCallback {
    public static volatile BillingRepository instance;
    public static final Lock lock = new Lock();
    public com.android.billingclient.api.b_2 billingClient;
    public final LazyValue databaseLazy;
    public final Application context;
    public AppBaseDatos database;
    public final List<String> productIds;
    public final List<String> consumableProductIds;
    public final String tag = "Billing";

    public BillingRepository(Application context) {
        this.context = context;
        /* Creamos una lista de los productos */
        productIds = CollectionsUtils.listOf(new String[]{"aumentar_limite_registros", "pase_premium"});
        consumableProductIds = CollectionsUtils.singletonList("aumentar_limite_registros");

        /* Los detalles de SKU se cargan de la base de datos al primer acceso */
        this.databaseLazy = new LazyValue<>(new DatabaseProvider());
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.c_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        {
            if (billingResult.a == 0) {
                System.out.println("BILLING | startConnection | RESULT OK");
                List<String> skuList = new ArrayList<String>(this.productIds);
                com.android.billingclient.api.b_2 billingClient = this.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                CallbackAdapter callback = new CallbackAdapter(this);
                if (!billingClient.a()) {
                    com.android.billingclient.api.c_2 result = com.android.billingclient.api.f_2.k;
                    callback.onSkuDetailsResponse(result, null);
                    return;
                }
                if (TextUtils.isEmpty("inapp")) {
                    BillingLog.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    com.android.billingclient.api.c_2 result = com.android.billingclient.api.f_2.e;
                    callback.onSkuDetailsResponse(result, null);
                    return;
                }
                ArrayList<SkuItem> skuItems = new ArrayList<>();
                for (String str : (ArrayList<String>) skuList) {
                    if (TextUtils.isEmpty(str)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuItems.add(new SkuItem(str));
                }
                if (billingClient.d(new SkuDetailsQueryTask(billingClient, "inapp", skuItems, callback), 30000L, new SkuDetailsTimeoutTask(callback)) != null) {
                } else {
                    com.android.billingclient.api.c_2 err = billingClient.c();
                    callback.onSkuDetailsResponse(err, null);
                }

                return;
            }
            android.util.Log.d(this.tag, billingResult.b);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        android.util.Log.d(this.tag, "onBillingServiceDisconnected");
        connectToPlayBillingService();
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.c_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int response = billingResult.a;
        if (response == -1) {
            connectToPlayBillingService();
        } else if (response != 7) {
            android.util.Log.i(this.tag, billingResult.b);
        } else {
            android.util.Log.d(this.tag, billingResult.b);
            {
                android.util.Log.d(this.tag, "queryPurchasesAsync called");
                final Set<Purchase> purchaseSet = new HashSet();
                /* Consultamos las compras INAPP para recuperar su estado */
                Purchase.a_2 result = null;
                com.android.billingclient.api.b_2 billingClient = this.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                if (!billingClient.a()) {
                    com.android.billingclient.api.c_2 sResult = com.android.billingclient.api.f_2.a;
                    result = new Purchase.a_2(null);
                } else if (TextUtils.isEmpty("inapp")) {
                    BillingLog.warn("BillingClient", "Please provide a valid SKU type.");
                    com.android.billingclient.api.c_2 sResult = com.android.billingclient.api.f_2.a;
                    result = new Purchase.a_2(null);
                } else {
                    Future x = billingClient.d(new com.android.billingclient.api.d_2(billingClient), 5000L, null);
                    try {
                        result = (Purchase.a_2) x.get(5000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException e) {
                        com.android.billingclient.api.c_2 sResult = com.android.billingclient.api.f_2.a;
                        result = new Purchase.a_2(null);
                    } catch (CancellationException ex) {
                        com.android.billingclient.api.c_2 sResult2 = com.android.billingclient.api.f_2.a;
                        result = new Purchase.a_2(null);
                    } catch (Exception ex) {
                        com.android.billingclient.api.c_2 sResult3 = com.android.billingclient.api.f_2.a;
                        result = new Purchase.a_2(null);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(result, "billingClient.queryPurch\u2026lingClient.SkuType.INAPP)");
                StringBuilder append = new StringBuilder().append("queryPurchasesAsync INAPP results: ");
                List<Purchase> list = result.a;
                android.util.Log.d(this.tag, append.append(list != null ? Integer.valueOf(list.size()) : null).toString());
                if (list != null) {
                    purchaseSet.addAll(list);
                }

                ComponentProvider.launch(o0_2.h(ComponentProvider.newJob().plus(CoroutineDispatchers.background)), null, new ProcessPurchasesCoroutine(this, purchaseSet, null), 3);
            }
        }
    }

    public final void connectToPlayBillingService() {
        android.util.Log.d(this.tag, "connectToPlayBillingService");
        com.android.billingclient.api.c_2 result;
        com.android.billingclient.api.b_2 billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }

        if (!billingClient.a()) {
            com.android.billingclient.api.b_2 billingClient2 = this.billingClient;
            if (billingClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (billingClient2.a()) {
                BillingLog.info("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = com.android.billingclient.api.f_2.j;
            } else {
                int i = billingClient2.a;
                if (i == 1) {
                    BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                    result = com.android.billingclient.api.f_2.d;
                } else if (i == 3) {
                    BillingLog.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    result = com.android.billingclient.api.f_2.k;
                } else {
                    billingClient2.a = 1;
                    BroadcastManager service = billingClient2.d;
                    PurchasesReceiver serviceConnection = (PurchasesReceiver) service.receiver;
                    Context context = (Context) service.context;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    if (!serviceConnection.registered) {
                        context.registerReceiver((PurchasesReceiver) serviceConnection.manager.receiver, intentFilter);
                        serviceConnection.registered = true;
                    }
                    BillingLog.info("BillingClient", "Starting in-app billing setup.");
                    billingClient2.g = new BillingServiceConnection(billingClient2, this);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> queryIntentServices = billingClient2.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ResolveInfo resolveInfo = queryIntentServices.get(0);
                        if (resolveInfo.serviceInfo != null) {
                            String str = resolveInfo.serviceInfo.packageName;
                            String str2 = resolveInfo.serviceInfo.name;
                            if ("com.android.vending".equals(str) && str2 != null) {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(componentName);
                                serviceIntent.putExtra("playBillingLibraryVersion", billingClient2.b);
                                if (billingClient2.e.bindService(serviceIntent, billingClient2.g, Context.BIND_AUTO_CREATE)) {
                                    BillingLog.info("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                BillingLog.warn("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                BillingLog.warn("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }
                    billingClient2.a = 0;
                    BillingLog.info("BillingClient", "Billing service unavailable on device.");
                    result = com.android.billingclient.api.f_2.c;
                }
            }
            this.onBillingSetupFinished(result);
            return;
        }
    }

    public static final FirebaseUserCustom readUserInfo(BillingRepository billingRepository) {
        Context context = billingRepository.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_USER_INFO", 0);
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, sharedPreferences.getString("USER_INFO", ""));
        if (userInfo != null) {
            String str = userInfo.id;

            String photoUrlString = userInfo.photoUrl;
            String uriString = userInfo.name;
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
            FirebaseUserCustom user = new FirebaseUserCustom(uri, str, uriString);
            return user;

        }
        return null;
    }

    public static final class Lock {
    }

    private final class DatabaseProvider extends LambdaBase implements NoArgFunction {
        DatabaseProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            if (database == null) {
                database = AppBaseDatos.Companion.getInstance(context);
            }
            AppBaseDatos appBaseDatos = database;
            if (appBaseDatos != null) {
                SkuDetailsDao skuDetailsDao = appBaseDatos.skuDetailsDao();
                return skuDetailsDao.getSkuDetails();
            }
            Intrinsics.throwUninitializedPropertyAccessException("appBD");
            throw null;
        }
    }
}
