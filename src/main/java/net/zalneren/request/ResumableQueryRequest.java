/*
 * A POST to an existing resumable upload session, tagged with the resumable protocol and the query
 * command. getSessionUri returns the session URI given at construction, which is kept apart from
 * the base URI.
 */
package net.zalneren.request;

import android.net.Uri;

import auth.AuthSession;

public final class ResumableQueryRequest extends ResumableUploadRequest {

    public final Uri sessionUri;

    public ResumableQueryRequest ( Uri uri , AuthSession authSession , Uri sessionUri ) {
        super ( uri , authSession );
        this.sessionUri = sessionUri;
        addHeader ( "X-Goog-Upload-Protocol" , "resumable" );
        addHeader ( "X-Goog-Upload-Command" , "query" );
    }

    @Override
    public final String getMethod ( ) {
        return "POST";
    }

    @Override
    public final Uri getSessionUri ( ) {
        return this.sessionUri;
    }
}
