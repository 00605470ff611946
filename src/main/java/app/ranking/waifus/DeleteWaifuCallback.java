/*
 * Handles a successful task by first calling WaifuRankingRepository.fetchWaifuImage with the held
 * waifu, then reporting code 1 to the stored callback and printing a log line.
 */
package app.ranking.waifus;

import app.model2.WaifuRanking;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteWaifuCallback implements OnSuccessListener {
    public final WaifuRanking waifu;
    public final kotlin.jvm.functions.Function1 result;

    public DeleteWaifuCallback(WaifuRanking waifuRanking, kotlin.jvm.functions.Function1 itemClickListener) {
        this.waifu = waifuRanking;
        this.result = itemClickListener;
    }

    @Override
    public final void onSuccess(Object voidR) {
        Intrinsics.checkNotNullParameter(this.waifu, "$objWaifuFB");
        Intrinsics.checkNotNullParameter(this.result, "$result");
        WaifuRankingRepository.fetchWaifuImage(this.waifu);
        // Code 1 goes out only after the fetch call returns; it is the same success code that
        // ResultCallback sends.
        this.result.invoke(Integer.valueOf(1));
        System.out.println((Object) "Anual waifu info deleted");
    }
}
