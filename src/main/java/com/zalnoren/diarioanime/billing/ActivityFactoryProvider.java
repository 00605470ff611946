/*
 * When invoked, returns the host activity's default view-model creation extras; the purchase list
 * activity hands it to its view-model lazy as the extras producer.
 */
package com.zalnoren.diarioanime.billing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity host;

   public ActivityFactoryProvider(final ComponentActivity activity) {
      super(0);
      this.host = activity;
   }

   @Override
   public final Object invoke() {
      return this.host.getDefaultViewModelCreationExtras();
   }
}
