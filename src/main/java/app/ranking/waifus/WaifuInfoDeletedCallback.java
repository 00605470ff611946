package app.ranking.waifus;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener for deleting waifu info; it only logs and ignores the result object.
 */
public final class WaifuInfoDeletedCallback implements OnSuccessListener
{

    /*Usar este object para confirmar cuando se halla borrado la info de la waifu*/
    @Override
    public void onSuccess(Object obj)
    {
        System.out.println("Info waifu deleted ");
    }
}
