/*
 * A ValueFactory that, by type, returns a held static value, a checked HashSet, the web view of a
 * referenced ad view, or a held result.
 */
package app.ads;

import java.util.HashSet;

import app.util.RankingRepository;
import webview.WebViewRef;

public final class SourceProvider implements ValueFactory {
    public final int type;
    public final Object source;

    public SourceProvider(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    public static SourceProvider forHashSet(HashSetHolder source) {
        return new SourceProvider(1, source);
    }

    @Override
    public final Object get() {
        switch(type) {
            case 0:
                return ((StaticValueHolder) source).value;
            case 1:
                HashSet set = ((HashSetHolder) source).set;
                RankingRepository.checkNotNull(set);
                return set;
            case 2:
                AdWebView manager = (AdWebView) ((WebViewRef) source).adView;
                // Yields null when the WebViewRef holds no ad view.
                return manager == null ? null : manager.getWebView();
        }
        // Any type other than 0 to 2 ends here, so source must then be a ResultHolder.
        return ((ResultHolder) source).result;
    }
}
