/*
 * Supplier with two recipes chosen by kind: kind 0 builds a ww from three providers, and any other
 * kind builds a signal-generation task whose last stage has a timeout.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProviderFactory implements sa1 {
public final int kind;
public final za1 first;
public final za1 second;
public final za1 third;

public ProviderFactory(za1 first, za1 second, sa1 third, int kind) {
  this.kind = kind;
  this.first = first;
  this.second = second;
  this.third = third;
}

/**
 * Uses kind 0 and puts androidx.lifecycle.o0_2.j in the third slot, whose value get() casts to
 * Executor.
 */
public static ProviderFactory create(za1 first, za1 second) {
  lp0 executorProvider = androidx.lifecycle.o0_2.j;
  return new ProviderFactory(first, second, executorProvider, 0);
}

@Override
public final Object get() {
  switch (kind) {
    case 0:
        return new ww((zw) first.get(), (Set) second.get(), (Executor) third.get());
    default: {
        er0 generator = (pr0) first.get();
        lh0 input = (lh0) second.get();
        ew params = (ew) third.get();
        ir0 task = generator.b(params.b(), qr0.GENERATE_SIGNALS).a(input);
        // The value looked up with h0_2.Y2 is read on every call and used as seconds, e.g. 5
        // bounds the stage at five seconds.
        long timeoutSeconds = vp1.i.f.a(h0_2.Y2).intValue();
        er0 owner;
        // Rebuilds the task with its last stage bounded by the configured timeout.
        return new ir0<>(owner = task.f, task.a, task.b, task.c, task.d,
                yw0.R(task.e, timeoutSeconds, TimeUnit.SECONDS, owner.b)).b();
    }
  }
}
}
