/*
 * One Factory class that produces three kinds of objects, chosen by kind. Each kind reads the same
 * four provider slots, which mean different things per kind, and casts their values. create always
 * builds kind 0 and passes its second argument into the extraProvider slot.
 */
package app.ads;

import android.content.Context;

import org.json.JSONObject;

import runtime.AdRuntime;
import util.UiThread;

public final class ObjectFactory implements Factory {
    public ObjectFactory(Provider provider,
                         Factory sourceFactory, Provider provider2, Provider provider3, int i) {
        this.kind = i;
        this.contextProvider = provider;
        this.extraProvider = sourceFactory;
        this.dataProvider = provider2;
        this.dependency = provider3;
    }

    public static ObjectFactory create(Provider provider,
                                       ModuleStringFactory stringFactory,
                                       Provider provider2, Factory factory) {
        return new ObjectFactory(provider,
                stringFactory, provider2, factory, 0);
    }

    public final int kind;
    public final Provider contextProvider;
    public final Provider dependency;
    public final Provider dataProvider;
    public final Provider extraProvider;

    @Override
    public final Object get() {
        // kind 0 builds response info, kind 1 a request signals builder, and any other value a
        // settings loader.
        switch (kind) {
            case 0: {
                AdRequestInfo requestInfo = (AdRequestInfo) contextProvider.get();
                SdkVersionInfo versionInfo = (SdkVersionInfo) extraProvider.get();
                JSONObject object = (JSONObject) dataProvider.get();
                // The dependency slot is read as the format string. isNative is true only for
                // exactly "native", and a null format gives false.
                String format = (String) dependency.get();
                boolean isNative = "native".equals(format);
                UiThread uiThread = AdRuntime.instance.uiThread;
                // A new request id is generated on every get, so each AdResponseInfo carries its
                // own id.
                String requestId = UiThread.newRequestId();
                return new AdResponseInfo(requestId, versionInfo, format, object, isNative);
            }
            case 1: {
                // The four slots are read as app context, task executor, macro cleaner and content
                // URL source, in that order.
                AppContextHolder applicationContextProvider = (AppContextHolder) contextProvider.get();
                TaskExecutor mobileAdsRequestHelper = (TaskExecutor) extraProvider.get();
                MacroCleaner clearMacroHelper = (MacroCleaner) dataProvider.get();
                ContentUrlSource contentUrlProvider = (ContentUrlSource) dependency.get();
                return new RequestSignalsBuilder(applicationContextProvider, mobileAdsRequestHelper,
                        clearMacroHelper, contentUrlProvider);
            }
            default:
                // Fallback for every kind other than 0 and 1. The slots are read as persistent
                // settings, Context, a String and a task executor.
                return new SettingsLoader((PersistentSettings) contextProvider.get(), (Context) extraProvider.get(),
                        (String) dataProvider.get(), (TaskExecutor) dependency.get());

        }
    }
}
