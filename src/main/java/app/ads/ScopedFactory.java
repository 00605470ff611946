/*
 * A ValueFactory that derives one value per type from a single source. The values are an
 * AppSetValue, a listener pair on the default executor, the package name, a config store module,
 * or the AdRequestContext held in a DatabaseTask's owner slot. The package name and the request
 * context pass through RankingRepository.checkNotNull before they are returned.
 */
package app.ads;

import android.content.Context;

import app.util.RankingRepository;

/**
 * Guaranteed to return a non-null value.
 */
public final class ScopedFactory implements ValueFactory {
    public final int type;
    public final Object source;

    public ScopedFactory(int type, Object source){
        this.type = type;
        this.source = source;
    }

    public static ScopedFactory forData(LazyValue source) {
        return new ScopedFactory(0, source);
    }

    public static ScopedFactory forPackageName(LazyValue source) {
        return new ScopedFactory(2, source);
    }

    /**
     * Type 4, the one AdsModule uses, reads the owner slot, so that DatabaseTask must have been
     * built with an AdRequestContext there.
     */
    public static ScopedFactory forDefault(DatabaseTask source) {
        return new ScopedFactory(4, source);
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                AppSetSource appSet = (AppSetSource) ((LazyValue) source).get();
                return new AppSetValue(appSet.value);
            case 1:
                // Type 1 has no static helper and is reached only through the public constructor.
                AdEventReceiver ideList = (AdEventReceiver) ((LazyValue) source).get();
                return new ListenerPair<>(ideList, AdExecutors.DEFAULT);

            case 2:
                String name = ((Context) ((LazyValue) source).get()).getPackageName();
                RankingRepository.checkNotNull(name);
                return name;

            case 3:
                ConfigStore storage = (ConfigStore) ((LazyValue) source).get();
                return new ConfigStoreModule(storage);
            default:
                return extractNonNull((DatabaseTask) source);
        }
    }

    public static AdRequestContext extractNonNull(DatabaseTask module) {
        AdRequestContext context = (AdRequestContext) module.owner;
        RankingRepository.checkNotNull(context);
        return context;
    }
}
