/*
 * Pairs a request URL with its header map; the constructor stores the given HashMap itself, not a
 * copy.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class RequestParams {
    public String url;
    public Map<String, String> headers;

    public RequestParams(String url, HashMap headers) {
        this.url = url;
        this.headers = headers;
    }
}
