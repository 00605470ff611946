/*
 * Wires together the object graph for app open ad loading. The constructor builds providers and
 * helpers in a fixed order from the parent component, the passed modules and each other, and
 * stores each one in a public field. createLoader then pulls current values from those providers
 * and assembles request signals, the ad pipeline, a network requester, a request builder and a
 * click listener set. It hands all of them to AppOpenLoaders.createLoader. The other overrides
 * expose single pieces, and every method reads fields that the constructor must already have
 * assigned.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import ad.ProviderFactories;
import app.admin.callbacks.UiHelpers;
import app.util.AdUtils;
import app.util.CollectionsUtils;
import app.util.Defaults;
import app.util.KeyPairProvider;
import app.util.RankingRepository;
import app.util.RendererDefaults;
import bridge.SdkWrapper;
import common.Environment;
import metrics.MetricModule;
import navigation.NavigationHelper;
import platform.ClockInfo;
import settings.SettingsModule;

/**
 * Every field is public and every one is assigned in the constructor. Several providers feed many
 * later factories: fetcherProvider alone feeds bannerRendererProvider, renderSourcesProvider,
 * interstitialSourcesProvider, signalSourcesProvider, consentProvider and bidSourcesProvider.
 */
public final class AppOpenAdComponent extends AdComponent {
    /**
     * Supplies the shared sources that both the constructor and createLoader pull from, such as
     * sdkInfo, deviceStateSource, environmentSource and taskRunnerSource.
     */
    public final ParentComponent parentComponent;
    /**
     * createLoader reads its config field again for several signals, and its extras feed the
     * ExtrasSignal in slot 1.
     */
    public final RequestModule requestInfo;
    public final AdResult adResult;
    public final DeviceModule deviceInfo;
    public final ClientModule clientContext;
    /**
     * Passed to many helpers in the constructor. createLoader reads its clickListeners set, and
     * settings() returns its parentLink.
     */
    public final AdModule moduleProvider;
    /**
     * Built first, because a large share of later bindings take it as their context argument.
     */
    public ContextProvider executorModule;
    public SettingsBinding settings;
    public ValueProvider<AdConfig> adConfigProvider;
    public LoaderFactory loaderFactory;
    public ScopedFactory packageNameFactory;
    public ValueProvider<String> adUnitIdProvider;
    public ValueProvider<ScheduledRunner> scheduledExecutorProvider;
    public InstanceHolder lazyHolder;
    public ValueProvider<Fetcher> fetcherProvider;
    public ValueProvider<Subscription<AdEventListener>> bannerRendererProvider;
    public ValueProvider<SignalsConfig> signalsProvider;
    public ValueProvider<TokenSource> tokenProvider;
    public ValueProvider<TimeSource> timeSourceProvider;
    public ValueProvider<AdsData> adsDataProvider;
    public ValueProvider<Subscription<AdEventListener>> interstitialProvider;
    public ValueProvider<FetchConfig> fetchConfigProvider;
    public EventBus eventBus;
    public FieldGetter componentCache;
    public ValueProvider<SourceSignal> signalsSourceProvider;
    public ValueProvider<SourceSignal> rendererSourceProvider;
    public ValueProvider<Set<Subscription<SignalListener>>> signalSetProvider;
    public ValueProvider<AdRequestFactory> adRequestFactoryProvider;
    public ValueProvider<Session> sessionProvider;
    public ValueProvider<Subscription<SignalListener>> sourcesProvider;
    public AsyncHelper asyncHelper;
    public ValueProvider<LoadedAds> loadedAdsProvider;
    public ValueProvider<Subscription<SignalListener>> appOpenSourcesProvider;
    public ValueProvider<UiContext> uiContextProvider;
    public ValueProvider<Context> contextProvider;
    public PackageInfoHelper packageInfoHelper;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PendingResult<String>> stringFutureProvider;
    public ClockHelper clockHelper;
    public AppContextHolder appContextHolder;
    public ValueProvider<EventSink> eventProvider;
    public ValueProvider<AdUnitConfig> configProvider;
    public AdapterFactory adapterFactory;
    public AdsLoader adsLoader;
    public AdEventHelper adEventHelper;
    public IdsBinding ids;
    public ValueSet listProvider;
    public RequestFactory requestFactory;
    public MultiProvider signalProvider;
    public ContextInfo contextInfo;
    public LaunchHelper launchHelper;
    public ViewabilityHelper viewabilityHelper;
    public ViewabilityHelper visibilityHelper;
    public TokenCollector tokenCollector;
    public SwitchProvider clientStateHelper;
    public AppLifecycleHelper appLifecycleHelper;
    public ConfigHelper configHelper;
    /**
     * Pending String provider built from the parent's storage source. It feeds promiseHelper and,
     * in createLoader, the AdUnitIdSignal in slot 7.
     */
    public ValueProvider<PendingResult<String>> adUnitIds;
    public PromiseHelper promiseHelper;
    public VersionHelper versionProvider;
    public TokenCollector tokenStore;
    public KindedProvider valueFactory;
    public AdsFactory adsFactory;
    public TimeHelper timeHelper;
    public SignalsWrapper signalsWrapper;
    public ContextProvider executorHelper;
    public ValueProvider<AdIdInfo> adIdProvider;
    public RendererHelper rendererHelper;
    public AdLoaderHelper adLoaderHelper;
    public MediatorHelper mediatorHelper;
    public CapabilityHelper capabilityProvider;
    public LoadingHelper loadingHelper;
    public RequestComponent requestComponent;
    public ValueProvider<AdDirector> adDirectorProvider;
    public ValueProvider<Subscription<AdEventListener>> appOpenProvider;
    public ValueProvider<AdService> adServiceProvider;
    public ValueProvider<DefaultMediator> mediatorProvider;
    public BannerHelper bannerHelper;
    public ValueProvider<AdCallback> callbackProvider;
    public ValueProvider<AdSource> adSourceProvider;
    public ValueProvider<AdSession> adSessionProvider;
    public InstanceHolder initHolder;
    public ValueProvider<Schedule> scheduleProvider;
    public ValueProvider<TimeoutPolicy> timeoutProvider;
    public AppOpenInterstitialRenderer appOpenInterstitialRenderer;
    public ValueProvider<MapRendererRegistry<OpenAdResult>> adFormatsProvider;
    public ValueProvider<Subscription<RenderListener>> renderSourcesProvider;
    public ValueProvider<RenderPlan> renderPlanProvider;
    public NetworkHelper networkHelper;
    public AdAttemptHelper adAttemptHelper;
    public ValueProvider<Subscription<ClickListener>> interstitialSourcesProvider;
    public ValueProvider<AdLifecycle> lifecycleProvider;
    public ValueProvider<Subscription<ClickListener>> nativeSourcesProvider;
    public ValueProvider<Subscription<ClickListener>> bannerSourcesProvider;
    public ValueProvider<Subscription<ClickListener>> rewardSourcesProvider;
    public VolumeHelper volumeHelper;
    public TrackerHelper trackerHelper;
    public AdServiceBinding adRequestBuilder;
    public ViewabilityTracker viewabilityTracker;
    public DataHelper dataHelper;
    public AdLoaderHelper feedbackHelper;
    public ValueProvider<Subscription<ImpressionListener>> signalSourcesProvider;
    public VersionHelper versionHelper;
    public BuildHelper buildHelper;
    public FormatHelper formatHelper;
    public AnalyticsHelper analyticsHelper;
    public ValueProvider<Subscription<ConsentListener>> consentProvider;
    public GatewayHelper gatewayHelper;
    public SourceProvider sdkHelper;
    public AppHelper appHelper;
    public ValueProvider<Subscription<LoadListener>> loaderSourcesProvider;
    public ValueProvider<Subscription<LoadListener>> bidSourcesProvider;
    public ValueProvider<Subscription<LoadListener>> cacheSourcesProvider;
    public PollingHelper pollingHelper;
    public LaunchHelper prefsHelper;
    public SessionHelper sessionHelper;
    public ValueProvider<Subscription<LoadListener>> proxySourcesProvider;
    public ParserHelper parserHelper;
    public DispatchHelper dispatchHelper;
    public ValueProvider<DispatchBundle> bundleProvider;
    public StatsHelper statsHelper;
    public StateHelper stateHelper;
    public KeyHelper keyHelper;
    public AppModule storageHelper;
    public ValueProvider<TagInfo> tagProvider;
    public ReportHelper reportHelper;
    public IdHelper idHelper;

