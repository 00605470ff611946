/*
 * When invoked, returns the host activity's default view-model provider factory; the purchase list
 * activity passes it to its view-model lazy as the factory producer, so the billing view model is
 * built with that factory.
 */
package com.zalnoren.diarioanime.billing;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactory extends Lambda implements Function0 {
   public final ComponentActivity host;

   public DefaultViewModelFactory(final ComponentActivity activity) {
      super(0);
      this.host = activity;
   }

   @Override
   public final Object invoke() {
      ComponentActivity activity = this.host;
      // Created on first access and kept on the activity, so later calls reuse this one factory.
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      // Throws at once if the activity yields null, so the caller never receives a null factory.
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
