/*
 * Single-method callback that receives a map from string keys to string values.
 */
package app.ads;

import java.util.Map;

public interface ParamsCallback {
    public void onParams(Map<String, String> params);
}
