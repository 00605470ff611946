/*
 * Completion callback for one server listen. A non-null status becomes a DatabaseError and a null
 * status means success; the events the listener returns are then fired through the owner's repo.
 */
package app.sync;

import java.util.List;

import app.connection.ErrorCallback;
import app.database.DatabaseError;

public final class ListenCompleteCallback implements ErrorCallback {

  public final ListenProvider owner;
  public final SyncTree.CompletionListener listener;

  public ListenCompleteCallback(ListenProvider owner, SyncTree.Listener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public void onError(String status, String message) {
    DatabaseError error = (status != null ? DatabaseError.create(status, message) : null);
    List events = ((SyncTree.Listener) listener).onResult(error);
    this.owner.repo.fireEvents(events);
  }
}
