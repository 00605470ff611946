/*
 * Forwards a tap on a row's info card to the adapter's onWaifuAction with action code 2. The waifu
 * and position are fixed when the listener is created during binding.
 */
package app.ranking.waifus;

import android.view.View;

import app.model2.WaifuRanking;

public final class WaifuActionTwoListener implements View.OnClickListener
{
    public final WaifuRankingAdapter adapter;
    public final WaifuRanking objeto;
    public final int position;

    public WaifuActionTwoListener(WaifuRankingAdapter wraWaifusAdapter,WaifuRanking objeto,int position)
    {
        this.adapter=wraWaifusAdapter;
        this.objeto=objeto;
        this.position=position;
    }

    @Override
    public void onClick(View view)
    {
        adapter.onWaifuAction.invoke(objeto,position,2);
    }
}
