/*
 * Fills the home feed's top-three waifu card each time the observed data emits a list. It sets the
 * card title using the previous year and makes it visible. It then gives the RecyclerView a new
 * WaifuRankingAdapter built from the owner's Glide manager, the emitted list and a
 * RemoveUserLambda on the owner.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class TopWaifusObserver implements Observer {

    public final HomeFeedAdapter.WaifuTop3Holder viewHolder;
    public final RecyclerView recyclerView;
    public final HomeFeedAdapter owner;

    public TopWaifusObserver(HomeFeedAdapter.WaifuTop3Holder viewHolder, RecyclerView recyclerView, HomeFeedAdapter owner) {
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFeedAdapter.WaifuTop3Holder viewHolder = this.viewHolder;
        RecyclerView $this_apply = this.recyclerView;
        HomeFeedAdapter this$0 = this.owner;
        // The emitted value is cast to ArrayList, so the observed data must hold one.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView textView = viewHolder.title;
        Context context = $this_apply.getContext();
        Object[] objArr = new Object[1];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Previous year's top 3
        objArr[0] = Integer.valueOf(calendar.get(Calendar.YEAR) - 1);
        // The title is formatted from top_3_waifus_anyo, with the current year minus one as its
        // only argument.
        textView.setText(context.getString(R.string.top_3_waifus_anyo, objArr));
        viewHolder.title.setVisibility(View.VISIBLE);
        RemoveUserLambda removedUserTask = new RemoveUserLambda(this$0);
        // Each emission builds a new adapter rather than updating the old one, so the card always
        // shows the latest list.
        WaifuRankingAdapter adapter = new WaifuRankingAdapter(this$0.glide, arrayList, removedUserTask);
        $this_apply.setAdapter(adapter);
    }
}
