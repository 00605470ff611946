/*
 * Handles the adapter's row actions for the ranking fragment. A whole-row tap (code 1) opens the
 * points view when the fragment's rankingType is 1, or builds and shows an annual voting bottom
 * sheet when it is 2. Every other case, including any card tap (code 2), opens the waifu detail.
 * The sheet fills its five vote slots from votes stored locally for the fragment's year. It sets
 * its title and enables or disables the slot cards from the vote state, and it attaches a click
 * listener to each slot card.
 */
package app.ranking.waifus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.comments.WaifuVoteFourListener;
import app.listeners2.MultiClickListener;
import app.listeners2.WaifuDialogClickListener;
import app.memories.PhraseDraft;
import app.model2.WaifuRanking;
import app.ui.listeners.FinishedFilterClickListener;
import app.ui.listeners.WatchingFilterClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class WaifuSelectionHandler extends Lambda<Unit> implements Function3<WaifuRanking,Integer,Integer,Unit>
{
    /**
     * Supplies the arguments, local database, year, strings and context that the handler reads.
     */
    public final RankingWaifusFragment waifusFragment;

    public WaifuSelectionHandler(RankingWaifusFragment fragment)
    {
        // Arity 3, matching Function3.
        super(3);
        this.waifusFragment=fragment;
    }
    @Override
    public Unit invoke(WaifuRanking objWaifu,Integer integer,Integer mode)
    {
        int action=mode;
        // Only a tap on the whole item (mode 1) opens a voting sheet
        if(action==1&&waifusFragment.getArgs().rankingType==1)
        {
            // It returns at once, so the type-2 check and the detail fallback are skipped.
            RankingWaifusFragment.showWaifuPoints(waifusFragment,objWaifu);
            return Unit.INSTANCE;
        }
        if(action==1&&waifusFragment.getArgs().rankingType==2)
        {
            // The sheet is built fresh on each tap from bsd_anual_waifu_points. Any of its views
            // may be absent, so each one is null-checked before use.
            BottomSheetDialog dialog=new BottomSheetDialog(waifusFragment.requireContext());
            dialog.setContentView(R.layout.bsd_anual_waifu_points);
            TextView tvTitle=dialog.findViewById(R.id.tvAWPTitle);
            ImageView ivVote1=dialog.findViewById(R.id.ivAWV1);
            ImageView ivVote2=dialog.findViewById(R.id.ivAWV2);
            ImageView ivVote3=dialog.findViewById(R.id.ivAWV3);
            ImageView ivVote4=dialog.findViewById(R.id.ivAWV4);
            ImageView ivVote5=dialog.findViewById(R.id.ivAWV5);
            CardView cvVote1=dialog.findViewById(R.id.cvAWV1);
            CardView cvVote2=dialog.findViewById(R.id.cvAWV2);
            CardView cvVote3=dialog.findViewById(R.id.cvAWV3);
            CardView cvVote4=dialog.findViewById(R.id.cvAWV4);
            CardView cvVote5=dialog.findViewById(R.id.cvAWV5);
            // Show the waifus already placed in each of the five vote slots
            for(int votePosition=1;votePosition<6;votePosition++)
            {
                // Looks up the stored vote for this slot and year; an empty slot leaves its image
                // view untouched and loads nothing.
                PhraseDraft vote=waifusFragment.appBD.waifuVoteDao().findBySpotYear(votePosition,waifusFragment.year);
                if(vote!=null)
                {
                    Function1<WaifuRanking,Unit> onWaifuFound;
                    // Each slot gets its own loader class bound to that slot's image view, so the
                    // found waifu's image goes to the right place.
                    if(votePosition==1)
                    {
                        if(ivVote1!=null)
                        {
                            ivVote1.setVisibility(View.VISIBLE);
                        }
                        onWaifuFound=new WaifuCompactImageLoaderA(ivVote1,waifusFragment);
                    }
                    else if(votePosition==2)
                    {
                        if(ivVote2!=null)
                        {
                            ivVote2.setVisibility(View.VISIBLE);
                        }
                        onWaifuFound=new WaifuCompactImageLoaderB(ivVote2,waifusFragment);
                    }
                    else if(votePosition==3)
                    {
                        if(ivVote3!=null)
                        {
                            ivVote3.setVisibility(View.VISIBLE);
                        }
                        onWaifuFound=new WaifuCompactImageLoaderC(ivVote3,waifusFragment);
                    }
                    else if(votePosition==4)
                    {
                        if(ivVote4!=null)
                        {
                            ivVote4.setVisibility(View.VISIBLE);
                        }
                        onWaifuFound=new WaifuCompactImageLoaderD(ivVote4,waifusFragment);
                    }
                    else
                    {
                        if(ivVote5!=null)
                        {
                            ivVote5.setVisibility(View.VISIBLE);
                        }
                        // Only slot 5 reaches this branch, because the loop stops before 6.
                        onWaifuFound=new WaifuCompactImageLoaderE(ivVote5,waifusFragment);
                    }
                    // The stored vote's character name, phrase, element type and priority are
                    // passed as the lookup keys, and the loader runs with the waifu found.
                    WaifuRankingRepository.readApprovedWaifu(vote.getCharacterName(),vote.getPhrase(),vote.getElementType(),vote.getPriority(),onWaifuFound);
                }
            }
            // Null when this waifu has no stored vote for the year.
            PhraseDraft votedWaifu=waifusFragment.appBD.waifuVoteDao().findByNameYear(waifusFragment.year,objWaifu.getName());
            // The title has three states, checked in order. If the DAO reports the top five is not
            // missing, every slot card is disabled under the no-votes-available title. Otherwise,
            // if this waifu has no vote yet, the cards stay enabled under the vote title.
            // Otherwise they are disabled under the already-voted title.
            if(!waifusFragment.appBD.waifuVoteDao().isMissingTop5(waifusFragment.year))
            {
                if(tvTitle!=null)
                {
                    tvTitle.setText(waifusFragment.getString(R.string.bsd_title_anual_waifu_not_votes_availability));
                }
                if(cvVote1!=null)
                {
                    cvVote1.setEnabled(false);
                }
                if(cvVote2!=null)
                {
                    cvVote2.setEnabled(false);
                }
                if(cvVote3!=null)
                {
                    cvVote3.setEnabled(false);
                }
                if(cvVote4!=null)
                {
                    cvVote4.setEnabled(false);
                }
                if(cvVote5!=null)
                {
                    cvVote5.setEnabled(false);
                }
            }
            else if(votedWaifu==null)
            {
                if(tvTitle!=null)
                {
                    // The character built from this code point is passed as the first format
                    // argument, before the waifu's name.
                    String heart=new String(Character.toChars(10084));
                    tvTitle.setText(waifusFragment.getString(R.string.bsd_title_waifu_vote,heart,objWaifu.getName()));
                }
            }
            else
            {
                if(tvTitle!=null)
                {
                    tvTitle.setText(waifusFragment.getString(R.string.bsd_title_waifu_alredy_voted,objWaifu.getName()));
                }
                if(cvVote1!=null)
                {
                    cvVote1.setEnabled(false);
                }
                if(cvVote2!=null)
                {
                    cvVote2.setEnabled(false);
                }
                if(cvVote3!=null)
                {
                    cvVote3.setEnabled(false);
                }
                if(cvVote4!=null)
                {
                    cvVote4.setEnabled(false);
                }
                if(cvVote5!=null)
                {
                    cvVote5.setEnabled(false);
                }
            }
            // Listeners are set in every state, and a disabled card does not deliver clicks. Each
            // listener gets the fragment, the waifu, the dialog and a fixed number.
            if(cvVote1!=null)
            {
                cvVote1.setOnClickListener(new WatchingFilterClickListener(waifusFragment,objWaifu,dialog,1));
            }
            if(cvVote2!=null)
            {
                cvVote2.setOnClickListener(new FinishedFilterClickListener(waifusFragment,objWaifu,dialog,3));
            }
            if(cvVote3!=null)
            {
                cvVote3.setOnClickListener(new WaifuVoteFourListener(waifusFragment,objWaifu,dialog,2));
            }
            if(cvVote4!=null)
            {
                cvVote4.setOnClickListener(new MultiClickListener(waifusFragment,objWaifu,dialog,3));
            }
            if(cvVote5!=null)
            {
                cvVote5.setOnClickListener(new WaifuDialogClickListener(waifusFragment,objWaifu,dialog,1));
            }
            // The sheet is shown only after the title, cards and listeners are set.
            dialog.show();
        }
        else
        {
            // Reached for a card tap, and for a row tap when rankingType is neither 1 nor 2.
            RankingWaifusFragment.showWaifuDetail(waifusFragment,objWaifu);
        }
        return Unit.INSTANCE;
    }
}
