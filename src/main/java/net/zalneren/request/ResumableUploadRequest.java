/*
 * Abstract parent of the resumable cancel and query requests, passing the URI and session to
 * BaseRequest.
 */
package net.zalneren.request;

import android.net.Uri;

import auth.AuthSession;

public abstract class ResumableUploadRequest extends BaseRequest {
    public ResumableUploadRequest ( Uri uri , AuthSession authSession ) {
        super ( uri , authSession );
    }
}
