/*
 * A BaseRequest sending HTTP GET, with the URL and session passed to BaseRequest.
 */
package net.zalneren.request;

import android.net.Uri;

import auth.AuthSession;

public final class GetRequest extends BaseRequest {

  public GetRequest(Uri url, AuthSession authSession) {
    super(url, authSession);
  }

  @Override
  public final String getMethod() {
    return "GET";
  }
}
