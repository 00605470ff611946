/*
 * Fills the popular-manga section of a HomeFeedAdapter row when observed data arrives. It shows
 * the section label, then sets a new TopListAdapter on the row's RecyclerView, built over a copy
 * of the received list.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;
import java.util.List;

// Observador para mangas populares
// Inicializa el viewHolder con título y recyclerView de mangas populares.
public final class PopularMangasObserver implements Observer {
    public final HomeFeedAdapter.PopularityHolder viewHolder;
    public final RecyclerView recyclerView;
    public final HomeFeedAdapter owner;

    public PopularMangasObserver(HomeFeedAdapter.PopularityHolder viewHolder, RecyclerView recyclerView, HomeFeedAdapter owner) {
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        HomeFeedAdapter.PopularityHolder popularesViewHolder = viewHolder;
        RecyclerView this_apply = recyclerView;
        HomeFeedAdapter this$0 = owner;
        // The value must be an ArrayList: any other type throws ClassCastException, and null fails
        // when it is copied below.
        ArrayList mangasPopulares = (ArrayList) t;
        TextView label = popularesViewHolder.label;
        // The label stays in its default visibility until the first emission arrives.
        label.setVisibility(View.VISIBLE);
        label.setText(this_apply.getContext().getString(R.string.mangas_populares));
        Context context = this_apply.getContext();
        RequestManager glide = this$0.glide;
        // Los mangas populares se almacenan en el adaptador y se setea el RecyclerView con este adaptador
        List populares = new ArrayList(mangasPopulares);
        // Unlike the anime section, item clicks here go to ItemUpdateLambda, built from the owning
        // HomeFeedAdapter.
        ItemUpdateLambda onClick = new ItemUpdateLambda(this$0);
        // Each emission replaces the previous adapter, and the copied list keeps it apart from
        // later changes to the observed list.
        this_apply.setAdapter(new TopListAdapter(context, glide, populares, onClick));
    }
}
