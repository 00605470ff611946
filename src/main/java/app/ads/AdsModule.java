/*
 * Wires the ad request pipeline entirely in the constructor. It builds lazily cached factories for
 * the request context, network info, click dispatch, impression dispatch, the loader factory and
 * reporting. These feed a RequestPipelineFactory, whose result is wrapped with status reading,
 * status writing and the executor. Each factory is built before the ones that take it as input, so
 * the statements must stay in this order.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.WorkHelper;
import inject.ProviderSets;

public final class AdsModule {
    public ScopedFactory requestContext;
    public NetworkInfoFactory db;
    public LazyValue<EventDispatcher> eventDispatcher;
    public LazyValue<ImpressionDispatcher> impressionDispatcher;
    public MultiProvider loaderFactory;
    public LazyValue<ReportingListener> echo;
    public LazyValue<AdPipeline> statusInfoBackgroundClickListener;

    public AdsModule(AdsComponent app, DatabaseTask aux, StatusStore status) {
        requestContext = ScopedFactory.forDefault(aux);
        db = NetworkInfoFactory.create(aux);
        int defaultSize = ListenerSetFactory.defaultSize;
        // Click dispatch gets an empty list as its first set group and the two click listener sets
        // as its second.
        List emptyList = Collections.emptyList();
        List clickListeners = new ArrayList<>(2);
        clickListeners.add(app.clickListeners);
        clickListeners.add(app.sdkClickListeners);
        eventDispatcher = CachedValues.of(EventDispatcherFactory.create(new ListenerSetFactory<>(emptyList, clickListeners)));
        ArrayList impressionSets = new ArrayList<>(4);
        ArrayList delayedSets = new ArrayList<>(3);
        impressionSets.add(app.impressionListeners);
        impressionSets.add(app.viewListeners);
        impressionSets.add(app.visibilityListeners);
        delayedSets.add(app.delayedImpressionListeners);
        delayedSets.add(app.trackingListeners);
        delayedSets.add(app.pingListeners);
        impressionDispatcher = CachedValues.of(ImpressionDispatcherFactory.create(ProviderSets.build(impressionSets, app.monitorListener, impressionSets, delayedSets)));
        // MultiProvider type 0 builds an AdRequestFactory from the network info, a string from
        // StringProvider and the load config provider.
        loaderFactory = new MultiProvider(db, new StringProvider(1, aux), app.loadConfigProvider, 0);
        // echo and reporting point to the same cached value, so the pipeline shares the instance
        // that echo holds.
        LazyValue reporting = echo = CachedValues.of(WorkHelper.INSTANCE);
        RequestPipelineFactory pipeline = RequestPipelineFactory.create(requestContext, db, eventDispatcher, impressionDispatcher, app.configProvider, loaderFactory, reporting);
        statusInfoBackgroundClickListener = CachedValues.of(new PipelineFactory(pipeline, new StatusReader(0, status), new StatusWriter(status), app.executorModule.executor));
    }
}
