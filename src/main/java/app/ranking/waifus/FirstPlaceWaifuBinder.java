/*
 * A one-argument Kotlin function object that, given a WaifuRanking, fills the first-place area of
 * a holder. It loads the entry's image through the adapter's shared Glide request manager, cropped
 * to a circle, then attaches click listeners to the info card and the place card. Both listeners
 * get the same adapter, entry and holder, and differ in their class and last integer. It always
 * returns Unit, so callers use it only for its side effects.
 */
package app.ranking.waifus;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.listeners2.ActionClickListener3;
import app.listeners2.ActionClickListener4;
import app.model2.WaifuRanking;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FirstPlaceWaifuBinder extends Lambda implements Function1 {
    public final AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder;
    public final AnnualWaifuRankingAdapter adapter;

    public FirstPlaceWaifuBinder(AnnualWaifuRankingAdapter adapter, AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one parameter.
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    // Loads the first place image and sets the click listeners of its cards.
    @Override
    public Object invoke(Object objWaifuDetail) {
        WaifuRanking objWaifuDetail2 = (WaifuRanking)objWaifuDetail;
        // The placeholder stays until the image arrives, and circleCrop crops the result to a
        // circle.
        com.bumptech.glide.RequestBuilder request = this.adapter.requestManager.load(objWaifuDetail2.getUriImagen()).placeholder(2131231279).circleCrop();
        View imageView = this.holder.itemView.findViewById(R.id.ivImagenElementoPrimerLugar);
        request.into((ImageView)imageView);
        View infoView = this.holder.itemView.findViewById(R.id.cvInfoFirstPlace);
        CardView infoCard = (CardView)infoView;
        AnnualWaifuRankingAdapter infoAdapter = this.adapter;
        AnnualWaifuRankingAdapter.FirstPlaceViewHolder infoHolder = this.holder;
        // A new listener is made on each call and replaces any listener set by an earlier bind of
        // the same holder.
        infoCard.setOnClickListener(new ActionClickListener3(infoAdapter, objWaifuDetail2, infoHolder, 2));
        View placeView = this.holder.itemView.findViewById(R.id.cvFirstPlace);
        CardView cvFirstPlace = (CardView)placeView;
        AnnualWaifuRankingAdapter placeAdapter = this.adapter;
        AnnualWaifuRankingAdapter.FirstPlaceViewHolder placeHolder = this.holder;
        cvFirstPlace.setOnClickListener(new ActionClickListener4(placeAdapter, objWaifuDetail2, placeHolder, 3));
        return Unit.INSTANCE;
    }
}
