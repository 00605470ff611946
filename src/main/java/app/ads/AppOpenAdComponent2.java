/*
 * Wires the object graph for one app open ad load and turns it into a request task. The
 * constructor builds the provider and factory fields in dependency order from the parent
 * AdsComponent, the SharedModule and the host inputs, often assigning a field inside the
 * expression that first uses it. createRequest then pulls values from those providers and from
 * parentComponent to assemble a session, a precondition chain, a response flow, a worker setup,
 * request parameters backed by 28 signal tasks and a locale step with its action dispatcher, and
 * hands them to RequestTaskFactory.create. The other overrides expose the session provider,
 * request config and store, and create AdSession objects built around this component.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.clock.Clock;
import app.collect.SetProviders;
import app.community.ComponentProvider;
import app.context.ContextModule;
import app.loader.AppLoaderModule;
import app.time.DateUtils;
import app.util.AdUtils;
import app.util.AppIdSource;
import app.util.ClientDefaults;
import app.util.CollectionsUtils;
import app.util.KeyPairProvider;
import app.util.RankingRepository;
import app.util.RendererSource;
import app.version.VersionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Every field except the six constructor inputs is public and non-final, and createSession hands
 * this object to AdSession, so providers set up here can be read outside createRequest.
 */
public final class AppOpenAdComponent2 extends AdComponent {
    /**
     * Supplies the app-wide providers read in both the constructor and createRequest, plus
     * appInfo, whose context and data are read directly at each use rather than copied into a
     * field.
     */
    public final AdsComponent parentComponent;
    /**
     * createRequest reads requestConfig from here afresh at each of its eight uses and passes each
     * read to RankingRepository.checkNotNull; it passes extras to the extras signal.
     */
    public final HostConfig hostConfig;
    public final AdResult adResult;
    /**
     * Kept as given and wrapped by InstanceProvider.nullable in the constructor, unlike this
     * component itself, which is wrapped with InstanceProvider.of.
     */
    public final ContextHolder contextHolder;
    /**
     * Like contextHolder, wrapped with InstanceProvider.nullable for the listener signal factory,
     * while createRequest passes the raw field to ListenerSignal.
     */
    public final LoadListener listener;
    /**
     * Source of the store returned by getStore, of the listenerSet merged into the action
     * dispatcher, and the input of each Shared factory built in the constructor.
     */
    public final SharedModule sharedComponent;
    /**
     * From here on each field is assigned in the constructor, many inside the expression that
     * first uses them; a reference field not yet assigned reads as null, so moving a line above
     * the one that sets its inputs hands a null provider to a factory.
     */
    public AppContextProvider appContextProvider;
    public ExecutorHolder executorHolder;
    public ValueProvider<Signals> signalsProvider;
    public ListenerBindings signalListenerFactory;
    public IdFactory idFactory;
    public ValueProvider<String> appIdProvider;
    public ValueProvider<NetworkClient> networkClientProvider;
    public InstanceProvider contextHolderInstance;
    public ValueProvider<LoadTracker> loadTrackerProvider;
    public ValueProvider<ListenerEntry<LoadEvents>> trackerListenerProvider;
    public ValueProvider<StorageReader> storageReaderProvider;
    public ValueProvider<StorageWriter> storageWriterProvider;
    public ValueProvider<TimeSource> timeSourceProvider;
    public ValueProvider<RenderState> renderStateProvider;
    public ValueProvider<ListenerEntry<LoadEvents>> storageListenerProvider;
    public ValueProvider<EventContext> eventContextProvider;
    public ContextListenerFactory contextListenerFactory;
    public SharedListenerFactory sharedListenerFactory;
    public ValueProvider<SourceMode> signalModeProvider;
    public ValueProvider<SourceMode> rendererModeProvider;
    public ValueProvider<Set<ListenerEntry<SourceEvents>>> sourceListenersProvider;
    public ValueProvider<StorageJob> storageJobProvider;
    public ValueProvider<TimedTask> timedTaskProvider;
    public ValueProvider<ListenerEntry<SourceEvents>> jobListenerProvider;
    public ScopeListenerFactory scopeListenerFactory;
    public ValueProvider<LoadEventSource> loadEventSourceProvider;
    public ValueProvider<ListenerEntry<SourceEvents>> loadEventListenerProvider;
    public ValueProvider<Renderer> rendererProvider;
    public ValueProvider<Context> hostContextProvider;
    public AppInfoFactory appInfoFactory;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<ListenerFuture<String>> listenerFutureProvider;
    public VersionBindings versionBindings;
    public RequestConfigFactory requestConfigFactory;
    public ValueProvider<TimingInfo> timingInfoProvider;
    public ValueProvider<AdSettings> adSettingsProvider;
    public AdUnitFactory adUnitFactory;
    public AdUnitSignalFactory adUnitSignalFactory;
    public SourceSignalFactory sourceSignalFactory;
    public ConfigBindings requestConfigSignal;
    public ProviderSet signalSet;
    public CollectorSignalFactory collectorSignalFactory;
    public JobBindings signalJob;
    public FutureBindings contextFuture;
    public SignalBindings setSignal;
    public DeviceSignalFactory hostDeviceSignal;
    public DeviceSignalFactory contextDeviceSignal;
    public PackageSignalFactory packageSignal;
    public InstanceSignalFactory instanceSignal;
    public ConfigSignalFactory configSignal;
    public EventContextFactory contextEventFactory;
    public ValueProvider<ListenerFuture<String>> idFutureProvider;
    public EventBindings idSignal;
    public InfoBindings infoSignal;
    public PackageSignalFactory contextPackageSignal;
    public SetBindings emptySet;
    public CapabilitySignalFactory capabilitySignal;
    public LocaleBindings localeSignal;
    public ConsentSignalFactory consentSignal;
    public AppContextProvider configContextProvider;
    public ValueProvider<CacheState> cacheStateProvider;
    public CacheSignalFactory cacheSignal;
    public AdLoaderBindings loaderSignal;
    public ListenerSignalFactory listenerSignal;
    public IdSignalFactory appIdSignal;
    public TrackerSignalFactory trackerSignal;
    public RequestParamsFactory requestParamsFactory;
    public ValueProvider<RequestRunner> requestRunnerProvider;
    public ValueProvider<ListenerEntry<LoadEvents>> runnerListenerProvider;
    public ValueProvider<SessionProvider> sessionProvider;
    public ValueProvider<VersionCheck> versionCheckProvider;
    public ResponseParserFactory responseParserFactory;
    public ValueProvider<SerialExecutor> serialExecutorProvider;
    public ValueProvider<ResponseHandler> responseHandlerProvider;
    public ValueProvider<ReportSender> reportSenderProvider;
    public InstanceProvider componentInstance;
    public ValueProvider<CatalogViewModel> catalogProvider;
    public ValueProvider<RendererCache> rendererCacheProvider;
    public FirstPartyRendererFactory firstPartyRendererFactory;
    /**
     * Maps the single key FirstPartyRendererAppOpen to the first party renderer factory;
     * createRequest passes it to the response flow as the renderer lookup.
     */
    public ValueProvider<RendererRegistry<AppOpenResult>> rendererRegistryProvider;
    public ValueProvider<ListenerEntry<AdEvents>> adEventListenerProvider;
    public ValueProvider<AdEventDispatcher> eventDispatcherProvider;
    public WorkerPoolFactory workerPoolFactory;
    public LocaleTaskFactory localeTaskFactory;
    public ValueProvider<ListenerEntry<ActionTarget>> trackerActionProvider;
    public ValueProvider<DeviceState> deviceStateProvider;
    public ValueProvider<ListenerEntry<ActionTarget>> deviceActionProvider;
    public ValueProvider<ListenerEntry<ActionTarget>> storageActionProvider;
    public ValueProvider<ListenerEntry<ActionTarget>> capabilityActionProvider;
    public ContextActionFactory contextActionFactory;
    public SharedActionFactory sharedActionFactory;
    public SessionBindings loaderSession;
    public ContextClickFactory contextClickFactory;
    public SharedClickFactory sharedClickFactory;
    public LoaderClickFactory loaderClickFactory;
    public ValueProvider<ListenerEntry<ClickEvents>> clickListenerProvider;
    public RendererBindings contextRendererBindings;
    public SharedImpressionFactory sharedImpressionFactory;
    public AdLoaderBindings loaderBindings;
    public ValueProvider<ListenerEntry<ImpressionEvents>> impressionListenerProvider;
    public InfoBindings eventInfoBindings;
    public HostBindings sharedHostListener;
    public SharedVisibilityFactory sharedVisibilityFactory;
    public SharedOverlayFactory sharedOverlayFactory;
    public ValueProvider<ListenerEntry<PixelEvents>> loaderPixelProvider;
    public ValueProvider<ListenerEntry<PixelEvents>> trackerPixelProvider;
    public ValueProvider<ListenerEntry<PixelEvents>> storagePixelProvider;
    public ContextPixelFactory contextPixelFactory;
    public SignalBindings sharedSignal;
    public BindingWrapper sharedWrapper;
    public ValueProvider<ListenerEntry<PixelEvents>> runnerPixelProvider;
    public RequestConfigFactory sharedConfigFactory;
    public ContextPaidFactory contextPaidFactory;
    public SharedPaidFactory sharedPaidFactory;
    public ValueProvider<PaidEventDispatcher> paidDispatcherProvider;
    public DisplayBindings sharedDisplay;
    public EmptyListenerFactory emptyListenerFactory;
    public RunnerBindings sharedRunner;
    public ContextSource sharedVideoFactory;
    public ValueProvider<VideoEventDispatcher> videoDispatcherProvider;
    public SharedAppEventFactory sharedAppEventFactory;
    public SharedMuteFactory sharedMuteFactory;