    /**
     * Builds the whole graph in one pass, and the order matters. Many lines read fields or locals
     * that earlier lines assigned, and an unassigned reference field reads as null in Java. Moving
     * a line above the one it depends on would therefore hand null to a factory. Several
     * statements assign a field and a local at once, for example settings and settingsBinding, so
     * the same object can be reused right away.
     */
    public AppOpenAdComponent(ParentComponent parentComponent, MetricModule metricTracker, KeyPairProvider instantsProvider, CollectionsUtils collectionsUtils, SettingsModule settingsModule, AdModule adModule, RequestModule requestModule, RankingRepository rankingRepository, AdResult adResult, DeviceModule deviceModule, ClientModule clientModule) {
        super();
        this.parentComponent = parentComponent;
        this.requestInfo = requestModule;
        this.adResult = adResult;
        this.deviceInfo = deviceModule;
        this.clientContext = clientModule;
        this.moduleProvider = adModule;

        AppModule appModule = parentComponent.appModule;
        this.executorModule = new ContextProvider(rankingRepository, appModule);
        SettingsBinding settingsBinding = this.settings = SettingsBinding.create(rankingRepository, parentComponent.deviceStateSource);
        // adConfigProvider combines executorModule with the settings binding created just before
        // it. loaderFactory on the next line takes the same provider through the configSource
        // local.
        ValueProvider configSource = this.adConfigProvider = CachingProvider.cached(ConfigBinding.forSettings(this.executorModule, settingsBinding));
        loaderFactory = new LoaderFactory(instantsProvider, configSource);
        packageNameFactory = ScopedFactory.forPackageName(this.executorModule);
        // The ad unit id provider comes from Defaults.idFactory. It is reused by the scheduled
        // runner binding, timeSourceProvider, capabilityProvider and the request component. In
        // createLoader it also feeds the RequestBuilder and the signal in slot 20.
        ValueProvider idSource = adUnitIdProvider = CachingProvider.cached(Defaults.idFactory);
        this.scheduledExecutorProvider = CachingProvider.cached(ScheduledRunnerBinding.create(parentComponent.appModule, packageNameFactory, parentComponent.sdkInfo, androidx.activity.p_2.i, idSource));
        // Wraps deviceModule in an InstanceHolder, which is then passed to both the fetcher
        // factory and clientStateHelper.
        InstanceHolder deviceHolder = this.lazyHolder = InstanceHolder.forValue(deviceModule);
        ValueProvider<ScheduledRunner> scheduledRunnerSource = this.scheduledExecutorProvider;
        // Nested assignment. fetcherProvider is built from the scheduled runner and the device
        // holder and stored, then LoaderFactory.forFetcher wraps it to form
        // bannerRendererProvider. scheduledExecutorProvider has to be set already, which is why
        // its binding is built just above.
        bannerRendererProvider = CachingProvider.cached(LoaderFactory.forFetcher(this.fetcherProvider = CachingProvider.cached(new FetcherFactory(scheduledRunnerSource, deviceHolder))));
        // One statement sets two fields. signalsProvider is built from the parent's ad cache
        // source and settings, and it is then paired with that same cache source to produce
        // tokenProvider.
        this.tokenProvider = CachingProvider.cached(PairedFactory.forSignals(this.signalsProvider = CachingProvider.cached(SignalsFactory.create(parentComponent.adCacheSource, this.settings)), parentComponent.adCacheSource));
        ValueProvider timeSource = timeSourceProvider = CachingProvider.cached(TimeSourceFactory.create(adUnitIdProvider));
        ValueProvider<EventLogger> eventLoggerSource = parentComponent.eventLoggerSource;
        SettingsBinding currentSettings = this.settings;
        // adsDataProvider takes timeSource, so timeSourceProvider has to exist first.
        // tokenProvider and adsDataProvider together feed interstitialProvider,
        // bannerSourcesProvider and cacheSourcesProvider.
        ValueProvider adsDataSource = adsDataProvider = CachingProvider.cached(new AdsDataFactory(timeSource, eventLoggerSource, currentSettings));
        ValueProvider<TokenSource> tokenSource = this.tokenProvider;
        interstitialProvider = CachingProvider.cached(new InterstitialFactory(tokenSource, adsDataSource));
        // fetchConfigProvider combines the parent's flag and experiment sources. It is the second
        // argument to every helper built from settingsModule: eventBus, asyncHelper, volumeHelper,
        // viewabilityTracker, versionHelper, gatewayHelper, pollingHelper and parserHelper.
        ValueProvider fetchConfigSource = this.fetchConfigProvider = CachingProvider.cached(ConfigHelper.forFlags(parentComponent.flagsSource, parentComponent.experimentsSource));
        eventBus = new EventBus(settingsModule, fetchConfigSource);
        componentCache = FieldGetter.from(adModule);
        signalsSourceProvider = CachingProvider.cached(AdUtils.signalFactory);
        rendererSourceProvider = CachingProvider.cached(RendererDefaults.signalFactory);
        int mapCount = ValueMap.count;
        // Builds a map with two entries, sized to match the two puts. The SIGNALS key maps to the
        // AdUtils signal source and the RENDERER key to the RendererDefaults one.
        // SignalSets.forMap pairs the map with the scheduled runner to build signalSetProvider.
        MapBuilder signalMapBuilder = new MapBuilder<>(2);
        signalMapBuilder.put(SignalKind.SIGNALS, signalsSourceProvider);
        signalMapBuilder.put(SignalKind.RENDERER, rendererSourceProvider);
        ValueMap signalMap = signalMapBuilder.build();
        signalSetProvider = CachingProvider.cached(SignalSetFactory.create(SignalSets.forMap(this.scheduledExecutorProvider, signalMap)));
        int setCount = ValueSet.count;
        // ValueSet takes two lists; here the first holds one entry and the second is empty. The
        // resulting set, together with signalsProvider and the parent's environment source, builds
        // adRequestFactoryProvider through MultiProvider.forFirstKind.
        List requestSources = new ArrayList<>(1);
        List requestCollections = Collections.emptyList();
        requestSources.add(androidx.lifecycle.o0_2.i);
        ValueSet requestSet = new ValueSet<>(requestSources, requestCollections);
        adRequestFactoryProvider = CachingProvider.cached(MultiProvider.forFirstKind(this.signalsProvider, requestSet, parentComponent.environmentSource));
        List sessionSources = new ArrayList<>(1);
        List sessionCollections = Collections.emptyList();
        // Same two-list shape as above, holding SessionDefaults.listenerFactory. The session
        // provider also needs timeSourceProvider, and sourcesProvider then combines it with
        // adRequestFactoryProvider.
        sessionSources.add(SessionDefaults.listenerFactory);
        ValueProvider sessionSource = sessionProvider = CachingProvider.cached(SessionFactory.create(new ValueSet<>(sessionSources, sessionCollections), timeSourceProvider));
        ValueProvider<AdRequestFactory> requestFactorySource = adRequestFactoryProvider;
        sourcesProvider = CachingProvider.cached(new SourcesFactory(requestFactorySource, sessionSource));
        ValueProvider<FetchConfig> asyncConfig = this.fetchConfigProvider;
        asyncHelper = new AsyncHelper(settingsModule, asyncConfig);
        // One statement assigns two fields. loadedAdsProvider comes from AdUtils.loadedAdsFactory,
        // and appOpenSourcesProvider is derived from it. loadedAdsProvider is read again by the ad
        // director factory and by adAttemptHelper.
        appOpenSourcesProvider = CachingProvider.cached(PromiseHelper.forLoadedAds(LoadedAdsBinding.create(loadedAdsProvider = CachingProvider.cached(AdUtils.loadedAdsFactory))));
        // slots starts with sourcesProvider, and extraSlots with signalSetProvider and
        // asyncHelper. addAndCreatePair receives slots twice plus appOpenSourcesProvider.
        // KindedProvider.ofList wraps the result as kind 6, whose get() falls to the default
        // branch and builds a ListenerBundle from the Set its source returns. uiContextProvider
        // then combines that with the parent's scheduled executor.
        ArrayList slots = new ArrayList<>(2);
        ArrayList extraSlots = new ArrayList<>(2);
        extraSlots.add(signalSetProvider);
        slots.add(sourcesProvider);
        extraSlots.add(asyncHelper);
        KindedProvider signalListeners = KindedProvider.ofList(UiHelpers.addAndCreatePair(slots, appOpenSourcesProvider, slots, extraSlots));
        uiContextProvider = CachingProvider.cached(GatewayHelper.forUi(parentComponent.scheduledExecutorSource, signalListeners));
        // contextProvider is created inside this statement from requestModule and executorModule,
        // then fed to PackageInfoHelper. It has to be assigned here because many later bindings
        // read it: packageInfoProvider, stringFutureProvider, contextInfo, rendererHelper,
        // adSessionProvider, timeoutProvider, the interstitial renderer and the network
        // TimeHelper.
        PackageInfoHelper packageHelper = packageInfoHelper = PackageInfoHelper.create(contextProvider = CachingProvider.cached(ContextFactory.create(requestModule, this.executorModule)));
        packageInfoProvider = CachingProvider.cached(LoaderFactory.forPackageInfo(contextProvider, packageHelper));
        stringFutureProvider = CachingProvider.cached(ContextInfo.forFutures(uiContextProvider, contextProvider));
        // clockHelper uses the same rankingRepository and deviceStateSource pair that
        // SettingsBinding.create used. The request component, mediatorProvider and
        // lifecycleProvider reuse it.
        clockHelper = ClockHelper.create(rankingRepository, parentComponent.deviceStateSource);
        AppContextHolder holder = appContextHolder = AppContextHolder.create(requestModule);
        ValueProvider eventSource = eventProvider = CachingProvider.cached(EventFactory.create(parentComponent.environmentSource, this.settings, holder));
        // The ad unit config is derived from environment and eventProvider, so eventProvider must
        // be built first. configProvider feeds adapterFactory and adsLoader, the metric-tracker
        // helpers and several steps of createLoader.
        ValueProvider adUnitConfigSource = CachingProvider.cached(ConfigFactory.create(parentComponent.environmentSource, eventSource));
        configProvider = adUnitConfigSource;
        // adapterFactory is assigned inside this call. signalProvider and adSessionProvider reuse
        // it, so it must stay ahead of both.
        adsLoader = AdsLoader.create(adapterFactory = new AdapterFactory(requestModule, adUnitConfigSource), parentComponent.sessionIdSource, adUnitConfigSource, this.adConfigProvider, appContextHolder);
        ValueProvider<SignalCollector<SignalPayload>> signalCollectorSource = parentComponent.signalCollectorSource;
        AppContextHolder contextHolder = appContextHolder;
        ContextProvider contextBinding = this.executorModule;
        ValueProvider<DeviceState> deviceStateSource = parentComponent.deviceStateSource;
        adEventHelper = new AdEventHelper(signalCollectorSource, contextHolder, contextBinding, deviceStateSource);
        ids = IdsBinding.create(contextHolder);
        // The single-entry ValueSet holding NavigationHelper.sourceBinding becomes listProvider,
        // which requestFactory and launchHelper read. The same sourceBinding is also passed
        // directly to rendererHelper and loadingHelper.
        List providers = new ArrayList<>(1);
        List emptyProviders = Collections.emptyList();
        SourceBinding sourceBinding = NavigationHelper.sourceBinding;
        providers.add(sourceBinding);
        ValueSet navigationSet = listProvider = new ValueSet<>(providers, emptyProviders);
        ValueProvider<TaskRunner> taskRunnerSource = parentComponent.taskRunnerSource;
        ContextProvider requestContext = this.executorModule;
        requestFactory = new RequestFactory(taskRunnerSource, requestContext, navigationSet);
        signalProvider = MultiProvider.forSecondKind(adapterFactory, taskRunnerSource, parentComponent.networkSource);
        contextInfo = ContextInfo.create(contextProvider);
        launchHelper = LaunchHelper.create(listProvider);
        // viewabilityHelper and visibilityHelper share a type but come from different inputs. One
        // comes from a BuildHelper over the request module, the other from executorModule, and
        // both go into the request component set.
        viewabilityHelper = ViewabilityHelper.fromBuild(BuildHelper.forRequest(requestModule));
        visibilityHelper = ViewabilityHelper.fromContext(this.executorModule);
        tokenCollector = TokenCollector.create(packageInfoHelper, packageInfoProvider);
        clientStateHelper = SwitchProvider.forSkProvider(this.lazyHolder);
        appLifecycleHelper = AppLifecycleHelper.create(appContextHolder, parentComponent.sdkInfo);
        configHelper = ConfigHelper.forContext(this.executorModule);
        ValueProvider<StorageFile> storageSource = parentComponent.storageSource;
        ContextProvider storageContext = this.executorModule;
        // adUnitIds is created inside this statement and then wrapped by PromiseHelper.forIds.
        // createLoader also reads adUnitIds directly for the AdUnitIdSignal.
        promiseHelper = PromiseHelper.forIds(this.adUnitIds = CachingProvider.cached(new AdUnitIdsFactory(storageSource, storageContext)));
        versionProvider = VersionHelper.create(this.executorModule, parentComponent.sdkInfo);
        tokenStore = TokenCollector.forContext(this.executorModule);
        // createDefault yields a KindedProvider of kind 5, whose get() builds a TaskRunnerSignal
        // from the value of its source.
        valueFactory = KindedProvider.createDefault();
        adsFactory = AdsFactory.create(parentComponent.cookieSource, this.executorModule);
        timeHelper = TimeHelper.create();
        ValueProvider<Preferences> preferencesSource = parentComponent.preferencesSource;
        signalsWrapper = new SignalsWrapper(preferencesSource);
        executorHelper = ContextProvider.forContextSource(parentComponent.deviceStateSource);
        // adIdProvider is derived from the parent's network source. rendererHelper takes it here,
        // and createLoader reads it for the AdIdSignal.
        ValueProvider adIdSource = adIdProvider = CachingProvider.cached(AppModule.forNetwork(parentComponent.networkSource));
        rendererHelper = RendererHelper.create(parentComponent.scheduledExecutorSource, sourceBinding, parentComponent.adIdClientSource, contextProvider, appContextHolder, adIdSource);
        adLoaderHelper = AdLoaderHelper.forContext(this.executorModule);
        mediatorHelper = MediatorHelper.create(InstanceHolder.forValue(clientModule));
        capabilityProvider = CapabilityHelper.create(adUnitIdProvider);
        loadingHelper = LoadingHelper.create(parentComponent.locationSource, appContextHolder, sourceBinding);

        // Request component setup
        SetCollector rcBuilder = new SetCollector(28, 0);
        // These 28 add calls match the 28 passed to SetCollector. The set mixes helpers built
        // above with two providers taken straight from the parent, signalCollectorSource and
        // renderSignalSource. Every helper referenced here must already be assigned, so this block
        // has to come after all of them.
        rcBuilder.add(adsLoader);
        rcBuilder.add(adEventHelper);
        rcBuilder.add(ids);
        rcBuilder.add(requestFactory);
        rcBuilder.add(signalProvider);
        rcBuilder.add(contextInfo);
        rcBuilder.add(launchHelper);
        rcBuilder.add(viewabilityHelper);
        rcBuilder.add(visibilityHelper);
        rcBuilder.add(tokenCollector);
        rcBuilder.add(clientStateHelper);
        rcBuilder.add(appLifecycleHelper);
        rcBuilder.add(configHelper);
        rcBuilder.add(promiseHelper);
        rcBuilder.add(versionProvider);
        rcBuilder.add(parentComponent.signalCollectorSource);
        rcBuilder.add(tokenStore);
        rcBuilder.add(parentComponent.renderSignalSource);
        rcBuilder.add(valueFactory);
        rcBuilder.add(adsFactory);
        rcBuilder.add(timeHelper);
        rcBuilder.add(signalsWrapper);
        rcBuilder.add(executorHelper);
        rcBuilder.add(rendererHelper);
        rcBuilder.add(adLoaderHelper);
        rcBuilder.add(mediatorHelper);
        rcBuilder.add(capabilityProvider);
        rcBuilder.add(loadingHelper);
        SignalSets requestSignals = SignalSets.forSet(rcBuilder.build());

        // The request component takes the UI context, the package helpers and providers, the
        // string future, the clock, the ad unit id and the 28-entry signal set. It is then
        // captured in the local component for the ad director factory.
        this.requestComponent = RequestComponent.create(uiContextProvider, parentComponent.sdkInfo, packageInfoHelper, packageNameFactory, packageInfoProvider, stringFutureProvider, clockHelper, adUnitIdProvider, requestSignals);
        PairedFactory bannerSources = PairedFactory.forStats(StatsHelper.forContext(this.executorModule), parentComponent.formatSource);
        ContextProvider directorContext = this.executorModule;
        RequestComponent component = this.requestComponent;
        ValueProvider<LoadedAds> loadedAdsSource = loadedAdsProvider;
        // The chain starts with AdDirectorFactory, built from executorModule, the request
        // component, the loaded ads and the stats and format pair. KeyHelper.wrap wraps it and the
        // result is stored as adDirectorProvider. AdLoaderHelper.forDirector then wraps that into
        // appOpenProvider, and adDirectorProvider is used again later for proxySourcesProvider.
        appOpenProvider = CachingProvider.cached(AdLoaderHelper.forDirector(adDirectorProvider = CachingProvider.cached(KeyHelper.wrap(new AdDirectorFactory(directorContext, component, loadedAdsSource, bannerSources)))));

        // serviceSlots gets three providers, loaderFactory, bannerRendererProvider and
        // interstitialProvider, in a list sized for four. serviceExtraSlots gets eventBus and
        // componentCache, and addAndCreatePair also receives appOpenProvider.
        // AdServiceBinding.forModule turns the result into adServiceProvider, which getAdService
        // and the pipeline in createLoader both read.
        ArrayList serviceSlots = new ArrayList<>(4);
        ArrayList serviceExtraSlots = new ArrayList<>(2);
        serviceSlots.add(loaderFactory);
        serviceSlots.add(bannerRendererProvider);
        serviceSlots.add(interstitialProvider);
        serviceExtraSlots.add(eventBus);
        serviceExtraSlots.add(componentCache);
        adServiceProvider = CachingProvider.cached(AdServiceBinding.forModule(adModule, UiHelpers.addAndCreatePair(serviceSlots, appOpenProvider, serviceSlots, serviceExtraSlots)));
        // mediatorProvider depends only on clockHelper. createLoader folds its value into the
        // combined signal task.
        mediatorProvider = CachingProvider.cached(IdsBinding.forClock(clockHelper));

        ValueProvider<BannerConfig> bannerConfigSource = parentComponent.bannerConfigSource;
        ValueProvider<MediationInfo> mediationSource = parentComponent.mediationSource;
        ValueProvider<ImpressionInfo> impressionSource = parentComponent.impressionSource;
        ValueProvider<EventLogger> loggerSource = parentComponent.eventLoggerSource;
        // bannerHelper is stored before AdSourceFactory is built because that factory takes it,
        // together with adModule, environment and callbackProvider.
        this.bannerHelper = new BannerHelper(bannerConfigSource, mediationSource, impressionSource, loggerSource);
        ValueProvider callbackSource = callbackProvider = CachingProvider.cached(ProviderFactories.callbackFactory);
        ValueProvider<Environment> environmentSource = parentComponent.environmentSource;
        BannerHelper helper = this.bannerHelper;
        adSourceProvider = CachingProvider.cached(new AdSourceFactory(adModule, environmentSource, helper, callbackSource));
        LaunchHelper requestLaunchHelper = LaunchHelper.forRequest(requestModule);
        // adSessionProvider needs adSourceProvider, adapterFactory, contextProvider and a
        // LaunchHelper over the request module. It also takes the parent's sdk info, session id,
        // environment and storage sources.
        adSessionProvider = CachingProvider.cached(AdSessionFactory.create(adSourceProvider, parentComponent.sdkInfo, adapterFactory, parentComponent.sessionIdSource, contextProvider, requestLaunchHelper, parentComponent.environmentSource, parentComponent.storageSource));
        // Wraps this component itself. At this point the fields assigned later in the constructor
        // are still unset. The holder is handed to AppOpenInterstitialRenderer as its first
        // argument.
        initHolder = InstanceHolder.forComponent(this);
        ValueProvider scheduleSource = scheduleProvider = CachingProvider.cached(ProviderFactories.scheduleFactory);
        PairedFactory offlineBinding = parentComponent.offlineBinding;
        SessionHelper offlineSession = new SessionHelper(0, offlineBinding);
        // The timeout provider gathers context, storage, schedule, sdk info, cache and the
        // scheduled runner. It also takes an offline SessionHelper built from 0 and the parent's
        // offline binding.
        ValueProvider timeoutSource = timeoutProvider = CachingProvider.cached(TimeoutFactory.create(contextProvider, parentComponent.storageSource, scheduleSource, parentComponent.sdkInfo, parentComponent.cacheSource, this.scheduledExecutorProvider, offlineSession));
        InstanceHolder componentHolder = initHolder;
        ValueProvider<Context> rendererContext = contextProvider;
        ValueProvider<Executor> executorSource = parentComponent.executorSource;
        AppContextHolder rendererHolder = appContextHolder;
        SdkInfo sdkInfo = parentComponent.sdkInfo;
        appOpenInterstitialRenderer = new AppOpenInterstitialRenderer(componentHolder, rendererContext, executorSource, timeoutSource, rendererHolder, sdkInfo);
        // The renderer map has one entry, keyed by the string
        // FirstPartyRendererAppOpenInterstitial and pointing at the renderer just built.
        // RendererRegistryFactory wraps the map as adFormatsProvider, and createLoader passes its
        // value to the pipeline.
        MapBuilder rendererMap = new MapBuilder<>(1);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", appOpenInterstitialRenderer);
        ValueMap renderers = rendererMap.build();
        adFormatsProvider = CachingProvider.cached(new RendererRegistryFactory(renderers, 0));

        // renderSourcesProvider derives from fetcherProvider. It is the only member of the
        // ValueSet behind renderPlanProvider, whose value createLoader reads.
        renderSourcesProvider = CachingProvider.cached(ConfigBinding.forFetcher(this.fetcherProvider));
        List renderList = new ArrayList<>(1);
        List emptyRenderList = Collections.emptyList();
        renderList.add(renderSourcesProvider);
        renderPlanProvider = CachingProvider.cached(RenderPlanFactory.create(new ValueSet<>(renderList, emptyRenderList)));

        // networkHelper takes five parent sources. NetworkBinding pairs it with a TimeHelper over
        // contextProvider, and adAttemptHelper uses that binding with the loaded ads provider.
        // createLoader wraps networkHelper lazily for NetworkRequester and uses adAttemptHelper as
        // its single attempt signal.
        networkHelper = NetworkHelper.create(parentComponent.appModule, parentComponent.executorSource, parentComponent.reporterSource, parentComponent.monitorSource, parentComponent.auditSource);
        NetworkBinding networkHolder = NetworkBinding.create(TimeHelper.forContext(contextProvider), networkHelper);
        adAttemptHelper = AdAttemptHelper.create(appContextHolder, networkHolder, parentComponent.scheduledExecutorSource, loadedAdsProvider);

        // Of the providers built from here on, createLoader adds only the interstitial, native,
        // banner and reward ClickListener subscriptions to its listener list. The rest of this run
        // only sets fields.
        interstitialSourcesProvider = CachingProvider.cached(InterstitialSourcesFactory.create(this.fetcherProvider));
        ValueProvider lifecycleSource = lifecycleProvider = CachingProvider.cached(LifecycleFactory.create(this.executorModule, appContextHolder, parentComponent.sdkInfo, clockHelper, parentComponent.timerSource));
        nativeSourcesProvider = CachingProvider.cached(new NativeSourcesFactory(collectionsUtils, lifecycleSource));
        bannerSourcesProvider = CachingProvider.cached(EventFactory.forTokens(this.tokenProvider, adsDataProvider));
        RewardCache rewardCache = RewardCache.create(this.executorModule, parentComponent.cookieSource);
        rewardSourcesProvider = CachingProvider.cached(new RewardSourcesFactory(rewardCache));
        volumeHelper = VolumeHelper.create(settingsModule, this.fetchConfigProvider);
        trackerHelper = TrackerHelper.create(adModule);
        adRequestBuilder = AdServiceBinding.forMetrics(metricTracker, configProvider);
        ValueProvider<FetchConfig> trackerConfig = this.fetchConfigProvider;
        viewabilityTracker = new ViewabilityTracker(settingsModule, trackerConfig);
        dataHelper = DataHelper.create(adModule);
        ValueProvider<AdUnitConfig> feedbackConfig = configProvider;
        feedbackHelper = new AdLoaderHelper(metricTracker, feedbackConfig);
        signalSourcesProvider = CachingProvider.cached(SignalSourcesFactory.create(this.fetcherProvider));
        ValueProvider<FetchConfig> versionConfig = this.fetchConfigProvider;
        versionHelper = new VersionHelper(settingsModule, versionConfig);
        buildHelper = BuildHelper.forModule(adModule);
        formatHelper = FormatHelper.create(adModule);
        ValueProvider<AdUnitConfig> analyticsConfig = configProvider;
        this.analyticsHelper = new AnalyticsHelper(metricTracker, analyticsConfig);
        ValueProvider<Fetcher> consentFetcher = this.fetcherProvider;
        this.consentProvider = CachingProvider.cached(new ConsentFactory(consentFetcher));
        ValueProvider<FetchConfig> gatewayConfig = this.fetchConfigProvider;
        this.gatewayHelper = new GatewayHelper(settingsModule, gatewayConfig);
        sdkHelper = SourceProvider.forHashSet(adModule);
        appHelper = AppHelper.create(adModule);
        ValueProvider<AdUnitConfig> loaderConfig = configProvider;
        // loaderSourcesProvider is a RewardCache built from the metric tracker and configProvider.
        // This is a different construction from the RewardCache.create call above that feeds
        // rewardSourcesProvider.
        this.loaderSourcesProvider = CachingProvider.cached(new RewardCache(metricTracker, loaderConfig));
        this.bidSourcesProvider = CachingProvider.cached(BidSourcesFactory.create(this.fetcherProvider));
        cacheSourcesProvider = CachingProvider.cached(CacheSourcesFactory.create(this.tokenProvider, adsDataProvider));
        pollingHelper = PollingHelper.create(settingsModule, this.fetchConfigProvider);
        prefsHelper = LaunchHelper.forModule(adModule);
        sessionHelper = SessionHelper.create(adModule);
        proxySourcesProvider = CachingProvider.cached(NativeSourcesFactory.forDirector(adDirectorProvider));
        this.parserHelper = ParserHelper.create(settingsModule, this.fetchConfigProvider);
        this.dispatchHelper = DispatchHelper.create(adModule);
        // For bundleProvider and tagProvider, the ValueSet's first list is empty and the helpers
        // go in the second list. This is the reverse of the earlier single-entry sets.
        List dispatchEmpty = Collections.emptyList();
        List dispatchExtra = new ArrayList<>(2);
        dispatchExtra.add(this.parserHelper);
        dispatchExtra.add(this.dispatchHelper);
        bundleProvider = CachingProvider.cached(BundleFactory.create(new ValueSet<>(dispatchEmpty, dispatchExtra)));
        statsHelper = StatsHelper.create(adModule);
        this.stateHelper = new StateHelper();
        keyHelper = KeyHelper.create(adModule);
        storageHelper = AppModule.forModule(adModule);
        List storageEmpty = Collections.emptyList();
        List storageExtra = new ArrayList<>(1);
        storageExtra.add(storageHelper);
        tagProvider = CachingProvider.cached(TagFactory.create(new ValueSet<>(storageEmpty, storageExtra)));
        this.reportHelper = ReportHelper.create(adModule);
        idHelper = new IdHelper(1, adModule);
    }

