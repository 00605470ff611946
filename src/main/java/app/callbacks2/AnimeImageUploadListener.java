/*
 * Middle step of an anime's image upload. It receives the download URL task for the vertical image
 * and stores that URL on the anime. It then uploads the horizontal image from the URI the anime
 * holds to the stored storage reference. Success continues in VerticalImageUploadedHandler and
 * failure in HorizontalImageUploadFailureAltHandler, while a failed URL task goes to
 * CoverUploadFailure and stops the chain.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.AnimeFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import ec.StorageReference;

public final class AnimeImageUploadListener implements OnCompleteListener {

  public final AnimeFb anime;

  public final StorageReference pathImage;

  public final LibraryEntryUploader owner;

  public final Context context;

  public final int position;

  public final boolean flag;

  public final ActivityStateNode stateListener;

  public AnimeImageUploadListener(int position, Context context,
      StorageReference pathImgHorizontal, AnimeFb objAnime, ActivityStateNode stateListener,
      LibraryEntryUploader owner, boolean flag) {
    super();
    this.anime = objAnime;
    this.pathImage = pathImgHorizontal;
    this.owner = owner;
    this.context = context;
    this.position = position;
    this.flag = flag;
    this.stateListener = stateListener;
  }

  @Override
  public final void onComplete(Task task) {
    AnimeFb anime = this.anime;
    StorageReference pathImage = this.pathImage;
    LibraryEntryUploader owner = this.owner;
    Context context = this.context;
    int position = this.position;
    boolean flag = this.flag;
    ActivityStateNode stateListener = this.stateListener;
    // A failed download URL task is reported as the vertical upload's failure, since getResult
    // throws then.
    if (!task.isSuccessful()) {
      new CoverUploadFailure(owner, context, stateListener).onFailure(task.getException());
      return;
    }
    String verticalUri = ((Uri) task.getResult()).toString();
    anime.setUriimagenVertical(verticalUri);
    Uri horizontalUri = Uri.parse(anime.getUriimagenHorizontal());
    // The upload task's b and c fields each take a listener through a(null, ...): b gets the
    // success handler, c the failure handler.
    ec.w_2 uploadTask = ((ec.l_2) pathImage).h(horizontalUri);
    // The finished vertical URL task is passed along so the next step can read its result again.
    uploadTask.b.a(null, new VerticalImageUploadedHandler(position, context, task, pathImage, anime, stateListener, owner, flag));
    uploadTask.c.a(null, new HorizontalImageUploadFailureAltHandler(owner, context, stateListener));
  }

}
