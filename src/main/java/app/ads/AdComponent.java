/*
 * Builds the object graph for an interstitial ad load and turns it into a loader on request. The
 * constructor takes the parent SdkComponent and request-level inputs and creates dozens of
 * providers, most wrapped in Memoizer.cached. Each provider is built from fields assigned before
 * it, so the assignment order is a dependency order. createLoader calls get() on these providers
 * and on the parent's sources, builds an AdContext, a query chain, a render job, a request
 * envelope and a listener proxy, and passes them all to LoaderAssembly.assemble. getRenderer and
 * createSession expose the renderer set and a session bound to this component.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ad.DateUtils;
import callbacks.SessionCallback;
import common.AgentSource;
import app.util.CollectionsUtils;
import app.util.KeyPairProvider;
import app.util.RankingRepository;
import common.RendererInstances;
import common.SignalInstances;
import device.DeviceSpec;
import events.EventHandler;
import app.admin.callbacks.UiHelpers;
import media.LoadStates;
import network.NetworkHandler;
import settings.TimeSource;
import util.StatusValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdComponent extends AdComponentBase {
    /**
     * Parent SDK component. The constructor reads its sources (settings, threadSource, executors,
     * deviceSpec, focusState and others), and createLoader reads them again with get() on every
     * call.
     */
    public final SdkComponent component;
    public final AdConfig config;
    /**
     * Stored as given and handed straight to LoaderAssembly.assemble as the AdResult in
     * createLoader.
     */
    public final AdResult clientInfo;
    /**
     * Wrapped by InstanceSource.ofNullable into schedulerInstance, and also read directly into
     * SchedulerSignal in createLoader.
     */
    public final AdScheduler scheduler;
    /**
     * Wrapped by InstanceSource.ofNullable for the ScriptLoader, and read directly into
     * AppStateSignal in createLoader.
     */
    public final AppState appContext;
    public final AdRequest adRequest;
    /**
     * Created first among the derived fields because many later providers take it as an input:
     * slot, scoped factory, context holder, meta injector, reward checker and several factories.
     */
    public NetworkClient networkClient;
    public SessionCache sessionCache;
    /**
     * Depends on networkClient and sessionCache, so both must already be assigned when it is
     * built.
     */
    public ValueSource<AdSlot> adSlotProvider;
    public RenderPipeline renderPipeline;
    public ScopedFactory scopedFactory;
    public ValueSource<String> userAgentProvider;
    public ValueSource<RendererState> rendererFactory;
    public InstanceSource schedulerInstance;
    public ValueSource<ResponseData> responseFetcher;
    /**
     * Shares its generic type with viewabilityTracker and fetchProvider. The three are only told
     * apart by where they are placed in the event source list for rendererSet.
     */
    public ValueSource<ListenerPair<AdEventListener>> contextBundle;
    public ValueSource<PageState> pageBridge;
    public ValueSource<BannerState> bannerHolder;
    public ValueSource<AgentSignal> agentSignals;
    public ValueSource<WebViewHost> webViewFactory;
    public ValueSource<ListenerPair<AdEventListener>> viewabilityTracker;
    public ValueSource<DeviceInfo> deviceInfo;
    public PermissionChecker permissionChecker;
    public AdLifecycleObserver lifecycleObserver;
    public ValueSource<SignalFetcher> signalsFetcher;
    public ValueSource<SignalFetcher> rendererFetcher;
    public ValueSource<Set<ListenerPair<SignalListener>>> signalProviders;
    public ValueSource<RewardState> rewardProvider;
    public ValueSource<ViewState> viewProvider;
    public ValueSource<ListenerPair<SignalListener>> eventDispatcher;
    public NetworkBridge networkBridge;
    /**
     * Assigned inside the argument of the adapterSource construction. It must exist before the
     * DispatcherFactory and RequestBuilder are built, because both read this field.
     */
    public ValueSource<AdProviderState> adProvider;
    public ValueSource<ListenerPair<SignalListener>> adapterSource;
    public ValueSource<LoaderState> adLoader;
    /**
     * Built from config and networkClient. It feeds packageLookup, packageInfoHolder,
     * userIdProvider, dialogs, renderers and several createLoader signals.
     */
    public ValueSource<Context> contextHolder;
    public LazyAdHolder packageLookup;
    public ValueSource<PackageInfo> packageInfoHolder;
    public ValueSource<ListenerFuture<String>> userIdProvider;
    /**
     * Built from the repository and parent settings. It is read by requestPipeline, reportProvider
     * and mediaCache.
     */
    public ErrorReporter cacheManager;
    public ProductProvider logger;
    public ValueSource<ViewabilityRoot> viewabilityRoot;
    public ValueSource<AdSettings> settingsHolder;
    public RenderInvoker renderResults;
    public AdPresenter adPresenter;
    public MetaInjector signalBuilder;
    public WebErrorHandler signalHandler;
    public SourceSet bidderFactory;
    public RewardChecker timeoutPolicy;
    public MultiProvider resultReporter;
    public BannerAttacher sessionState;
    public WebInitializer loaderCallback;
    public ApiClient sdkInfo;
    public ApiClient sdkConfig;
    public ContactBuilder adStateHolder;
    public SwitchProvider frameTracker;
    public ConnectionHandler reportConfig;
    public DomOrganizer errorReporter;
    public ValueSource<ListenerFuture<String>> urlProvider;
    public MessageDispatcher clickHandler;
    public ImpressionTracker impressionTracker;
    public ContactBuilder visibilityTracker;
    public KindedProvider emptyResolver;
    public CookieStore cookieStore;
    public HeaderProvider keyValueStore;
    public RewardBridge rewardBridge;
    public NetworkClient tokenProvider;
    public ValueSource<ClockState> clockProvider;
    public MediaFactory mediaFactory;
    public LinkResolver linkResolver;
    public ScriptLoader scriptLoader;
    public AdEventBus eventBus;
    public SessionTimer sessionTimer;
    public RequestPipeline requestPipeline;
    /**
     * Assigned inside the fetchProvider expression. eventListeners reads it later in the
     * constructor, so that read must stay after this assignment.
     */
    public ValueSource<DispatcherRegistry> rendererRegistry;
    public ValueSource<ListenerPair<AdEventListener>> fetchProvider;
    public ValueSource<RendererSet> rendererSet;
    public ValueSource<AdManagerState> mediaCache;
    public PreloadConfig assetProvider;
    public ValueSource<AssetTracker> bundleProvider;
    public ValueSource<RenderHandle> renderHandle;
    public ValueSource<LoaderHandle> loaderHandle;
    /**
     * Holds InstanceSource.of(this). It is what lets the renderers and factories built near the
     * end of the constructor refer back to this component.
     */
    public InstanceSource componentInstance;
    public InterstitialRenderer interstitialRenderer;
    public ThirdPartyRenderer thirdPartyRenderer;
    public ValueSource<RendererFlags> rendererFlags;
    public ValueSource<DialogState> dialogProvider;
    public FirstPartyRenderer firstPartyRenderer;
    /**
     * Holds a SessionTimer instance, not a dedicated renderer type. It is registered in the
     * renderer map under "CustomRenderer".
     */
    public SessionTimer customRenderer;
    public CustomTabsRenderer customTabsRenderer;
    public RecursiveRenderer recursiveRenderer;
    /**
     * Lookup of the six renderers by name. createLoader reads it once per loader as the
     * RendererIndex.
     */
    public ValueSource<RendererLookup<AdHandle>> rendererMap;
    public ValueSource<ListenerPair<PageListener>> pageListeners;
    public ValueSource<PageSource> pageProvider;
    public ThreadPolicy threadPolicy;
    public RequestBuilder requestBuilder;
    public ValueSource<ListenerPair<StateListener>> jsonProvider;
    public ValueSource<ReportSource> reportProvider;
    public ValueSource<ListenerPair<StateListener>> eventProvider;
    public ValueSource<ListenerPair<StateListener>> adStateProvider;
    public ValueSource<ListenerPair<StateListener>> resourceProvider;
    public InputProvider inputProvider;
    public HeaderSource headerProvider;
    public ScreenProvider screenProvider;
    public TimerProvider timerProvider;
    public LocationProvider locationProvider;
    public ValueSource<LoadStatus> loadStatus;
    public LoadStateSource loadState;
    /**
     * A second LinkResolver, distinct from linkResolver. It is built directly from networkHandler
     * and settingsHolder instead of through LinkResolver.forClient.
     */
    public LinkResolver cookieProvider;
    public ValueSource<ListenerPair<ExposureListener>> exposureListeners;
    public ImpressionTracker tracker;
    public RenderCache renderCache;
    public BridgeProvider bridgeProvider;
    public MediaBridge mediaBridge;
    public ValueSource<ListenerPair<NativeListener>> nativeListeners;
    public PixelTracker pixelTracker;
    public ConfigSwitch configSwitch;
    public LinkProvider linkProvider;
    public ValueSource<ListenerPair<PageEventListener>> pageEvents;
    public ValueSource<ListenerPair<PageEventListener>> pageEventListeners;
    public ValueSource<ListenerPair<PageEventListener>> bannerEvents;
    public EventQueue eventQueue;
    public WebInitializer requestInitializer;
    public ResponseSwitch responseSwitch;
    public ValueSource<ListenerPair<PageEventListener>> eventListeners;
    public ClickReporter clickReporter;
    public ConsentSource consentSource;
    public ValueSource<PolicyState> policyProvider;
    public HtmlReporter htmlReporter;
    public ClickTracker clickTracker;
    public HtmlRenderer htmlRenderer;
    public ContextModule productProvider;
    public ValueSource<OverlayState> overlayProvider;
    public ConsentProvider consentProvider;
    public SessionEvents sessionEvents;

    /**
     * Every provider is constructed here, eagerly and in dependency order. A field read before its
     * assignment line would still be null, so moving a line above the assignment of something it
     * reads would pass null into that provider.
     */
    public AdComponent(
            SdkComponent parentComponent,
            NetworkHandler networkHandler,
            KeyPairProvider keyPairProvider,
            CollectionsUtils collections,
            EventHandler eventHandler,
            AdRequest adRequest,
            AdConfig config,
            RankingRepository repository,
            SimpleProvider simpleProvider,
            AdResult clientInfo,
            AdScheduler scheduler,
            AppState appContext) {
        super();
        this.component = parentComponent;
        this.config = config;
        this.clientInfo = clientInfo;
        this.scheduler = scheduler;
        this.appContext = appContext;
        this.adRequest = adRequest;
        // The parent's context module is used here only for networkClient. rendererFactory below
        // reads parentComponent.contextModule again directly.
        ContextModule contextModule = parentComponent.contextModule;
        this.networkClient = new NetworkClient(repository, contextModule);
        // The chained assignment stores the same SessionCache reference in the field and in a
        // local. The x = this.field = ... pattern repeats below, so each local and its field
        // always refer to one object.
        SessionCache cache = this.sessionCache = SessionCache.create(repository, parentComponent.settings);
        ValueSource slotSource = this.adSlotProvider = Memoizer.cached(SlotFactory.create(this.networkClient, cache));
        this.renderPipeline = new RenderPipeline(keyPairProvider, slotSource);
        this.scopedFactory = ScopedFactory.create(this.networkClient);
        // AgentSource.instance is wrapped once here. userAgentProvider then feeds rendererFactory,
        // agentSignals, eventBus, requestPipeline and two reads of the user agent in createLoader.
        ValueSource agentSource = this.userAgentProvider = Memoizer.cached(AgentSource.instance);
        // Combines the parent's context module and thread source, scopedFactory, the shared
        // TimeSource and the user-agent source. It must follow scopedFactory and
        // userAgentProvider.
        this.rendererFactory = Memoizer.cached(RendererStateFactory.create(parentComponent.contextModule, this.scopedFactory,
                parentComponent.threadSource, TimeSource.instance, agentSource));
        InstanceSource schedulerSource = this.schedulerInstance = InstanceSource.ofNullable(scheduler);
        ValueSource<RendererState> rendererStates = this.rendererFactory;
        // responseFetcher depends on renderer states and the scheduler instance. It later feeds
        // contextBundle, pageListeners, jsonProvider, exposureListeners, nativeListeners and
        // pageEventListeners.
        ValueSource responses = this.responseFetcher = Memoizer.cached(new ResponseFactory(rendererStates, schedulerSource));
        // Captured here and passed only to the SignalRegistry built for the third-party renderer.
        LifecycleSource lifecycleSource = androidx.lifecycle.o0_2.j;
        this.contextBundle = Memoizer.cached(RenderPipeline.forResponses(responses));
        // pageBridge is assigned inside the argument, before DateProvider.create runs.
        // bannerHolder therefore depends on pageBridge and on the parent's pageState, and
        // rewardProvider later reads pageBridge as well.
        this.bannerHolder = Memoizer.cached(DateProvider.create(
                this.pageBridge = Memoizer.cached(StorageAdapter.create(parentComponent.pageState, this.sessionCache)),
                parentComponent.pageState));
        ValueSource signalSource = this.agentSignals = Memoizer.cached(AgentSignals.create(this.userAgentProvider));
        ValueSource<CryptoState> cryptoStates = parentComponent.cryptoState;
        SessionCache currentCache = this.sessionCache;
        // The web view factory combines agent signals, the parent's crypto state and this
        // component's session cache. It is later read by viewabilityTracker, adStateProvider and
        // bannerEvents.
        ValueSource webViews = this.webViewFactory = Memoizer.cached(new WebViewFactory(signalSource, cryptoStates, currentCache));
        ValueSource<BannerState> banners = this.bannerHolder;
        this.viewabilityTracker = Memoizer.cached(new ViewabilityFactory(banners, webViews));
        // deviceInfo is shared by the permission checker, network bridge and the input, timer,
        // pixel, click and event-queue providers, and createLoader reads it for device listeners.
        ValueSource deviceSource = this.deviceInfo = Memoizer.cached(
                DomOrganizer.create(parentComponent.domState, parentComponent.deviceInstance));
        this.permissionChecker = new PermissionChecker(eventHandler, deviceSource);
        this.lifecycleObserver = AdLifecycleObserver.create(adRequest);
        this.signalsFetcher = Memoizer.cached(SignalInstances.signals);
        this.rendererFetcher = Memoizer.cached(RendererInstances.renderer);
        int mapMarker = SourceMap.marker;
        // Capacity 2 matches the two keyed entries put below, one for SignalKind.SIGNALS and one
        // for SignalKind.RENDERER.
        SourceMapBuilder signalMapBuilder = new SourceMapBuilder<>(2);
        signalMapBuilder.put(SignalKind.SIGNALS, this.signalsFetcher);
        signalMapBuilder.put(SignalKind.RENDERER, this.rendererFetcher);
        SourceMap signalMap = signalMapBuilder.build();
        // The keyed map is aggregated with rendererFactory, and the result is wrapped as a set
        // provider. It becomes one of the set sources for adLoader.
        this.signalProviders = Memoizer.cached(SignalSetFactory.create(SignalAggregator.create(this.rendererFactory, signalMap)));
        int setMarker = SourceSet.marker;
        // SourceSet takes two lists. Here the first holds one entry and the second is empty. The
        // view, builder and page sets below use the same layout, while the policy and overlay sets
        // reverse it.
        List rewardBuilders = new ArrayList<>(1);
        List rewardCollections = Collections.emptyList();
        rewardBuilders.add(androidx.lifecycle.o0_2.i);
        SourceSet rewardSet = new SourceSet<>(rewardBuilders, rewardCollections);
        this.rewardProvider = Memoizer.cached(MultiProvider.forFirstKind(this.pageBridge, rewardSet, parentComponent.deviceSpec));
        List viewBuilders = new ArrayList<>(1);
        List viewCollections = Collections.emptyList();
        viewBuilders.add(ViewInstances.instance);
        ValueSource views = this.viewProvider = Memoizer.cached(
                ViewFactory.create(new SourceSet<>(viewBuilders, viewCollections), this.agentSignals));
        ValueSource<RewardState> rewards = this.rewardProvider;
        // Combines rewardProvider and viewProvider, so both must be assigned first. The result is
        // the single source used by adLoader.
        this.eventDispatcher = Memoizer.cached(new EventDispatcherFactory(rewards, views));
        ValueSource<DeviceInfo> devices = this.deviceInfo;
        this.networkBridge = new NetworkBridge(eventHandler, devices);
        this.adapterSource = Memoizer.cached(MessageDispatcher.wrap(
                AdProviderFactory.create(this.adProvider = Memoizer.cached(SignalInstances.providers))));
        // Two lists: singleSources receives eventDispatcher, and setSources receives
        // signalProviders and networkBridge. Both lists are passed to UiHelpers.addAndCreatePair
        // together with adapterSource.
        ArrayList singleSources = new ArrayList<>(2);
        ArrayList setSources = new ArrayList<>(2);
        setSources.add(this.signalProviders);
        singleSources.add(this.eventDispatcher);
        setSources.add(this.networkBridge);
        KindedProvider signalKinds = KindedProvider.ofList(
                UiHelpers.addAndCreatePair(singleSources, this.adapterSource, singleSources, setSources));
        // adLoader is read by userIdProvider, requestPipeline, the interstitial, third-party and
        // custom renderers, and three times in each createLoader call.
        this.adLoader = Memoizer.cached(PixelTracker.create(parentComponent.scheduledExecutor, signalKinds));
        // contextHolder is assigned inside the argument. packageLookup is built from it right
        // away, and packageInfoHolder on the next step uses both.
        LazyAdHolder packageHolder = this.packageLookup = LazyAdHolder.create(
                this.contextHolder = Memoizer.cached(ContextFactory.create(config, this.networkClient)));
        this.packageInfoHolder = Memoizer.cached(RenderPipeline.forPackage(this.contextHolder, packageHolder));
        this.userIdProvider = Memoizer.cached(BannerAttacher.create(this.adLoader, this.contextHolder));
        this.cacheManager = ErrorReporter.create(repository, parentComponent.settings);
        ProductProvider products = this.logger = ProductProvider.create(config);
        // viewabilityRoot needs the parent deviceSpec, sessionCache and the logger assigned just
        // above. settingsHolder is then derived from viewabilityRoot.
        ValueSource roots = this.viewabilityRoot = Memoizer.cached(
                TrackerFactory.forDevice(parentComponent.deviceSpec, this.sessionCache, products));
        ValueSource settingsSource = Memoizer.cached(SettingsFactory.create(parentComponent.deviceSpec, roots));
        this.settingsHolder = settingsSource;
        // renderResults is assigned inside the argument, so it already exists when
        // AdPresenter.create receives it. resultReporter and loaderHandle read it afterwards.
        this.adPresenter = AdPresenter.create(this.renderResults = new RenderInvoker(config, settingsSource),
                parentComponent.versionName, settingsSource, this.adSlotProvider, this.logger);
        ValueSource<SignalCollector<SignalPayload>> collectors = parentComponent.signalCollector;
        ProductProvider productSource = this.logger;
        NetworkClient metaClient = this.networkClient;
        ValueSource<SdkSettings> sdkSettings = parentComponent.settings;
        this.signalBuilder = new MetaInjector(collectors, productSource, metaClient, sdkSettings);
        this.signalHandler = WebErrorHandler.forProducts(productSource);
        List builders = new ArrayList<>(1);
        List builderCollections = Collections.emptyList();
        // The same builderSpec object goes into bidderFactory's single-entry list and is also
        // passed to mediaFactory and sessionTimer.
        BuilderSpec builderSpec = RankingRepository.builder;
        builders.add(builderSpec);
        SourceSet builderSet = this.bidderFactory = new SourceSet<>(builders, builderCollections);
        ValueSource<ExecutionQueue> executionQueues = parentComponent.executionQueue;
        NetworkClient rewardClient = this.networkClient;
        // The reward checker shares the parent's execution queue and this networkClient with other
        // providers. Its third input is bidderFactory, which must be assigned first.
        this.timeoutPolicy = new RewardChecker(executionQueues, rewardClient, builderSet);
        this.resultReporter = MultiProvider.forSecondKind(this.renderResults, executionQueues, parentComponent.networkState);
        this.sessionState = BannerAttacher.forContext(this.contextHolder);
        this.loaderCallback = WebInitializer.forBuilders(this.bidderFactory);
        this.sdkInfo = ApiClient.forConfig(RenderCache.forConfig(config));
        this.sdkConfig = ApiClient.forClient(this.networkClient);
        this.adStateHolder = ContactBuilder.create(this.packageLookup, this.packageInfoHolder);
        this.frameTracker = SwitchProvider.forSkProvider(this.schedulerInstance);
        this.reportConfig = ConnectionHandler.create(this.logger, parentComponent.threadSource);
        this.errorReporter = DomOrganizer.forClient(this.networkClient);
        ValueSource<FocusState> focusStates = parentComponent.focusState;
        NetworkClient focusClient = this.networkClient;
        // urlProvider is assigned inside the argument, from the parent's focus state and
        // networkClient. createLoader reads it directly for UrlSignal, in addition to its use by
        // clickHandler.
        this.clickHandler = MessageDispatcher.create(this.urlProvider = Memoizer.cached(new FocusNotifier(focusStates, focusClient)));
        this.impressionTracker = ImpressionTracker.create(this.networkClient, parentComponent.threadSource);
        this.visibilityTracker = ContactBuilder.forClient(this.networkClient);
        this.emptyResolver = KindedProvider.createDefault();
        this.cookieStore = CookieStore.create(parentComponent.connectivity, this.networkClient);
        this.keyValueStore = HeaderProvider.create();
        ValueSource<ResourceState> resourceStates = parentComponent.resources;
        this.rewardBridge = new RewardBridge(resourceStates);
        this.tokenProvider = NetworkClient.fromSettings(parentComponent.settings);
        // clockProvider is built from the parent's network state. It is passed to mediaFactory
        // here, to the interstitial renderer's ScopedFactory, and to TaskSignal in createLoader.
        ValueSource clocks = this.clockProvider = Memoizer.cached(ContextModule.forReporter(parentComponent.networkState));
        this.mediaFactory = MediaFactory.create(parentComponent.scheduledExecutor, builderSpec, parentComponent.tasks,
                this.contextHolder, this.logger, clocks);
        this.linkResolver = LinkResolver.forClient(this.networkClient);
        this.scriptLoader = ScriptLoader.create(InstanceSource.ofNullable(appContext));
        this.eventBus = AdEventBus.create(this.userAgentProvider);
        // sessionTimer is the last of the 28 factories collected below, so it must be created
        // before the factory list is built.
        this.sessionTimer = SessionTimer.create(parentComponent.clientState, this.logger, builderSpec);
        // Signal factories in the order the request pipeline expects them.
        FactoryListBuilder factories = new FactoryListBuilder(28, 0);
        // Twenty-six entries are fields of this component; signalCollector and signalExtras are
        // taken straight from the parent.
        factories.add(this.adPresenter);
        factories.add(this.signalBuilder);
        factories.add(this.signalHandler);
        factories.add(this.timeoutPolicy);
        factories.add(this.resultReporter);
        factories.add(this.sessionState);
        factories.add(this.loaderCallback);
        factories.add(this.sdkInfo);
        factories.add(this.sdkConfig);
        factories.add(this.adStateHolder);
        factories.add(this.frameTracker);
        factories.add(this.reportConfig);
        factories.add(this.errorReporter);
        factories.add(this.clickHandler);
        factories.add(this.impressionTracker);
        factories.add(parentComponent.signalCollector);
        factories.add(this.visibilityTracker);
        factories.add(parentComponent.signalExtras);
        factories.add(this.emptyResolver);
        factories.add(this.cookieStore);
        factories.add(this.keyValueStore);
        factories.add(this.rewardBridge);
        factories.add(this.tokenProvider);
        factories.add(this.mediaFactory);
        factories.add(this.linkResolver);
        factories.add(this.scriptLoader);
        factories.add(this.eventBus);
        factories.add(this.sessionTimer);
        // The list has 28 entries, matching the builder capacity of 28. The combined aggregator is
        // the last argument to RequestPipeline.create.
        SignalAggregator aggregator = SignalAggregator.combine(factories.build());
        // The pipeline takes adLoader, thread source, packageLookup, scopedFactory,
        // packageInfoHolder, userIdProvider, cacheManager and userAgentProvider, so all of them
        // must be assigned by this point.
        this.requestPipeline = RequestPipeline.create(this.adLoader, parentComponent.threadSource, this.packageLookup,
                this.scopedFactory, this.packageInfoHolder, this.userIdProvider, this.cacheManager, this.userAgentProvider,
                aggregator);
        // Status dates come from an HtmlReporter built on networkClient together with the parent's
        // statusSource. They are passed into the DispatcherFactory below.
        DateProvider statusDates = DateProvider.forReporter(HtmlReporter.forClient(this.networkClient), parentComponent.statusSource);
        NetworkClient dispatcherClient = this.networkClient;
        RequestPipeline pipeline = this.requestPipeline;
        ValueSource<AdProviderState> adProviders = this.adProvider;
        // DispatcherFactory joins networkClient, requestPipeline, adProvider and statusDates. It
        // is wrapped by HtmlRenderer and stored as rendererRegistry, and fetchProvider is then
        // derived from that registry.
        this.fetchProvider = Memoizer.cached(LinkResolver.forDispatcher(this.rendererRegistry = Memoizer.cached(
                HtmlRenderer.wrap(new DispatcherFactory(dispatcherClient, pipeline, adProviders, statusDates)))));
        // eventSources receives renderPipeline, contextBundle and viewabilityTracker, and
        // eventSetSources receives permissionChecker and lifecycleObserver. fetchProvider is
        // passed separately to addAndCreatePair.
        ArrayList eventSources = new ArrayList<>(4);
        ArrayList eventSetSources = new ArrayList<>(2);
        eventSources.add(this.renderPipeline);
        eventSources.add(this.contextBundle);
        eventSources.add(this.viewabilityTracker);
        eventSetSources.add(this.permissionChecker);
        eventSetSources.add(this.lifecycleObserver);
        // The renderer set built from adRequest and the paired lists is what getRenderer returns
        // and what createLoader passes into the render job.
        this.rendererSet = Memoizer.cached(ScreenProvider.create(adRequest,
                UiHelpers.addAndCreatePair(eventSources, this.fetchProvider, eventSources, eventSetSources)));
        // Its value is the MediaQuery that createLoader places third in the query chain.
        this.mediaCache = Memoizer.cached(WebErrorHandler.forErrors(this.cacheManager));
        ValueSource<StaticConfig> staticConfigs = parentComponent.staticConfig;
        ValueSource<ImagePreloader> imagePreloaders = parentComponent.imagePreloader;
        ValueSource<ImageState> imageStates = parentComponent.imageState;
        ValueSource<CryptoState> preloadCrypto = parentComponent.cryptoState;
        // Built only from parent sources: static config, image preloader, image state and crypto
        // state.
        this.assetProvider = new PreloadConfig(staticConfigs, imagePreloaders, imageStates, preloadCrypto);
        ValueSource assets = this.bundleProvider = Memoizer.cached(DateUtils.assets);
        ValueSource<DeviceSpec> deviceSpecs = parentComponent.deviceSpec;
        PreloadConfig preloadConfig = this.assetProvider;
        // AutoCloser combines adRequest, deviceSpec, the preload config and the bundle source. The
        // result becomes renderHandle, which loaderHandle and createLoader both read.
        this.renderHandle = Memoizer.cached(new AutoCloser(adRequest, deviceSpecs, preloadConfig, assets));
        WebInitializer configInitializer = WebInitializer.forConfig(config);
        this.loaderHandle = Memoizer.cached(LoaderFactory.create(this.renderHandle, parentComponent.threadSource,
                this.renderResults, parentComponent.versionName, this.contextHolder, configInitializer,
                parentComponent.deviceSpec, parentComponent.focusState));
        // Hands this partly built component to the providers below. Everything they need must
        // already be assigned before this point.
        InstanceSource selfSource = InstanceSource.of(this);
        this.componentInstance = selfSource;
        ValueSource<Context> contexts = this.contextHolder;
        // contextClient and clockFactory are used only as inputs to the interstitial renderer.
        ApiClient contextClient = new ApiClient(contexts, selfSource, 1);
        ValueSource<ClockState> clockStates = this.clockProvider;
        ScopedFactory clockFactory = new ScopedFactory(3, clockStates);
        ValueSource<LoaderState> loaderStates = this.adLoader;
        ValueSource queueSource = parentComponent.executionQueue;
        this.interstitialRenderer = new InterstitialRenderer(loaderStates, queueSource, contextClient, clockFactory);
        ThreadSource threads = parentComponent.threadSource;
        // SignalRegistry gets contexts, threads, the self source and the lifecycle source captured
        // earlier. It is passed to ThirdPartyRenderer as its last argument.
        SignalRegistry signalRegistry = new SignalRegistry(contexts, threads, selfSource, lifecycleSource, 1);
        ValueSource thirdPartySource = parentComponent.thirdPartySource;
        this.thirdPartyRenderer = new ThirdPartyRenderer<>(loaderStates, queueSource, thirdPartySource, signalRegistry);
        ValueSource flags = this.rendererFlags = Memoizer.cached(DateUtils.flags);
        DateProvider responseDates = parentComponent.dateProvider;
        ResponseSwitch dateSwitch = new ResponseSwitch(0, responseDates);
        // dialogProvider draws on contextHolder, focus state, rendererFlags, threads, the parent's
        // dialog source, rendererFactory and dateSwitch. It is then handed to FirstPartyRenderer.
        ValueSource dialogs = this.dialogProvider = Memoizer.cached(DialogFactory.create(this.contextHolder,
                parentComponent.focusState, flags, parentComponent.threadSource, parentComponent.dialogSource,
                this.rendererFactory, dateSwitch));
        ValueSource<Context> rendererContexts = this.contextHolder;
        ThreadSource rendererThreads = parentComponent.threadSource;
        ProductProvider rendererProducts = this.logger;
        ValueSource<Executor> executors = parentComponent.executor;
        InstanceSource instance = this.componentInstance;
        FirstPartyRenderer firstParty;
        this.firstPartyRenderer = firstParty = new FirstPartyRenderer(rendererContexts, rendererThreads, rendererProducts,
                executors, instance, dialogs);
        // simpleProvider is used twice: through ConfigSwitch for customRenderer and through
        // SessionEvents for recursiveRenderer.
        ConfigSwitch simpleSwitch = new ConfigSwitch(3, simpleProvider);
        InstanceSource customInstance;
        ContentFactory contentFactory = new ContentFactory(rendererContexts, customInstance = instance, 1);
        ValueSource<LoaderState> customLoaderStates = this.adLoader;
        ValueSource<ExecutionQueue> customQueues = parentComponent.executionQueue;
        this.customRenderer = new SessionTimer(customLoaderStates, customQueues, simpleSwitch, contentFactory, 1);
        ValueSource<ResourceState> tabResources = parentComponent.resources;
        // customTabsRenderer reuses the contexts, executors and self instance passed to the
        // first-party renderer, plus the parent's resources.
        this.customTabsRenderer = new CustomTabsRenderer(rendererContexts, executors, customInstance, tabResources);
        SplitInstaller splitInstaller = new SplitInstaller(config);
        SessionEvents simpleEvents = new SessionEvents(3, simpleProvider);
        RequestSwitch requestSwitch = new RequestSwitch(1, adRequest);
        InstanceSource deviceInstance = parentComponent.deviceInstance;
        // The recursive renderer is built from the parent's deviceInstance, a SplitInstaller on
        // config, the simpleProvider events and a RequestSwitch on adRequest.
        this.recursiveRenderer = new RecursiveRenderer(deviceInstance, splitInstaller, simpleEvents, requestSwitch);
        // Renderers keyed by the renderer name an adapter response asks for.
        SourceMapBuilder rendererMapBuilder = new SourceMapBuilder<>(6);
        // Six keys for six renderers, matching the builder capacity of 6. Each key string maps to
        // exactly one of the renderer fields set above.
        rendererMapBuilder.put("RtbRendererInterstitial", this.interstitialRenderer);
        rendererMapBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        rendererMapBuilder.put("CustomRenderer", this.customRenderer);
        rendererMapBuilder.put("CustomTabsRenderer", this.customTabsRenderer);
        rendererMapBuilder.put("RecursiveRenderer", this.recursiveRenderer);
        SourceMap renderers = rendererMapBuilder.build();
        this.rendererMap = Memoizer.cached(new RendererMapFactory(renderers, 0));
        this.pageListeners = Memoizer.cached(SlotFactory.pageListeners(this.responseFetcher));
        List pageBuilders = new ArrayList<>(1);
        List pageCollections = Collections.emptyList();
        pageBuilders.add(this.pageListeners);
        // The page source set has one entry, pageListeners, and an empty second list. createLoader
        // reads pageProvider once per loader.
        this.pageProvider = Memoizer.cached(PageSourceFactory.create(new SourceSet<>(pageBuilders, pageCollections)));
        // threadPolicy is built from five parent values. It feeds the request headers here and is
        // wrapped with Memoizer.lazily in createLoader's ResultConfig.
        this.threadPolicy = ThreadPolicy.create(parentComponent.contextModule, parentComponent.executor,
                parentComponent.threadConfig, parentComponent.threadTimeout, parentComponent.threadLimit);
        HeaderFactory headers = HeaderFactory.create(HeaderProvider.forContext(this.contextHolder), this.threadPolicy);
        // requestBuilder takes headers built from contextHolder and threadPolicy, so it must
        // follow both. createLoader chains it into the ResultDispatcher.
        this.requestBuilder = RequestBuilder.create(this.logger, headers, parentComponent.scheduledExecutor, this.adProvider);
        // jsonProvider, eventProvider, adStateProvider and resourceProvider are four of the
        // listener sources that createLoader adds to its listener list.
        this.jsonProvider = Memoizer.cached(JsonFactory.create(this.responseFetcher));
        ValueSource reports = this.reportProvider = Memoizer.cached(ReportFactory.create(this.networkClient, this.logger,
                parentComponent.threadSource, this.cacheManager, parentComponent.reportSource));
        this.eventProvider = Memoizer.cached(new EventFactory(collections, reports));
        this.adStateProvider = Memoizer.cached(TrackerFactory.forBanners(this.bannerHolder, this.webViewFactory));
        ResourceFactory resourceFactory = ResourceFactory.create(this.networkClient, parentComponent.connectivity);
        this.resourceProvider = Memoizer.cached(new ResourceListenerFactory(resourceFactory));
        this.inputProvider = InputProvider.create(eventHandler, this.deviceInfo);
        this.headerProvider = HeaderSource.create(adRequest);
        this.screenProvider = ScreenProvider.forNetwork(networkHandler, this.settingsHolder);
        ValueSource<DeviceInfo> timerDevices = this.deviceInfo;
        this.timerProvider = new TimerProvider(eventHandler, timerDevices);
        this.locationProvider = LocationProvider.create(adRequest);
        // loadStatus wraps LoadStates.instance, and loadState is built over it.
        ValueSource statuses = this.loadStatus = Memoizer.cached(LoadStates.instance);
        this.loadState = new LoadStateSource(statuses, 2);
        ValueSource<AdSettings> cookieSettings = this.settingsHolder;
        this.cookieProvider = new LinkResolver(networkHandler, cookieSettings);
        this.exposureListeners = Memoizer.cached(ExposureFactory.create(this.responseFetcher));
        ValueSource<DeviceInfo> trackerDevices = this.deviceInfo;
        this.tracker = new ImpressionTracker(eventHandler, trackerDevices);
        this.renderCache = RenderCache.forRequest(adRequest);
        this.bridgeProvider = BridgeProvider.create(adRequest);
        ValueSource<AdSettings> mediaSettings = this.settingsHolder;
        this.mediaBridge = new MediaBridge(networkHandler, mediaSettings);
        ValueSource<ResponseData> nativeResponses = this.responseFetcher;
        this.nativeListeners = Memoizer.cached(new NativeListenerFactory(nativeResponses));
        ValueSource<DeviceInfo> pixelDevices = this.deviceInfo;
        this.pixelTracker = new PixelTracker(eventHandler, pixelDevices);
        this.configSwitch = ConfigSwitch.create(adRequest);
        this.linkProvider = LinkProvider.create(adRequest);
        ValueSource<AdSettings> pageSettings = this.settingsHolder;
        this.pageEvents = Memoizer.cached(new ResourceFactory(networkHandler, pageSettings));
        this.pageEventListeners = Memoizer.cached(PageEventFactory.create(this.responseFetcher));
        this.bannerEvents = Memoizer.cached(BannerEventFactory.create(this.bannerHolder, this.webViewFactory));
        this.eventQueue = EventQueue.create(eventHandler, this.deviceInfo);
        this.requestInitializer = WebInitializer.forRequest(adRequest);
        this.responseSwitch = ResponseSwitch.create(adRequest);
        this.eventListeners = Memoizer.cached(EventFactory.forDispatcher(this.rendererRegistry));
        this.clickReporter = ClickReporter.create(eventHandler, this.deviceInfo);
        this.consentSource = ConsentSource.create(adRequest);
        // The policy set reverses the usual layout: the first list is empty and the second holds
        // clickReporter and consentSource.
        List policyBuilders = Collections.emptyList();
        List policyCollections = new ArrayList<>(2);
        policyCollections.add(this.clickReporter);
        policyCollections.add(this.consentSource);
        this.policyProvider = Memoizer.cached(PolicyFactory.create(new SourceSet<>(policyBuilders, policyCollections)));
        this.htmlReporter = HtmlReporter.forRequest(adRequest);
        this.clickTracker = new ClickTracker();
        this.htmlRenderer = HtmlRenderer.forRequest(adRequest);
        this.productProvider = ContextModule.forRequest(adRequest);
        List overlayBuilders = Collections.emptyList();
        List overlayCollections = new ArrayList<>(1);
        overlayCollections.add(this.productProvider);
        // The overlay set has an empty first list and a second list holding only productProvider.
        this.overlayProvider = Memoizer.cached(OverlayFactory.create(new SourceSet<>(overlayBuilders, overlayCollections)));
        this.consentProvider = ConsentProvider.create(adRequest);
        this.sessionEvents = new SessionEvents(1, adRequest);
    }

    /**
     * A new loader is assembled on each call from the current provider values. The only state it
     * keeps in this component is in the wrapped sources; repeated get() calls on the same source
     * within one call return whatever that source yields.
     */
    @Override
    public final AdLoaderHandle<AdHandle> createLoader() {
        // getContext resolves the context through the parent's appModule on every call. It is
        // called several times below, once for each signal that needs a context.
        Context context = getContext();
        ParcelableData parcelableData = component.appModule.data;
        RankingRepository.checkPresent(parcelableData);
        AdRequestConfig adRequestConfig = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig);
        // flags is read once from FlagRegistry.current. This single FlagSet reference is then
        // passed to the AdContext, the render job, ResultConfig, most signals, the signal bundle,
        // the dispatcher and assemble, with checkPresent applied before many of those uses.
        FlagSet flags = FlagRegistry.current;
        RankingRepository.checkPresent(flags);
        // checkPresent has already been applied to the parcel data, request config and flags
        // before they reach the AdContext.
        AdContext adContext = new AdContext(context, parcelableData, adRequestConfig, flags);
        // config.requestConfig is read again and checked each time it is needed. This copy is the
        // one passed to LoaderAssembly.assemble.
        AdRequestConfig adRequestConfig2 = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig2);
        LoaderState loaderState = adLoader.get();
        Context loaderContext = contextHolder.get();
        ContextQuery contextQuery = new ContextQuery(loaderContext);
        ResourceState resourceState = component.resources.get();
        ResourceQuery resourceQuery = new ResourceQuery(resourceState);
        MediaQuery mediaQuery = mediaCache.get();
        StatusValue status = ErrorReporter.toStatus(component.settings.get());
        // The query chain combines five queries in this order: context, resources, media, status
        // derived from the SDK settings, and an empty query.
        FutureChain queryChain = FutureChains.combine(contextQuery, resourceQuery, mediaQuery, new StatusQuery(status), new EmptyQuery());
        QueryHolder queryHolder = new QueryHolder(0, queryChain);
        LoaderState renderLoaderState = adLoader.get();
        RenderHandle handle = renderHandle.get();
        RendererSet renderers = rendererSet.get();
        LoaderHandle loader = loaderHandle.get();
        LoadTracker loadTracker = component.loadTracker.get();
        RendererIndex rendererIndex = rendererMap.get();
        RankingRepository.checkPresent(flags);
        // The render job joins adLoader, renderHandle, rendererSet, loaderHandle, the parent's
        // load tracker, rendererMap, flags, the scheduled executor and the bundle source.
        RenderJob renderJob = LoaderAssembly.createRenderJob(renderLoaderState, handle, renderers, loader, loadTracker,
                rendererIndex, flags, component.scheduledExecutor.get(), bundleProvider.get());
        PageSource pageSource = pageProvider.get();
        AdResult adResult = clientInfo;
        RankingRepository.checkPresent(flags);
        Context moduleContext = component.appModule.context;
        RankingRepository.checkPresent(moduleContext);
        AppInfoSource appInfo = new AppInfoSource(moduleContext);
        // threadPolicy is wrapped with Memoizer.lazily rather than resolved here, and is then
        // bundled into ResultConfig with flags and the app info source.
        LazyValue threadPolicies = Memoizer.lazily(threadPolicy);
        ResultConfig resultConfig = new ResultConfig(flags, appInfo, threadPolicies);
        LoaderState envelopeLoaderState = adLoader.get();
        ParcelableData parcelableData2 = component.appModule.data;
        RankingRepository.checkPresent(parcelableData2);
        // This block gathers the fields of the RequestEnvelope: loader state, parcel data,
        // application info, package name, package list, package info, lazy user ids, user agent,
        // and later the signal bundle.
        ApplicationInfo applicationInfo = LazyAdHolder.getApplicationInfo(contextHolder.get());
        String packageName = getContext().getPackageName();
        RankingRepository.checkPresent(packageName);
        ArrayList packageList = PackageLists.create();
        PackageInfo packageInfo = packageInfoHolder.get();
        LazyValue userIds = Memoizer.lazily(userIdProvider);
        ErrorReporter.toStatus(component.settings.get());
        String userAgent = userAgentProvider.get();
        RankingRepository.checkPresent(flags);
        String settingsDescription = RenderInvoker.describe(settingsHolder.get());
        String versionName = component.versionName.get();
        AdSettings adSettings = settingsHolder.get();
        AdSlot adSlot = adSlotProvider.get();
        AdRequestConfig adRequestConfig3 = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig3);
        // The meta signal combines a description of settingsHolder's value, the parent's
        // versionName, the settings themselves, the ad slot and the request config.
        MetaSignal metaSignal = new MetaSignal(settingsDescription, versionName, adSettings, adSlot, adRequestConfig3);
        SignalCollector<SignalPayload> collector = component.signalCollector.get();
        AdRequestConfig adRequestConfig4 = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig4);
        Context webContext = getContext();
        SdkSettings sdkSettings = component.settings.get();
        WebSignal webSignal = new WebSignal(collector, adRequestConfig4, webContext, sdkSettings);
        AdRequestConfig adRequestConfig5 = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig5);
        SizeSignal sizeSignal = new SizeSignal(adRequestConfig5);
        ExecutionQueue queue = component.executionQueue.get();
        Context queueContext = getContext();
        int signalMarker = SignalList.marker;
        // The string "interstitial" is passed four times: as the queue label, as the name label,
        // to TaskSignal and to ClientSignal.
        NamedValue queueLabel = new NamedValue<>("interstitial");
        QueueSignal queueSignal = new QueueSignal(queue, queueContext, queueLabel);
        String eventDescription = RenderInvoker.describe(settingsHolder.get());
        ExecutionQueue eventQueue = component.executionQueue.get();
        NetworkState networkState = component.networkState.get();
        EventSignal eventSignal = new EventSignal(eventDescription, eventQueue, networkState);
        Context holderContext = contextHolder.get();
        RankingRepository.checkPresent(flags);
        DeviceSignal deviceSignal = new DeviceSignal(flags);
        // The 22-slot array is filled at indices 0 through 21, one signal per index. Adding or
        // removing a signal requires changing the array size and the indices together.
        SignalItem[] items = new SignalItem[22];
        NamedValue nameLabel = new NamedValue<>("interstitial");
        items[0] = new NameSignal(nameLabel);
        RankingRepository.checkPresent(flags);
        Bundle extras = config.extras;
        items[1] = new ExtrasSignal(flags, extras);
        Context appSignalContext = getContext();
        RankingRepository.checkPresent(flags);
        items[2] = new AppSignal(appSignalContext, flags);
        ApplicationInfo applicationInfo2 = LazyAdHolder.getApplicationInfo(contextHolder.get());
        PackageInfo packageInfo2 = packageInfoHolder.get();
        items[3] = new PackageSignal(applicationInfo2, packageInfo2);
        AdScheduler adScheduler = scheduler;
        items[4] = new SchedulerSignal(adScheduler);
        RankingRepository.checkPresent(flags);
        AdRequestConfig adRequestConfig6 = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig6);
        ParcelableData parcelableData3 = component.appModule.data;
        RankingRepository.checkPresent(parcelableData3);
        items[5] = new FlagSignal(flags, adRequestConfig6, parcelableData3);
        RankingRepository.checkPresent(flags);
        Context contextSignalContext = getContext();
        items[6] = new ContextSignal(contextSignalContext, flags);
        ListenerFuture<String> urlFuture = urlProvider.get();
        RankingRepository.checkPresent(flags);
        items[7] = new UrlSignal(urlFuture, flags);
        RankingRepository.checkPresent(flags);
        Context dataContext = getContext();
        ParcelableData parcelableData4 = component.appModule.data;
        RankingRepository.checkPresent(parcelableData4);
        items[8] = new DataSignal(flags, dataContext, parcelableData4);
        // Slots 9 and 11 hold objects taken directly from the parent's signalCollector and
        // signalExtras; no new signal object is created for them.
        items[9] = component.signalCollector.get();
        RankingRepository.checkPresent(flags);
        Context localeContext = getContext();
        items[10] = new LocaleSignal(localeContext, flags);
        items[11] = component.signalExtras.get();
        RankingRepository.checkPresent(flags);
        items[12] = new StateSignal(flags);
        ConnectivityState connectivity = component.connectivity.get();
        RankingRepository.checkPresent(flags);
        Context connectivityContext = getContext();
        items[13] = new ConnectivitySignal(connectivity, flags, connectivityContext);
        RankingRepository.checkPresent(flags);
        items[14] = new SessionSignal(flags);
        RankingRepository.checkPresent(flags);
        ResourceState resourceState2 = component.resources.get();
        items[15] = new ResourceSignal(flags, resourceState2);
        RankingRepository.checkPresent(flags);
        SdkSettings sdkSettings2 = component.settings.get();
        items[16] = new SettingsSignal(flags, sdkSettings2);
        RankingRepository.checkPresent(flags);
        ScheduledExecutorService scheduledExecutorService = component.scheduledExecutor.get();
        TaskState taskState = component.tasks.get();
        Context taskContext = contextHolder.get();
        AdRequestConfig adRequestConfig7 = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig7);
        ClockState clockState = clockProvider.get();
        // TaskSignal combines flags, the scheduled executor, the type label, the parent's task
        // state, contextHolder's context, the request config and clockProvider's value.
        items[17] = new TaskSignal(flags, scheduledExecutorService, "interstitial", taskState, taskContext, adRequestConfig7, clockState);
        RankingRepository.checkPresent(flags);
        Context screenContext = getContext();
        items[18] = new ScreenSignal(screenContext, flags);
        AppState appState = appContext;
        items[19] = new AppStateSignal(appState);
        String userAgent2 = userAgentProvider.get();
        items[20] = new UserAgentSignal(userAgent2);
        RankingRepository.checkPresent(flags);
        ClientState clientState = component.clientState.get();
        AdRequestConfig adRequestConfig8 = config.requestConfig;
        RankingRepository.checkPresent(adRequestConfig8);
        items[21] = new ClientSignal(flags, clientState, adRequestConfig8, "interstitial");
        // Six leading signals plus the 22 array items give 28 entries in the signal list. The list
        // is wrapped with flags into the bundle that the envelope carries.
        SignalList signals = SignalList.of(metaSignal, webSignal, sizeSignal, queueSignal, eventSignal, deviceSignal, items);
        SignalBundle signalBundle = new SignalBundle<>(flags, signals);
        RequestEnvelope envelope = new RequestEnvelope(envelopeLoaderState, parcelableData2, applicationInfo, packageName,
                packageList, packageInfo, userIds, userAgent, signalBundle);
        RankingRepository.checkPresent(flags);
        // requestChain wraps requestBuilder. It goes into the ResultDispatcher together with flags
        // and the listener proxy built below.
        FutureChain requestChain = FutureChains.chain(requestBuilder);
        RankingRepository.checkPresent(flags);
        // Capacity 7 matches the number of add and addAll calls, but the two addAll calls
        // contribute as many entries as the device listeners and the request's listener set hold.
        SignalListBuilder listenerBuilder = SignalList.builder(7);
        listenerBuilder.add(SettingsListeners.create(settingsHolder.get()));
        listenerBuilder.add(jsonProvider.get());
        listenerBuilder.add(eventProvider.get());
        listenerBuilder.add(adStateProvider.get());
        DeviceInfo device = deviceInfo.get();
        RankingRepository.checkPresent(flags);
        listenerBuilder.addAll(DeviceListeners.create(device, flags));
        // adRequest.listeners is a HashSet, so the order in which its listeners are added here is
        // not defined by the set.
        HashSet requestListeners = adRequest.listeners;
        RankingRepository.checkPresent(requestListeners);
        listenerBuilder.addAll(requestListeners);
        listenerBuilder.add(resourceProvider.get());
        SignalList listeners = listenerBuilder.build();
        AdListenerProxy adListenerProxy = new AdListenerProxy(listeners);
        // Both the render job and the envelope read adLoader, but each has its own get() result.
        // bundleProvider is read again here, separately from the read inside the render job.
        return LoaderAssembly.assemble(adContext, adRequestConfig2, loaderState, queryHolder, renderJob, pageSource, adResult,
                resultConfig, envelope, flags, new ResultDispatcher(requestChain, flags, adListenerProxy), bundleProvider.get());
    }

    /**
     * Each call asks ContextModule for the context of the parent's appModule; nothing is stored in
     * this component.
     */
    public final Context getContext() {
        return ContextModule.provideContext(component.appModule);
    }

    /**
     * The session receives this component together with the database task and callback, so it can
     * reach any of the providers built above.
     */
    @Override
    public final AdSession createSession(DatabaseTask databaseTask, SessionCallback callback) {
        return new AdSession(this, databaseTask, callback);
    }

    /**
     * Returns the value of the same rendererSet source that createLoader passes into its render
     * job.
     */
    @Override
    public final RendererSet getRenderer() {
        return rendererSet.get();
    }
}
