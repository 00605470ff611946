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

// Observador para películas populares
// Inicializa el viewHolder con título y recyclerView de animes.
public final class PopularesObserver implements Observer {
    /**
     * Observer for the popular-movie row. Every emission rebuilds the label and installs a fresh
     * TopListAdapter on the given RecyclerView.
     */
    public final HomeFeedAdapter.PopularityHolder viewHolder;
    public final RecyclerView recyclerView;
    public final HomeFeedAdapter owner;

    public PopularesObserver(HomeFeedAdapter.PopularityHolder viewHolder, RecyclerView recyclerView, HomeFeedAdapter owner) {
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        HomeFeedAdapter.PopularityHolder popularesViewHolder = viewHolder;
        RecyclerView this_apply = recyclerView;
        HomeFeedAdapter this$0 = owner;
        // The emitted value must be an ArrayList. Any other type throws ClassCastException, and
        // null fails at the copy below.
        ArrayList peliculasPopulares = (ArrayList) t;
        TextView label = popularesViewHolder.label;
        label.setVisibility(View.VISIBLE);
        label.setText(this_apply.getContext().getString(R.string.peliculas_populares));
        Context context = this_apply.getContext();
        RequestManager glide = this$0.glide;
        // Las películas populares se almacenan en el adaptador y se setea el RecyclerView con este adaptador
        List populares = new ArrayList(peliculasPopulares);
        ObjectActionLambda onClick = new ObjectActionLambda(this$0);
        // Every change replaces the whole adapter rather than updating the previous one.
        this_apply.setAdapter(new TopListAdapter(context, glide, populares, onClick));
    }
}
