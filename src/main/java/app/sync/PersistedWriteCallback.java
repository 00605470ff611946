/*
 * Completion callback for one persisted write. It turns a non-null status into a DatabaseError,
 * logs the result, then acknowledges the write in the repo by path and write id. A null status
 * passes a null error, meaning success.
 */
package app.sync;

import app.connection.ErrorCallback;
import app.database.DatabaseError;

public final class PersistedWriteCallback implements ErrorCallback {
    public final Repo repo;
    public final PersistedWrite persistedWrite;

    public PersistedWriteCallback(Repo repo, PersistedWrite persistedWrite) {
        this.repo = repo;
        this.persistedWrite = persistedWrite;
    }

    @Override
    public void onError(String status, String message) {
        DatabaseError error = status != null ? DatabaseError.create(status, message) : null;
        Repo.logFailure(this.repo, "Persisted write", this.persistedWrite.writeId, error);
        Repo.ackWrite(this.repo, this.persistedWrite.path, this.persistedWrite.writeId, error);
    }
}
