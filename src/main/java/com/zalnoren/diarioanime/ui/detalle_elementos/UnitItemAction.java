package com.zalnoren.diarioanime.ui.detalle_elementos;

import oe.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Item action for the placeholder frequent list; it does nothing.
public final class UnitItemAction extends Lambda implements Function1 {
   public static final UnitItemAction INSTANCE = new UnitItemAction();

   public UnitItemAction() {
      // Arity 1: the action receives the clicked item.
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      // Returns Unit, so callers always get a non-null result.
      return Unit.INSTANCE;
   }
}