    /**
     * Reads each provider at call time, so every call constructs new RequestSession,
     * PreconditionRunner, WorkerSetup, RequestParamsSource and LocaleStep objects, while provider
     * values and fields such as adResult can be shared across calls.
     */
    @Override
    public final AdRequestTask<AppOpenResult> createRequest() {
        Context context = this.getAppContext();
        ParcelableData data = this.parentComponent.appInfo.data;
        RankingRepository.checkNotNull(data);
        AdRequestConfig requestConfig = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig);
        // The background executor is read once into target and reused as the executor for the
        // session, response flow, worker setup, signal aggregator, most signal tasks, the context
        // actions, the locale step and the final task.
        TaskExecutor target = TaskExecutors.background;
        RankingRepository.checkNotNull(target);
        RequestSession session = new RequestSession(context, data, requestConfig, target);
        AdRequestConfig requestConfig2 = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig2);
        // rendererProvider is read three times: this value goes straight to the task, a second
        // read feeds the response flow and a third the request parameters.
        Renderer renderer = this.rendererProvider.get();
        Context hostContext = this.hostContextProvider.get();
        ContextPrecondition contextCheck = new ContextPrecondition(hostContext);
        ConsentState consentState = this.parentComponent.consentProvider.get();
        ConsentPrecondition consentCheck = new ConsentPrecondition(consentState);
        Precondition versionCheck = this.versionCheckProvider.get();
        VersionInfo version = VersionBindings.version(this.parentComponent.configProvider.get());
        // The precondition order is fixed here: host context, consent state, the check from
        // versionCheckProvider, a VersionPrecondition on the version taken from the SDK config,
        // then DefaultPrecondition; a new check has to be placed in this chain to run.
        TaskChain checks = TaskChains.of(contextCheck, consentCheck, versionCheck, new VersionPrecondition(version), new DefaultPrecondition());
        PreconditionRunner checkRunner = new PreconditionRunner(0, checks);
        Renderer renderer2 = this.rendererProvider.get();
        ResponseHandler responseHandler = this.responseHandlerProvider.get();
        SessionProvider sessionProvider = this.sessionProvider.get();
        ReportSender reportSender = this.reportSenderProvider.get();
        IdSource idSource = this.parentComponent.idSourceProvider.get();
        RendererLookup rendererLookup = this.rendererRegistryProvider.get();
        RankingRepository.checkNotNull(target);
        // The response flow takes the background, scheduled and serial executors together; the
        // serial executor provider is read again for the final task and is also the one the
        // constructor gave the response handler, so all three uses draw from the same provider.
        ResponseFlow responseFlow = RequestTaskFactory.responseFlow(renderer2, responseHandler, sessionProvider, reportSender, idSource, rendererLookup, target, this.parentComponent.scheduledExecutorProvider.get(), this.serialExecutorProvider.get());
        AdEventDispatcher eventDispatcher = this.eventDispatcherProvider.get();
        AdResult adResult = this.adResult;
        RankingRepository.checkNotNull(target);
        Context sdkContext = this.parentComponent.appInfo.context;
        RankingRepository.checkNotNull(sdkContext);
        ContextWorker worker = new ContextWorker(sdkContext);
        // The worker pool is passed as a LazyValue around workerPoolFactory rather than as a built
        // pool, next to a ContextWorker on the context held in parentComponent.appInfo, which is
        // read directly rather than through getAppContext.
        LazyValue workerPool = ProviderCache.lazy(this.workerPoolFactory);
        WorkerSetup workerSetup = new WorkerSetup(target, worker, workerPool);
        Renderer renderer3 = this.rendererProvider.get();
        ParcelableData data3 = this.parentComponent.appInfo.data;
        RankingRepository.checkNotNull(data3);
        // Application info is derived from the host context provider, while the package name comes
        // from getAppContext; both, with a list from ListFactory.newList, the package info, the
        // lazy listener future and the app id, become the leading arguments of
        // RequestParamsSource.
        ApplicationInfo info = AppInfoFactory.applicationInfo(this.hostContextProvider.get());
        String packageName = this.getAppContext().getPackageName();
        RankingRepository.checkNotNull(packageName);
        ArrayList list = ListFactory.newList();
        PackageInfo packageInfo = this.packageInfoProvider.get();
        LazyValue listenerFuture = ProviderCache.lazy(this.listenerFutureProvider);
        VersionBindings.version(this.parentComponent.configProvider.get());
        String appId = this.appIdProvider.get();
        RankingRepository.checkNotNull(target);
        String adUnitId = AdUnitFactory.adUnitId(this.adSettingsProvider.get());
        String sessionId = this.parentComponent.sessionIdProvider.get();
        AdSettings adSettings = this.adSettingsProvider.get();
        Signals signals = this.signalsProvider.get();
        AdRequestConfig requestConfig4 = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig4);
        // AdUnitSignal combines the ad unit id derived from adSettingsProvider, the parent session
        // id, a second adSettingsProvider read, the signals and the host request config.
        AdUnitSignal adUnitSignal = new AdUnitSignal(adUnitId, sessionId, adSettings, signals, requestConfig4);
        CachedSignal<SignalValue> cachedSignal = this.parentComponent.cachedSignalProvider.get();
        AdRequestConfig requestConfig5 = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig5);
        Context signalContext = this.getAppContext();
        SdkConfig sdkConfig = this.parentComponent.configProvider.get();
        // SourceSignal and RequestSignal each get their own fresh read of
        // hostConfig.requestConfig; SourceSignal also takes the parent cached signal and SDK
        // config.
        SourceSignal sourceSignal = new SourceSignal(cachedSignal, requestConfig5, signalContext, sdkConfig);
        AdRequestConfig requestConfig7 = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig7);
        RequestSignal requestSignal = new RequestSignal(requestConfig7);
        SignalCollector collector = this.parentComponent.signalCollectorProvider.get();
        Context collectorContext = this.getAppContext();
        int listSize = FrozenSet.defaultSize;
        // The format literal app_open_ad is repeated for the collector, FormatSignal, CacheSignal
        // and TrackerSignal; changing the ad format here alone leaves the other three on the old
        // value.
        ConstantValue format = new ConstantValue<>("app_open_ad");
        CollectorSignal collectorSignal = new CollectorSignal(collector, collectorContext, format);
        String settingsAdUnitId = AdUnitFactory.adUnitId(this.adSettingsProvider.get());
        SignalCollector settingsCollector = this.parentComponent.signalCollectorProvider.get();
        Settings settings = this.parentComponent.settingsProvider.get();
        // The settings signal reads the ad unit id and signal collector again rather than reusing
        // the values fetched for AdUnitSignal and CollectorSignal.
        SettingsSignal settingsSignal = new SettingsSignal(settingsAdUnitId, settingsCollector, settings);
        Context executorContext = this.hostContextProvider.get();
        RankingRepository.checkNotNull(target);
        ExecutorSignal executorSignal = new ExecutorSignal(target);
        // Holds the 22 remaining signal tasks, filled by index 0 through 21 below; each slot is
        // assigned once, and the array is passed whole to FrozenSet.of after the six named
        // signals.
        SignalTask[] tasks = new SignalTask[22];
        ConstantValue formatName = new ConstantValue<>("app_open_ad");
        tasks[0] = new FormatSignal(formatName);
        RankingRepository.checkNotNull(target);
        Bundle extras = this.hostConfig.extras;
        tasks[1] = new ExtrasSignal(target, extras);
        Context infoContext = this.getAppContext();
        RankingRepository.checkNotNull(target);
        tasks[2] = new ContextInfoSignal(infoContext, target);
        ApplicationInfo signalAppInfo = AppInfoFactory.applicationInfo(this.hostContextProvider.get());
        PackageInfo signalPackageInfo = this.packageInfoProvider.get();
        tasks[3] = new PackageSignal(signalAppInfo, signalPackageInfo);
        ContextHolder holder = this.contextHolder;
        tasks[4] = new ContextHolderSignal(holder);
        RankingRepository.checkNotNull(target);
        AdRequestConfig requestConfig8 = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig8);
        ParcelableData data4 = this.parentComponent.appInfo.data;
        RankingRepository.checkNotNull(data4);
        tasks[5] = new SdkDataSignal(target, requestConfig8, data4);
        RankingRepository.checkNotNull(target);
        Context displayContext = this.getAppContext();
        tasks[6] = new DisplaySignal(displayContext, target);
        ListenerFuture<String> idFuture = this.idFutureProvider.get();
        RankingRepository.checkNotNull(target);
        tasks[7] = new IdFutureSignal(idFuture, target);
        RankingRepository.checkNotNull(target);
        Context sdkSignalContext = this.getAppContext();
        ParcelableData data5 = this.parentComponent.appInfo.data;
        RankingRepository.checkNotNull(data5);
        tasks[8] = new SdkContextSignal(target, sdkSignalContext, data5);
        // Slot 9 reads the same parent cached signal provider that fed SourceSignal above, and
        // slot 11 likewise takes the parent extra signal as it is rather than a new wrapper.
        tasks[9] = this.parentComponent.cachedSignalProvider.get();
        RankingRepository.checkNotNull(target);
        Context plainContext = this.getAppContext();
        tasks[10] = new ContextSignal(plainContext, target);
        tasks[11] = this.parentComponent.extraSignalProvider.get();
        RankingRepository.checkNotNull(target);
        tasks[12] = new TimeSignal(target);
        Capabilities capabilities = this.parentComponent.capabilitiesProvider.get();
        RankingRepository.checkNotNull(target);
        Context capabilityContext = this.getAppContext();
        tasks[13] = new CapabilitySignal(capabilities, target, capabilityContext);
        RankingRepository.checkNotNull(target);
        tasks[14] = new BasicSignal(target);
        RankingRepository.checkNotNull(target);
        ConsentState consent = this.parentComponent.consentProvider.get();
        tasks[15] = new ConsentSignal(target, consent);
        RankingRepository.checkNotNull(target);
        SdkConfig config = this.parentComponent.configProvider.get();
        tasks[16] = new ConfigSignal(target, config);
        RankingRepository.checkNotNull(target);
        ScheduledExecutorService service = this.parentComponent.scheduledExecutorProvider.get();
        CacheStore cacheStore = this.parentComponent.cacheProvider.get();
        Context cacheContext = this.hostContextProvider.get();
        AdRequestConfig requestConfig9 = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig9);
        CacheState cacheState = this.cacheStateProvider.get();
        // The cache signal needs the scheduled executor, the format literal, the parent cache
        // store, the host context, a fresh request config and the cache state built in the
        // constructor from parent settings.
        tasks[17] = new CacheSignal(target, service, "app_open_ad", cacheStore, cacheContext, requestConfig9, cacheState);
        RankingRepository.checkNotNull(target);
        Context networkContext = this.getAppContext();
        tasks[18] = new NetworkSignal(networkContext, target);
        LoadListener listener = this.listener;
        tasks[19] = new ListenerSignal(listener);
        String signalAppId = this.appIdProvider.get();
        tasks[20] = new AppIdSignal(signalAppId);
        RankingRepository.checkNotNull(target);
        RequestTracker tracker = this.parentComponent.requestTrackerProvider.get();
        AdRequestConfig requestConfig10 = this.hostConfig.requestConfig;
        RankingRepository.checkNotNull(requestConfig10);
        tasks[21] = new TrackerSignal(target, tracker, requestConfig10, "app_open_ad");
        // Six named signals plus the 22 array slots give 28 signal tasks, the same count the
        // constructor adds to signalBuilder for requestParamsFactory; the aggregator below is
        // given target as its executor.
        FrozenSet signalTasks = FrozenSet.of(adUnitSignal, sourceSignal, requestSignal, collectorSignal, settingsSignal, executorSignal, tasks);
        SignalAggregator aggregator = new SignalAggregator<>(target, signalTasks);
        RequestParamsSource params = new RequestParamsSource(renderer3, data3, info, packageName, list, packageInfo, listenerFuture, appId, aggregator);
        RankingRepository.checkNotNull(target);
        // The locale chain holds one task from localeTaskFactory, which the constructor builds
        // from the request config, locale workers over the worker pool, the scheduled executor and
        // the load event source.
        TaskChain localeTasks = TaskChains.single(this.localeTaskFactory);
        RankingRepository.checkNotNull(target);
        // Capacity 7 is a starting size: five actions are added singly and the two addAll calls
        // add however many entries the context actions and the shared listener set hold.
        FrozenSetBuilder actions = FrozenSet.builderWithCapacity(7);
        actions.add(SettingsActionFactory.create(this.adSettingsProvider.get()));
        actions.add((ListenerEntry<ActionTarget>) this.trackerActionProvider.get());
        actions.add((ListenerEntry<ActionTarget>) this.deviceActionProvider.get());
        actions.add((ListenerEntry<ActionTarget>) this.storageActionProvider.get());
        EventContext eventContext = this.eventContextProvider.get();
        RankingRepository.checkNotNull(target);
        actions.addAll(ContextActions.create(eventContext, target));
        // The shared listener set is a HashSet read from sharedComponent on each call, so whatever
        // it holds at the time of this call goes into this dispatcher.
        HashSet listeners = this.sharedComponent.listenerSet;
        RankingRepository.checkNotNull(listeners);
        actions.addAll(listeners);
        actions.add((ListenerEntry<ActionTarget>) this.capabilityActionProvider.get());
        FrozenSet actionSet = actions.build();
        ActionDispatcher dispatcher = new ActionDispatcher(actionSet);
        // Twelve arguments; LocaleStep bundles the locale chain with target and the action
        // dispatcher, and the serial executor provider is read again for the last one.
        return RequestTaskFactory.create(session, requestConfig2, renderer, checkRunner, responseFlow, eventDispatcher, adResult, workerSetup, params, target, new LocaleStep(localeTasks, target, dispatcher), this.serialExecutorProvider.get());
    }

    /**
     * Resolves the context from parentComponent.appInfo on every call with no cached copy;
     * createRequest calls it ten times.
     */
    public final Context getAppContext() {
        return ContextSource.getContext(this.parentComponent.appInfo);
    }

    /**
     * Returns the value of the session provider, built in the constructor from sharedComponent and
     * the combined session listener providers.
     */
    @Override
    public final SessionProvider getSessionProvider() {
        return this.sessionProvider.get();
    }

    /**
     * Builds the config from hostConfig through the static RequestConfigFactory helper on each
     * call instead of reading hostConfig.requestConfig.
     */
    @Override
    public final AdRequestConfig getHostInfo() {
        return RequestConfigFactory.requestConfig(this.hostConfig);
    }

    @Override
    public final AdStore getStore() {
        return this.sharedComponent.store;
    }

    /**
     * Each call makes a new AdSession holding this component, so the session can reach its public
     * provider fields.
     */
    @Override
    public final AdSession createSession(SessionModule module, SessionConfig config) {
        return new AdSession(this, module, config);
    }

    /**
     * Inputs: parentComponent supplies app-wide providers; appLoaderFactory feeds the loader
     * session, click, loader and pixel bindings; keyPairProvider is read only for the signal
     * listener bindings and collectionsUtils only for the device action bindings; contextFactory
     * feeds the context listener, scope listener, action, click, renderer, info, pixel and paid
     * factories; rankingRepository feeds the app context provider, executor holder and version
     * bindings.
     */
    public AppOpenAdComponent2(AdsComponent parentComponent, AppLoaderModule appLoaderFactory, KeyPairProvider keyPairProvider, CollectionsUtils collectionsUtils, ContextModule contextFactory, SharedModule sharedComponent, HostConfig hostConfig, RankingRepository rankingRepository, AdResult adResult, ContextHolder contextHolder, LoadListener listener) {
        super();
        this.parentComponent = parentComponent;
        this.hostConfig = hostConfig;
        this.adResult = adResult;
        this.contextHolder = contextHolder;
        this.listener = listener;
        this.sharedComponent = sharedComponent;
        // The app context provider built here from rankingRepository and the parent context source
        // is read sixteen more times below, so it must stay ahead of all of them.
        ContextSource appFactory = parentComponent.contextSource;
        this.appContextProvider = new AppContextProvider(rankingRepository, appFactory);
        // executorHolder, built from rankingRepository and the parent config provider, feeds the
        // signals provider, the storage reader, render state and timing info.
        ExecutorHolder executorHolder = this.executorHolder = ExecutorHolder.create(rankingRepository, parentComponent.configProvider);
        ValueProvider signals = this.signalsProvider = ProviderCache.cached(SignalFactories.signals(this.appContextProvider, executorHolder));
        this.signalListenerFactory = new ListenerBindings(keyPairProvider, signals);
        this.idFactory = IdFactory.create(this.appContextProvider);
        // appId is kept as a local too, so the network client and the time source below receive
        // the same ProviderCache wrapper that appIdProvider holds.
        ValueProvider appId = this.appIdProvider = ProviderCache.cached(AppIdSource.INSTANCE);
        this.networkClientProvider = ProviderCache.cached(NetworkClientFactory.create(parentComponent.contextSource, this.idFactory, parentComponent.infoProvider, ClientDefaults.INSTANCE, appId));
        InstanceProvider providerHelper = this.contextHolderInstance = InstanceProvider.nullable(contextHolder);
        ValueProvider<NetworkClient> networkProvider = this.networkClientProvider;
        // loadTrackerProvider is assigned inside this expression from a TrackerFactory on the
        // network client and the nullable context holder; besides the tracker listener here it
        // later feeds the ad event listener, tracker action, click, impression and tracker pixel
        // providers.
        this.trackerListenerProvider = ProviderCache.cached(ListenerBindings.trackerListener(this.loadTrackerProvider = ProviderCache.cached(new TrackerFactory(networkProvider, providerHelper))));
        // storageReaderProvider is assigned inside this expression; the writer is built from it
        // and the parent storage provider, the writer later feeds the storage listener, storage
        // action and storage pixel providers, and the reader also feeds the storage job.
        this.storageWriterProvider = ProviderCache.cached(StorageBindings.writer(this.storageReaderProvider = ProviderCache.cached(StorageReaderFactory.create(parentComponent.storageProvider, this.executorHolder)), parentComponent.storageProvider));
        ValueProvider timeProvider = this.timeSourceProvider = ProviderCache.cached(TimeSourceFactory.create(appId));
        ValueProvider<RendererConfig> rendererConfig = parentComponent.rendererConfigProvider;
        ExecutorHolder holder = this.executorHolder;
        // Render state combines the time source, parent renderer config and executor holder; it is
        // paired with the storage writer in the storage listener, storage action and storage pixel
        // providers.
        ValueProvider renderProvider = this.renderStateProvider = ProviderCache.cached(new RenderFactory(timeProvider, rendererConfig, holder));
        ValueProvider<StorageWriter> storageWriter = this.storageWriterProvider;
        this.storageListenerProvider = ProviderCache.cached(new StorageListenerFactory(storageWriter, renderProvider));
        // eventContextProvider, built from the parent scope and metrics providers, is the shared
        // event context for the context listener, scope listener, context action, click, renderer,
        // info, pixel and paid factories, and createRequest reads it for ContextActions.
        ValueProvider contextProvider = this.eventContextProvider = ProviderCache.cached(EventContextFactory.create(parentComponent.scopeProvider, parentComponent.metricsProvider));
        this.contextListenerFactory = new ContextListenerFactory(contextFactory, contextProvider);
        this.sharedListenerFactory = SharedListenerFactory.create(sharedComponent);
        this.signalModeProvider = ProviderCache.cached(AdUtils.signalMode);
        this.rendererModeProvider = ProviderCache.cached(RendererSource.INSTANCE);
        int mapSize = ProviderMap.defaultSize;
        // The source map has exactly two entries keyed by SourceType, SIGNALS to the signal mode
        // and RENDERER to the renderer source, and is combined with the network client to build
        // the source listener set.
        ProviderMapBuilder sourceBuilder = new ProviderMapBuilder<>(2);
        sourceBuilder.put(SourceType.SIGNALS, this.signalModeProvider);
        sourceBuilder.put(SourceType.RENDERER, this.rendererModeProvider);
        ProviderMap sourceMap = sourceBuilder.build();
        this.sourceListenersProvider = ProviderCache.cached(SourceSetFactory.create(SourceBindings.sources(this.networkClientProvider, sourceMap)));
        int setSize = ProviderSet.defaultSize;
        List storageModules = new ArrayList<>(1);
        List noStorageModules = Collections.emptyList();
        storageModules.add(androidx.lifecycle.o0_2.i);
        ProviderSet storageSet = new ProviderSet<>(storageModules, noStorageModules);
        // The storage job is built from the storage reader, a one-element module set and the
        // parent clock; it later pairs with the timed tasks in jobListenerProvider.
        this.storageJobProvider = ProviderCache.cached(JobBindings.storageJob(this.storageReaderProvider, storageSet, parentComponent.clockProvider));
        List timerModules = new ArrayList<>(1);
        List noTimerModules = Collections.emptyList();
        timerModules.add(ModuleEntry.INSTANCE);
        // Timed tasks use a module set holding only ModuleEntry.INSTANCE plus the time source
        // built from appId.
        ValueProvider timedTasks = this.timedTaskProvider = ProviderCache.cached(TimedTaskFactory.create(new ProviderSet<>(timerModules, noTimerModules), timeProvider));
        ValueProvider<StorageJob> storageJobs = this.storageJobProvider;
        this.jobListenerProvider = ProviderCache.cached(new JobListenerFactory(storageJobs, timedTasks));
        ValueProvider<EventContext> scopeContext = this.eventContextProvider;
        this.scopeListenerFactory = new ScopeListenerFactory(contextFactory, scopeContext);
        // loadEventSourceProvider is assigned inside this expression; the same provider later
        // reaches the request runner factory and localeTaskFactory.
        this.loadEventListenerProvider = ProviderCache.cached(EventBindings.listener(LoadEventFactory.create(this.loadEventSourceProvider = ProviderCache.cached(AdUtils.loadEventSource))));
        ArrayList scopedListeners = new ArrayList<>(2);
        ArrayList plainListeners = new ArrayList<>(2);
        plainListeners.add(this.sourceListenersProvider);
        scopedListeners.add(this.jobListenerProvider);
        plainListeners.add(this.scopeListenerFactory);
        // The renderer's listener set merges the job listener, the load event listener, the source
        // listener set and the scope listener factory; rendererProvider pairs it with the parent
        // scheduled executor.
        SetBindings rendererListeners = SetBindings.wrap(SetProviders.combine(scopedListeners, this.loadEventListenerProvider, scopedListeners, plainListeners));
        this.rendererProvider = ProviderCache.cached(RendererBindings.renderer(parentComponent.scheduledExecutorProvider, rendererListeners));
        // hostContextProvider is assigned inside this expression from hostConfig and the app
        // context provider, and appInfoFactory is built on it; package info, the listener future,
        // context future, cache signal, report sender, renderer cache, first party renderer and
        // locale bindings below all read it, so this line must stay ahead of them.
        AppInfoFactory infoFactory = this.appInfoFactory = AppInfoFactory.create(this.hostContextProvider = ProviderCache.cached(HostContextFactory.create(hostConfig, this.appContextProvider)));
        this.packageInfoProvider = ProviderCache.cached(ListenerBindings.packageInfo(this.hostContextProvider, infoFactory));
        this.listenerFutureProvider = ProviderCache.cached(FutureBindings.rendererFuture(this.rendererProvider, this.hostContextProvider));
        this.versionBindings = VersionBindings.create(rankingRepository, parentComponent.configProvider);
        RequestConfigFactory requestConfigs = this.requestConfigFactory = RequestConfigFactory.create(hostConfig);
        // Timing info combines the parent clock, executor holder and request config factory, and
        // ad settings are built on the clock and timing info; adSettingsProvider then feeds the ad
        // unit factory, ad unit signal, loader session, click, loader and pixel bindings, and
        // createRequest.
        ValueProvider timingInfo = this.timingInfoProvider = ProviderCache.cached(TimingBindings.timingInfo(parentComponent.clockProvider, this.executorHolder, requestConfigs));
        ValueProvider adSettings = ProviderCache.cached(AdSettingsFactory.create(parentComponent.clockProvider, timingInfo));
        this.adSettingsProvider = adSettings;
        this.adUnitSignalFactory = AdUnitSignalFactory.create(this.adUnitFactory = new AdUnitFactory(hostConfig, adSettings), parentComponent.sessionIdProvider, adSettings, this.signalsProvider, this.requestConfigFactory);
        ValueProvider<CachedSignal<SignalValue>> cachedSignals = parentComponent.cachedSignalProvider;
        RequestConfigFactory configFactory = this.requestConfigFactory;
        AppContextProvider sourceContext = this.appContextProvider;
        ValueProvider<SdkConfig> sdkConfig = parentComponent.configProvider;
        this.sourceSignalFactory = new SourceSignalFactory(cachedSignals, configFactory, sourceContext, sdkConfig);
        this.requestConfigSignal = ConfigBindings.configSignal(configFactory);
        List signalModules = new ArrayList<>(1);
        List noSignalModules = Collections.emptyList();
        // ComponentProvider.SIGNAL is held in appSignal and reused as the one entry of signalSet
        // and as an argument to the cache signal and tracker signal factories, so all three get
        // the same value.
        AppSignal appSignal = ComponentProvider.SIGNAL;
        signalModules.add(appSignal);
        ProviderSet signalModuleSet = this.signalSet = new ProviderSet<>(signalModules, noSignalModules);
        ValueProvider<SignalCollector> signalCollectors = parentComponent.signalCollectorProvider;
        AppContextProvider collectorContext = this.appContextProvider;
        this.collectorSignalFactory = new CollectorSignalFactory(signalCollectors, collectorContext, signalModuleSet);
        this.signalJob = JobBindings.signalJob(this.adUnitFactory, signalCollectors, parentComponent.settingsProvider);
        this.contextFuture = FutureBindings.contextFuture(this.hostContextProvider);
        this.setSignal = SignalBindings.fromSet(this.signalSet);
        this.hostDeviceSignal = DeviceSignalFactory.fromHost(HostBindings.deviceInfo(hostConfig));
        this.contextDeviceSignal = DeviceSignalFactory.fromContext(this.appContextProvider);
        this.packageSignal = PackageSignalFactory.fromPackage(this.appInfoFactory, this.packageInfoProvider);
        this.instanceSignal = InstanceSignalFactory.create(this.contextHolderInstance);
        this.configSignal = ConfigSignalFactory.create(this.requestConfigFactory, parentComponent.infoProvider);
        this.contextEventFactory = EventContextFactory.forContext(this.appContextProvider);
        ValueProvider<Connectivity> connectivity = parentComponent.connectivityProvider;
        AppContextProvider idContext = this.appContextProvider;
        // idFutureProvider is assigned inside this expression from parent connectivity and the app
        // context; besides the id signal here, createRequest reads it directly for slot 7.
        this.idSignal = EventBindings.forId(this.idFutureProvider = ProviderCache.cached(new IdFutureFactory(connectivity, idContext)));
        this.infoSignal = InfoBindings.info(this.appContextProvider, parentComponent.infoProvider);
        this.contextPackageSignal = PackageSignalFactory.fromContext(this.appContextProvider);
        this.emptySet = SetBindings.empty();
        this.capabilitySignal = CapabilitySignalFactory.create(parentComponent.capabilitiesProvider, this.appContextProvider);
        this.localeSignal = LocaleBindings.empty();
        ValueProvider<ConsentState> consent = parentComponent.consentProvider;
        this.consentSignal = new ConsentSignalFactory(consent);
        this.configContextProvider = AppContextProvider.fromConfig(parentComponent.configProvider);
        // cacheStateProvider comes from the parent settings provider and is read both by the cache
        // signal factory below and by createRequest for CacheSignal.
        ValueProvider cacheState = this.cacheStateProvider = ProviderCache.cached(ContextSource.cacheState(parentComponent.settingsProvider));
        this.cacheSignal = CacheSignalFactory.create(parentComponent.scheduledExecutorProvider, appSignal, parentComponent.cacheProvider, this.hostContextProvider, this.requestConfigFactory, cacheState);
        this.loaderSignal = AdLoaderBindings.fromContext(this.appContextProvider);
        this.listenerSignal = ListenerSignalFactory.create(InstanceProvider.nullable(listener));
        this.appIdSignal = IdSignalFactory.create(this.appIdProvider);
        this.trackerSignal = TrackerSignalFactory.create(parentComponent.requestTrackerProvider, this.requestConfigFactory, appSignal);
        // Exactly 28 providers are added below, the same count as the signal tasks createRequest
        // assembles itself; the built set is wrapped by SourceBindings.collectors and passed to
        // requestParamsFactory.
        SetBuilder signalBuilder = new SetBuilder(28, 0);
        signalBuilder.add(this.adUnitSignalFactory);
        signalBuilder.add(this.sourceSignalFactory);
        signalBuilder.add(this.requestConfigSignal);
        signalBuilder.add(this.collectorSignalFactory);
        signalBuilder.add(this.signalJob);
        signalBuilder.add(this.contextFuture);
        signalBuilder.add(this.setSignal);
        signalBuilder.add(this.hostDeviceSignal);
        signalBuilder.add(this.contextDeviceSignal);
        signalBuilder.add(this.packageSignal);
        signalBuilder.add(this.instanceSignal);
        signalBuilder.add(this.configSignal);
        signalBuilder.add(this.contextEventFactory);
        signalBuilder.add(this.idSignal);
        signalBuilder.add(this.infoSignal);
        signalBuilder.add(parentComponent.cachedSignalProvider);
        signalBuilder.add(this.contextPackageSignal);
        signalBuilder.add(parentComponent.extraSignalProvider);
        signalBuilder.add(this.emptySet);
        signalBuilder.add(this.capabilitySignal);
        signalBuilder.add(this.localeSignal);
        signalBuilder.add(this.consentSignal);
        signalBuilder.add(this.configContextProvider);
        signalBuilder.add(this.cacheSignal);
        signalBuilder.add(this.loaderSignal);
        signalBuilder.add(this.listenerSignal);
        signalBuilder.add(this.appIdSignal);
        signalBuilder.add(this.trackerSignal);
        SourceBindings signalTasks = SourceBindings.collectors(signalBuilder.build());
        // requestParamsFactory combines rendererProvider, parent info, app info, id factory,
        // package info, listener future, version bindings, app id and the 28 signal collectors;
        // the request runner built next takes it.
        this.requestParamsFactory = RequestParamsFactory.create(this.rendererProvider, parentComponent.infoProvider, this.appInfoFactory, this.idFactory, this.packageInfoProvider, this.listenerFutureProvider, this.versionBindings, this.appIdProvider, signalTasks);
        StorageBindings display = StorageBindings.display(DisplayBindings.displayInfo(this.appContextProvider), parentComponent.displayProvider);
        AppContextProvider runnerContext = this.appContextProvider;
        RequestParamsFactory paramsFactory = this.requestParamsFactory;
        ValueProvider<LoadEventSource> loadEvents = this.loadEventSourceProvider;
        // requestRunnerProvider is assigned inside this expression from the app context, params
        // factory, load event source and display bindings; runnerListenerProvider wraps it for the
        // session, and runnerPixelProvider reads it again near the end.
        this.runnerListenerProvider = ProviderCache.cached(AdLoaderBindings.listener(this.requestRunnerProvider = ProviderCache.cached(RunnerBindings.runner(new RequestRunnerFactory(runnerContext, paramsFactory, loadEvents, display)))));
        ArrayList sessionScoped = new ArrayList<>(4);
        ArrayList sessionPlain = new ArrayList<>(2);
        sessionScoped.add(this.signalListenerFactory);
        sessionScoped.add(this.trackerListenerProvider);
        sessionScoped.add(this.storageListenerProvider);
        sessionPlain.add(this.contextListenerFactory);
        sessionPlain.add(this.sharedListenerFactory);
        // The session provider merges the signal, tracker and storage listener providers, the
        // runner listener and the context and shared listener factories with sharedComponent;
        // getSessionProvider and createRequest both read it.
        this.sessionProvider = ProviderCache.cached(SessionBindings.session(sharedComponent, SetProviders.combine(sessionScoped, this.runnerListenerProvider, sessionScoped, sessionPlain)));
        this.versionCheckProvider = ProviderCache.cached(ConfigBindings.versionCheck(this.versionBindings));
        ValueProvider<Policy> policy = parentComponent.policyProvider;
        ValueProvider<Timing> timing = parentComponent.timingProvider;
        ValueProvider<EventLog> eventLog = parentComponent.eventLogProvider;
        ValueProvider<RendererConfig> parserConfig = parentComponent.rendererConfigProvider;
        this.responseParserFactory = new ResponseParserFactory(policy, timing, eventLog, parserConfig);
        // The serial executor from DateUtils.executor is kept local so the response handler gets
        // the same cached provider that createRequest reads.
        ValueProvider serialExecutor = this.serialExecutorProvider = ProviderCache.cached(DateUtils.executor);
        ValueProvider<Clock> clock = parentComponent.clockProvider;
        ResponseParserFactory parser = this.responseParserFactory;
        this.responseHandlerProvider = ProviderCache.cached(new ResponseHandlerFactory(sharedComponent, clock, parser, serialExecutor));
        SignalBindings hostSignal = SignalBindings.forHost(hostConfig);
        // The report sender builds on the response handler, ad unit factory, host context, a host
        // signal and the parent info, session id, clock and connectivity providers.
        this.reportSenderProvider = ProviderCache.cached(ReportSenderFactory.create(this.responseHandlerProvider, parentComponent.infoProvider, this.adUnitFactory, parentComponent.sessionIdProvider, this.hostContextProvider, hostSignal, parentComponent.clockProvider, parentComponent.connectivityProvider));
        // componentInstance wraps this component with InstanceProvider.of and is handed to the
        // first party renderer factory, so that renderer can reach this component.
        this.componentInstance = InstanceProvider.of(this);
        ValueProvider catalog = this.catalogProvider = ProviderCache.cached(DateUtils.catalog);
        StorageBindings parentBinding = parentComponent.parentBinding;
        BindingWrapper wrapper = new BindingWrapper(0, parentBinding);
        // The renderer cache combines host context, parent connectivity, the catalog from
        // DateUtils.catalog, parent info and location, the network client and a BindingWrapper
        // over the parent binding.
        ValueProvider rendererCache = this.rendererCacheProvider = ProviderCache.cached(RendererCacheFactory.create(this.hostContextProvider, parentComponent.connectivityProvider, catalog, parentComponent.infoProvider, parentComponent.locationProvider, this.networkClientProvider, wrapper));
        InstanceProvider component = this.componentInstance;
        ValueProvider<Context> hostContext = this.hostContextProvider;
        ValueProvider<Executor> executor = parentComponent.executorProvider;
        this.firstPartyRendererFactory = new FirstPartyRendererFactory(component, hostContext, executor, rendererCache, 0);
        ProviderMapBuilder rendererBuilder = new ProviderMapBuilder<>(1);
        rendererBuilder.put("FirstPartyRendererAppOpen", this.firstPartyRendererFactory);
        ProviderMap rendererMap = rendererBuilder.build();
        this.rendererRegistryProvider = ProviderCache.cached(new RendererRegistryFactory(rendererMap, 0));
        this.adEventListenerProvider = ProviderCache.cached(SignalFactories.listeners(this.loadTrackerProvider));
        List eventListeners = new ArrayList<>(1);
        List noEventListeners = Collections.emptyList();
        eventListeners.add(this.adEventListenerProvider);
        // Ad events reach one listener provider, built on the load tracker and placed in the first
        // list of the ProviderSet; the paid and video dispatchers below put theirs in the second
        // list.
        this.eventDispatcherProvider = ProviderCache.cached(EventDispatcherFactory.create(new ProviderSet<>(eventListeners, noEventListeners)));
        this.workerPoolFactory = WorkerPoolFactory.create(parentComponent.contextSource, parentComponent.executorProvider, parentComponent.queueProvider, parentComponent.poolProvider, parentComponent.timeoutProvider);
        LocaleWorkerFactory localeWorkers = LocaleWorkerFactory.create(LocaleBindings.forContext(this.hostContextProvider), this.workerPoolFactory);
        // Locale tasks use the request config factory, locale workers over the host context and
        // worker pool, the scheduled executor and the load event source; createRequest wraps this
        // factory in a single-task chain.
        this.localeTaskFactory = LocaleTaskFactory.create(this.requestConfigFactory, localeWorkers, parentComponent.scheduledExecutorProvider, this.loadEventSourceProvider);
        this.trackerActionProvider = ProviderCache.cached(TrackerActionFactory.create(this.loadTrackerProvider));
        // The device, storage and capability action providers built here, with the tracker action
        // above, are the four field-held providers createRequest adds singly next to a settings
        // action.
        ValueProvider deviceState = this.deviceStateProvider = ProviderCache.cached(DeviceStateFactory.create(this.appContextProvider, this.requestConfigFactory, parentComponent.infoProvider, this.versionBindings, parentComponent.deviceInfoProvider));
        this.deviceActionProvider = ProviderCache.cached(new ActionBindings(collectionsUtils, deviceState));
        this.storageActionProvider = ProviderCache.cached(TimingBindings.storageEvents(this.storageWriterProvider, this.renderStateProvider));
        CapabilityBindings capabilityInfo = CapabilityBindings.capabilityInfo(this.appContextProvider, parentComponent.capabilitiesProvider);
        this.capabilityActionProvider = ProviderCache.cached(new CapabilityActionFactory(capabilityInfo));
        this.contextActionFactory = ContextActionFactory.create(contextFactory, this.eventContextProvider);
        this.sharedActionFactory = SharedActionFactory.create(sharedComponent);
        // appLoaderFactory feeds four bindings here and below, the loader session, loader click
        // factory, loader bindings and loader pixel provider, each paired with adSettingsProvider.
        this.loaderSession = SessionBindings.loaderSession(appLoaderFactory, this.adSettingsProvider);
        ValueProvider<EventContext> clickContext = this.eventContextProvider;
        this.contextClickFactory = new ContextClickFactory(contextFactory, clickContext);
        this.sharedClickFactory = SharedClickFactory.create(sharedComponent);
        ValueProvider<AdSettings> clickSettings = this.adSettingsProvider;
        this.loaderClickFactory = new LoaderClickFactory(appLoaderFactory, clickSettings);
        ValueProvider<LoadTracker> clickTracker = this.loadTrackerProvider;
        this.clickListenerProvider = ProviderCache.cached(new ClickListenerFactory(clickTracker));
        ValueProvider<EventContext> rendererContext = this.eventContextProvider;
        this.contextRendererBindings = new RendererBindings(contextFactory, rendererContext);
        this.sharedImpressionFactory = SharedImpressionFactory.create(sharedComponent);
        ValueProvider<AdSettings> loaderSettings = this.adSettingsProvider;
        this.loaderBindings = new AdLoaderBindings(appLoaderFactory, loaderSettings);
        this.impressionListenerProvider = ProviderCache.cached(ImpressionListenerFactory.create(this.loadTrackerProvider));
        ValueProvider<EventContext> infoContext = this.eventContextProvider;
        this.eventInfoBindings = new InfoBindings(contextFactory, infoContext);
        this.sharedHostListener = HostBindings.sharedListener(sharedComponent);
        this.sharedVisibilityFactory = SharedVisibilityFactory.create(sharedComponent);
        this.sharedOverlayFactory = SharedOverlayFactory.create(sharedComponent);
        ValueProvider<AdSettings> pixelSettings = this.adSettingsProvider;
        this.loaderPixelProvider = ProviderCache.cached(new CapabilityBindings(appLoaderFactory, pixelSettings));
        this.trackerPixelProvider = ProviderCache.cached(TrackerPixelFactory.create(this.loadTrackerProvider));
        this.storagePixelProvider = ProviderCache.cached(StoragePixelFactory.create(this.storageWriterProvider, this.renderStateProvider));
        this.contextPixelFactory = ContextPixelFactory.create(contextFactory, this.eventContextProvider);
        this.sharedSignal = SignalBindings.forShared(sharedComponent);
        this.sharedWrapper = BindingWrapper.forShared(sharedComponent);
        this.runnerPixelProvider = ProviderCache.cached(ActionBindings.runnerListener(this.requestRunnerProvider));
        this.sharedConfigFactory = new RequestConfigFactory(3, sharedComponent);
        this.contextPaidFactory = ContextPaidFactory.create(contextFactory, this.eventContextProvider);
        this.sharedPaidFactory = SharedPaidFactory.create(sharedComponent);
        List noPaidScoped = Collections.emptyList();
        List paidListeners = new ArrayList<>(2);
        paidListeners.add(this.contextPaidFactory);
        paidListeners.add(this.sharedPaidFactory);
        // Paid events go to the context-scoped and shared paid factories, both in the second list
        // of the ProviderSet with an empty first list.
        this.paidDispatcherProvider = ProviderCache.cached(PaidDispatcherFactory.create(new ProviderSet<>(noPaidScoped, paidListeners)));
        this.sharedDisplay = DisplayBindings.sharedDisplay(sharedComponent);
        this.emptyListenerFactory = new EmptyListenerFactory();
        this.sharedRunner = RunnerBindings.sharedRunner(sharedComponent);
        this.sharedVideoFactory = ContextSource.sharedVideo(sharedComponent);
        List noVideoScoped = Collections.emptyList();
        List videoListeners = new ArrayList<>(1);
        videoListeners.add(this.sharedVideoFactory);
        // The video dispatcher has a single listener from the shared component, likewise in the
        // second list.
        this.videoDispatcherProvider = ProviderCache.cached(VideoDispatcherFactory.create(new ProviderSet<>(noVideoScoped, videoListeners)));
        this.sharedAppEventFactory = SharedAppEventFactory.create(sharedComponent);
        this.sharedMuteFactory = new SharedMuteFactory(1, sharedComponent);
    }
}
