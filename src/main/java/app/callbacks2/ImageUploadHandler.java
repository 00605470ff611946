/*
 * Completion callback for download URL tasks in two upload flows, picked by kind. For a manga
 * (kind 0) it stores the cover URL and starts the horizontal image upload, chaining to
 * MangaImageSuccessListener or ImageUploadErrorListener. For an anime (kind 1) it stores the
 * horizontal URL and calls owner.saveAnimeData with both URLs, reading the vertical URL from the
 * earlier task kept in source. A failed URL task goes to an error handler and ends the chain.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import ec.StorageReference;

public final class ImageUploadHandler implements OnCompleteListener {

  // 0: manga cover uploaded, 1: anime horizontal image uploaded.
  public final int kind;

  /**
   * A MangaFb for kind 0, an AnimeFb for kind 1.
   */
  public final Object item;

  /**
   * Kind 0: the storage reference the horizontal image is uploaded to. Kind 1: the finished
   * vertical-image URL task.
   */
  public final Object source;

  public final LibraryEntryUploader owner;

  public final Context context;

  public final int position;

  public final boolean flag;

  public final ActivityStateNode stateListener;

  public ImageUploadHandler(int position, Context context, StorageReference pathImgHorizontal,
      MangaFb objManga, ActivityStateNode stateListener, LibraryEntryUploader owner,
      boolean flag) {
    super();
    this.kind = 0;
    this.item = objManga;
    this.source = pathImgHorizontal;
    this.owner = owner;
    this.context = context;
    this.position = position;
    this.flag = flag;
    this.stateListener = stateListener;
  }

  /**
   * uriImgVertical must already have succeeded, since onComplete calls getResult on it without a
   * check.
   */
  public ImageUploadHandler(int position, Context context, Task uriImgVertical,
      AnimeFb objAnime, ActivityStateNode stateListener, LibraryEntryUploader owner,
      boolean flag) {
    super();
    this.kind = 1;
    this.item = objAnime;
    this.owner = owner;
    this.context = context;
    this.position = position;
    this.source = uriImgVertical;
    this.flag = flag;
    this.stateListener = stateListener;
  }

  @Override
  public final void onComplete(Task task) {
    switch (this.kind) {
      case 0: {
        MangaFb manga = (MangaFb) this.item;
        StorageReference pathImgHorizontal = (StorageReference) this.source;
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        int position = this.position;
        boolean flag = this.flag;
        ActivityStateNode stateListener = this.stateListener;
        // getResult would throw on a failed task, so the failure goes to TaggedFailureHandler with
        // tag 0 first.
        if (!task.isSuccessful()) {
          new TaggedFailureHandler(owner, context, stateListener, 0).onFailure(task.getException());
          return;
        }
        String coverUri = ((Uri) task.getResult()).toString();
        manga.setUriimagenPortada(coverUri);
        Uri horizontalUri = Uri.parse(manga.getUriimagenHorizontal());
        // Uploads from the URI stored on the manga; b receives the success listener and c the
        // failure listener.
        ec.w_2 uploadTask = ((ec.l_2) pathImgHorizontal).h(horizontalUri);
        uploadTask.b.a(null, new MangaImageSuccessListener(position, context, task, pathImgHorizontal, manga, stateListener, owner, flag));
        uploadTask.c.a(null, new ImageUploadErrorListener(owner, context, stateListener));
        return;
      }
      default: {
        AnimeFb anime = (AnimeFb) this.item;
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        int position = this.position;
        Task uriImgVertical = (Task) this.source;
        boolean flag = this.flag;
        ActivityStateNode stateListener = this.stateListener;
        if (!task.isSuccessful()) {
          new ImageUploadErrorListener(owner, context, stateListener).onFailure(task.getException());
          return;
        }
        String horizontalUri = ((Uri) task.getResult()).toString();
        anime.setUriimagenHorizontal(horizontalUri);
        // task.getResult() is read twice here, for the model and for the argument; both give the
        // same URL.
        owner.saveAnimeData(context, anime, position, ((Uri) uriImgVertical.getResult()).toString(), ((Uri) task.getResult()).toString(), flag, stateListener);
        return;
      }
    }
  }

}
