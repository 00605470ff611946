/*
 * Runs after an earlier deletion task succeeds and chains the next one. It removes the waifu's
 * entry from the annual ranking node, then sends success to DeleteWaifuCallback and failure to
 * ResultFailureLogger, and both of them share the same result handler.
 */
package app.ranking.waifus;

import app.model2.WaifuRanking;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import kotlin.jvm.functions.Function1;
import ranking.waifus.ui.DeleteWaifuResultHandler;

public final class SeasonWaifuDeleteCallback implements OnSuccessListener
{
    public final DatabaseReference reference;
    public final String anualRankingPath;
    public final WaifuRanking objAddWaifuFB;
    public final Function1 result;

    public SeasonWaifuDeleteCallback(DatabaseReference reference,String anualRankingPath,WaifuRanking objAddWaifuFB,DeleteWaifuResultHandler result)
    {
        this.reference=reference;
        this.anualRankingPath=anualRankingPath;
        this.objAddWaifuFB=objAddWaifuFB;
        this.result=result;
    }

    @Override
    public void onSuccess(Object obj)
    {
        // Entries are keyed as "name|anime" under the annual ranking path
        reference.child(anualRankingPath).child(objAddWaifuFB.getName()+"|"+objAddWaifuFB.getAnime()).setValue(null)
                .addOnSuccessListener(new DeleteWaifuCallback(objAddWaifuFB,result))
                .addOnFailureListener(new ResultFailureLogger(result));
        // This prints as soon as the annual delete is requested. That write is still pending here
        // and reports back through the listeners above.
        System.out.println("Season waifu info deleted");
    }
}
