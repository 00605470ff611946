/*
 * Supplier that, on each get, asks all nine providers for a value and passes the results to a new
 * e30 in a fixed order.
 */
package app.ads;

import android.content.Context;

public final class ProviderFactory2 implements sa1 {
public final za1<kp0> kpFactory;
public final za1<dx> dxFactory;
public final za1<si> siFactory;
public final za1<Context> contextFactory;
public final za1<ap0> apFactory;
public final za1<qw> qwFactory;
public final za1<ca_2> caFactory;
public final za1<da_2> daFactory;
public final za1<ia_2> iaFactory;

public ProviderFactory2(
    ft caFactory,
    g30 daFactory,
    i30 iaFactory,
    za1 dxFactory,
    za1 qwFactory,
    za1 contextFactory,
    za1 apFactory,
    qo siFactory,
    io kpFactory)  {
  this.caFactory = caFactory;
  this.daFactory = daFactory;
  this.iaFactory = iaFactory;
  this.dxFactory = dxFactory;
  this.qwFactory = qwFactory;
  this.contextFactory = contextFactory;
  this.apFactory = apFactory;
  this.siFactory = siFactory;
  this.kpFactory = kpFactory;
}

/**
 * The argument order must match the e30 constructor: ca, da, ia, dx, qw, context, ap, si, kp. The
 * fields are declared in a different order, so follow this call rather than the field list when
 * editing.
 */
@Override
public final Object get() {
  return new e30(caFactory.get(),
      daFactory.get(),
      iaFactory.get(),
      dxFactory.get(),
      qwFactory.get(),
      contextFactory.get(),
      apFactory.get(),
      siFactory.get(),
      kpFactory.get());
}

}
