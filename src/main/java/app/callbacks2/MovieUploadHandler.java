/*
 * Last image step for a short movie. It receives the horizontal image's download URL task, stores
 * that URL on the movie, and calls owner.saveMovieData with the section and item ids, both image
 * URLs and the prompt flag. The vertical URL comes from a task finished in an earlier step. A
 * failed horizontal URL task goes to HorizontalImageErrorListener instead of saving.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MovieUploadHandler implements OnCompleteListener {

  public final ShortMovie movie;

  public final LibraryEntryUploader owner;

  public final Context context;

  public final int sectionId;

  public final int itemId;

  /**
   * Must already have succeeded; getResult is called on it without a check and would throw
   * otherwise.
   */
  public final Task verticalImage;

  public final boolean prompt;

  public final ActivityStateNode stateListener;

  public MovieUploadHandler(int sectionId, int itemId, Context context,
      Task verticalImage, ShortMovie movie, ActivityStateNode stateListener,
      LibraryEntryUploader owner, boolean prompt) {
    super();
    this.movie = movie;
    this.owner = owner;
    this.context = context;
    this.sectionId = sectionId;
    this.itemId = itemId;
    this.verticalImage = verticalImage;
    this.prompt = prompt;
    this.stateListener = stateListener;
  }

  @Override
  public final void onComplete(Task task) {
    ShortMovie movie = this.movie;
    LibraryEntryUploader owner = this.owner;
    Context context = this.context;
    int sectionId = this.sectionId;
    int itemId = this.itemId;
    Task verticalImage = this.verticalImage;
    boolean prompt = this.prompt;
    ActivityStateNode stateListener = this.stateListener;
    // The download URL task is checked first, since getResult throws when it did not succeed.
    if (!task.isSuccessful()) {
      new HorizontalImageErrorListener(owner, context, stateListener).onFailure(task.getException());
      return;
    }
    String horizontalUri = ((Uri) task.getResult()).toString();
    movie.setUriimagenHorizontal(horizontalUri);
    // Argument order differs from the constructor: sectionId, movie, then itemId.
    owner.saveMovieData(context, sectionId, movie, itemId, ((Uri) verticalImage.getResult()).toString(), ((Uri) task.getResult()).toString(), prompt, stateListener);
  }

}
