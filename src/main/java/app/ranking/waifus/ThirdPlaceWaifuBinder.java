/*
 * A one-argument Kotlin function object that, given a WaifuRanking, fills the third-place area of
 * the same holder type the first-place binder uses. It loads the entry's image through the
 * adapter's shared Glide request manager, cropped to a circle, then attaches click listeners to
 * the third-place info card and place card. Both listeners receive the same adapter, entry and
 * holder, and both pass 1 as the last integer. It always returns Unit.
 */
package app.ranking.waifus;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.listeners2.WaifuVoteClickListener;
import app.seasons.ActionClickListener;
import app.model2.WaifuRanking;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThirdPlaceWaifuBinder extends Lambda implements Function1 {
    public final AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder;
    public final AnnualWaifuRankingAdapter adapter;

    public ThirdPlaceWaifuBinder(AnnualWaifuRankingAdapter adapter, AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one parameter.
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    // Loads the third place image and sets the click listeners of its cards.
    @Override
    public Object invoke(Object objWaifuDetail) {
        WaifuRanking objWaifuDetail2 = (WaifuRanking)objWaifuDetail;
        // The placeholder stays until the image arrives, and circleCrop crops the result to a
        // circle.
        com.bumptech.glide.RequestBuilder request = this.adapter.requestManager.load(objWaifuDetail2.getUriImagen()).placeholder(2131231279).circleCrop();
        View imageView = this.holder.itemView.findViewById(R.id.ivImagenElementoTercerLugar);
        request.into((ImageView)imageView);
        View infoView = this.holder.itemView.findViewById(R.id.cvInfoThirdPlace);
        CardView infoCard = (CardView)infoView;
        AnnualWaifuRankingAdapter infoAdapter = this.adapter;
        AnnualWaifuRankingAdapter.FirstPlaceViewHolder infoHolder = this.holder;
        // A new listener is made on each call and replaces any listener set by an earlier bind of
        // this holder.
        infoCard.setOnClickListener(new WaifuVoteClickListener(infoAdapter, objWaifuDetail2, infoHolder, 1));
        View placeView = this.holder.itemView.findViewById(R.id.cvThirdPlace);
        CardView cvThirdPlace = (CardView)placeView;
        AnnualWaifuRankingAdapter placeAdapter = this.adapter;
        AnnualWaifuRankingAdapter.FirstPlaceViewHolder placeHolder = this.holder;
        cvThirdPlace.setOnClickListener(new ActionClickListener(placeAdapter, objWaifuDetail2, placeHolder, 1));
        return Unit.INSTANCE;
    }
}
