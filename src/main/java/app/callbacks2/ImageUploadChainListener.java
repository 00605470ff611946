/*
 * Runs once a memory item's image upload succeeds. It ignores the upload result and asks
 * portraitPath for its download URL. The other captured values go to MemoryImageComplete, which
 * finishes the save with that URL.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;

public final class ImageUploadChainListener implements OnSuccessListener {

  public final StorageReference portraitPath;

  public final MemoryItem movieList;

  public final OpinionSaver owner;

  public final Context context;

  /**
   * Boxed Integer, handed on unchanged to MemoryImageComplete.
   */
  public final Integer position;

  public final DatabaseReference reference;

  public final ActivityStateNode stateListener;

  public ImageUploadChainListener(StorageReference portraitPath, MemoryItem movieList, OpinionSaver owner, Context context, Integer position, DatabaseReference reference, ActivityStateNode stateListener) {
    super();
    this.portraitPath = portraitPath;
    this.movieList = movieList;
    this.owner = owner;
    this.context = context;
    this.position = position;
    this.reference = reference;
    this.stateListener = stateListener;
  }

  @Override
  public final void onSuccess(Object snapshot) {
    StorageReference portraitPath = this.portraitPath;
    MemoryItem movieList = this.movieList;
    OpinionSaver owner = this.owner;
    Context context = this.context;
    Integer position = this.position;
    DatabaseReference reference = this.reference;
    ActivityStateNode stateListener = this.stateListener;
    // The URL is requested only here, after the upload succeeded; MemoryImageComplete is attached
    // with addOnCompleteListener, so it receives the task whether it succeeds or fails.
    portraitPath.getDownloadUrl().addOnCompleteListener(new MemoryImageComplete(context, reference, movieList, stateListener, owner, position));
  }

}
