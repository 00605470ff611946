package com.zalnoren.diarioanime.billing;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the host activity's default view model factory.
 */
public final class DefaultViewModelFactory extends Lambda implements Function0 {
   public final ComponentActivity host;

   public DefaultViewModelFactory(final ComponentActivity activity) {
      super(0);
      this.host = activity;
   }

   @Override
   public final Object invoke() {
      ComponentActivity activity = this.host;
      // The default factory is created lazily on first access
      if (activity.k == null) {
         Bundle extras;
         // With no intent, the factory is built with no default arguments.
         if (activity.getIntent() != null) {
            extras = activity.getIntent().getExtras();
         } else {
            extras = null;
         }

         // Kept on the activity, so later calls reuse this one factory.
         activity.k = new SavedStateViewModelFactory(activity.getApplication(), activity, extras);
      }

      SavedStateViewModelFactory factory = activity.k;
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
