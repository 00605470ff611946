/*
 * When invoked, returns the host activity's ViewModelStore and throws if it is null. The purchase
 * list activity passes it to its view-model lazy as the store producer, so the billing view model
 * lives in this activity's store.
 */
package com.zalnoren.diarioanime.billing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity host;

   public ViewModelStoreProvider(final ComponentActivity activity) {
      super(0);
      this.host = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.host.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
