/*
 * Builds the object graph for one ad. The constructor turns the parent component, the request
 * settings module and the AdModule into a chain of Provider and factory fields, each built from
 * fields assigned before it. The create and get methods then draw finished emitters and bundles
 * from those fields. Listener wiring repeats one pattern for each event kind: single ListenerPair
 * providers and whole-set providers are gathered into two lists, combined by a SetFactory, and
 * handed to that kind's emitter factory. Parent-level listeners are mixed with local trackers, so
 * every emitter draws on both sources.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.admin.callbacks.UiHelpers;
import inject.ApiHelper;
import inject.Checks;
import app.util.ErrorDialog;
import inject.ListenerBinding;
import listeners.ListenerSets;
import overlay.OverlayListener;
import runtime.AdAction;

import org.json.JSONObject;

public final class AppComponent extends AdComponentBase {
    /**
     * parent supplies the app-wide providers and shared settings. settings and params are the
     * request-level modules that the factories, createAd and buildComponent read.
     */
    public final ParentComponent parent;
    public final AdModule params;
    public final RequestModule settings;
    /**
     * Request info derived from settings. It is passed as an input to many factories below,
     * including the response info, tracking, viewability and screen providers.
     */
    public RequestInfoFactory config;
    public Provider contextProvider;
    public Provider<ListenerPair<ImpressionListener>> impressionPairProvider;
    public Provider<AdapterInfo> adapterInfoProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<AdResponseInfo> responseInfoProvider;
    public Provider<ResponseReporter> responseReporterProvider;
    public Provider<ResponseLogger> responseLoggerProvider;
    public Provider<ResponseTracker> responseTrackerProvider;
    public Provider<Set<ListenerPair<ImpressionListener>>> impressionSetProvider;
    public ModuleValueFactory valueFactory;
    public ImpressionListenerFactory impressionListenerFactory;
    public Provider<ImpressionEmitter> impressionEmitterProvider;
    public Provider<SharedAdListener> sharedListenerProvider;
    public Provider<ListenerPair<ClickListener>> clickPairProvider;
    public RequestValueFactory requestValueFactory;
    public Provider<TrackingSession> trackingSessionProvider;
    public ModuleOptionFactory optionFactory;
    public Provider<EventTracker> eventTrackerProvider;
    public ClickTrackerFactory clickTrackerFactory;
    public Provider<ClickEmitter> clickEmitterProvider;
    public Provider<ViewabilityListener> viewabilityProvider;
    public Provider<ActiveViewListener> activeViewProvider;
    public Provider<ListenerPair<AdEventListener>> adEventPairProvider;
    public Provider<ListenerPair<AdEventListener>> sharedAdEventPairProvider;
    public AdEventTrackerFactory adEventTrackerFactory;
    public Provider<AdEventEmitter> adEventEmitterProvider;
    public Provider<AssetTracker> assetTrackerProvider;
    public LoadListenerFactory loadListenerFactory;
    public Provider<ListenerPair<LoadListener>> loadPairProvider;
    public Provider<ListenerPair<LoadListener>> sharedLoadPairProvider;
    public Provider<ListenerPair<RenderListener>> renderPairProvider;
    public Provider<RenderEmitter> renderEmitterProvider;
    public RenderTrackerFactory renderTrackerFactory;
    public LoadTrackerFactory loadTrackerFactory;
    public Provider<Set<ListenerPair<LoadListener>>> loadSetProvider;
    public Provider<LoadEmitter> loadEmitterProvider;
    public Provider<ScreenTracker> screenTrackerProvider;
    public ScreenListenerFactory screenListenerFactory;
    public Provider<FullScreenEmitter> fullScreenEmitterProvider;
    public Provider<ListenerPair<ClosedListener>> closedPairProvider;
    public RenderPairFactory renderPairFactory;
    public Provider<ClosedEmitter> closedEmitterProvider;
    public Provider<AdLoadTracker> adLoadTrackerProvider;
    public Provider<ListenerPair<AdStateListener>> adStatePairProvider;
    public Provider<OverlayTracker> overlayTrackerProvider;
    public RenderTrackerFactory overlayRenderFactory;
    public Provider<ListenerPair<OverlayListener>> overlayProvider;
    public Provider<OverlayEmitter> overlayEmitterProvider;
    public Provider<ShownEmitter> shownEmitterProvider;
    public Provider<ListenerPair<VideoListener>> videoPairProvider;
    public Provider<VideoEmitter> videoEmitterProvider;
    public Provider<ListenerPair<MetadataListener>> metadataPairProvider;
    public MetadataTrackerFactory metadataTrackerFactory;
    public OverlayTrackerFactory metadataFactory;
    public Provider<ListenerPair<AppEventListener>> appEventPairProvider;
    public Provider<AppEventEmitter> appEventEmitterProvider;
    public ModuleProviderFactory moduleProviderFactory;
    public AssetListenerFactory assetListenerFactory;
    public NativeListenerFactory nativeListenerFactory;
    public AdListenerTrackerFactory adListenerTrackerFactory;
    public NativeAdFactory nativeAdFactory;
    public ModuleContextFactory contextFactory;
    public ModuleSettingsFactory settingsFactory;
    /**
     * Remains a DelegateFactory; its target is set near the end of construction, after
     * AdRendererFactory exists.
     */
    public DelegateFactory rendererProvider;
    public ResponsePairFactory responsePairFactory;
    public Provider<RefreshTracker> refreshTrackerProvider;
    public RefreshListenerFactory refreshListenerFactory;
    public Provider<Set<ListenerPair<ResponseListener>>> responseSetProvider;
    public Provider<ResponseEmitter> responseEmitterProvider;
    public Provider<OpenHandler> openHandlerProvider;
    public Provider<AdAction> adActionProvider;
    public PaidEventListenerFactory paidEventListenerFactory;
    public Provider<PaidEventEmitter> paidEventEmitterProvider;
    public Provider<NativeAdAssembler> assemblerProvider;

    /**
     * Assignment order matters. Each field is read as an argument by later factories, so moving an
     * assignment below its first use would hand null to that factory.
     */
    public AppComponent(ParentComponent parent, RequestModule settings, AdModule params) {
        this.parent = parent;
        // A single ListenerBinding is shared by the impression pair, the ad state pair and the
        // overlay render factories. listenerModule is used only for impressionListenerFactory.
        ListenerBinding binding = new ListenerBinding();
        ListenerModule listenerModule = new ListenerModule();
        this.params = params;
        this.settings = settings;
        this.config = RequestInfoFactory.create(settings);
        // Both impressionPairProvider and adStatePairProvider are built on top of this
        // contextProvider.
        this.contextProvider = DoubleCheck.provider(new ImpressionTrackerFactory(parent.contextProvider, this.config, parent.shared.appSettingsFactory));
        this.impressionPairProvider = DoubleCheck.provider(new ImpressionPairFactory(binding, this.contextProvider));
        this.adapterInfoProvider = DoubleCheck.provider(RequestValueFactory.adapterInfo(parent.shared.adapterInfoProvider));
        // The JSON provider feeds the response info and the impression, load and response set
        // providers, so it must exist before any of them.
        this.jsonProvider = DoubleCheck.provider(new ConfigJsonFactory(this.config, 1));
        this.responseInfoProvider = DoubleCheck.provider(
            ObjectFactory.create(this.config, parent.shared.stringFactory, this.jsonProvider, ErrorDialog.INSTANCE));
        this.responseReporterProvider = DoubleCheck.provider(ResponseReporterFactory.create(parent.appContextFactory, this.responseInfoProvider));
        this.responseLoggerProvider = DoubleCheck.provider(
            new ResponseLoggerFactory(this.responseInfoProvider, this.adapterInfoProvider));
        // The response tracker combines adapter info, the reporter, the shared executor and the
        // logger. Its provider is reused by three set providers and by the interstitial bundle and
        // assembler.
        this.responseTrackerProvider = DoubleCheck.provider(
            ResponseTrackerFactory.create(this.adapterInfoProvider, this.responseReporterProvider, parent.shared.executorProvider, this.responseLoggerProvider, parent.shared.responseConfig));
        this.impressionSetProvider = DoubleCheck.provider(
            ImpressionSetFactory.create(this.responseTrackerProvider, this.jsonProvider));
        this.valueFactory = new ModuleValueFactory(0, params);
        this.impressionListenerFactory = new ImpressionListenerFactory(listenerModule, new WrappedFactory(2, this.valueFactory));
        int emptyCount = SetFactory.EMPTY_COUNT;
        // Impression emitter inputs: two single pairs (the local impression pair and
        // impressionListenerFactory) and three sets (two from the parent plus
        // impressionSetProvider). The list capacities of 2 and 3 match these counts.
        List impressionPairs = new ArrayList<>(2);
        List impressionSets = new ArrayList<>(3);
        impressionSets.add(parent.impressionListenerSet);
        impressionSets.add(parent.sharedImpressionListenerSet);
        impressionPairs.add(this.impressionPairProvider);
        impressionSets.add(this.impressionSetProvider);
        impressionPairs.add(this.impressionListenerFactory);
        this.impressionEmitterProvider = DoubleCheck.provider(ImpressionEmitterFactory.create(new SetFactory<>(impressionPairs, impressionSets)));
        // One SharedAdListener source is paired with the shared executor for the click, ad event,
        // load, render, closed, overlay and metadata pairs. It also goes to nativeAdFactory and
        // into createAd's services.
        this.sharedListenerProvider = DoubleCheck.provider(ApiHelper.INSTANCE);
        this.clickPairProvider = DoubleCheck.provider(ClickPairFactory.create(this.sharedListenerProvider, parent.shared.executorProvider));
        this.requestValueFactory = RequestValueFactory.create(settings);
        ModuleStringFactory stringFactory = ModuleStringFactory.create(settings);
        this.trackingSessionProvider = DoubleCheck.provider(TrackingSessionFactory.create(parent.shared.trackingConfig, parent.shared.screenConfig, this.config, stringFactory));
        this.optionFactory = new ModuleOptionFactory(1, params);
        // The event tracker backs the click, ad event, load, metadata and ad-listener trackers.
        // buildComponent also adds it directly on the main executor, so it must be built before
        // all of these.
        this.eventTrackerProvider = DoubleCheck.provider(
            EventTrackerFactory.create(parent.appContextFactory, parent.shared.eventConfig, this.requestValueFactory, this.config, parent.eventSettingsProvider, this.trackingSessionProvider, this.optionFactory, parent.shared.flagsProvider, parent.eventClockProvider, parent.shared.eventFlags
            ));
        this.clickTrackerFactory = ClickTrackerFactory.create(this.eventTrackerProvider);
        // Click emitter inputs: three single pairs (the parent click listener, the shared click
        // pair and the click tracker) and two parent sets.
        List clickPairs = new ArrayList<>(3);
        List clickSets = new ArrayList<>(2);
        clickPairs.add(parent.clickListener);
        clickSets.add(parent.clickListenerSet);
        clickSets.add(parent.sharedClickListenerSet);
        clickPairs.add(this.clickPairProvider);
        clickPairs.add(this.clickTrackerFactory);
        this.clickEmitterProvider = DoubleCheck.provider(ClickEmitterFactory.create(new SetFactory<>(clickPairs, clickSets)));
        // The viewability and active-view providers are passed together to the ad event, load,
        // video and app event pair factories.
        this.viewabilityProvider = DoubleCheck.provider(ViewabilityListenerFactory.create(
            parent.appContextFactory, parent.shared.viewabilityConfig, parent.shared.viewabilityFlags, this.requestValueFactory, this.config, parent.shared.trackingConfig
        ));
        this.activeViewProvider = DoubleCheck.provider(ActiveViewListenerFactory.create(
            parent.appContextFactory,
            parent.shared.viewabilityConfig,
            this.requestValueFactory,
            this.config,
            parent.shared.trackingConfig,
            parent.shared.scheduler,
            parent.activeViewConfig
        ));
        this.adEventPairProvider = DoubleCheck.provider(AdEventListenerFactory.create(this.viewabilityProvider, this.activeViewProvider));
        this.sharedAdEventPairProvider =
            DoubleCheck.provider(AdEventPairFactory.shared(this.sharedListenerProvider, parent.shared.executorProvider));
        this.adEventTrackerFactory = new AdEventTrackerFactory(this.eventTrackerProvider);
        // Ad event emitter inputs: five single pairs (two from the parent and three local ones)
        // and the two parent sets.
        List adEventPairs = new ArrayList<>(5);
        List adEventSets = new ArrayList<>(2);
        adEventPairs.add(parent.adEventListener);
        adEventPairs.add(parent.sharedAdEventListener);
        adEventSets.add(parent.adEventListenerSet);
        adEventSets.add(parent.sharedAdEventListenerSet);
        adEventPairs.add(this.adEventPairProvider);
        adEventPairs.add(this.sharedAdEventPairProvider);
        adEventPairs.add(this.adEventTrackerFactory);
        this.adEventEmitterProvider = DoubleCheck.provider(AdEventEmitterFactory.create(new SetFactory<>(adEventPairs, adEventSets)));
        this.assetTrackerProvider = DoubleCheck.provider(
            new AssetTrackerFactory(parent.appContextFactory, this.valueFactory, this.config, parent.shared.stringFactory, 0));
        this.loadListenerFactory = new LoadListenerFactory(params, this.assetTrackerProvider);
        this.loadPairProvider = DoubleCheck.provider(ViewabilityPairFactory.loadPair(this.viewabilityProvider, this.activeViewProvider));
        this.sharedLoadPairProvider =
            DoubleCheck.provider(SharedLoadFactory.create(this.sharedListenerProvider, parent.shared.executorProvider));
        this.renderPairProvider = DoubleCheck.provider(RenderPairFactory.shared(this.sharedListenerProvider, parent.shared.executorProvider));
        // The render emitter combines the shared renderPairProvider with the parent render set
        // through UiHelpers.setFactory, and it also reads config.
        ArrayList renderPairs = new ArrayList<>(1);
        ArrayList renderSets = new ArrayList<>(1);
        renderSets.add(parent.renderListenerSet);
        this.renderEmitterProvider = DoubleCheck.provider(
            RenderEmitterFactory.create(UiHelpers.setFactory(renderPairs, this.renderPairProvider, renderPairs, renderSets), this.config));
        // renderTrackerFactory wraps the render emitter and is later added to the load listeners.
        // The render emitter therefore has to be built before the load emitter.
        this.renderTrackerFactory = RenderTrackerFactory.create(this.renderEmitterProvider);
        this.loadTrackerFactory = LoadTrackerFactory.create(this.eventTrackerProvider);
        this.loadSetProvider = DoubleCheck.provider(
            LoadSetFactory.create(this.responseTrackerProvider, this.jsonProvider));
        // Load emitter inputs: seven single entries (two from the parent, then the local load,
        // viewability, shared, render tracker and load tracker entries). The parent sets and
        // loadSetProvider are combined by UiHelpers.setFactory.
        ArrayList loadPairs = new ArrayList<>(7);
        ArrayList loadSets = new ArrayList<>(3);
        loadPairs.add(parent.loadListener);
        loadPairs.add(parent.sharedLoadListener);
        loadSets.add(parent.loadListenerSet);
        loadSets.add(parent.sharedLoadListenerSet);
        loadPairs.add(this.loadListenerFactory);
        loadPairs.add(this.loadPairProvider);
        loadPairs.add(this.sharedLoadPairProvider);
        loadPairs.add(this.renderTrackerFactory);
        loadPairs.add(this.loadTrackerFactory);
        this.loadEmitterProvider = DoubleCheck.provider(ConfigJsonFactory.loadEmitter(
            UiHelpers.setFactory(loadSets, this.loadSetProvider, loadPairs, loadSets)));
        // The full-screen emitter has a single local entry, the screen listener over
        // screenTrackerProvider, plus the parent full-screen set.
        this.screenTrackerProvider =
            DoubleCheck.provider(ScreenTrackerFactory.create(this.config, parent.shared.screenConfig));
        this.screenListenerFactory = ScreenListenerFactory.create(this.screenTrackerProvider);
        List fullScreenPairs = new ArrayList<>(1);
        List fullScreenSets = new ArrayList<>(1);
        fullScreenSets.add(parent.fullScreenListenerSet);
        fullScreenPairs.add(this.screenListenerFactory);
        this.fullScreenEmitterProvider = DoubleCheck.provider(FullScreenEmitterFactory.create(
            new SetFactory<>(fullScreenPairs, fullScreenSets)));
        this.closedPairProvider = DoubleCheck.provider(
            new ClosedListenerFactory(this.sharedListenerProvider, parent.shared.executorProvider, 0));
        // The render emitter is reused here, so the closed emitter also reports through the render
        // path.
        this.renderPairFactory = new RenderPairFactory(this.renderEmitterProvider, androidx.lifecycle.o0_2.j, 0);
        List closedPairs = new ArrayList<>(2);
        List closedSets = new ArrayList<>(1);
        closedSets.add(parent.closedListenerSet);
        closedPairs.add(this.closedPairProvider);
        closedPairs.add(this.renderPairFactory);
        this.closedEmitterProvider = DoubleCheck.provider(
            new ClosedEmitterFactory(new SetFactory<>(closedPairs, closedSets), 0));
        // The load tracker needs both the load emitter and the closed emitter. It in turn feeds
        // moduleProviderFactory, responsePairFactory and, on the serial executor, buildComponent's
        // listener set.
        this.adLoadTrackerProvider = DoubleCheck.provider(
            new AdLoadTrackerFactory(this.config, this.loadEmitterProvider, this.closedEmitterProvider, 0));
        this.adStatePairProvider = DoubleCheck.provider(AdStateListenerFactory.create(binding, this.contextProvider));
        // The overlay tracker is built over the click emitter, so the click wiring must come
        // first.
        this.overlayTrackerProvider = DoubleCheck.provider(OverlayTrackerFactory.create(this.clickEmitterProvider));
        this.overlayRenderFactory = new RenderTrackerFactory(binding, this.overlayTrackerProvider);
        this.overlayProvider = DoubleCheck.provider(
            AppContextFactory.overlayPair(this.sharedListenerProvider, parent.shared.executorProvider));
        ArrayList overlayPairs = new ArrayList<>(2);
        ArrayList overlaySets = new ArrayList<>(1);
        overlaySets.add(parent.overlayListenerSet);
        overlayPairs.add(this.overlayRenderFactory);
        this.overlayEmitterProvider = DoubleCheck.provider(
            OverlayEmitterFactory.create(UiHelpers.setFactory(overlayPairs, this.overlayProvider, overlayPairs, overlaySets)));
        // The shown emitter has no single pairs; only the parent shownListenerSet feeds it.
        List shownPairs = Collections.emptyList();
        List shownSets = new ArrayList<>(1);
        shownSets.add(parent.shownListenerSet);
        this.shownEmitterProvider = DoubleCheck.provider(new ShownEmitterFactory(new SetFactory<>(shownPairs, shownSets)));
        this.videoPairProvider = DoubleCheck.provider(
            VideoListenerFactory.create(this.viewabilityProvider, this.activeViewProvider));
        // The video emitter is the reverse case: one single pair and no sets.
        List videoPairs = new ArrayList<>(1);
        List videoSets = Collections.emptyList();
        videoPairs.add(this.videoPairProvider);
        this.videoEmitterProvider =
            DoubleCheck.provider(VideoEmitterFactory.create(new SetFactory<>(videoPairs, videoSets)));
        this.metadataPairProvider =
            DoubleCheck.provider(LoadListenerFactory.shared(this.sharedListenerProvider, parent.shared.executorProvider));
        this.metadataTrackerFactory = MetadataTrackerFactory.create(this.eventTrackerProvider);
        List metadataPairs = new ArrayList<>(2);
        List metadataSets = new ArrayList<>(1);
        metadataSets.add(parent.metadataListenerSet);
        metadataPairs.add(this.metadataPairProvider);
        metadataPairs.add(this.metadataTrackerFactory);
        // The metadata set is not kept as an emitter field. It is passed to AppEventEmitterFactory
        // together with the app event pair.
        this.metadataFactory =
            OverlayTrackerFactory.fromSet(new SetFactory<>(metadataPairs, metadataSets));
        this.appEventPairProvider = DoubleCheck.provider(new AppEventListenerFactory(
            this.viewabilityProvider, this.activeViewProvider
        ));
        List appEventPairs = new ArrayList<>(1);
        List appEventSets = Collections.emptyList();
        appEventPairs.add(this.appEventPairProvider);
        this.appEventEmitterProvider = DoubleCheck.provider(AppEventEmitterFactory.create(this.metadataFactory,
            new SetFactory<>(appEventPairs, appEventSets)));
        this.moduleProviderFactory = new ModuleProviderFactory(params, this.adLoadTrackerProvider, 1);
        this.assetListenerFactory = new AssetListenerFactory(params, this.assetTrackerProvider, 0);
        this.nativeListenerFactory = new NativeListenerFactory(
            params, parent.contextProvider, parent.shared.stringFactory, this.config, parent.contextFactory);
        this.adListenerTrackerFactory = AdListenerTrackerFactory.create(this.eventTrackerProvider);
        // The builder is sized for 8 single providers and 4 collection providers, which matches
        // the additions below. The single providers are the four parent state listeners, the asset
        // and native listener factories, adStatePairProvider and the ad-listener tracker. The
        // collection providers are the three parent sets and moduleProviderFactory.
        SetFactoryBuilder setBuilder = new SetFactoryBuilder(8, 4);
        setBuilder.addProvider(parent.adStateListener);
        setBuilder.addProvider(parent.sharedAdStateListener);
        setBuilder.addProvider(parent.extraAdStateListener);
        setBuilder.addCollectionProvider(parent.adStateListenerSet);
        setBuilder.addCollectionProvider(parent.sharedAdStateListenerSet);
        setBuilder.addCollectionProvider(parent.extraAdStateListenerSet);
        setBuilder.addProvider(parent.lateAdStateListener);
        setBuilder.addCollectionProvider(this.moduleProviderFactory);
        setBuilder.addProvider(this.assetListenerFactory);
        setBuilder.addProvider(this.nativeListenerFactory);
        setBuilder.addProvider(this.adStatePairProvider);
        setBuilder.addProvider(this.adListenerTrackerFactory);
        // This state emitter factory is used only inside nativeAdFactory. buildComponent assembles
        // a comparable set directly each time it is called.
        AdStateEmitterFactory stateEmitterFactory = new AdStateEmitterFactory(params, setBuilder.build(), 0);
        RequestInfoFactory configLocal = this.config;
        Provider<AdCache> cacheProvider = parent.adCacheProvider;
        // The native ad factory draws on request values, config, the impression emitter, the state
        // emitter, parent settings, the ad options (config, request data and the parent ad cache)
        // and the shared listener.
        this.nativeAdFactory = NativeAdFactory.create(this.requestValueFactory, this.config, this.impressionEmitterProvider, stateEmitterFactory, parent.nativeAdSettings, new AdOptionsFactory(
            configLocal, new RequestDataFactory(1, settings), cacheProvider, 0), this.sharedListenerProvider);
        this.contextFactory = new ModuleContextFactory(1, params);
        this.settingsFactory = new ModuleSettingsFactory(1, params);
        // rendererFactory needs the renderer provider, and the delegate's eventual target needs
        // rendererFactory. The empty DelegateFactory is handed out first and filled afterwards,
        // which lets the two refer to each other.
        DelegateFactory rendererDelegate = new DelegateFactory<>();
        this.rendererProvider = rendererDelegate;
        AdRendererFactory rendererFactory = new AdRendererFactory(
            this.nativeAdFactory, parent.contextProvider, this.contextFactory, this.optionFactory, this.valueFactory,
            this.settingsFactory, parent.rendererFactory, this.fullScreenEmitterProvider, rendererDelegate, parent.shared.executorProvider);
        DelegateFactory.setDelegate(rendererDelegate, new RendererDelegateFactory(parent.contextProvider, parent.impressionEmitterFactory, parent.contextFactory, new AdEventPairFactory(params, rendererFactory), 1));
        this.responsePairFactory = new ResponsePairFactory(params, this.adLoadTrackerProvider, 0);
        // The refresh tracker factory is wrapped before being cached. refreshListenerFactory then
        // turns it into a response listener.
        this.refreshTrackerProvider = DoubleCheck.provider(new WrappingFactory(1, new RefreshTrackerFactory(params, parent.appContextFactory, parent.contextFactory, 0)));
        this.refreshListenerFactory = new RefreshListenerFactory(params, this.refreshTrackerProvider, 0);
        this.responseSetProvider = DoubleCheck.provider(
            ResponseSetFactory.create(this.responseTrackerProvider, this.jsonProvider));
        // Response emitter inputs: the refresh listener as the single pair; the parent response
        // set and responsePairFactory as sets. responseSetProvider is passed to
        // UiHelpers.setFactory as well.
        ArrayList responsePairs = new ArrayList<>(1);
        ArrayList responseSets = new ArrayList<>(3);
        responseSets.add(parent.responseListenerSet);
        responseSets.add(this.responsePairFactory);
        responsePairs.add(this.refreshListenerFactory);
        SetFactory responseSetFactory = UiHelpers.setFactory(responseSets, this.responseSetProvider, responsePairs, responseSets);
        this.responseEmitterProvider = DoubleCheck.provider(ViewabilityPairFactory.responseEmitter(parent.contextProvider,
            responseSetFactory,
            this.config));
        // The open handler feeds both adActionProvider and the assembler, so it is built before
        // them.
        this.openHandlerProvider = DoubleCheck.provider(new OpenHandlerFactory(parent.contextProvider, parent.shared.stringFactory, this.config, parent.shared.openSettings));
        this.adActionProvider =
            DoubleCheck.provider(new AdActionFactory(parent.contextProvider, this.openHandlerProvider));
        this.paidEventListenerFactory = new PaidEventListenerFactory(params, parent.paidEventFactory, 0);
        List paidEventPairs = new ArrayList<>(1);
        List paidEventSets = new ArrayList<>(1);
        paidEventSets.add(parent.paidEventListenerSet);
        paidEventPairs.add(this.paidEventListenerFactory);
        // OverlayTrackerFactory, selected by a leading 2, wraps the paid event set into the paid
        // event emitter.
        this.paidEventEmitterProvider = DoubleCheck.provider(new OverlayTrackerFactory(2,
            new SetFactory<>(paidEventPairs, paidEventSets)));
        // The assembler consumes most of the emitters and trackers built above, so it must stay
        // the last assignment.
        this.assemblerProvider = DoubleCheck.provider(NativeAdAssemblerFactory.create(this.adEventEmitterProvider, this.clickEmitterProvider, parent.adChoicesProvider, this.overlayEmitterProvider,
            parent.mediaContentProvider, parent.shared.executorProvider, this.responseEmitterProvider, this.responseTrackerProvider, this.adActionProvider,
            this.impressionEmitterProvider, this.openHandlerProvider, parent.shared.flagsProvider, this.paidEventEmitterProvider, parent.shared.trackingConfig,
            parent.shared.screenConfig, parent.shared.viewabilityFlags, parent.shared.scheduler));
    }

    @Override
    public final RenderedAd createAd() {
        AdServices services = new AdServices(RequestValueFactory.provide(this.settings), RequestInfoFactory.provide(this.settings), this.impressionEmitterProvider.get(),
            buildComponent(), this.parent.nativeConfig.options,
            new RequestDataBundle(RequestInfoFactory.provide(this.settings), RequestDataFactory.provide(this.settings), this.parent.adCacheProvider.get()),
            this.sharedListenerProvider.get());
        Context context = this.parent.contextProvider.get();
        AdSizeInfo sizeInfo = (AdSizeInfo) this.params.sizeInfo;
        Checks.notNull(sizeInfo);
        View view = (View) this.params.view;
        Checks.notNull(view);
        AdModule module = this.params;
        HostView hostView = (HostView) module.hostView;
        AdHost host = (AdHost) module.host;
        Checks.notNull(host);
        TimeSource timeSource = this.parent.timing.timeSource;
        Checks.notNull(timeSource);
        FullScreenEmitter fullScreenEmitter = this.fullScreenEmitterProvider.get();
        // The renderer is passed as a Lazy over the delegate instead of as an instance, so the
        // renderer chain is not resolved while this ad is being built.
        Lazy renderer = DoubleCheck.lazy(this.rendererProvider);
        Executor executor = this.parent.shared.executorProvider.get();
        return new BannerRenderedAd(services, context, sizeInfo, view, hostView, host, timeSource, fullScreenEmitter, renderer, executor);
    }

    /**
     * Native bundle: the emitters come from the field providers, while buildComponent creates a
     * new AdStateEmitter on every call.
     */
    public final NativeAdBundle createConfigBundle() {
        return new NativeAdBundle(this.adEventEmitterProvider.get(), this.loadEmitterProvider.get(), this.clickEmitterProvider.get(),
                buildComponent(), this.parent.mediaContentProvider.get(), this.overlayEmitterProvider.get(),
                this.shownEmitterProvider.get(), this.videoEmitterProvider.get(), this.appEventEmitterProvider.get());
    }

    /**
     * Same arguments as createConfigBundle, but wrapped in a RewardAdBundle.
     */
    public final RewardAdBundle createRewardHelper() {
        return new RewardAdBundle(this.adEventEmitterProvider.get(), this.loadEmitterProvider.get(), this.clickEmitterProvider.get(),
                buildComponent(), this.parent.mediaContentProvider.get(), this.overlayEmitterProvider.get(),
                this.shownEmitterProvider.get(), this.videoEmitterProvider.get(), this.appEventEmitterProvider.get());
    }

    /**
     * Builds the ad state listener set by hand and lets the AdModule turn it into an emitter. Each
     * listener is paired with the executor that will run it: main for the video tracker set and
     * the event tracker, serial for the load tracker and request listener, background for the
     * asset tracker.
     */
    public final AdStateEmitter buildComponent() {
        AdModule module = this.params;
        // 12 is only the initial size; the set holds whatever the parent sets and singletons below
        // contribute.
        SetBuilder builder = Sets.builderWithSize(12);
        builder.add((ListenerPair<AdStateListener>) parent.adStateListener.get());
        builder.add((ListenerPair<AdStateListener>) parent.sharedAdStateListener.get());
        builder.add((ListenerPair<AdStateListener>) parent.extraAdStateListener.get());
        ListenerSets listenerSets = parent.listenerSets;
        VideoTracker videoTracker = parent.videoTrackerProvider.get();
        AdExecutor mainExecutor = AdExecutors.main;
        Checks.notNull(mainExecutor);
        // ListenerSets.of wraps the video tracker with the main executor into a set that is merged
        // as a whole.
        Set listenerSet = ListenerSets.of(videoTracker, mainExecutor);
        Checks.notNull(listenerSet);
        builder.addAll(listenerSet);
        HashSet sharedListeners = parent.nativeConfig.listeners;
        Checks.notNull(sharedListeners);
        builder.addAll(sharedListeners);
        NativeConfig nativeConfig = parent.nativeConfig;
        Set emptySet = Collections.emptySet();
        Checks.notNull(emptySet);
        builder.addAll(emptySet);
        builder.add((ListenerPair<AdStateListener>) parent.lateAdStateListener.get());
        AdLoadTracker loadTracker = adLoadTrackerProvider.get();
        AdExecutor serialExecutor = AdExecutors.serial;
        // The load tracker is added through a one-element set pinned to the serial executor.
        Set loadTrackerSet = Collections.singleton(new ListenerPair<>(loadTracker, serialExecutor));
        Checks.notNull(loadTrackerSet);
        builder.addAll(loadTrackerSet);
        AssetTracker assetTracker = assetTrackerProvider.get();
        builder.add(new ListenerPair<>(assetTracker, AdExecutors.background));
        Context context = parent.contextProvider.get();
        SdkVersionInfo versionInfo = parent.shared.versionHolder.versionInfo;
        Checks.notNull(versionInfo);
        AdRequestInfo requestInfo = RequestInfoFactory.provide(settings);
        // The parent's request holder must already contain an AdRequestConfig, because
        // RequestListener is built from it; Checks.notNull guards this.
        AdRequestConfig requestConfig = parent.requestHolder.requestConfig;
        Checks.notNull(requestConfig);
        builder.add(new ListenerPair<>(new RequestListener(context, versionInfo, requestInfo, requestConfig), serialExecutor));
        builder.add((ListenerPair<AdStateListener>) adStatePairProvider.get());
        EventTracker eventTracker = eventTrackerProvider.get();
        Checks.notNull(mainExecutor);
        builder.add(new ListenerPair<>(eventTracker, mainExecutor));
        // The AdModule decides how the collected set becomes an AdStateEmitter; a null result
        // fails Checks.notNull.
        AdStateEmitter emitter = module.buildAdStateEmitter(builder.build());
        Checks.notNull(emitter);
        return emitter;
    }

    @Override
    public final AdEventEmitter getAppDataSource() {
        throw null;
    }

    @Override
    public final FullScreenEmitter getFullScreenResolver() {
        throw null;
    }

    @Override
    public final LoadEmitter getRequestEngine() {
        // The same load emitter that adLoadTrackerProvider and the bundles use.
        return loadEmitterProvider.get();
    }

    public final ImpressionEmitter getInitializer() {
        return impressionEmitterProvider.get();
    }

    public final NativeAdAssembler getRtbInfo() {
        // Returns the assembler, built last in the constructor from most of the emitters.
        return assemblerProvider.get();
    }

    public final ResponseEmitter getCacheResult() {
        return responseEmitterProvider.get();
    }

    /**
     * Interstitial bundle: ad event, load, full-screen and response emitters plus the response
     * tracker, with no state emitter.
     */
    public final InterstitialAdBundle createInterstitialHelper() {
        return new InterstitialAdBundle(
                adEventEmitterProvider.get(), loadEmitterProvider.get(), fullScreenEmitterProvider.get(),
                responseEmitterProvider.get(), responseTrackerProvider.get());
    }
}
