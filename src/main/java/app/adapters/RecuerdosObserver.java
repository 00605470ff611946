/*
 * Observes a list of memories for one row of MemoriesAdapter. On every emission it shows the
 * "recuerdos" label and both separators, then installs a fresh RecuerdosAdapter built from the new
 * list on the row's nested RecyclerView. The row's position, captured at construction, is passed
 * to each new adapter through ItemSelectLambda, so selections inside the nested list are reported
 * for that row.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RecuerdosObserver implements Observer {
    public final MemoriesAdapter.RecuerdosViewHolder recuerdosViewHolder;
    public final RecyclerView recyclerView;
    public final MemoriesAdapter owner;
    public final int position;

    public RecuerdosObserver(MemoriesAdapter.RecuerdosViewHolder recuerdosViewHolder, RecyclerView recyclerView, MemoriesAdapter owner, int position) {
        this.recuerdosViewHolder = recuerdosViewHolder;
        this.recyclerView = recyclerView;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        MemoriesAdapter.RecuerdosViewHolder recuerdosViewHolder = this.recuerdosViewHolder;
        RecyclerView recyclerView = this.recyclerView;
        MemoriesAdapter owner = this.owner;
        int position = this.position;
        // The emitted value is cast to ArrayList without a type check. A value of another type
        // throws ClassCastException.
        ArrayList memories = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(recuerdosViewHolder, "$recuerdosViewHolder");
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        // The label and separators are shown on every emission, including one with an empty list.
        recuerdosViewHolder.labelRecuerdos.setVisibility(View.VISIBLE);
        recuerdosViewHolder.labelRecuerdos.setText(recyclerView.getContext().getString(R.string.recuerdos));
        recuerdosViewHolder.separatorTop.setVisibility(View.VISIBLE);
        recuerdosViewHolder.separatorBottom.setVisibility(View.VISIBLE);

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        RequestManager glide = owner.glide;
        // A null emission throws here, after the label and separators have already been made
        // visible but before any adapter is set.
        Intrinsics.checkNotNullExpressionValue(memories, "it");

        // A new adapter replaces the old one on each emission, so the nested list is rebuilt from
        // scratch rather than updated.
        RecuerdosAdapter adapter = new RecuerdosAdapter(context, glide, memories, new ItemSelectLambda(owner, position));
        recyclerView.setAdapter(adapter);
    }
}
