/*
 * Supplier that builds a new o30 from nine providers plus an executor, calling every provider
 * afresh on each get.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceModule implements sa1 {
public final za1<Context> contextFactory;
public final za1<k30> k30Factory;
public final za1<o41> o41Factory;
public final za1<si> siFactory;
public final za1<m6.b_2> bFactory;
public final za1<qm1> qmFactory;
public final za1<kp0> kpFactory;
public final za1<i40> i40Factory;
public final za1<ScheduledExecutorService> schedulerFactory;

public ServiceModule(
    za1 contextFactory,
    za1 k30Factory,
    za1 o41Factory,
    qo siFactory,
    xp bFactory,
    za1 qmFactory,
    za1 kpFactory,
    za1 i40Factory,
    za1 schedulerFactory) {
  this.contextFactory = contextFactory;
  this.k30Factory = k30Factory;
  this.o41Factory = o41Factory;
  this.siFactory = siFactory;
  this.bFactory = bFactory;
  this.qmFactory = qmFactory;
  this.kpFactory = kpFactory;
  this.i40Factory = i40Factory;
  this.schedulerFactory = schedulerFactory;
}

/**
 * The arguments follow the field order, with lp0.a() cast to Executor inserted as the seventh
 * argument, between qm and kp; keep this order when changing the o30 constructor.
 */
@Override
public final Object get() {
  return new o30(contextFactory.get(),
      k30Factory.get(),
      o41Factory.get(),
      siFactory.get(),
      bFactory.get(),
      qmFactory.get(),
      (Executor) lp0.a(),
      kpFactory.get(),
      i40Factory.get(),
      schedulerFactory.get());
}
}
