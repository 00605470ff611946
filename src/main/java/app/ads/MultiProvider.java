/*
 * A ValueFactory whose get() builds, by type, one of four objects from up to three lazily resolved
 * sources: an AdRequestFactory, a CreativeTracker, a SignalTask, or a ListenerPair of a video
 * listener and an executor. thirdSource is typed Object because the four-argument constructor
 * stores a LazyValue there. The two-argument constructor stores a WebViewRef there instead, and
 * the default branch never reads it.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

import timing.TimeSource;
import webview.WebViewRef;

public final class MultiProvider implements ValueFactory {
    public final LazyValue firstSource;
    public final LazyValue secondSource;
    public final Object thirdSource;
    public final int type;

    public MultiProvider(WebViewRef thirdSource, LazyValue firstSource) {
        ExecutorProvider executors = androidx.lifecycle.o0_2.j;
        // Type 3 falls to the default branch; its executor comes from o0_2.j and is stored as
        // secondSource.
        this.type = 3;
        this.thirdSource = thirdSource;
        this.firstSource = firstSource;
        this.secondSource = executors;
    }

    public MultiProvider(LazyValue firstSource, LazyValue secondSource, LazyValue thirdSource, int type) {
        this.type = type;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    public static MultiProvider forFirstKind(LazyValue managedConfig, LazyValue controller, LazyValue databaseConfig) {
        return new MultiProvider(managedConfig, controller, databaseConfig, 1);
    }

    public static MultiProvider forSecondKind(LazyValue coveai, LazyValue context, LazyValue captchaHtmlParser) {
        return new MultiProvider(coveai, context, captchaHtmlParser, 2);
    }

    @Override
    public final Object get() {
        switch(type) {
            // Type 0 is what AdsModule builds: network info, a namespace string and the load
            // config.
            case 0:
                NetworkInfo network = (NetworkInfo) firstSource.get();
                String namespace = (String) secondSource.get();
                AdLoadConfig controller = (AdLoadConfig) ((LazyValue) thirdSource).get();
                return new AdRequestFactory(network, namespace, controller);
            case 1:
                AdCreative creative = (AdCreative) firstSource.get();
                Set slots = (Set) secondSource.get();
                TimeSource awareness = (TimeSource) ((LazyValue) thirdSource).get();
                return new CreativeTracker(creative, slots, awareness);
            case 2:
                String context = (String) firstSource.get();
                AsyncExecutor htmlParser = (AsyncExecutor) secondSource.get();
                SignalSource map = (SignalSource) ((LazyValue) thirdSource).get();
                return new SignalTask(context, htmlParser, map);
            // Reached for type 3 and for any number not listed; only the first two sources are
            // resolved.
            default:
                VideoEventListener cabin = (VideoEventListener) firstSource.get();
                Executor worker = (Executor) secondSource.get();
                return new ListenerPair<>(cabin, worker);
        }
    }
}
