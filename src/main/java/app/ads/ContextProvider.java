/*
 * A ValueFactory whose get() switches on type to build one of five values from two sources. The
 * values are a reporting listener paired with an executor, a native asset binding, a logging
 * context, a device-info task, or a plain Context that must not be null. The constructors and
 * static helpers fix the type, so each source must hold the type its branch casts to. Otherwise
 * get() fails with ClassCastException.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import app.util.RankingRepository;

public final class ContextProvider implements ValueFactory {
    public final LazyValue firstSource;
    public final Object secondSource;

    public final int type;

    /**
     * Type 4 takes its Context from firstSource; the RankingRepository is kept in secondSource,
     * but the default branch never reads it.
     */
    public ContextProvider(RankingRepository secondSource, ContextFactory firstSource) {
        this.type = 4;
        this.secondSource = secondSource;
        this.firstSource = firstSource;
    }

    public ContextProvider(LazyValue source, LazyValue secondSource, int type) {
        this.type = type;
        this.firstSource = source;
        this.secondSource = secondSource;
    }

    /**
     * Type 3 uses the executor from o0_2.j as firstSource, and the given source supplies the
     * DeviceInfo.
     */
    public static ContextProvider forContextSource(LazyValue source) {
        ExecutorProvider util = androidx.lifecycle.o0_2.j;
        return new ContextProvider(util, source, 3);
    }

    public static ContextProvider forPair(LazyValue source, LazyValue secondSource) {
        return new ContextProvider(source, secondSource,0);
    }

    @Override
    public final Object get() {
        switch(type){
            case 0:
                ReportingListener sms = (ReportingListener) firstSource.get();
                Executor background = (Executor) ((LazyValue) secondSource).get();
                return new ListenerPair<>(sms, background);
            case 1:
                NativeAssets action = (NativeAssets) firstSource.get();
                NativeAssetLoader util = (NativeAssetLoader) ((LazyValue) secondSource).get();
                return new NativeAssetBinding(action, util);
            case 2:
                Context wrapper = (Context) firstSource.get();
                EventLogger logger = (EventLogger) ((LazyValue) secondSource).get();
                return new LoggingContext(wrapper, logger);
            case 3:
                Executor worker = (Executor) ((firstSource).get());
                DeviceInfo deviceInfo = (DeviceInfo) ((LazyValue) secondSource).get();
                return new DeviceInfoTask(worker, deviceInfo);
           // Reached for type 4 and for any other number not matched above.
           default:
               Context application = (Context) firstSource.get();
               if (application == null) {
                   throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
               }
               return application;
        }
    }
}
