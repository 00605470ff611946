/*
 * Sends a named call with JSON arguments to the given web view and returns a future tied to a
 * callback stored under a fresh id.
 */
package app.ads;

import org.json.JSONObject;

public final class JsCallbackSender implements jw0 {

public final c50 owner;
public final String methodName;
public final JSONObject args;

public JsCallbackSender(c50 owner, String name, JSONObject jsonObject) {
  this.owner = owner;
  this.methodName = name;
  this.args = jsonObject;
}

@Override
public final ex0 a(Object result) {
  c50 owner = this.owner;
  String methodName = this.methodName;
  JSONObject args = this.args;
  x7_2 adWebView = (AdWebView) result;
  g6_2 registry = owner.i;
  registry.getClass();
  ej future = new ej();
  o6.UiThread uiThread = m6.q.B.c;
  String id = o6.UiThread.K();
  f6_2 callback = new f6_2(future);
  // The callback is stored before the message is sent, so a reply that arrives at once can find it
  // by id.
  synchronized (registry.e) {
    registry.f.put(id, callback);
  }
  try {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("", id);
    jsonObject.put("args", args);
    adWebView.M(methodName, jsonObject);
  } catch(Exception ex) {
    future.b(ex);
  }
  return future;
}

}
