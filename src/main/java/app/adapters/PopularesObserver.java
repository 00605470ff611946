package app.adapters;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

// Observador para películas populares
// El de animes populares inicializa el viewHolder y el recyclerView; aquí solo cambia el título.
public final class PopularesObserver implements Observer {
    /**
     * Observer for the popular-movie row: PopularAnimesObserver shows the row (label visible, a fresh
     * TopListAdapter with the same click on each emission), then the label takes the films' title.
     */
    public final PopularAnimesObserver row;
    public final HomeFeedAdapter.PopularityHolder viewHolder;
    public final RecyclerView recyclerView;

    public PopularesObserver(HomeFeedAdapter.PopularityHolder viewHolder, RecyclerView recyclerView, HomeFeedAdapter owner) {
        this.row = new PopularAnimesObserver(viewHolder, recyclerView, owner);
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object t) {
        row.onChanged(t);
        viewHolder.label.setText(recyclerView.getContext().getString(R.string.peliculas_populares));
    }
}
