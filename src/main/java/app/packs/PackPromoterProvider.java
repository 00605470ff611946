/*
 * Builds a new PackPromoter on every call to a(). Storage, event store and state store are taken
 * from their providers at that moment. The notifier and executor providers are passed through
 * w9.s_2.b instead of being called, matching the w9.q fields that PackPromoter keeps.
 */
package app.packs;

import java.util.concurrent.Executor;

import app.packs.c1_2;
import app.packs.o2_2;
import app.packs.t0_2;
import app.packs.x_2;

public final class PackPromoterProvider implements w9.t {
    public final w9.t<o2_2> notifierProvider;
    public final w9.t<t0_2> stateStoreProvider;
    public final w9.t<c1_2> eventStoreProvider;
    public final w9.t<x_2> storageProvider;
    public final w9.t<Executor> executorProvider;

    public PackPromoterProvider(w9.t storageProvider, w9.r_2 notifierProvider, w9.t eventStoreProvider, w9.t executorProvider, w9.t stateStoreProvider) {
        this.storageProvider = storageProvider;
        this.notifierProvider = notifierProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.executorProvider = executorProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public final Object a() {
        return new PackPromoter((x_2) this.storageProvider.a(), w9.s_2.b(this.notifierProvider), (c1_2) this.eventStoreProvider.a(), w9.s_2.b(this.executorProvider), (t0_2) this.stateStoreProvider.a());
    }
}
