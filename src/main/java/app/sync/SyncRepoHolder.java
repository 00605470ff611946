/*
 * Defers each listen to the repo as a ListenTask that carries the query and the completion
 * listener. unlisten has no effect.
 */
package app.sync;

import app.view.ViewSpec;

public final class SyncRepoHolder implements SyncTree.RepoListener {

  public final Repo repo;

  public SyncRepoHolder(Repo repo) {
    this.repo = repo;
  }

  @Override
  public void listen(ViewSpec query, ListenTag tag, SyncTree.Listener hashChange, SyncTree.Listener onComplete) {
    repo.postEvent(new ListenTask(this, query, onComplete));
  }

  @Override
  public void unlisten(ViewSpec query) {
  }
}
