/*
 * Turns two ordered lists of AnnualWaifuRanking, the current one and an optional earlier one, into
 * RecyclerView rows. RecyclerView asks getItemCount and getItemViewType, builds a holder of the
 * matching class in onCreateViewHolder, then calls onBindViewHolder. That method sets names,
 * points and spots straight from items, and compares each entry with the first same-name entry in
 * previousItems to fill the badges. For each bound entry it also passes name, anime, season and
 * year to WaifuRankingRepository.readApprovedWaifu with a binder object, and each binder gets the
 * holder and this adapter. items and previousItems are public, mutable and read at bind time, not
 * copied.
 */
package app.ranking.waifus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewBindingInflater;
import app.model2.AnnualWaifuRanking;
import app.model2.WaifuRanking;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import oe.Unit;

/**
 * Shows an annual ranking. Position 0 is one card holding the top three, and each later position
 * holds one entry from the fourth onward. Matching entries in the previous ranking drive the
 * hearts and position-change badges.
 */
public final class AnnualWaifuRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback taking a WaifuRanking and two Integers. onBindViewHolder never calls it, but every
     * binder it creates receives this adapter and so can reach this public field.
     */
    public final Function3<WaifuRanking, Integer, Integer, kotlin.Unit> onWaifuClick;
    /**
     * Current ranking, read as ordered so that index i is place i + 1. It must not be null, since
     * getItemCount calls size() on it and the bind code reads it by index.
     */
    public List<AnnualWaifuRanking> items;
    /**
     * May be null, which means there is no earlier ranking: the top-three badges are then hidden.
     */
    public List<AnnualWaifuRanking> previousItems;
    /**
     * These are instance fields rather than static constants. getItemViewType, onCreateViewHolder
     * and onBindViewHolder all compare against these fields, never against literals.
     */
    public final int firstPlaceViewType = 1;
    public final int otherViewType = 2;

    /**
     * Glide request manager from the caller. No method shown here loads with it, but the binders
     * get this adapter, which exposes it as a public field.
     */
    public RequestManager requestManager;

    /**
     * Stores the four references as given, so both lists stay shared with the caller and changes
     * to them show on the next bind. RecyclerView rebinds rows only after a notify call on this
     * adapter. previousItems may be null; items may not.
     */
    public AnnualWaifuRankingAdapter(RequestManager requestManager, List<AnnualWaifuRanking> items, List<AnnualWaifuRanking> previousItems, Function3<WaifuRanking, Integer, Integer, kotlin.Unit> onWaifuClick) {
        this.requestManager = requestManager;
        this.items = items;
        this.previousItems = previousItems;
        this.onWaifuClick = onWaifuClick;
    }

    /**
     * Holds no view references, so every bind looks up the podium views by id on itemView. Each id
     * the binding uses must exist in the first-places layout, or the lookup returns null before
     * setText.
     */
    public final class FirstPlaceViewHolder extends RecyclerView.ViewHolder {
        public FirstPlaceViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Field a keeps the same View as itemView.
     */
    public final class OtherPlaceViewHolder extends RecyclerView.ViewHolder {
        public final View a;

        public OtherPlaceViewHolder(View itemView) {
            super(itemView);
            this.a = itemView;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the top-three layout, so the two view-type values must stay
        // distinct.
        return position == 0 ? firstPlaceViewType : otherViewType;
    }

    /**
     * Any viewType other than firstPlaceViewType gets the list-row layout and an
     * OtherPlaceViewHolder, and the casts in onBindViewHolder rely on that pairing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == firstPlaceViewType) {
            final View view = ViewBindingInflater.inflate(parent, R.layout.list_item_anual_waifus_ranking_first_places, parent, false, "from(parent.context).inf…st_places, parent, false)");
            return new FirstPlaceViewHolder(view);
        } else {
            final View view = ViewBindingInflater.inflate(parent, R.layout.list_item_waifus, parent, false, "from(parent.context).inf…em_waifus, parent, false)");
            return new OtherPlaceViewHolder(view);
        }
    }

    /**
     * An empty list gives Math.min(0, 1), so 0 rows, and the podium branch never reaches
     * items.get(0).
     */
    @Override
    public int getItemCount() {
        // Three entries share row 0, so with more than three entries the count is size - 2.
        // Example: 10 entries give 8 rows, row 0 plus rows 1..7 for entries 4..10. With one to
        // three entries everything fits in row 0.
        return this.items.size() > 3 ? this.items.size() - 2 : Math.min(this.items.size(), 1);
    }

    /**
     * Chooses the branch with getItemViewType(position) rather than by the holder's class, so both
     * must agree. The podium branch fills first, second and third place in that order and returns
     * early when the list is shorter, while every other position binds one list row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds the three podium slots from indices 0, 1 and 2; a missing second or third entry
        // leaves its slot unbound.
        if (getItemViewType(position) == firstPlaceViewType) {
            // The cast holds because onCreateViewHolder built a FirstPlaceViewHolder for this same
            // view type.
            final FirstPlaceViewHolder firstPlaceViewHolder = (FirstPlaceViewHolder) holder;
            List<AnnualWaifuRanking> items = this.items;
            AnnualWaifuRanking annualWaifuRanking = items.get(0);
            View view = firstPlaceViewHolder.itemView;
            TextView textView = view.findViewById(R.id.tvNombreElementoPrimerLugar);
            textView.setText(annualWaifuRanking.getName());

            View view2 = firstPlaceViewHolder.itemView;
            TextView textView2 = view2.findViewById(R.id.tvPuntosPrimerLugar);
            textView2.setText(String.valueOf(annualWaifuRanking.getPoints()));

            // These four values form the lookup key handed to the repository, and the same four
            // fields are gathered for every bound entry.
            String name = items.get(0).getName();
            String anime = items.get(0).getAnime();
            int seasonID = items.get(0).getSeasonID();
            int year = items.get(0).getYear();

            // Asynchronous. The binder is called only if an approved record exists under
            // name|anime for that season and year, so the image can arrive after the texts are
            // set.
            WaifuRankingRepository.readApprovedWaifu(name, anime, seasonID, year, new FirstPlaceWaifuBinder(this, firstPlaceViewHolder));

            // items2 and items3 are more names for this.items, not copies, so every read below
            // hits the same list.
            List<AnnualWaifuRanking> items2 = this.items;
            List<AnnualWaifuRanking> items3 = this.items;

            // Busca la misma waifu en el ranking anterior
            Iterable<AnnualWaifuRanking> iterable = this.previousItems;
            // Stays null unless an earlier entry with the same name is found, and that match
            // decides whether the badges show at all.
            AnnualWaifuRanking annualWaifuRanking3 = null;
            // Matches by name only and the first hit wins. A null previousItems leaves no match.
            if (iterable != null) {
                Iterator<AnnualWaifuRanking> it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        AnnualWaifuRanking next = it.next();
                        if (Intrinsics.areEqual(items3.get(0).getName(), next.getName())) {
                            annualWaifuRanking3 = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Current points, compared below with the matched entry's points in valueOf, which is
            // null when nothing matched.
            int points = items2.get(0).getPoints();
            Integer valueOf = annualWaifuRanking3 != null ? Integer.valueOf(annualWaifuRanking3.getPoints()) : null;

            // Without a previous entry both badges are hidden.
            if (annualWaifuRanking3 != null) {
                // Inside this branch valueOf is never null, so the test reduces to a points
                // comparison. The same test guards the slide-in below, so the text and the
                // animation always agree.
                if (valueOf == null || points != valueOf.intValue()) {
                    View view3 = firstPlaceViewHolder.itemView;
                    // Example: 150 points now and 120 before show "+30". The text always gets a
                    // "+" prefix.
                    final int i3 = points - (valueOf != null ? valueOf.intValue() : 0);
                    TextView textView3 = view3.findViewById(R.id.tvHeartsUp1);
                    textView3.setText("+" + i3);
                } else {
                    // Equal points hide the hearts badge, and the slide-in below is skipped under
                    // the same test.
                    firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp1).setVisibility(View.GONE);
                }

                // iterable2 is non-null here, since a match can only come from iterating
                // previousItems, so the fallback 0 is not reached. indexOf uses the data class
                // equals over all five fields. Any element equal to the match shares its name and
                // would have been matched first, so the result is the match's own position.
                List<AnnualWaifuRanking> iterable2 = this.previousItems;
                // The previous index equals the number of places climbed to reach first, so index
                // 3 shows "+3". Index 0 means it already held first, and the badge is hidden.
                int indexOf = iterable2 != null ? iterable2.indexOf(annualWaifuRanking3) : 0;

                View view4 = firstPlaceViewHolder.itemView;
                // indexOf is at least 0 here, so any nonzero value is a climb and the shown number
                // is never negative.
                if (indexOf != 0) {
                    final int i4 = indexOf;
                    TextView textView4 = view4.findViewById(R.id.tvPositionChange1);
                    textView4.setText("+" + i4);
                } else {
                    firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange1).setVisibility(View.GONE);
                }

                // Runs only when the hearts text was set, so a hidden badge never slides in. The
                // listener is given this same holder.
                if (valueOf == null || points != valueOf.intValue()) {
                    // Slides the badge up from one parent height below (a Y delta of 1.0 relative
                    // to the parent) into its place over 1000 ms, accelerating.
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    translateAnimation.setDuration(1000L);
                    final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
                    translateAnimation.setInterpolator(accelerateInterpolator);
                    HeartsUp1AnimationListener heartsUp1AnimationListener = new HeartsUp1AnimationListener(firstPlaceViewHolder);
                    translateAnimation.setAnimationListener(heartsUp1AnimationListener);
                    firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp1).startAnimation(translateAnimation);
                }
                // Mirrors the test that set the position text, so only a visible position badge
                // slides in.
                if (indexOf != 0) {
                    TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    translateAnimation2.setDuration(1000L);
                    final AccelerateInterpolator accelerateInterpolator2 = new AccelerateInterpolator();
                    translateAnimation2.setInterpolator(accelerateInterpolator2);
                    PositionChange1AnimationListener positionChange1AnimationListener = new PositionChange1AnimationListener(firstPlaceViewHolder);
                    translateAnimation2.setAnimationListener(positionChange1AnimationListener);
                    firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange1).startAnimation(translateAnimation2);
                }
            } else {
                // No earlier entry, so both first-place badges are hidden and no animation starts.
                firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp1).setVisibility(View.GONE);
                firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange1).setVisibility(View.GONE);
            }

            // A one-entry list ends here, after the first-place lookup and badges.
            if (this.items.size() < 2) return;

            View view5 = firstPlaceViewHolder.itemView;
            TextView textView5 = view5.findViewById(R.id.tvNombreElementoSegundoLugar);
            textView5.setText(items2.get(1).getName());

            View view6 = firstPlaceViewHolder.itemView;
            TextView textView6 = view6.findViewById(R.id.tvPuntosSegundoLugar);
            textView6.setText(String.valueOf(items2.get(1).getPoints()));

            // Second place uses the same key fields and its own binder class, again with this
            // adapter and the same holder.
            String name2 = items2.get(1).getName();
            String anime2 = items2.get(1).getAnime();
            int seasonID2 = items2.get(1).getSeasonID();
            int year2 = items2.get(1).getYear();

            WaifuRankingRepository.readApprovedWaifu(name2, anime2, seasonID2, year2, new SecondPlaceWaifuBinder(this, firstPlaceViewHolder));

            List<AnnualWaifuRanking> items4 = this.items;
            List<AnnualWaifuRanking> items5 = this.items;
            // Same first-by-name search as for first place, now for index 1.
            Iterable<AnnualWaifuRanking> iterable3 = this.previousItems;
            AnnualWaifuRanking annualWaifuRanking6 = null;
            if (iterable3 != null) {
                Iterator<AnnualWaifuRanking> it2 = iterable3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        AnnualWaifuRanking next2 = it2.next();
                        if (Intrinsics.areEqual(items5.get(1).getName(), next2.getName())) {
                            annualWaifuRanking6 = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            int points2 = items4.get(1).getPoints();
            Integer valueOf2 = annualWaifuRanking6 != null ? Integer.valueOf(annualWaifuRanking6.getPoints()) : null;
            // As for first place, valueOf2 is non-null inside this branch, and indexOf2 below is
            // the matched entry's own position.
            if (annualWaifuRanking6 != null) {
                if (valueOf2 == null || points2 != valueOf2.intValue()) {
                    View view7 = firstPlaceViewHolder.itemView;
                    final int i6 = points2 - (valueOf2 != null ? valueOf2.intValue() : 0);
                    TextView textView7 = view7.findViewById(R.id.tvHeartsUp2);
                    textView7.setText("+" + i6);
                } else {
                    firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp2).setVisibility(View.GONE);
                }

                List<AnnualWaifuRanking> iterable4 = this.previousItems;
                int indexOf2 = iterable4 != null ? iterable4.indexOf(annualWaifuRanking6) : 0;

                // An unchanged second place hides both badges, including the hearts badge even
                // when the points changed.
                if (1 != indexOf2) {
                    // Only a previous index of 0 is lower, meaning it was first and dropped one
                    // place. That shows "-1" with the down icon on a red background.
                    if (1 > indexOf2) {
                        final int i8 = 1 - indexOf2;
                        // Only this down branch replaces the icon and background. The up branch
                        // below sets only the text and leaves them as the view already has them.
                        ImageView imageView = firstPlaceViewHolder.itemView.findViewById(R.id.ivPositionChange2);
                        Context context = firstPlaceViewHolder.itemView.getContext();
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_position_down));

                        firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange2).setBackground(ContextCompat.getDrawable(firstPlaceViewHolder.itemView.getContext(), R.drawable.bg_shape_rounded_right_red));

                        View view8 = firstPlaceViewHolder.itemView;
                        TextView textView8 = view8.findViewById(R.id.tvPositionChange2);
                        textView8.setText("-" + i8);
                    } else {
                        // Example: previous index 5 (sixth place) shows "+4".
                        int i9 = indexOf2 - 1;
                        View view9 = firstPlaceViewHolder.itemView;
                        TextView textView9 = view9.findViewById(R.id.tvPositionChange2);
                        textView9.setText("+" + i9);
                    }
                    // Same hearts test as the one that set the text, so the badge slides in only
                    // when its text was set.
                    if (valueOf2 == null || points2 != valueOf2.intValue()) {
                        TranslateAnimation translateAnimation3 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                        translateAnimation3.setDuration(1000L);
                        final AccelerateInterpolator accelerateInterpolator3 = new AccelerateInterpolator();
                        translateAnimation3.setInterpolator(accelerateInterpolator3);
                        HeartsUp2AnimationListener heartsUp2AnimationListener = new HeartsUp2AnimationListener(firstPlaceViewHolder);
                        translateAnimation3.setAnimationListener(heartsUp2AnimationListener);
                        firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp2).startAnimation(translateAnimation3);
                    }
                    // Always true here, since the enclosing branch already requires indexOf2 != 1.
                    if (1 != indexOf2) {
                        TranslateAnimation translateAnimation4 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                        translateAnimation4.setDuration(1000L);
                        final AccelerateInterpolator accelerateInterpolator4 = new AccelerateInterpolator();
                        translateAnimation4.setInterpolator(accelerateInterpolator4);
                        PositionChange2AnimationListener positionChange2AnimationListener = new PositionChange2AnimationListener(firstPlaceViewHolder);
                        translateAnimation4.setAnimationListener(positionChange2AnimationListener);
                        firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange2).startAnimation(translateAnimation4);
                    }
                } else {
                    firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp2).setVisibility(View.GONE);
                    firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange2).setVisibility(View.GONE);
                }
            } else {
                // No earlier entry, so neither second-place badge shows.
                firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp2).setVisibility(View.GONE);
                firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange2).setVisibility(View.GONE);
            }

            // A two-entry list ends here, after the second-place lookup and badges.
            if (this.items.size() < 3) return;

            View view10 = firstPlaceViewHolder.itemView;
            TextView textView10 = view10.findViewById(R.id.tvNombreElementoTercerLugar);
            textView10.setText(items4.get(2).getName());

            View view11 = firstPlaceViewHolder.itemView;
            TextView textView11 = view11.findViewById(R.id.tvPuntosTercerLugar);
            textView11.setText(String.valueOf(items4.get(2).getPoints()));

            // Third place follows the first two: the same key fields, ThirdPlaceWaifuBinder, this
            // adapter and the same holder.
            String name3 = items4.get(2).getName();
            String anime3 = items4.get(2).getAnime();
            int seasonID3 = items4.get(2).getSeasonID();
            int year3 = items4.get(2).getYear();

            WaifuRankingRepository.readApprovedWaifu(name3, anime3, seasonID3, year3, new ThirdPlaceWaifuBinder(this, firstPlaceViewHolder));

            List<AnnualWaifuRanking> items6 = this.items;
            List<AnnualWaifuRanking> items7 = this.items;
            // First-by-name search in previousItems, now for index 2.
            Iterable<AnnualWaifuRanking> iterable5 = this.previousItems;
            AnnualWaifuRanking annualWaifuRanking8 = null;
            if (iterable5 != null) {
                Iterator<AnnualWaifuRanking> it3 = iterable5.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        AnnualWaifuRanking next3 = it3.next();
                        if (Intrinsics.areEqual(items7.get(2).getName(), next3.getName())) {
                            annualWaifuRanking8 = next3;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            int points3 = items6.get(2).getPoints();
            Integer valueOf3 = annualWaifuRanking8 != null ? Integer.valueOf(annualWaifuRanking8.getPoints()) : null;

            // Unlike second place, a match here always leaves the position badge visible, even
            // when the entry already held third.
            if (annualWaifuRanking8 != null) {
                if (valueOf3 == null || points3 != valueOf3.intValue()) {
                    View view12 = firstPlaceViewHolder.itemView;
                    final int i10 = points3 - (valueOf3 != null ? valueOf3.intValue() : 0);
                    TextView textView12 = view12.findViewById(R.id.tvHeartsUp3);
                    textView12.setText("+" + i10);
                } else {
                    firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp3).setVisibility(View.GONE);
                }

                List<AnnualWaifuRanking> iterable6 = this.previousItems;
                int indexOf3 = iterable6 != null ? iterable6.indexOf(annualWaifuRanking8) : 0;

                // A previous index of 0 or 1 means it dropped. Index 0 shows "-2" and index 1
                // shows "-1".
                if (2 > indexOf3) {
                    final int i11 = 2 - indexOf3;
                    // A drop swaps in the down icon and the red background. A rise only sets the
                    // text, as for second place.
                    ImageView imageView3 = firstPlaceViewHolder.itemView.findViewById(R.id.ivPositionChange3);

                    Context context2 = firstPlaceViewHolder.itemView.getContext();
                    imageView3.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_position_down));

                    firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange3).setBackground(ContextCompat.getDrawable(firstPlaceViewHolder.itemView.getContext(), R.drawable.bg_shape_rounded_right_red));

                    View view13 = firstPlaceViewHolder.itemView;
                    TextView textView13 = view13.findViewById(R.id.tvPositionChange3);
                    textView13.setText("-" + i11);
                } else {
                    // Example: previous index 6 shows "+4". An unchanged third place gets "+0" and
                    // no slide-in.
                    final int i12 = indexOf3 - 2;
                    View view14 = firstPlaceViewHolder.itemView;
                    TextView textView14 = view14.findViewById(R.id.tvPositionChange3);
                    textView14.setText("+" + i12);
                }

                // Hearts slide in only when the points changed, matching the test that set the
                // text.
                if (valueOf3 == null || points3 != valueOf3.intValue()) {
                    TranslateAnimation translateAnimation5 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    // Third-place slides run 500 ms, half the duration used for first and second
                    // place.
                    translateAnimation5.setDuration(500L);
                    final AccelerateInterpolator accelerateInterpolator5 = new AccelerateInterpolator();
                    translateAnimation5.setInterpolator(accelerateInterpolator5);
                    ShowHeartsUp3Listener animationListener = new ShowHeartsUp3Listener(firstPlaceViewHolder);
                    translateAnimation5.setAnimationListener(animationListener);
                    firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp3).startAnimation(translateAnimation5);
                }

                if (2 != indexOf3) {
                    TranslateAnimation translateAnimation6 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                    translateAnimation6.setDuration(500L);
                    final AccelerateInterpolator accelerateInterpolator6 = new AccelerateInterpolator();
                    translateAnimation6.setInterpolator(accelerateInterpolator6);
                    ShowPositionChange3Listener animationListener2 = new ShowPositionChange3Listener(firstPlaceViewHolder);
                    translateAnimation6.setAnimationListener(animationListener2);
                    firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange3).startAnimation(translateAnimation6);
                }
            } else {
                // No earlier entry, so both third-place badges are hidden and nothing animates.
                firstPlaceViewHolder.itemView.findViewById(R.id.clHeartsUp3).setVisibility(View.GONE);
                firstPlaceViewHolder.itemView.findViewById(R.id.clPositionChange3).setVisibility(View.GONE);
            }

        } else if (this.items.size() > 3 && this.items.size() >= position + 3) {
            // Because the count is size - 2, position runs from 1 to size - 3, so index position +
            // 2 always falls inside the list. Example: with 10 entries, the last row 7 reads index
            // 9.
            final OtherPlaceViewHolder viewHolder3 = (OtherPlaceViewHolder) holder;
            // Las dos primeras posiciones extra se muestran en la tarjeta de los primeros lugares
            final int position2 = position + 2;
            // This row's entry, read once and used for every text and for the lookup below.
            final AnnualWaifuRanking annualWaifuRanking = this.items.get(position2);

            // previousItems may be null here too, which leaves annualWaifuRanking2 null and
            // valueOf4 null.
            Iterable<AnnualWaifuRanking> iterable = this.previousItems;
            AnnualWaifuRanking annualWaifuRanking2 = null;
            // Same rule as the podium: matches by name only and the first hit wins.
            if (iterable != null) {
                Iterator<AnnualWaifuRanking> it4 = iterable.iterator();
                while (true) {
                    if (it4.hasNext()) {
                        AnnualWaifuRanking next4 = it4.next();
                        if (Intrinsics.areEqual(annualWaifuRanking.getName(), next4.getName())) {
                            annualWaifuRanking2 = next4;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // The current and earlier points are passed on rather than compared here. This branch
            // sets no badge views itself; the binder receives both values.
            int points4 = annualWaifuRanking.getPoints();
            Integer valueOf4 = annualWaifuRanking2 != null ? Integer.valueOf(annualWaifuRanking2.getPoints()) : null;
            // Four texts are set at once from the entry: spot, name, points and anime. Only the
            // image work waits for the repository.
            View view15 = viewHolder3.itemView;
            // The spot shown is 1-based. Row 1 reads index 3 and shows 4.
            final int _position_2 = position2 + 1;
            TextView textView15 = view15.findViewById(R.id.tvSpot);
            textView15.setText(String.valueOf(_position_2));

            View view16 = viewHolder3.itemView;
            TextView textView16 = view16.findViewById(R.id.tvWaifuName);
            textView16.setText(annualWaifuRanking.getName());

            View view17 = viewHolder3.itemView;
            TextView textView17 = view17.findViewById(R.id.tvLIWPoints);
            textView17.setText(String.valueOf(annualWaifuRanking.getPoints()));

            View view18 = viewHolder3.itemView;
            TextView textView18 = view18.findViewById(R.id.tvAnimeName);
            textView18.setText(annualWaifuRanking.getAnime());

            // Lookup key, built from the same four fields as on the podium.
            String name4 = annualWaifuRanking.getName();
            String anime4 = annualWaifuRanking.getAnime();
            int seasonID4 = annualWaifuRanking.getSeasonID();
            int year4 = annualWaifuRanking.getYear();

            // The previous entry and its points are null when nothing matched. The binder runs
            // only if the approved record exists.
            WaifuRankingRepository.readApprovedWaifu(name4, anime4, seasonID4, year4, new WaifuItemBinder(viewHolder3, annualWaifuRanking, this, annualWaifuRanking2, points4, valueOf4, position2));
        }
    }
}
