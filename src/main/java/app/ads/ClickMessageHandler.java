/*
 * Handles a click message for a web container: it reads the URL under key "u" and resolves it. It
 * then either passes the URL to the load tracker at once, or queues a timestamped click event when
 * the container's config defers clicks.
 */
package app.ads;

import java.util.Map;

import core.CoreContext;
import util.UiThread;

public final class ClickMessageHandler implements MessageHandler {
    public final LoadTracker loadTracker;
    public final ClickQueue clickQueue;

    public ClickMessageHandler(ClickQueue clickQueue, LoadTracker loadTracker) {
        this.loadTracker = loadTracker;
        this.clickQueue = clickQueue;
    }

    @Override
    public final void handleMessage(Object target, Map map) {
        LoadTracker loadTracker = this.loadTracker;
        ClickQueue clickQueue = this.clickQueue;
        WebContainer container = (WebContainer) target;
        String str = (String) map.get("u");
        // Without a "u" entry the handler returns early; nothing is tracked or queued.
        if (str == null) {
            androidx.activity.p_2.K("URL missing from click GMSG.");
            return;
        }
        String url = UrlHelper.resolve((ContentView) container, str);
        if (!container.getConfig().deferClicks) {
            loadTracker.track(url);
            return;
        }
        long timestamp = CoreContext.instance.clock.now();
        String requestId = ((ConfigurableView) container).getAdInfo().requestId;
        UiThread uiThread = CoreContext.instance.uiThread;
        // Kind is 2 when UiThread.hasFeature is true for the view's context, otherwise 1.
        int kind = UiThread.hasFeature(((ContentView) container).getContext()) ? 2 : 1;
        clickQueue.submit(new ClickEvent(kind, timestamp, requestId, url));
    }
}
