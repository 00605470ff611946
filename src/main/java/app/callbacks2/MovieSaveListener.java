/*
 * Runs after a short movie's image upload succeeds. It ignores the upload result, calls e() on the
 * stored storage reference, and attaches a ShortFilmUriListener to the task that call returns.
 * That listener gets the movie, owner, context, section and item ids, flag and state listener.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import ec.StorageReference;

public final class MovieSaveListener implements OnSuccessListener {

  public final StorageReference pathImage;

  public final ShortMovie movie;

  public final LibraryEntryUploader owner;

  public final Context context;

  /**
   * sectionId and itemId are only passed on; their meaning is decided further along the chain.
   */
  public final int sectionId;

  public final int itemId;

  public final boolean flag;

  public final ActivityStateNode stateListener;

  public MovieSaveListener(int sectionId, int itemId, Context context,
      StorageReference pathImgHorizontal, ShortMovie objPeliculaCorto, ActivityStateNode stateListener,
      LibraryEntryUploader owner, boolean flag) {
    super();
    this.pathImage = pathImgHorizontal;
    this.movie = objPeliculaCorto;
    this.owner = owner;
    this.context = context;
    this.sectionId = sectionId;
    this.itemId = itemId;
    this.flag = flag;
    this.stateListener = stateListener;
  }

  @Override
  public final void onSuccess(Object snapshot) {
    StorageReference pathImage = this.pathImage;
    ShortMovie movie = this.movie;
    LibraryEntryUploader owner = this.owner;
    Context context = this.context;
    int sectionId = this.sectionId;
    int itemId = this.itemId;
    boolean flag = this.flag;
    ActivityStateNode stateListener = this.stateListener;
    // Only captured values go forward; the success argument is dropped.
    pathImage.e().addOnCompleteListener(new ShortFilmUriListener(movie, owner, context, sectionId, itemId, flag, stateListener));
  }

}
