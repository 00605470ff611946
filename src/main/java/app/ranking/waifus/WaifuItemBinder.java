/*
 * Runs as a one-argument function once a row's WaifuRanking details are available, and fills an
 * annual-ranking row with them: season label, image, two change badges and click handling. When a
 * matching entry from the previous ranking exists, it writes the hearts gain and the rank movement
 * into their badges, then slides the card in. PositionAnimationListener and PositionRevealListener
 * then hide, slide up and reveal the badges that carry a change. Without a previous entry both
 * badges are set GONE and nothing animates. Both click listeners are set in every case.
 */
package app.ranking.waifus;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import com.zalnoren.diarioanime.R;

import java.util.List;

import app.admin.callbacks.UiHelpers;
import app.model2.AnnualWaifuRanking;
import app.model2.WaifuRanking;
import app.ui.list.ItemClickListener;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WaifuItemBinder extends Lambda implements Function1 {
    public final AnnualWaifuRankingAdapter.OtherPlaceViewHolder holder;
    /**
     * Entry for this waifu in the previous ranking, or null when there is none; it decides whether
     * the badges and the animation are used.
     */
    public final AnnualWaifuRanking previousWaifu;
    public final AnnualWaifuRankingAdapter fragment;
    public final int newPosition;
    /**
     * position and previousPosition are compared and subtracted for the hearts badge; newPosition
     * is this row's index in the current list.
     */
    public final int position;
    public final Integer previousPosition;
    public final AnnualWaifuRanking waifu;

    public WaifuItemBinder(AnnualWaifuRankingAdapter.OtherPlaceViewHolder otherPlaceViewHolder, AnnualWaifuRanking annualWaifuRanking, AnnualWaifuRankingAdapter waifuRankingAdapter2, AnnualWaifuRanking annualWaifuRanking2, int i, Integer num, int i2) {
        // Arity 1: the single argument is the loaded WaifuRanking.
        super(1);
        this.holder = otherPlaceViewHolder;
        this.waifu = annualWaifuRanking;
        this.fragment = waifuRankingAdapter2;
        this.previousWaifu = annualWaifuRanking2;
        this.position = i;
        this.previousPosition = num;
        this.newPosition = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        WaifuRanking waifuRanking = (WaifuRanking) obj;
        Intrinsics.checkNotNullParameter(waifuRanking, "objWaifuDetail");
        TextView textView = (TextView) this.holder.a.findViewById(R.id.tvSeason);
        Context context2 = this.holder.a.getContext();
        Object[] objArr = new Object[1];
        Context context3 = this.holder.a.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
        String string;
        String expression;
        // Season IDs 1 to 4 pick their own season string; any other value falls back to the same
        // string as 3.
        switch (this.waifu.getSeasonID()) {
            case 1:
                string = context3.getString(R.string.invierno);
                expression = "getString(R.string.invierno)";
                break;
            case 2:
                string = context3.getString(R.string.primavera);
                expression = "getString(R.string.primavera)";
                break;
            case 3:
                string = context3.getString(R.string.verano);
                expression = "getString(R.string.verano)";
                break;
            case 4:
                string = context3.getString(R.string.otono);
                expression = "getString(R.string.otono)";
                break;
            default:
                string = context3.getString(R.string.verano);
                expression = "getString(R.string.verano)";
                break;
        }
        Intrinsics.checkNotNullExpressionValue(string, expression);
        objArr[0] = string;
        // The season name is the single argument of the season_with_parameter format.
        textView.setText(context2.getString(R.string.season_with_parameter, objArr));
        ((TextView) this.holder.a.findViewById(R.id.tvSeason)).setVisibility(View.VISIBLE);
        ((com.bumptech.glide.RequestBuilder) this.fragment.requestManager.load(waifuRanking.getUriImagen()).placeholder(R.drawable.fondo_por_defecto_compacto))
                .into((ImageView) this.holder.a.findViewById(R.id.ivWaifuImage));
        if (this.previousWaifu != null) {
            int position = this.position;
            Integer previous = this.previousPosition;
            // Example: position 12 and previousPosition 9 give +3; a null previousPosition counts
            // as 0, so position 12 gives +12. Equal values hide the badge with GONE.
            if (previous == null || position != previous.intValue()) {
                TextView heartsView = (TextView) this.holder.a.findViewById(R.id.tvHeartsUp);
                StringBuilder charToBuilder = UiHelpers.charToBuilder('+');
                int i = this.position;
                Integer previousValue = this.previousPosition;
                heartsView.setText(charToBuilder.append(i - (previousValue != null ? previousValue.intValue() : 0)).toString());
            } else {
                ((ConstraintLayout) this.holder.a.findViewById(R.id.clHeartsUp)).setVisibility(View.GONE);
            }
            List<AnnualWaifuRanking> previousItems = this.fragment.previousItems;
            // indexOf finds the previous entry by equals; when previousItems is null the index is
            // taken as 0.
            int index = previousItems != null ? previousItems.indexOf(this.previousWaifu) : 0;
            int newPosition = this.newPosition;
            if (newPosition != index) {
                // A larger index now means the waifu dropped: index 2 and newPosition 5 give -3
                // with the down icon on red, while index 5 and newPosition 2 give +3 with the up
                // icon on green.
                boolean z = newPosition > index;
                StringBuilder stringBuilder = new StringBuilder();
                String change;
                if (z) {
                    change = stringBuilder.append('-').append(this.newPosition - index).toString();
                    ((ImageView) this.holder.a.findViewById(R.id.ivPositionChange)).setImageDrawable(ContextCompat.getDrawable(this.holder.a.getContext(), R.drawable.ic_position_down));
                    ((ConstraintLayout) this.holder.a.findViewById(R.id.clPositionChange)).setBackgroundColor(ContextCompat.getColor(this.holder.a.getContext(), R.color.red500));
                } else {
                    change = stringBuilder.append('+').append(index - this.newPosition).toString();
                    ((ImageView) this.holder.a.findViewById(R.id.ivPositionChange)).setImageDrawable(ContextCompat.getDrawable(this.holder.a.getContext(), R.drawable.ic_position_up));
                    ((ConstraintLayout) this.holder.a.findViewById(R.id.clPositionChange)).setBackgroundColor(ContextCompat.getColor(this.holder.a.getContext(), R.color.verdeLina));
                }
                ((TextView) this.holder.a.findViewById(R.id.tvPositionChange)).setText(change);
            } else {
                ((ConstraintLayout) this.holder.a.findViewById(R.id.clPositionChange)).setVisibility(View.GONE);
            }
            // The card slides in from one parent width to the right over 1000 ms.
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setDuration(1000);
            animation.setInterpolator(new AccelerateInterpolator());
            // Arguments go in the listener's order: this row's index as currentPosition and the
            // previous index as newPosition, so its tests match the ones above.
            animation.setAnimationListener(new PositionAnimationListener(this.position, this.previousPosition, this.holder, this.newPosition, index));
            ((CardView) this.holder.a.findViewById(R.id.cvLIWInfo)).startAnimation(animation);
        } else {
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clHeartsUp)).setVisibility(View.GONE);
            ((ConstraintLayout) this.holder.a.findViewById(R.id.clPositionChange)).setVisibility(View.GONE);
        }
        ((CardView) this.holder.a.findViewById(R.id.cvLIWInfo)).setOnClickListener(new ItemClickListener(this.fragment, waifuRanking, this.newPosition, 1));
        // A tap on the whole row reaches WaifuClickListener, which reports action 1; the card
        // itself gets an ItemClickListener with the same waifu and index.
        this.holder.a.setOnClickListener(new WaifuClickListener(this.fragment, waifuRanking, this.newPosition));
        return Unit.INSTANCE;
    }
}
