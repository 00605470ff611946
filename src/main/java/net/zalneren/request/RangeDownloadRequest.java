/*
 * A GET request for the media content (query alt=media), optionally starting from a byte offset.
 */
package net.zalneren.request;

import android.net.Uri;

import auth.AuthSession;

import java.util.Collections;
import java.util.Map;

public final class RangeDownloadRequest extends BaseRequest {

  public RangeDownloadRequest(Uri uri, AuthSession authSession, long offset) {
    super(uri, authSession);
    // Offset 1024 sends "Range: bytes=1024-", meaning from byte 1024 to the end; offset 0 sends no
    // Range header.
    if (offset != 0) {
      addHeader("Range", "bytes=" + offset + "-");
    }
  }

  @Override
  public final String getMethod() {
    return "GET";
  }

  @Override
  public final Map<String, String> getQueryParams() {
    return Collections.singletonMap("alt", "media");
  }
}
