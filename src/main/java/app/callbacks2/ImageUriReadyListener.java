/*
 * Completes the horizontal-image step for a manga entry. When the download URL request finishes,
 * the URL is written into the MangaFb object and LibraryEntryUploader.saveMangaData is called to
 * store it. The captured index, flag and state node are passed through unchanged. On failure, the
 * exception goes to UploadErrorHandler with kind 1, which also receives the state node.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on completion whether or not the URL request succeeded. getResult throws if the task
 * failed, so a failed lookup is reported as the horizontal upload's failure, without saving.
 */
public final class ImageUriReadyListener implements OnCompleteListener {
    public final MangaFb objManga;
    public final LibraryEntryUploader owner;
    public final Context context;
    /**
     * index and flag are not read here; they are forwarded to saveMangaData as its third and sixth
     * arguments.
     */
    public final int index;
    public final boolean flag;
    public final ActivityStateNode stateListener;

    public ImageUriReadyListener(MangaFb objManga,
                                 LibraryEntryUploader owner,
                                 Context appContext,
                                 int index,
                                 boolean flag,
                                 ActivityStateNode stateListener) {
        this.objManga = objManga;
        this.owner = owner;
        this.context = appContext;
        this.index = index;
        this.flag = flag;
        this.stateListener = stateListener;
    }

    @Override
    public final void onComplete(Task task) {
        MangaFb mangaData = this.objManga;
        LibraryEntryUploader owner = this.owner;
        Context appContext = this.context;
        int itemIndex = this.index;
        boolean completeFlag = this.flag;
        ActivityStateNode stateListener = this.stateListener;

        Intrinsics.checkNotNullParameter(mangaData, "$objManga");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(appContext, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(task, "uriImgHorizontal");

        if (!task.isSuccessful()) {
            new UploadErrorHandler(owner, appContext, stateListener, 1).onFailure(task.getException());
            return;
        }

        // The result is a Uri only on success, which the isSuccessful check above guarantees.
        String uriString = ((Uri) task.getResult())
                .toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uriImgHorizontal.result.toString()");
        mangaData.setUriimagenHorizontal(uriString);

        // The fourth argument is null, and the fifth repeats the horizontal URL already set on the
        // object, so saveMangaData receives the URL both ways.
        owner.saveMangaData(
                appContext,
                mangaData,
                itemIndex,
                null,
                ((Uri) task.getResult()).toString(),
                completeFlag,
                stateListener
        );
    }
}
