/*
 * Collects SDK-side helpers: argument checks that throw on bad input, logging of ad-load failures
 * and of the test-device hint, a trimmer for recursive stack traces, a switch that turns crash
 * reporting on, and an adapter from a binder to the asset-pack service. Each interface method is
 * reached by its own SDK through that interface, and none of the methods here calls another method
 * of this class. setEnabled changes process-wide state: the default uncaught-exception handler and
 * the crash-shield flags.
 */
package app.util;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.zalnoren.diarioanime.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdResource;
import app.ads.CacheKeys;
import ads.ListRule;
import ads.MapRule;
import app.ads.ServiceLocator;
import ads.SessionHolder;
import sdkinternal.FeatureFlags;
import sdkinternal.MemoriaEntity;
import sdkinternal.RequestScheduler;

import config.ConfigHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The SDK-internal members R8 merged into app.util.AppUtils (ads, crash reporting, asset packs,
 * feature flags), kept apart from the app's path helpers that stay in AppUtils.
 */
public final class AppUtilsSdk implements ValueSupplier, FeatureFlags.FlagsListener, SessionHolder, assetpacks.AssetPackBinder, stacktrace.CrashReportHelper {
    public static final AppUtils enabledInstance = new AppUtils();
    public static final routing.Route[] emptyRouteArray = new routing.Route[0];
    public static final AppUtils instance = new AppUtils();
    public static final ListRule listBuilderRule = new ListRule(0);
    public static final AppUtils disabledInstance = new AppUtils();
    public static final MapRule mapRule = new MapRule(0);
    public static final AppUtils sessionInstance = new AppUtils();
    /**
     * These are attribute ids in a fixed order, and each attribute's position is its index in the
     * TypedArray read with the array, so reordering them breaks those reads.
     */
    public static final int[] ViewDragHelper = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] CoordinatorLayout_Behavior_Layout = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

    /**
     * The message is formatted only when the condition fails, so a passing check costs no
     * formatting.
     */
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: ".concat(String.format(format, Arrays.copyOf(args, args.length))));
        }
    }

    /**
     * Every failure is logged with its code and message; code 3 stops there, while any other code
     * also goes to the runtime reporter together with the throwable.
     */
    public static void logAdLoadFailure(int code, String message, Throwable th) {
        androidx.activity.p_2.J("Ad failed to load : " + code);
        androidx.activity.p_2.q(message, th);
        if (code == 3) {
            return;
        }
        adscore.CoreContext.runtime.reporter.report(message, th);
    }

    /**
     * The key is checked first, so an entry with both sides null reports the null key; each
     * builder's capacity is the text length plus the length of the fixed wording.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            throw new NullPointerException(new StringBuilder(valueText.length() + 24).append("null key in entry: null=").append(valueText).toString());
        }
        if (value == null) {
            String keyText = String.valueOf(key);
            throw new NullPointerException(androidx.activity.t.e(keyText.length() + 26, "null value in entry: ", keyText, "=null"));
        }
    }

    /**
     * Off a test device the message carries the hashed device id, ready to paste into
     * setTestDeviceIds; on a test device it only confirms that status.
     */
    public static void logTestDeviceHint(Context context, boolean isTestDevice) {
        String message;
        if (isTestDevice) {
            message = "This request is sent from a test device.";
        } else {
            CacheKeys cacheKeys = ServiceLocator.runtime.cacheKeys;
            String deviceId = CacheKeys.hashedDeviceId(context);
            message = androidx.activity.t.e(androidx.activity.s_2.a(deviceId, 101), "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"", deviceId, "\") to get test ads on this device.");
        }
        androidx.activity.p_2.J(message);
    }

    @Override // measurement.ValueSupplier
    public Object get() {
        List flags = FlagRegistry.flags;
        // The stored long is narrowed to int, keeping only its low 32 bits: 4294967301 (2^32 + 5)
        // yields 5.
        return (int) ConfigHolder.instance.get().getLong();
    }

    @Override // stacktrace.CrashReportHelper
    public StackTraceElement[] collapseRecursiveStackElements(StackTraceElement[] stack) {
        // The map holds each frame's latest index as the start of a step. buffer can never outgrow
        // stack, because each step copies at most the frames it consumes.
        HashMap map = new HashMap<>();
        StackTraceElement[] buffer = new StackTraceElement[stack.length];
        int length = 0;
        int repeats = 1;
        int last;
        for (int index = 0; index < stack.length; index = last + 1) {
            StackTraceElement element = stack[index];
            Integer previous = (Integer) map.get(element);
            // A frame seen before starts a repeat if the frames since then appear again right after it
            boolean repeated = false;
            if (previous != null) {
                int cycle = index - previous;
                if (index + cycle <= stack.length) {
                    repeated = true;
                    for (int offset = 0; offset < cycle; offset++) {
                        if (!stack[previous + offset].equals(stack[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int cycle = index - previous;
                // Only the first nine repeats are copied. With a two-frame cycle A B occurring
                // twelve times (24 frames), the first pair plus nine copies survive, giving 20
                // frames, and the last two cycles are dropped.
                if (repeats < 10) {
                    System.arraycopy(stack, index, buffer, length, cycle);
                    length += cycle;
                    repeats++;
                }
                // The index skips past the whole matched cycle whether or not it was copied.
                last = index + cycle - 1;
            } else {
                buffer[length] = stack[index];
                length++;
                last = index;
                // A fresh frame ends any run, so the cap of ten counts again from the next cycle.
                repeats = 1;
            }
            map.put(element, index);
        }
        StackTraceElement[] trimmed = new StackTraceElement[length];
        System.arraycopy(buffer, 0, trimmed, 0, length);
        // When nothing was dropped, the caller gets the original array back rather than the copy.
        if (length < stack.length) {
            return trimmed;
        }
        return stack;
    }

    @Override // sdkinternal.FeatureFlags.FlagsListener
    public void setEnabled(boolean enable) {
        // Only true does anything; false leaves handlers and flags untouched.
        if (enable) {
            // Under the handler's lock, pending reports are flushed first. The new handler wraps
            // the current default handler so uncaught exceptions still reach it, and a second call
            // finds installed set and only warns.
            synchronized (crash.ReportingExceptionHandler.lock) {
                HashSet<sdk.LoggingBehavior> loggingBehaviors = sdk.SdkConfig.loggingBehaviors;
                if (sdk.ReportingSettings.isReportingEnabled()) {
                    crash.ReportingExceptionHandler.reports.flush();
                }
                if (crash.ReportingExceptionHandler.installed != null) {
                    Log.w(crash.ReportingExceptionHandler.TAG, "Already enabled!");
                } else {
                    crash.ReportingExceptionHandler handler = new crash.ReportingExceptionHandler(Thread.getDefaultUncaughtExceptionHandler());
                    crash.ReportingExceptionHandler.installed = handler;
                    Thread.setDefaultUncaughtExceptionHandler(handler);
                }
            }
            if (FeatureFlags.isEnabled(FeatureFlags.Flag.CrashShield)) {
                CollectionsUtils.crashShieldEnabled = true;
                if (sdk.ReportingSettings.isReportingEnabled() && !MemoriaEntity.isRestricted()) {
                    File instrumentDir = instrument.InstrumentFiles.getInstrumentDir();
                    // A missing directory or a failed listing gives no files, and so no requests.
                    File[] files = instrumentDir == null ? null : instrumentDir.listFiles(crashshield.ReportFileFilter.INSTANCE);
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList requests = new ArrayList();
                    for (File file : files) {
                        crashshield.CrashShieldReport report = new crashshield.CrashShieldReport(file);
                        if (report.isValid()) {
                            JSONObject payload = new JSONObject();
                            // A report whose payload can't be built is skipped, and the others are
                            // still sent.
                            try {
                                payload.put("crash_shield", report.toString());
                                sdk.ApiRequest.Factory factory = sdk.ApiRequest.factory;
                                // Each report is posted to <application id>/instruments with the
                                // report's text under crash_shield.
                                String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{sdk.SdkConfig.getApplicationId()}, 1));
                                Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                requests.add(factory.newPostRequest(null, path, payload, new crashshield.ReportCallback(report)));
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // All reports go in one batch, checked by the scheduler and then run
                    // asynchronously on the SDK executor.
                    if (!requests.isEmpty()) {
                        sdk.RequestBatch batch = new sdk.RequestBatch(requests);
                        sdk.ApiRequest.factory.getClass();
                        RequestScheduler.checkBatch(batch);
                        new sdk.BatchTask(batch).executeOnExecutor(sdk.SdkConfig.getExecutor(), new Void[0]);
                    }
                }
                // This flag is set even when reporting is off or nothing was sent.
                crashstate.CrashShieldState.enabled = true;
            }
            if (FeatureFlags.isEnabled(FeatureFlags.Flag.ThreadCheck)) {
                int threadCheckState = threadcheck.ThreadChecks.state;
            }
        }
    }

    /**
     * Zero passes; only negative values throw, with the name and the value in the message.
     */
    public static void checkNonNegative(String what, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(what.length() + 40).append(what).append(" cannot be negative but was: ").append(value).toString());
        }
    }

    @Override // ads.SessionHolder
    public void closeResource(Object resource) {
        ((AdResource) resource).destroy();
    }

    @Override // assetpacks.AssetPackBinder
    public Object asAssetPackService(IBinder binder) {
        assetpacks.AssetModuleService service;
        int code = assetpacks.AssetPackConstants.code;
        if (binder == null) {
            service = null;
        } else {
            // In the same process the binder hands back the service object itself; otherwise the
            // proxy forwards calls across processes. A null binder yields null.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            service = localInterface instanceof assetpacks.AssetModuleService ? (assetpacks.AssetModuleService) localInterface : new assetpacks.AssetModuleServiceProxy(binder);
        }
        return service;
    }
}
