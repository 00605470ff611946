/*
 * Binds waifu ranking entries into a RecyclerView, one card per entry. onBindViewHolder colours
 * the top three cards and fills name, anime, phrase, seiyu, birthday, type and description from
 * the entry. It then starts AnimeRepository lookups whose callbacks receive the holder and this
 * adapter: one by anime name, and one by the postulating user's id when there is one. Each card's
 * profile button gets a ClickHandler built with the entry, 1 and this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;

import app.core.ViewBindingInflater;
import app.model2.WaifuRanking;
import app.ui.AnimeRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WaifuRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not checked in the constructor, so it may be null.
     */
    public final Function1<String, Unit> clickListener;
    public RequestManager glide;
    /**
     * Checked non-null in the constructor; list order decides which cards take the first three
     * colours.
     */
    public ArrayList<WaifuRanking> items;

    public WaifuRankingAdapter(
            RequestManager glide,
            ArrayList<WaifuRanking> items,
            Function1<String, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(items, "items");
        this.glide = glide;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // One row per entry, with no extra rows; an empty list shows none.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is not read: every row uses the same card layout.
        View view = ViewBindingInflater.inflate(
                parent,
                R.layout.list_item_top3_waifu_anual_ranking,
                parent,
                false,
                "from(parent.context).inf…l_ranking, parent, false)");

        return new WaifuViewHolder(view);
    }


    public final class WaifuViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public WaifuViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderSource,
                                 int position) {
        // onCreateViewHolder builds only WaifuViewHolder, so this cast holds for every row.
        WaifuViewHolder holder = (WaifuViewHolder) holderSource;
        // A null element fails this check before any view is changed.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        WaifuRanking objeto = (WaifuRanking) obj;

        // The first three places get gold, silver and bronze colours
        if (position != 0) {
            // Positions 3 and above skip this block and get no colour set here.
            if (position != 1) {
                if (position == 2) {
                    ((TextView) holder.itemView.findViewById(R.id.tvWDName)).setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.bronce));
                    ((CardView) holder.itemView.findViewById(R.id.cardView28)).setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.bronce));
                }
            } else {
                ((TextView) holder.itemView.findViewById(R.id.tvWDName)).setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.plata));
                ((CardView) holder.itemView.findViewById(R.id.cardView28)).setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.plata));
            }
        } else {
            ((TextView) holder.itemView.findViewById(R.id.tvWDName)).setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.dorado));
            ((CardView) holder.itemView.findViewById(R.id.cardView28)).setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.dorado));
        }

        // Views here are looked up by id on each bind; a missing name, image or anime view is
        // skipped rather than failing.
        TextView tvWDName = (TextView) holder.itemView.findViewById(R.id.tvWDName);
        if (tvWDName != null) {
            tvWDName.setText(objeto.getName());
        }

        ImageView ivWDWaifu = (ImageView) holder.itemView.findViewById(R.id.ivWDWaifu);
        if (ivWDWaifu != null) {
            // centerCrop scales the loaded image to fill the view and crops what overflows.
            this.glide.load(objeto.getUriImagen()).placeholder(0x7f08022f)
                    .centerCrop()
                    .into(ivWDWaifu);
        }

        TextView tvWDAnime = (TextView) holder.itemView.findViewById(R.id.tvWDAnime);
        if (tvWDAnime != null) {
            tvWDAnime.setText(objeto.getAnime());
        }

        // For optional fields, a null value clears the view, so a recycled row keeps no text from
        // the entry it showed before; a missing view is left untouched.
        String frase = objeto.getFavoritePhrase();
        TextView tvWDPhrase = (TextView) holder.itemView.findViewById(R.id.tvWDPhrase);
        if (tvWDPhrase != null) {
            tvWDPhrase.setText(frase);
        }

        String tvSeiyu = objeto.getSeiyu();
        TextView tvWDSeiyu = (TextView) holder.itemView.findViewById(R.id.tvWDSeiyu);
        if (tvWDSeiyu != null) {
            tvWDSeiyu.setText(tvSeiyu);
        }

        String tvWDBirthdayString = objeto.getBirthday();
        TextView tvWDBirthday = (TextView) holder.itemView.findViewById(R.id.tvWDBirthday);
        if (tvWDBirthday != null) {
            tvWDBirthday.setText(tvWDBirthdayString);
        }

        // waifuType indexes the WaifuType string array, so it must lie within its bounds, e.g. 2
        // shows the third label; a null type clears the view.
        Number waifuType = objeto.getWaifuType();
        if (waifuType != null) {
            int id = waifuType.intValue();
            TextView tvWDType = (TextView) holder.itemView.findViewById(R.id.tvWDType);
            if (tvWDType != null) {
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The label array is read again from the row's own resources on each bind.
                String str = context.getResources().getStringArray(R.array.WaifuType)[id];
                Intrinsics.checkNotNullExpressionValue(str, "resources.getStringArray(R.array.WaifuType)[id]");
                tvWDType.setText(str);
            }
        } else {
            TextView tvWDType = (TextView) holder.itemView.findViewById(R.id.tvWDType);
            if (tvWDType != null) {
                tvWDType.setText(null);
            }
        }

        String description = objeto.getDescription();
        TextView tvWDDescription = (TextView) holder.itemView.findViewById(R.id.tvWDDescription);
        if (tvWDDescription != null) {
            tvWDDescription.setText(description);
        }


        // Started on every bind with the anime name; the result goes to a callback that holds this
        // row's holder and the adapter.
        AnimeRepository.loadAnimeList(
                objeto.getAnime(),
                new BackdropImageCallback(
                        holder,
                        this
                )
        );


        String uidUser = objeto.getUidPostulationUser();
        // Entries without a postulating user id skip the user lookup.
        if (uidUser != null) {
            AnimeRepository.loadUserData(
                    uidUser,
                    new UserHeaderCallback(
                            holder,
                            this
                    )
            );
        }

        ((Button) holder.itemView.findViewById(R.id.btnWDViewUserProfile)).setOnClickListener(
                new ClickHandler(
                        objeto,
                        1,
                        this));
    }
}
