/*
 * Binds a ranked list of waifus to rows, numbering each from 1 and showing its name, anime, points
 * and a Glide-loaded image. Each entry is compared with a previous ranking to show how its points
 * and place changed. When a previous entry is found, the card slides in from the right and
 * PositionChangeAnimationListener then reveals the changed badges; when none is found, both badges
 * are hidden and nothing animates. Taps on the row and on its card go to onWaifuAction with codes
 * 1 and 2.
 */
package app.ranking.waifus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.WaifuRanking;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WaifuRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public RequestManager requestManager;
    /**
     * The current ranking, whose order sets the displayed places and getItemCount; it must not be
     * null, since its size is read directly.
     */
    public List<WaifuRanking> waifus;
    /**
     * The earlier ranking used for comparison; it may be null, and then no row shows any change.
     */
    public List<WaifuRanking> previousWaifus;
    /**
     * Receives the waifu, the bound position and the action code from the row click listeners.
     */
    public final Function3<WaifuRanking,Integer,Integer,?> onWaifuAction;

    public WaifuRankingAdapter(RequestManager glideRequests,List<WaifuRanking> waifuList,List<WaifuRanking> previousWaifus,WaifuActionHandler wraWaifusAdapter)
    {
        this.requestManager=glideRequests;
        this.waifus=waifuList;
        this.previousWaifus=previousWaifus;
        this.onWaifuAction=wraWaifusAdapter;
    }

    @Override
    public int getItemCount()
    {
        return waifus.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType)
    {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.list_item_waifus,parent,false);
        return new WaifuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int position)
    {
        // The cast holds because onCreateViewHolder only ever creates WaifuViewHolder.
        WaifuViewHolder holder=(WaifuViewHolder)viewHolder;
        WaifuRanking objeto=waifus.get(position);
        WaifuRanking oldObj=null;
        // Only the first earlier entry with an equal name is used, and anime is not compared.
        if(previousWaifus!=null)
        {
            // Same waifu in the previous ranking, matched by name
            for(WaifuRanking previous:previousWaifus)
            {
                if(Objects.equals(objeto.getName(),previous.getName()))
                {
                    oldObj=previous;
                    break;
                }
            }
        }
        int points=objeto.getPoints();
        // Null when no earlier entry was found.
        Integer oldPoints=oldObj!=null?oldObj.getPoints():null;
        TextView tvSpot=holder.itemView.findViewById(R.id.tvSpot);
        // Places are shown 1-based, so index 0 reads as 1.
        tvSpot.setText(String.valueOf(position+1));
        TextView tvWaifuName=holder.itemView.findViewById(R.id.tvWaifuName);
        tvWaifuName.setText(objeto.getName());
        TextView tvAnimeName=holder.itemView.findViewById(R.id.tvAnimeName);
        tvAnimeName.setText(objeto.getAnime());
        TextView tvLIWPoints=holder.itemView.findViewById(R.id.tvLIWPoints);
        tvLIWPoints.setText(String.valueOf(points));
        // Glide shows the placeholder drawable until the image at getUriImagen has loaded into
        // ivWaifuImage.
        RequestBuilder glide=requestManager.load(objeto.getUriImagen());
        ((RequestBuilder)glide.placeholder(R.drawable.fondo_por_defecto_compacto))
                .into((ImageView)holder.itemView.findViewById(R.id.ivWaifuImage));


        if(oldObj!=null)
        {
            // The hearts text is the point gain with a plus sign: 9 points before and 12 now gives
            // "+3". A null old value counts as 0.
            if(oldPoints==null||(points!=oldPoints))
            {
                TextView tvHeartsUp=holder.itemView.findViewById(R.id.tvHeartsUp);
                StringBuilder heartsText=(new StringBuilder()).append('+');
                tvHeartsUp.setText(heartsText.append(points-(oldPoints!=null?oldPoints:0)).toString());
            }
            else
            {
                // When points are equal, the badge is hidden with GONE, so it takes no space and
                // the later animations leave it alone.
                ConstraintLayout clHeartsUp=holder.itemView.findViewById(R.id.clHeartsUp);
                clHeartsUp.setVisibility(View.GONE);
            }

            // The earlier place is the matched entry's index in previousWaifus.
            Integer oldPosition=previousWaifus!=null?previousWaifus.indexOf(oldObj):null;
            if(oldPosition==null||(position!=oldPosition))
            {
                TextView tvPositionChange;
                ImageView ivPositionChange;
                StringBuilder builder=new StringBuilder();
                ConstraintLayout clPositionChange;
                // Indexes grow downward, so a larger new index means the waifu dropped.
                boolean isDown=position>oldPosition;
                // For example, earlier index 2 and now 5 gives "-3" with the down icon on red500,
                // while earlier 4 and now 1 gives "+3" with the up icon on verdeLina.
                if(isDown)
                {
                    builder=builder.append('-');
                    tvPositionChange=holder.itemView.findViewById(R.id.tvPositionChange);
                    tvPositionChange.setText(builder.append(position-oldPosition).toString());
                    ivPositionChange=holder.itemView.findViewById(R.id.ivPositionChange);
                    ivPositionChange.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_position_down));
                    clPositionChange=holder.itemView.findViewById(R.id.clPositionChange);
                    clPositionChange.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.red500));
                }
                else
                {
                    builder=builder.append('+');
                    tvPositionChange=holder.itemView.findViewById(R.id.tvPositionChange);
                    tvPositionChange.setText(builder.append(oldPosition-position).toString());
                    ivPositionChange=holder.itemView.findViewById(R.id.ivPositionChange);
                    ivPositionChange.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_position_up));
                    clPositionChange=holder.itemView.findViewById(R.id.clPositionChange);
                    clPositionChange.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.verdeLina));
                }
            }
            else
            {
                // When the place is unchanged, the position badge is hidden entirely.
                ConstraintLayout clPositionChange=holder.itemView.findViewById(R.id.clPositionChange);
                clPositionChange.setVisibility(View.GONE);
            }

            // Slide the card in from the right
            Animation translateAnimation=new TranslateAnimation(Animation.RELATIVE_TO_PARENT,1.0f,
                                                    Animation.RELATIVE_TO_PARENT,0.0f,Animation.RELATIVE_TO_PARENT,
                                                    0.0f,Animation.RELATIVE_TO_PARENT,0.0f);
            // The card slides from one parent width to the right into place over 1000 ms, speeding
            // up as it goes.
            translateAnimation.setDuration((long)1000);
            translateAnimation.setInterpolator(new AccelerateInterpolator());
            // The listener gets the same values used above, so it hides and later reveals exactly
            // the badges filled here.
            translateAnimation.setAnimationListener(new PositionChangeAnimationListener(points,oldPoints,holder,position,oldPosition));
            CardView cvLIWInfo=holder.itemView.findViewById(R.id.cvLIWInfo);
            cvLIWInfo.startAnimation(translateAnimation);
        }
        else
        {
            // With no earlier entry, both badges are hidden and the card is not animated.
            ConstraintLayout clHeartsUp=holder.itemView.findViewById(R.id.clHeartsUp);
            clHeartsUp.setVisibility(View.GONE);
            ConstraintLayout clPositionChange=holder.itemView.findViewById(R.id.clPositionChange);
            clPositionChange.setVisibility(View.GONE);
        }

        CardView cvLIWInfo=holder.itemView.findViewById(R.id.cvLIWInfo);
            // The card lies inside the row, so a tap on the card gives action 2, while a tap
            // elsewhere on the row gives action 1.
            cvLIWInfo.setOnClickListener(new WaifuActionTwoListener(this,objeto,position));
        holder.itemView.setOnClickListener(new WaifuActionOneListener(this,objeto,position));
    }

    /**
     * Holds no view references, so every bind looks its views up again through
     * itemView.findViewById.
     */
    public final class WaifuViewHolder extends RecyclerView.ViewHolder
    {
        public WaifuViewHolder(View viewItem)
        {
            super(viewItem);
        }
    }
}
