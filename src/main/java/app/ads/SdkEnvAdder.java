/*
 * Listener that adds the config's sdkEnv to a JSONObject under a fixed key. A JSONException is
 * caught here, so the failure never reaches the caller.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvAdder implements ValueListener
{
  public final SdkConfig sdkConfig;

  public SdkEnvAdder(SdkConfig sdkConfig)
  {
    this.sdkConfig = sdkConfig;
  }

  @Override
  public final void onValue(Object mapObject)
  {
    SdkConfig sdkConfig = this.sdkConfig;
    JSONObject object = (JSONObject)mapObject;

    try
    {
      // JSONObject.put replaces any value already stored under this key.
      object.put("gms_sdk_env", sdkConfig.sdkEnv);
    }
    catch (JSONException jsonExc)
    {
      androidx.activity.p_2.H("Failed putting version constants.");
    }
  }
}
