/*
 * Runs after an image upload succeeds. It asks the uploaded file's storage reference for its
 * download URL and hands the outcome to WaifuImageUploadSuccess, together with the waifu, its
 * position, the season flag and the result callback.
 */
package app.ranking.waifus;

import app.model2.WaifuRanking;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import kotlin.jvm.functions.Function1;

public final class WaifuImageUploadCallback implements OnSuccessListener
{
    public final StorageReference pathImage;
    public final WaifuRanking objWaifuFB;
    public final boolean isSeasonRanking;
    public final int position;
    public final Function1 result;

    public WaifuImageUploadCallback(StorageReference pathImage,WaifuRanking objWaifuFB,boolean isSeasonRanking,int position,Function1 result)
    {
        this.pathImage=pathImage;
        this.objWaifuFB=objWaifuFB;
        this.isSeasonRanking=isSeasonRanking;
        this.position=position;
        this.result=result;
    }

    @Override
    public void onSuccess(Object obj)
    {
        // This is a completion listener, not a success listener, so the next step runs even when
        // the URL lookup fails.
        pathImage.getDownloadUrl().addOnCompleteListener(new WaifuImageUploadSuccess(position,objWaifuFB,result,isSeasonRanking));
    }
}
