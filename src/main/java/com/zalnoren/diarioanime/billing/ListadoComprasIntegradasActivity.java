/*
 * Lists purchasable items and starts a purchase when one is picked. The billing view model is
 * reached through a lazy holder wired with three producers bound to this activity: one for the
 * store, one for the factory and one for the creation extras. In onCreate the layout is inflated
 * and a purchase adapter is attached to the recycler view. The view model's SKU live data is then
 * observed, so each update is dispatched to the adapter.
 */
package com.zalnoren.diarioanime.billing;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingViewModel;
import app.billing.PurchaseAdapter;
import app.listeners.ListDispatchObserver;
import app.memories.AugmentedSkuDetails;

import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ListadoComprasIntegradasActivity extends AppCompatActivity {
   public static final int INITIAL_INDEX = 0;
   /**
    * The view model is only built on the first getValue(), so creating this holder in the
    * constructor does not touch the activity before onCreate.
    */
   public final ViewModelLazy billingViewModel;
   /**
    * Maps view ids to views already found, so repeated lookups skip findViewById.
    */
   public LinkedHashMap viewCache = new LinkedHashMap();

   public ListadoComprasIntegradasActivity() {
      DefaultViewModelFactory factoryProducer = new DefaultViewModelFactory(this);
      this.billingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new ActivityFactoryProvider(this));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.listado_compras_integradas);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      // Each selection calls the view model's launchBillingFlow with this activity and the chosen
      // item, then logs that item.
      PurchaseAdapter adapter = new PurchaseAdapter(this) {
         @Override
         public final void onSkuSelected(AugmentedSkuDetails skuDetailsAugmented) {
            ((BillingViewModel)ListadoComprasIntegradasActivity.this.billingViewModel.getValue()).launchBillingFlow(ListadoComprasIntegradasActivity.this, skuDetailsAugmented);
            Log.d("Billing", "starting purchase flow for SkuDetail:\n " + skuDetailsAugmented);
         }
      };
      // Resolve the list view once and keep it in the view cache
      LinkedHashMap cache = this.viewCache;
      View cached = (View)cache.get(R.id.rvListadoPurchase);
      View view = cached;
      // On a miss the layout is searched, and a null result is not stored, so a later lookup would
      // search again.
      if (cached == null) {
         view = this.findViewById(R.id.rvListadoPurchase);
         if (view != null) {
            cache.put(R.id.rvListadoPurchase, view);
         } else {
            view = null;
         }
      }

      RecyclerView recyclerView = (RecyclerView)view;
      // Throws here if the layout has no such view, rather than failing later on a null receiver.
      Intrinsics.checkNotNullExpressionValue(recyclerView, "rvListadoPurchase");
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.setAdapter(adapter);
      ((BillingViewModel)this.billingViewModel.getValue()).getSkus().observe(this, new ListDispatchObserver(2, adapter));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // android.R.id.home
      if (item.getItemId() == 16908332) {
         this.onBackPressed();
      }

      // True is returned for every item, so any menu event counts as handled, not just the home
      // button.
      return true;
   }
}
