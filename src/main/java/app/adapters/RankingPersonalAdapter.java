/*
 * Binds a personal ranking list into RecyclerView rows. Each row shows its 1-based rank, the entry
 * name or a placeholder text, and the horizontal image loaded with Glide. The entries live in a
 * static list shared by every instance, so building a new adapter replaces the list that all
 * instances read. When viewMode is 1 the rows are read-only; in any other mode each row gets
 * select, long-press and delete-toggle listeners. The drag touch listener is attached in every
 * mode. The view holder's slideOut animates the delete panel off to the left and then hides it.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;

import app.model2.RankingEntry;
import app.ui.ViewHolderListener;
import app.views.ViewInflater;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RankingPersonalAdapter extends RecyclerView.Adapter<RankingPersonalAdapter.RankingPersonalViewHolder> {
    public Context context;
    public RequestManager glide;
    /**
     * Fixed at construction. Only the value 1 changes binding, by hiding the drag area and
     * skipping the interactive listeners.
     */
    public final int viewMode;
    public final ViewHolderListener dragListener;
    public final Function4<RankingEntry, Integer, Integer, Integer, Unit> itemCallback;
    /**
     * Static, so the most recently constructed adapter's list is the one every instance and
     * getPublicItems return.
     */
    public static ArrayList<RankingEntry> items;

    public RankingPersonalAdapter(
            Context context,
            ArrayList<RankingEntry> items,
            int viewMode,
            RequestManager glide,
            ViewHolderListener dragListener,
            Function4<RankingEntry, Integer, Integer, Integer, Unit> itemCallback) {
        this.context = context;
        this.viewMode = viewMode;
        this.glide = glide;
        this.dragListener = dragListener;
        this.itemCallback = itemCallback;
        RankingPersonalAdapter.items = items;
    }

    @Override
    public RankingPersonalViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View root = ViewInflater.inflate(this.context, R.layout.list_item_ranking_personal,
                viewGroup, false, "from(context).inflate(R.\u2026_personal, parent, false)");
        return new RankingPersonalViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RankingPersonalViewHolder holder, int position) {
        // The position indexes the shared static list, so it must stay in sync with whatever list
        // the last constructor call stored.
        RankingEntry item = (RankingEntry) RankingPersonalAdapter.getPublicItems().get(position);

        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tvPuesto)).setText(String.valueOf(position + 1));

        // A null name shows the "puesto_sin_asignar" string, so empty ranking slots still have a
        // label.
        String nombre = item.getNombreElemento() != null ? item.getNombreElemento()
                : context.getString(R.string.puesto_sin_asignar);
        ((TextView) itemView.findViewById(R.id.tvNombreElemento)).setText(nombre);

        // With an image URI, Glide loads it and shows the oil color while loading. Without one, a
        // flat ColorDrawable of the same color is loaded, so empty slots look like rows that are
        // still loading.
        RequestBuilder rqBuliderMostrarProducto = (item.getUriImagenHorizontal() != null ?
                (RequestBuilder) glide.load(item.getUriImagenHorizontal()).placeholder(R.color.oil) :
                glide.load(new ColorDrawable(ContextCompat.getColor(context, R.color.oil))));
        rqBuliderMostrarProducto.into((ImageView) itemView.findViewById(R.id.ivImagenElemento));

        // Mode 1 shows the list without drag, selection or delete controls
        if (viewMode == 1) {
            ((ConstraintLayout) itemView.findViewById(R.id.clDrag)).setVisibility(View.GONE);
        } else {
            // The listeners receive the position from bind time, so after rows move they keep the
            // old index until the row is bound again.
            itemView.setOnClickListener(new RankingSelectClickListener(item, this, position, holder));
            // A null selection state leaves clBorrar's visibility untouched, so a recycled holder
            // keeps whatever the previous row bound there set.
            Boolean selected = item.isSelected();
            if (selected != null) {
                boolean isSelected = selected;
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.clBorrar);
                constraintLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            }
            itemView.setOnLongClickListener(new RankingLongClickListener(item, holder));
            ((ConstraintLayout) itemView.findViewById(R.id.clBorrar)).setOnClickListener(new RankingToggleListener(holder, position, item));
        }

        ((ConstraintLayout) itemView.findViewById(R.id.clDrag)).setOnTouchListener(new HolderTouchListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return getPublicItems().size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so moving an entry changes its id.
        return (long) position;
    }

    /**
     * Throws UninitializedPropertyAccessException while the static list is still null. The throw
     * null that follows never runs and only satisfies the compiler.
     */
    public static ArrayList<RankingEntry> getPublicItems() {
        ArrayList<RankingEntry> arrayList = items;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("publicItems");
        throw null;
    }

    public final class RankingPersonalViewHolder extends RecyclerView.ViewHolder {
        public final void slideOut() {
            // The x offset goes from 0 to -1 times the parent's width, so the panel slides exactly
            // one parent width to the left, and y does not move.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f
            );
            // The slide lasts 400 ms and speeds up as it goes.
            animation.setDuration(400L);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The animation does not fill after, so when it ends the panel would jump back
                    // into place. Setting it GONE here keeps it out of sight.
                    ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.clBorrar);
                    constraintLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.clBorrar);
            constraintLayout.startAnimation(animation);
        }

        /**
         * A back-reference to the adapter that created this holder, fixed when the holder is
         * built.
         */
        public final RankingPersonalAdapter adapter = RankingPersonalAdapter.this;

        public RankingPersonalViewHolder(View holder) {
            super(holder);
        }
    }
}