    /**
     * Builds a new loader on each call from current provider values. In order, it prepares a
     * RequestEnvironment, a combined signal task, the ad pipeline, a NetworkRequester, a
     * RequestBuilder over aggregated request signals and a SignalRequest carrying the click
     * listener set. It passes all of them to AppOpenLoaders.createLoader. The one background
     * executor from ExecutorPool is shared by the environment, pipeline, requester, aggregator and
     * most signals.
     */
    @Override
    public final AdLoader<OpenAdResult> createLoader() {
        Context context = getContext();
        VersionInfo versionInfo = parentComponent.appContext.versionInfo;
        RankingRepository.checkNotNull(versionInfo);
        AdRequestConfig param = this.requestInfo.config;
        RankingRepository.checkNotNull(param);
        BackgroundExecutor executor = ExecutorPool.background;
        RankingRepository.checkNotNull(executor);
        // RequestEnvironment bundles the app context, the parent's version info, the request
        // config and the background executor.
        RequestEnvironment requestEnvironment = new RequestEnvironment(context, versionInfo, param, executor);

        AdRequestConfig platformInfo = this.requestInfo.config;
        RankingRepository.checkNotNull(platformInfo);
        UiContext uiContext = uiContextProvider.get();
        Context appContext = contextProvider.get();
        ContextSignal contextSignal = new ContextSignal(appContext);
        Preferences preferences = parentComponent.preferencesSource.get();
        PreferenceSignal preferenceSignal = new PreferenceSignal(preferences);
        Mediator mediator = mediatorProvider.get();
        ClockInfo clockInfo = ClockHelper.clockInfo(parentComponent.deviceStateSource.get());
        // Five signals are combined into the signal task: context, preferences, the mediator, a
        // clock signal from the current device state, and an EmptySignal.
        CombinedSignal combinedSignal = Signals.combine(contextSignal, preferenceSignal, mediator, new ClockSignal(clockInfo), new EmptySignal());
        SignalTask signalTask = new SignalTask(0, combinedSignal);
        UiContext pipelineUiContext = uiContextProvider.get();
        AdSource adSource = adSourceProvider.get();
        AdService adService = adServiceProvider.get();
        AdSession adSession = adSessionProvider.get();
        AnalyticsInfo analyticsInfo = parentComponent.analyticsSource.get();
        RendererRegistry rendererRegistry = adFormatsProvider.get();
        RankingRepository.checkNotNull(executor);
        // The pipeline gets a fresh UI context, the ad source, the ad service shared with
        // getAdService, the ad session and analytics. It also gets the renderer registry holding
        // the single interstitial renderer, the background executor, the parent's scheduled
        // executor and the callback.
        AdPipeline pipeline = AppOpenLoaders.createPipeline(pipelineUiContext, adSource, adService, adSession, analyticsInfo, rendererRegistry, executor, parentComponent.scheduledExecutorSource.get(), callbackProvider.get());
        RenderPlan renderPlan = renderPlanProvider.get();
        AdResult result = this.adResult;
        RankingRepository.checkNotNull(executor);
        Context baseContext = parentComponent.appContext.context;
        RankingRepository.checkNotNull(baseContext);
        // NetworkRequester combines the executor, resources over the parent's base context, and
        // networkHelper wrapped through CachingProvider.lazy.
        ContextResources resources = new ContextResources(baseContext);
        LazyValue lazyNetwork = CachingProvider.lazy(networkHelper);
        NetworkRequester requester = new NetworkRequester(executor, resources, lazyNetwork);

        UiContext requestUiContext = uiContextProvider.get();
        VersionInfo requestVersion = parentComponent.appContext.versionInfo;
        RankingRepository.checkNotNull(requestVersion);
        // The request builder's app identity inputs are the application info, the package name
        // from getContext, the current experiment list, the package info, a lazy string future and
        // the ad unit id.
        ApplicationInfo info = PackageInfoHelper.applicationInfo(contextProvider.get());
        String packageName = getContext().getPackageName();
        RankingRepository.checkNotNull(packageName);
        ArrayList experiments = ExperimentList.current();
        PackageInfo packageInfo = packageInfoProvider.get();
        LazyValue lazyStringFuture = CachingProvider.lazy(stringFutureProvider);
        ClockHelper.clockInfo(parentComponent.deviceStateSource.get());
        String adUnitId = adUnitIdProvider.get();
        RankingRepository.checkNotNull(executor);
        String configuredAdUnitId = AdapterFactory.adUnitId(configProvider.get());
        String sessionId = parentComponent.sessionIdSource.get();
        AdUnitConfig adUnitConfig = configProvider.get();
        AdConfig adConfig = adConfigProvider.get();
        AdRequestConfig adUnitRequestConfig = this.requestInfo.config;
        RankingRepository.checkNotNull(adUnitRequestConfig);
        // AdUnitSignal takes the ad unit id that AdapterFactory.adUnitId extracts from the ad unit
        // config. This is separate from the adUnitIdProvider value given to the RequestBuilder. It
        // also takes the session id, ad unit config, ad config and request config.
        AdUnitSignal adUnitSignal = new AdUnitSignal(configuredAdUnitId, sessionId, adUnitConfig, adConfig, adUnitRequestConfig);
        SignalCollector<SignalPayload> signalCollector = parentComponent.signalCollectorSource.get();
        AdRequestConfig deviceConfig = this.requestInfo.config;
        RankingRepository.checkNotNull(deviceConfig);
        Context deviceContext = getContext();
        DeviceState deviceState = parentComponent.deviceStateSource.get();
        DeviceSignal deviceSignal = new DeviceSignal(signalCollector, deviceConfig, deviceContext, deviceState);
        AdRequestConfig requestSignalConfig = this.requestInfo.config;
        RankingRepository.checkNotNull(requestSignalConfig);
        RequestSignal requestSignal = new RequestSignal(requestSignalConfig);
        TaskRunner taskRunner = parentComponent.taskRunnerSource.get();
        Context taskContext = getContext();
        int listCount = FixedList.count;
        // The literal app_open_ad is passed to TaskSignal, FormatSignal, AdIdSignal and
        // LocationSignal. Changing the format label means changing all four places.
        ConstantValue taskFormat = new ConstantValue<>("app_open_ad");
        TaskSignal taskSignal = new TaskSignal(taskRunner, taskContext, taskFormat);
        String networkAdUnitId = AdapterFactory.adUnitId(configProvider.get());
        TaskRunner networkRunner = parentComponent.taskRunnerSource.get();
        NetworkInfo networkInfo = parentComponent.networkSource.get();
        NetworkSignal networkSignal = new NetworkSignal(networkAdUnitId, networkRunner, networkInfo);
        Context signalContext = contextProvider.get();
        RankingRepository.checkNotNull(executor);
        ExecutorSignal executorSignal = new ExecutorSignal(executor);

        // Further signal sources added to every app open ad request
        SignalSource[] signalSources = new SignalSource[22];
        // All 22 slots of signalSources, 0 through 21, are filled from here on with one source
        // each. Two come straight from the parent: the signal collector in slot 9 and the render
        // signal in slot 11. Adding a source means raising the array size.
        ConstantValue format = new ConstantValue<>("app_open_ad");
        signalSources[0] = new FormatSignal(format);
        RankingRepository.checkNotNull(executor);
        Bundle extras = this.requestInfo.extras;
        signalSources[1] = new ExtrasSignal(executor, extras);
        Context displayContext = getContext();
        RankingRepository.checkNotNull(executor);
        signalSources[2] = new DisplaySignal(displayContext, executor);
        ApplicationInfo signalApplicationInfo = PackageInfoHelper.applicationInfo(contextProvider.get());
        PackageInfo signalPackageInfo = packageInfoProvider.get();
        signalSources[3] = new PackageSignal(signalApplicationInfo, signalPackageInfo);
        DeviceModule device = this.deviceInfo;
        signalSources[4] = new DeviceModuleSignal(device);
        RankingRepository.checkNotNull(executor);
        AdRequestConfig versionConfig = this.requestInfo.config;
        RankingRepository.checkNotNull(versionConfig);
        VersionInfo signalVersion = parentComponent.appContext.versionInfo;
        RankingRepository.checkNotNull(signalVersion);
        signalSources[5] = new VersionSignal(executor, versionConfig, signalVersion);
        RankingRepository.checkNotNull(executor);
        Context screenContext = getContext();
        signalSources[6] = new ScreenSignal(screenContext, executor);
        PendingResult<String> pendingAdUnitIds = adUnitIds.get();
        RankingRepository.checkNotNull(executor);
        signalSources[7] = new AdUnitIdSignal(pendingAdUnitIds, executor);
        RankingRepository.checkNotNull(executor);
        Context localeContext = getContext();
        VersionInfo localeVersion = parentComponent.appContext.versionInfo;
        RankingRepository.checkNotNull(localeVersion);
        signalSources[8] = new LocaleSignal(executor, localeContext, localeVersion);
        signalSources[9] = parentComponent.signalCollectorSource.get();
        RankingRepository.checkNotNull(executor);
        Context audioContext = getContext();
        signalSources[10] = new AudioSignal(audioContext, executor);
        signalSources[11] = parentComponent.renderSignalSource.get();
        RankingRepository.checkNotNull(executor);
        signalSources[12] = new TaskRunnerSignal(executor);
        CookieStore cookieStore = parentComponent.cookieSource.get();
        RankingRepository.checkNotNull(executor);
        Context cookieContext = getContext();
        signalSources[13] = new CookieSignal(cookieStore, executor, cookieContext);
        RankingRepository.checkNotNull(executor);
        signalSources[14] = new BatterySignal(executor);
        RankingRepository.checkNotNull(executor);
        Preferences signalPreferences = parentComponent.preferencesSource.get();
        signalSources[15] = new PrefsSignal(executor, signalPreferences);
        RankingRepository.checkNotNull(executor);
        DeviceState signalDeviceState = parentComponent.deviceStateSource.get();
        signalSources[16] = new DeviceStateSignal(executor, signalDeviceState);
        RankingRepository.checkNotNull(executor);
        ScheduledExecutorService service = parentComponent.scheduledExecutorSource.get();
        AdIdClient adIdClient = parentComponent.adIdClientSource.get();
        Context adIdContext = contextProvider.get();
        AdRequestConfig adIdConfig = this.requestInfo.config;
        RankingRepository.checkNotNull(adIdConfig);
        AdIdInfo adIdInfo = adIdProvider.get();
        signalSources[17] = new AdIdSignal(executor, service, "app_open_ad", adIdClient, adIdContext, adIdConfig, adIdInfo);
        RankingRepository.checkNotNull(executor);
        Context networkContext = getContext();
        signalSources[18] = new NetworkStateSignal(networkContext, executor);
        ClientModule client = this.clientContext;
        signalSources[19] = new ClientSignal(client);
        String currentAdUnitId = adUnitIdProvider.get();
        signalSources[20] = new AdUnitIdValueSignal(currentAdUnitId);
        RankingRepository.checkNotNull(executor);
        LocationInfo locationInfo = parentComponent.locationSource.get();
        AdRequestConfig locationConfig = this.requestInfo.config;
        RankingRepository.checkNotNull(locationConfig);
        signalSources[21] = new LocationSignal(executor, locationInfo, locationConfig, "app_open_ad");
        // FixedList.of takes the six signals built earlier followed by the 22-entry array.
        // SignalAggregator receives them with the background executor, and the RequestBuilder
        // receives the aggregator as its last argument.
        FixedList signals = FixedList.of(adUnitSignal, deviceSignal, requestSignal, taskSignal, networkSignal, executorSignal, signalSources);
        SignalAggregator aggregator = new SignalAggregator<>(executor, signals);
        RequestBuilder requestBuilder = new RequestBuilder(requestUiContext, requestVersion, info, packageName, experiments, packageInfo, lazyStringFuture, adUnitId, aggregator);

        RankingRepository.checkNotNull(executor);
        // The attempt signal wraps only adAttemptHelper.
        CombinedSignal attemptSignal = Signals.single(adAttemptHelper);
        RankingRepository.checkNotNull(executor);
        // The builder is sized 7, matching the seven calls below. Five are single adds: the ad
        // unit config listeners and the interstitial, native, banner and reward sources. Two are
        // addAll calls, for the fetch listeners and the module's click listener set.
        FixedListBuilder listeners = FixedList.builder(7);
        listeners.add(AdUnitListeners.forConfig(configProvider.get()));
        listeners.add((Subscription<ClickListener>) interstitialSourcesProvider.get());
        listeners.add((Subscription<ClickListener>) nativeSourcesProvider.get());
        listeners.add((Subscription<ClickListener>) bannerSourcesProvider.get());
        FetchConfig fetchConfig = this.fetchConfigProvider.get();
        RankingRepository.checkNotNull(executor);
        listeners.addAll(FetchListeners.create(fetchConfig, executor));
        HashSet clickListeners = moduleProvider.clickListeners;
        RankingRepository.checkNotNull(clickListeners);
        listeners.addAll(clickListeners);
        listeners.add((Subscription<ClickListener>) rewardSourcesProvider.get());
        FixedList listenerList = listeners.build();
        ClickListenerSet listenerSet = new ClickListenerSet(listenerList);
        // SignalRequest pairs the attempt signal, the executor and the click listener set. A
        // second callbackProvider.get() is passed here, alongside the one already given to the
        // pipeline.
        return AppOpenLoaders.createLoader(requestEnvironment, platformInfo, uiContext, signalTask, pipeline, renderPlan, result, requester, requestBuilder, executor, new SignalRequest(attemptSignal, executor, listenerSet), callbackProvider.get());
    }

    /**
     * Recomputed from parentComponent.appContext on every call; createLoader calls it several
     * times.
     */
    public final Context getContext() {
        return AppModule.contextOf(parentComponent.appContext);
    }

    /**
     * Returns the value of the same provider that createLoader hands to the pipeline.
     */
    @Override
    public final AdService getAdService() {
        return adServiceProvider.get();
    }

    @Override
    public final AdRequestConfig getRequestConfig() {
        return AppContextHolder.requestConfig(requestInfo);
    }

    /**
     * Returns the AdModule's parentLink, not the settings field built in the constructor.
     */
    @Override
    public final ParentLink settings() {
        return moduleProvider.parentLink;
    }

    /**
     * Passes this component into the new session along with the request params, SDK wrapper and
     * callback.
     */
    @Override
    public final AppOpenAdSession buildAppOpenAdSession(AdRequestParams appOpenAd, SdkWrapper sdkBaseWrapper, AppAdCallback appAdCallback) {
        return new AppOpenAdSession(this, appOpenAd, sdkBaseWrapper, appAdCallback);
    }
}
