/*
 * Handles clicks for several screens, choosing behavior from the kind code. The target field holds
 * the owning object, and data holds the value that branch needs. Kind 0 forwards a memory to a
 * list adapter's callback. Kind 1 expands or collapses the actions panel on a memory card with
 * slide animations. Kind 2 switches a ranking to the author type and closes its bottom sheet. Kind
 * 3 lets a quote activity pick a type from its sheet. Any other kind opens a yearly ranking sheet
 * and closes the current one. On cards, animation listeners chain the later steps after each slide
 * ends.
 */
package app.adapters;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import app.memories.FormState;
import app.memories.UserProfile;
import app.model2.MemoryItem;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 3 falls to the yearly-ranking branch, so target and data must then be
     * a RankingAnimesAnualFragment and a BottomSheetDialog.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MemoriasListAdapter memoryListAdapter = (MemoriasListAdapter) this.target;
                MemoryItem item = (MemoryItem) this.data;
                Intrinsics.checkNotNullParameter(memoryListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$objMemoriasFB");
                // Passes action code 2 together with the memory to the adapter's onItemClick
                // callback.
                memoryListAdapter.onItemClick.invoke(2, item);
                return;
            case 1:
                MemoriesAdapter.MemoryViewHolder memoryViewHolder = (MemoriesAdapter.MemoryViewHolder) this.target;
                UserProfile item1 = (UserProfile) this.data;

                Intrinsics.checkNotNullParameter(memoryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item1, "$objeto");
                // A GONE actions panel means the card is collapsed, so this branch expands it; any
                // other visibility collapses it.
                if (memoryViewHolder.itemView.findViewById(R.id.clAccionesMemoria).getVisibility() == View.GONE) {
                    // Slides the info block down from one parent height above (y from -1 to 0)
                    // over 300 ms. InfoRevealAnimationListener runs around this slide.
                    Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f);
                    slide.setDuration(300);
                    slide.setInterpolator(new AccelerateInterpolator());
                    slide.setAnimationListener(new InfoRevealAnimationListener(memoryViewHolder));
                    memoryViewHolder.itemView.findViewById(R.id.clInfoElemento).startAnimation(slide);

                    // When the episodes value is not 1, the lower episode bar slides in from the
                    // right (x from 1.0 to 0). When it is exactly 1, the bar first slides out to
                    // the right, and EpisodeSlideListener then hides the bottom episode text and
                    // brings the bar back.
                    if (item1.episodes != 1) {
                        Animation slide2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                        slide2.setDuration(300);
                        slide2.setInterpolator(new AccelerateInterpolator());
                        slide2.setAnimationListener(new EpisodeRevealAnimationListener(memoryViewHolder));
                        memoryViewHolder.itemView.findViewById(R.id.clEpActualAbajo).startAnimation(slide2);
                    } else {
                        Animation slide2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                        slide2.setDuration(300);
                        slide2.setInterpolator(new AccelerateInterpolator());
                        slide2.setAnimationListener(new EpisodeSlideListener(memoryViewHolder));
                        memoryViewHolder.itemView.findViewById(R.id.clEpActualAbajo).startAnimation(slide2);
                    }

                } else {
                    // Collapsing does three things. It sets the info block GONE, plays its upward
                    // slide (y from 0 to -1), and slides the episode bar out to the right.
                    // SlideOutEndListener then hides the panels when that 300 ms slide ends.
                    memoryViewHolder.itemView.findViewById(R.id.clInfoElemento).setVisibility(View.GONE);

                    Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f);
                    slide.setDuration(300);
                    slide.setInterpolator(new AccelerateInterpolator());
                    memoryViewHolder.itemView.findViewById(R.id.clInfoElemento).startAnimation(slide);

                    Animation slide2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                    slide2.setDuration(300);
                    slide2.setInterpolator(new AccelerateInterpolator());
                    slide2.setAnimationListener(new SlideOutEndListener(memoryViewHolder, item1));
                    memoryViewHolder.itemView.findViewById(R.id.clEpActualAbajo).startAnimation(slide2);
                }

                return;
            case 2:
                RankingGeneralFragment rankingGeneralFragment = (RankingGeneralFragment) this.target;
                BottomSheetDialog bottomdialog = (BottomSheetDialog) this.data;

                int STAT_NONE = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(rankingGeneralFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomdialog, "$dialog");
                // Switches the type to the author string while keeping the fragment's current
                // sortOrder, then hides the year and genre filters before closing the sheet.
                rankingGeneralFragment.applyTypeAndOrder("Autor", rankingGeneralFragment.sortOrder);
                rankingGeneralFragment.setYearAndGenreVisible(false);
                bottomdialog.dismiss();

                return;
            case 3:
                AgregarFraseActivity agregarFraseActivity = (AgregarFraseActivity) this.target;
                BottomSheetDialog dialogo = (BottomSheetDialog) this.data;

                FormState frase_editando = AgregarFraseActivity.fraseEditando;
                Intrinsics.checkNotNullParameter(agregarFraseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogo, "$dialog");

                View me = view;
                Intrinsics.checkNotNullExpressionValue(me, "it");
                // The activity receives both the clicked view and the dialog. This branch does not
                // dismiss the dialog itself.
                agregarFraseActivity.seleccionarTipoDesdeMenu(me, dialogo);

                return;
            default:
                RankingAnimesAnualFragment rankingAnimesAnualFragment = (RankingAnimesAnualFragment) this.target;
                BottomSheetDialog bottomPeliculaSheet = (BottomSheetDialog) this.data;

                int DEFAULT_INDEX = RankingAnimesAnualFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(rankingAnimesAnualFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomPeliculaSheet, "$dialog");
                // Opens the top-anime sheet with argument 2 before dismissing the sheet that was
                // clicked.
                rankingAnimesAnualFragment.showTopAnimeSheet(2);
                bottomPeliculaSheet.dismiss();

                return;
        }
    }

    public DialogActionClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
