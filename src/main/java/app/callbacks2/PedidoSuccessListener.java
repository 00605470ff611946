/*
 * After a preceding write for an anime entry succeeds, starts the image-upload stage by calling
 * LibraryEntryUploader.uploadAnimeImages. It passes the captured context, object, index and two
 * flags, adds false as the sixth argument, and passes the state node last. Failure of the
 * preceding task is not handled here.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import app.model2.AnimeFb;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;

public final class PedidoSuccessListener implements OnSuccessListener {
    public final LibraryEntryUploader owner;
    public final Context context;
    public final AnimeFb objAnime;
    public final int index;
    public final boolean isFirst;
    public final boolean isSecond;
    public final ActivityStateNode stateListener;

    public PedidoSuccessListener(LibraryEntryUploader owner,
                                 Context context,
                                 AnimeFb objAnime,
                                 int index,
                                 boolean isFirst,
                                 boolean isSecond,
                                 ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.objAnime = objAnime;
        this.index = index;
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        LibraryEntryUploader owner = this.owner;
        Context appContext = this.context;
        AnimeFb animeData = this.objAnime;
        int itemIndex = this.index;
        boolean firstFlag = this.isFirst;
        boolean secondFlag = this.isSecond;
        ActivityStateNode stateListener = this.stateListener;
        // The finished task carries no value, so the result is only cast and dropped.
        Void voidResult = (Void) obj;

        // A null captured value throws before uploadAnimeImages runs, so the image stage never
        // starts.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(appContext, "$context");
        Intrinsics.checkNotNullParameter(animeData, "$objAnime");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");

        // The index and both flags pass through unchanged; their meaning is defined in
        // uploadAnimeImages.
        owner.uploadAnimeImages(
                appContext,
                animeData,
                itemIndex,
                firstFlag,
                secondFlag,
                false,
                stateListener
        );
    }
}
