/*
 * A BaseRequest whose HTTP method is DELETE; the URL and session go to BaseRequest unchanged.
 */
package net.zalneren.request;

import android.net.Uri;

import auth.AuthSession;

public final class DeleteRequest extends BaseRequest {

  public DeleteRequest(Uri url, AuthSession authSession) {
    super(url, authSession);
  }

  @Override
  public final String getMethod() {
    return "DELETE";
  }
}
