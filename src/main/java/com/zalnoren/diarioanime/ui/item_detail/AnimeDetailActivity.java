/*
 * Shows the details of one anime record and lets the user act on it. onCreate inflates the layout,
 * checks that each required child view exists and builds the binding, then fills the screen in one
 * of two ways. If the static animeId is set, it reads that record once from Firebase Realtime
 * Database and hands the snapshot to a chain of callbacks holding this activity. Otherwise it
 * passes SelectedAnime.getAnime() straight to showAnime, which fills every field, picks the status
 * text and indicator, hides the loading dialog and starts the shorts list. Later clicks reach the
 * activity through DetailClickListener instances. The synopsisExpanded and informationExpanded
 * flags track the state of the two collapsible texts, and onDestroy clears animeId.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import callback.ItemLoadCallback;

import androidx.core.content.ContextCompat;

import viewmodel.AdRequestConfig;
import viewmodel.MovieShortViewModel;

import observer.LiveDataObserver;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import history.HistoryObserverCallback;

import helper.JsonUtils;

import holder.MangaHolder;

import databinding.ActivityAnimeDetailBinding;

import i.L_2;
import i.k_2;

import app.ui.AppUtils;
import util.ItemSuccessListener;

import task.ItemFailureListener;

import selection.SelectedAnime;

import java.text.DecimalFormat;

import model.AnimeData;

import adapter.ItemListAdapter;

import detail.DetailClickListener;
import detail.LayoutListener;

/**
 * The activity keeps its state in instance fields: the view binding, a loading dialog and two
 * expansion flags. It also has two static fields that other code can set before starting it, so
 * their values outlive any single instance. Nearly every method reads binding through a local copy
 * and a null guard, so any method called before onCreate has assigned binding throws rather than
 * touching a view.
 */
public final class AnimeDetailActivity extends k_2 {
    /**
     * This stays null until onCreate has found every required view and built the binding. Each
     * read copies it into a local and passes it through
     * Intrinsics.throwUninitializedPropertyAccessException("binding") when null. A call that
     * arrives too early therefore fails with an exception naming the field instead of a plain
     * NullPointerException further down.
     */
    public ActivityAnimeDetailBinding binding;
    /**
     * onCreate creates this dialog once and reuses it. The Firebase branch shows it, showAnime
     * hides it, and onStop dismisses it. showAnime and onStop both throw the
     * uninitialized-property exception if it is still null, so neither may run before onCreate has
     * reached the dialog setup.
     */
    public Dialog dialogLoading;
    public ItemListAdapter viewModel;
    public AppBaseDatos database;
    /**
     * This starts false. toggleSynopsis reads it to choose the label and caret icon, then flips it
     * as its last step, so while a toggle runs it holds the state from before the click.
     */
    public boolean synopsisExpanded;
    /**
     * This works the same way as synopsisExpanded, but for the information block.
     * toggleInformation reads it to choose the label and caret, then flips it as its last step.
     */
    public boolean informationExpanded;
    public static AnimeData cachedAnime;
    /**
     * Callers set this static before starting the activity to make onCreate load that record from
     * Firebase. A null value makes onCreate fall back to SelectedAnime. Because it is static, it
     * is shared by every instance until onDestroy sets it back to null.
     */
    public static String animeId;

    /**
     * This opens DirectorAuthorDetailActivity for a creator, studio or director name. It does so
     * only when the name is non-empty and differs from the string resource 2132018537. The type
     * and name reach the new screen through static fields, not through Intent extras.
     */
    public final void openDirectorDetail(String type, String name) {
        // An empty name does nothing. A null name throws a NullPointerException here, because
        // length() is called on it before any null check.
        if (name.length() != 0) {
            // The comparison uses equals on the localized string, so the check follows the current
            // locale's value of resource 2132018537. A name that matches it exactly, including
            // case, opens nothing.
            if (!name.equals(getString(2132018537))) {
                // Both statics are written before startActivity, so the new activity finds them
                // already set when it starts. They are overwritten on each call, so only the most
                // recent type and name are passed on.
                DirectorAuthorDetailActivity.itemType = type;
                DirectorAuthorDetailActivity.itemName = name;

                // The explicit Intent carries no extras. Everything the target screen receives
                // here comes through the two statics set just above.
                Intent intent = new Intent(this, DirectorAuthorDetailActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * This flips the synopsis between a collapsed, ellipsized form and the full text. The label
     * and caret are chosen from synopsisExpanded, but the line limit is chosen from the TextView's
     * current maxLines. The two stay in step only if the text starts collapsed while the flag is
     * false.
     */
    public final void toggleSynopsis() {
        // The flag still holds the state from before the click. When it is true, the text is about
        // to collapse, so the collapse-side label 2132018098 and drawable 2131231071 are set. When
        // it is false, the expand-side pair 2132018100 and 2131231189 is set.
        if (synopsisExpanded) {
            ActivityAnimeDetailBinding activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The label is read through getString on every call, so it follows the current locale
            // and configuration each time the user toggles.
            activityAnimeDetailBinding.synopsisViewMore.setText(getString(2132018098));

            activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The same two drawable ids are used by toggleInformation, so both carets show the
            // same icons for the same state.
            int resourceId = 2131231071;

            Drawable drawable;
            // These carets are loaded through MangaHolder.getDrawable, while the status indicator
            // in showAnime uses ContextCompat.getDrawable.
            drawable = MangaHolder.getDrawable(this, resourceId);
            activityAnimeDetailBinding.synopsisCaret.setImageDrawable(drawable);
        } else {
            ActivityAnimeDetailBinding activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAnimeDetailBinding.synopsisViewMore.setText(getString(2132018100));

            activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            int resourceId = 2131231189;

            Drawable drawable;
            drawable = MangaHolder.getDrawable(this, resourceId);
            activityAnimeDetailBinding.synopsisCaret.setImageDrawable(drawable);
        }

        // This branch is picked from the live maxLines value, not from synopsisExpanded.
        // Integer.MAX_VALUE marks the expanded form, and any other limit is treated as collapsed.
        ActivityAnimeDetailBinding _this = binding;
        if (_this == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Worked case: maxLines is 7, so the test is true and the text expands to MAX_VALUE. On
        // the next call, MAX_VALUE fails the test and the else branch restores 7 lines.
        if (_this.synopsisText.getMaxLines() != Integer.MAX_VALUE) {
            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The ellipsis is removed before the line limit is lifted. Once expanded, the full
            // text shows with no trailing ellipsis.
            _this.synopsisText.setEllipsize(null);

            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Integer.MAX_VALUE removes the line limit, and it is also the marker that the check
            // above uses to recognise the expanded state.
            _this.synopsisText.setMaxLines(Integer.MAX_VALUE);
        } else {
            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // TruncateAt.END puts the ellipsis at the end of the last visible line when the
            // synopsis has more than seven lines.
            _this.synopsisText.setEllipsize(TextUtils.TruncateAt.END);

            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Seven lines is the collapsed height of the synopsis, against five for the
            // information block. Changing this number does not affect the expand check, which only
            // looks for MAX_VALUE.
            _this.synopsisText.setMaxLines(7);
        }
        // XOR with true negates the flag, for example false becomes true. This runs after both
        // view updates, so the label and caret set above matched the pre-click value.
        synopsisExpanded ^= true;
    }

    /**
     * This works like toggleSynopsis, but for informationText, informationViewMore and
     * informationCaret, and it collapses to five lines instead of seven. The label and icon follow
     * informationExpanded, while the line limit follows the current maxLines of informationText.
     */
    public final void toggleInformation() {
        // When the flag is true, the block is about to collapse, so it gets the collapse-side
        // label 2132018098 and caret 2131231071. When false, it gets the expand-side pair.
        if (informationExpanded) {
            ActivityAnimeDetailBinding activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) activityAnimeDetailBinding.informationViewMore).setText(getString(2132018098));

            activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // These are the same caret drawable ids as the synopsis toggle, loaded through
            // MangaHolder.getDrawable.
            int resourceId = 2131231071;

            Drawable drawable;
            drawable = MangaHolder.getDrawable(this, resourceId);
            activityAnimeDetailBinding.informationCaret.setImageDrawable(drawable);
        } else {
            ActivityAnimeDetailBinding activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) activityAnimeDetailBinding.informationViewMore).setText(getString(2132018100));

            activityAnimeDetailBinding = binding;
            if (activityAnimeDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            int resourceId = 2131231189;

            Drawable drawable;
            drawable = MangaHolder.getDrawable(this, resourceId);
            activityAnimeDetailBinding.informationCaret.setImageDrawable(drawable);
        }

        ActivityAnimeDetailBinding _this = binding;
        if (_this == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // As in the synopsis toggle, a limit other than Integer.MAX_VALUE is treated as collapsed
        // and expands. MAX_VALUE collapses back to five lines.
        if (_this.informationText.getMaxLines() != Integer.MAX_VALUE) {
            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing the ellipsize first means the expanded information text is shown whole,
            // without a trailing ellipsis.
            _this.informationText.setEllipsize(null);

            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            _this.informationText.setMaxLines(Integer.MAX_VALUE);
        } else {
            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            _this.informationText.setEllipsize(TextUtils.TruncateAt.END);

            _this = binding;
            if (_this == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Five lines is the collapsed height here. With more text than that, the END ellipsis
            // set just above marks the cut.
            _this.informationText.setMaxLines(5);
        }
        // The flag flips only after both views have been updated, matching toggleSynopsis.
        informationExpanded ^= true;
    }

    /**
     * This builds the screen in a fixed order. It inflates the layout and checks each required
     * view, then creates the binding, loading dialog and database handle, starts filling the data,
     * applies the role-based ad rule, and registers the click listeners. A missing view stops it
     * at the final throw, before setContentView, so nothing from a half-built binding is used.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs before anything else, so the base activity is set up before the
        // layout is inflated or setContentView is called.
        super.onCreate(bundle);
        // The layout 2131558435 is inflated with no parent and attachToRoot false. The returned
        // root is then passed to setContentView further down.
        View inflate = getLayoutInflater().inflate(2131558435, null, false);
        // i always holds the id of the view currently being looked up. When a lookup returns null,
        // control falls out of the nested ifs to the final throw, which reports exactly that id.
        // Each new lookup must set i before calling findChildViewById.
        int i = 2131361988;
        // ViewBindings.findChildViewById searches the inflated tree for the id. Here the AdView is
        // both checked and kept for the binding.
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131361988);
        if (adView != null) {
            i = 2131362189;
            // Some lookups are only tested for null and their result is discarded. These views
            // must still exist in the layout, but the binding gets no field for them.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362189)) != null) {
                i = 2131362207;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362207);
                if (constraintLayout != null) {
                    i = 2131362227;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362227);
                    if (constraintLayout2 != null) {
                        i = 2131362233;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362233)) != null) {
                            i = 2131362273;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362273)) != null) {
                                i = 2131362340;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362340)) != null) {
                                    i = 2131362367;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362367)) != null) {
                                        i = 2131362375;
                                        if (((CardView) ViewBindings.findChildViewById(inflate, 2131362375)) != null) {
                                            i = 2131362498;
                                            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, 2131362498);
                                            if (extendedFloatingActionButton != null) {
                                                i = 2131362671;
                                                // The view at 2131362671 is kept as a plain View.
                                                // The binding constructor takes it without a
                                                // narrower type.
                                                View includedView = ViewBindings.findChildViewById(inflate, 2131362671);
                                                if (includedView != null) {
                                                    i = 2131362707;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362707);
                                                    if (imageView != null) {
                                                        i = 2131362717;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362717);
                                                        if (imageView2 != null) {
                                                            i = 2131362759;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362759);
                                                            if (imageView3 != null) {
                                                                i = 2131362760;
                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362760);
                                                                if (imageView4 != null) {
                                                                    i = 2131362763;
                                                                    // This cast means the layout must declare a
                                                                    // ShapeableImageView at this id. A plain ImageView
                                                                    // there would make the cast throw ClassCastException
                                                                    // instead of reaching the missing-view message.
                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131362763);
                                                                    if (shapeableImageView != null) {
                                                                        i = 2131362800;
                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362800);
                                                                        if (imageView5 != null) {
                                                                            i = 2131362802;
                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362802);
                                                                            if (imageView6 != null) {
                                                                                i = 2131362816;
                                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362816);
                                                                                if (imageView7 != null) {
                                                                                    i = 2131362833;
                                                                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131362833);
                                                                                    if (imageButton != null) {
                                                                                        i = 2131363032;
                                                                                        // The NestedScrollView is only checked for presence
                                                                                        // and is not stored in the binding.
                                                                                        if (((NestedScrollView) ViewBindings.findChildViewById(inflate, 2131363032)) != null) {
                                                                                            i = 2131363172;
                                                                                            // This RecyclerView is later given a layout manager
                                                                                            // at the end of showAnime.
                                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363172);
                                                                                            if (recyclerView != null) {
                                                                                                i = 2131363336;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363336)) != null) {
                                                                                                    i = 2131363399;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363399)) != null) {
                                                                                                        i = 2131363401;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363401)) != null) {
                                                                                                            i = 2131363402;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363402)) != null) {
                                                                                                                i = 2131363406;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363406)) != null) {
                                                                                                                    i = 2131363408;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363408)) != null) {
                                                                                                                        i = 2131363409;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363409)) != null) {
                                                                                                                            i = 2131363418;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363418)) != null) {
                                                                                                                                i = 2131363419;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363419)) != null) {
                                                                                                                                    i = 2131363650;
                                                                                                                                    // From here, most TextView lookups are kept and
                                                                                                                                    // numbered textView to textView33 in lookup order.
                                                                                                                                    // That order must line up with the binding
                                                                                                                                    // constructor's parameters.
                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363650);
                                                                                                                                    if (textView != null) {
                                                                                                                                        i = 2131363664;
                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363664);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            i = 2131363715;
                                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363715);
                                                                                                                                            if (textView3 != null) {
                                                                                                                                                i = 2131363735;
                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363735);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    i = 2131363739;
                                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363739);
                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                        i = 2131363740;
                                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131363740);
                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                            i = 2131363745;
                                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131363745);
                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                i = 2131363764;
                                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131363764);
                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                    i = 2131363765;
                                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131363765);
                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                        i = 2131363766;
                                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131363766);
                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                            i = 2131363767;
                                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131363767);
                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                i = 2131363768;
                                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131363768);
                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                    i = 2131363814;
                                                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, 2131363814);
                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                        i = 2131363818;
                                                                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, 2131363818);
                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                            i = 2131363819;
                                                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, 2131363819);
                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                i = 2131363820;
                                                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, 2131363820);
                                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                                    i = 2131363833;
                                                                                                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, 2131363833);
                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                        i = 2131363834;
                                                                                                                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate, 2131363834);
                                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                                            i = 2131363887;
                                                                                                                                                                                                            TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate, 2131363887);
                                                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                                                i = 2131363908;
                                                                                                                                                                                                                TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate, 2131363908);
                                                                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                                                                    i = 2131363933;
                                                                                                                                                                                                                    // These three TextViews are checked only for
                                                                                                                                                                                                                    // presence. Their results are dropped, unlike the
                                                                                                                                                                                                                    // kept views around them.
                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363933)) != null) {
                                                                                                                                                                                                                        i = 2131363934;
                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363934)) != null) {
                                                                                                                                                                                                                            i = 2131363937;
                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363937)) != null) {
                                                                                                                                                                                                                                i = 2131363942;
                                                                                                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate, 2131363942);
                                                                                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                                                                                    i = 2131363950;
                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363950)) != null) {
                                                                                                                                                                                                                                        i = 2131363982;
                                                                                                                                                                                                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(inflate, 2131363982);
                                                                                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                                                                                            i = 2131363983;
                                                                                                                                                                                                                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(inflate, 2131363983);
                                                                                                                                                                                                                                            if (textView23 != null) {
                                                                                                                                                                                                                                                i = 2131363993;
                                                                                                                                                                                                                                                TextView textView24 = (TextView) ViewBindings.findChildViewById(inflate, 2131363993);
                                                                                                                                                                                                                                                if (textView24 != null) {
                                                                                                                                                                                                                                                    i = 2131363994;
                                                                                                                                                                                                                                                    TextView textView25 = (TextView) ViewBindings.findChildViewById(inflate, 2131363994);
                                                                                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                                                                                        i = 2131363995;
                                                                                                                                                                                                                                                        TextView textView26 = (TextView) ViewBindings.findChildViewById(inflate, 2131363995);
                                                                                                                                                                                                                                                        if (textView26 != null) {
                                                                                                                                                                                                                                                            i = 2131363996;
                                                                                                                                                                                                                                                            TextView textView27 = (TextView) ViewBindings.findChildViewById(inflate, 2131363996);
                                                                                                                                                                                                                                                            if (textView27 != null) {
                                                                                                                                                                                                                                                                i = 2131364100;
                                                                                                                                                                                                                                                                TextView textView28 = (TextView) ViewBindings.findChildViewById(inflate, 2131364100);
                                                                                                                                                                                                                                                                if (textView28 != null) {
                                                                                                                                                                                                                                                                    i = 2131364101;
                                                                                                                                                                                                                                                                    TextView textView29 = (TextView) ViewBindings.findChildViewById(inflate, 2131364101);
                                                                                                                                                                                                                                                                    if (textView29 != null) {
                                                                                                                                                                                                                                                                        i = 2131364128;
                                                                                                                                                                                                                                                                        TextView textView30 = (TextView) ViewBindings.findChildViewById(inflate, 2131364128);
                                                                                                                                                                                                                                                                        if (textView30 != null) {
                                                                                                                                                                                                                                                                            i = 2131364129;
                                                                                                                                                                                                                                                                            TextView textView31 = (TextView) ViewBindings.findChildViewById(inflate, 2131364129);
                                                                                                                                                                                                                                                                            if (textView31 != null) {
                                                                                                                                                                                                                                                                                i = 2131364133;
                                                                                                                                                                                                                                                                                TextView textView32 = (TextView) ViewBindings.findChildViewById(inflate, 2131364133);
                                                                                                                                                                                                                                                                                if (textView32 != null) {
                                                                                                                                                                                                                                                                                    i = 2131364177;
                                                                                                                                                                                                                                                                                    TextView textView33 = (TextView) ViewBindings.findChildViewById(inflate, 2131364177);
                                                                                                                                                                                                                                                                                    if (textView33 != null) {
                                                                                                                                                                                                                                                                                        // The constructor takes the root cast to
                                                                                                                                                                                                                                                                                        // ConstraintLayout, then every kept view
                                                                                                                                                                                                                                                                                        // positionally. Many parameters share the same type,
                                                                                                                                                                                                                                                                                        // so swapping two arguments would still compile but
                                                                                                                                                                                                                                                                                        // would wire the wrong views to fields such as
                                                                                                                                                                                                                                                                                        // synopsisText or ratingText.
                                                                                                                                                                                                                                                                                        binding = new ActivityAnimeDetailBinding((ConstraintLayout) inflate, adView, constraintLayout, constraintLayout2, extendedFloatingActionButton, includedView, imageView, imageView2, imageView3, imageView4, shapeableImageView, imageView5, imageView6, imageView7, imageButton, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33);
                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // setContentView uses the binding's root, which is
                                                                                                                                                                                                                                                                                        // the same view that was inflated above, so the
                                                                                                                                                                                                                                                                                        // activity shows the tree whose children were just
                                                                                                                                                                                                                                                                                        // checked.
                                                                                                                                                                                                                                                                                        setContentView(activityAnimeDetailBinding.root);
                                                                                                                                                                                                                                                                                        // j() may return null, so s() is called on its
                                                                                                                                                                                                                                                                                        // result only when one is present.
                                                                                                                                                                                                                                                                                        L_2 actionBar = j();
                                                                                                                                                                                                                                                                                        if (actionBar != null) {
                                                                                                                                                                                                                                                                                            actionBar.s();
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // The database handle comes from
                                                                                                                                                                                                                                                                                        // AppBaseDatos.Companion.getInstance with this
                                                                                                                                                                                                                                                                                        // activity as the context. It is stored before any
                                                                                                                                                                                                                                                                                        // data loading starts.
                                                                                                                                                                                                                                                                                        database = AppBaseDatos.Companion.getInstance(this);
                                                                                                                                                                                                                                                                                        // The loading dialog is built once here and kept in
                                                                                                                                                                                                                                                                                        // dialogLoading, so the Firebase branch below and
                                                                                                                                                                                                                                                                                        // showAnime share the same instance.
                                                                                                                                                                                                                                                                                        Dialog dialog = new Dialog(this);
                                                                                                                                                                                                                                                                                        Window window = dialog.getWindow();
                                                                                                                                                                                                                                                                                        // getWindow and getDecorView are both null-checked,
                                                                                                                                                                                                                                                                                        // so a dialog without a window just keeps its
                                                                                                                                                                                                                                                                                        // default background.
                                                                                                                                                                                                                                                                                        if (window != null) {
                                                                                                                                                                                                                                                                                            View decorView = window.getDecorView();
                                                                                                                                                                                                                                                                                            if (decorView != null) {
                                                                                                                                                                                                                                                                                                // The transparent decor background means only the
                                                                                                                                                                                                                                                                                                // content of layout 2131558542 is drawn, not the
                                                                                                                                                                                                                                                                                                // default dialog frame behind it.
                                                                                                                                                                                                                                                                                                decorView.setBackgroundResource(android.R.color.transparent);
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // With setCancelable(true) the user can dismiss the
                                                                                                                                                                                                                                                                                        // dialog with back. The later hide in showAnime and
                                                                                                                                                                                                                                                                                        // dismiss in onStop are then called on a dialog that
                                                                                                                                                                                                                                                                                        // is already gone.
                                                                                                                                                                                                                                                                                        dialog.setCancelable(true);
                                                                                                                                                                                                                                                                                        // The content view is set before the dialog is ever
                                                                                                                                                                                                                                                                                        // shown, so the first show already displays the
                                                                                                                                                                                                                                                                                        // loading layout.
                                                                                                                                                                                                                                                                                        dialog.setContentView(2131558542);
                                                                                                                                                                                                                                                                                        // dialogLoading is assigned only after the dialog is
                                                                                                                                                                                                                                                                                        // fully configured, so no reader sees a half-set-up
                                                                                                                                                                                                                                                                                        // dialog.
                                                                                                                                                                                                                                                                                        dialogLoading = dialog;

                                                                                                                                                                                                                                                                                        // With an id the anime is loaded from Firebase, otherwise the selected one is shown
                                                                                                                                                                                                                                                                                        if (animeId != null) {

                                                                                                                                                                                                                                                                                            // The dialog is shown before the request starts, so
                                                                                                                                                                                                                                                                                            // it is on screen for the whole network read. In
                                                                                                                                                                                                                                                                                            // this file, only showAnime hides it again.
                                                                                                                                                                                                                                                                                            dialogLoading.show();
                                                                                                                                                                                                                                                                                            // The static is copied into a local before use.
                                                                                                                                                                                                                                                                                            // checkNotNull then guards the path segment, in case
                                                                                                                                                                                                                                                                                            // the static became null between the branch test and
                                                                                                                                                                                                                                                                                            // this line.
                                                                                                                                                                                                                                                                                            String str = animeId;
                                                                                                                                                                                                                                                                                            Intrinsics.checkNotNull(str);
                                                                                                                                                                                                                                                                                            // The first path segment is built by
                                                                                                                                                                                                                                                                                            // AppUtils.buildPath from "Animes" with false and
                                                                                                                                                                                                                                                                                            // two nulls. The anime id is added below as the
                                                                                                                                                                                                                                                                                            // child under it.
                                                                                                                                                                                                                                                                                            String p = AppUtils.buildPath("Animes", false, null, null);
                                                                                                                                                                                                                                                                                            // HistoryObserverCallback holds this activity with
                                                                                                                                                                                                                                                                                            // code 15. It is the innermost object of the nested
                                                                                                                                                                                                                                                                                            // callbacks, so it is the one that can reach the
                                                                                                                                                                                                                                                                                            // activity when the snapshot arrives.
                                                                                                                                                                                                                                                                                            HistoryObserverCallback historyObserverCallback = new HistoryObserverCallback(
                                                                                                                                                                                                                                                                                                    this, 15);
                                                                                                                                                                                                                                                                                            Task<DataSnapshot> itemReference =
                                                                                                                                                                                                                                                                                                    FirebaseDatabase.getInstance().getReference().child(p).child(str).get();
                                                                                                                                                                                                                                                                                            // ItemLoadCallback wraps the history callback with
                                                                                                                                                                                                                                                                                            // code 10, and ItemSuccessListener then wraps that
                                                                                                                                                                                                                                                                                            // with code 4. The snapshot passes from the outer
                                                                                                                                                                                                                                                                                            // object to the inner one.
                                                                                                                                                                                                                                                                                            ItemLoadCallback itemLoadCallback = new ItemLoadCallback(
                                                                                                                                                                                                                                                                                                    10, historyObserverCallback);
                                                                                                                                                                                                                                                                                            // Both listeners are added without an Executor, so
                                                                                                                                                                                                                                                                                            // the Task delivers them on the main thread and the
                                                                                                                                                                                                                                                                                            // snapshot handling may touch views. Failure goes to
                                                                                                                                                                                                                                                                                            // ItemFailureListener with code 21, which holds no
                                                                                                                                                                                                                                                                                            // reference to this activity.
                                                                                                                                                                                                                                                                                            itemReference.addOnSuccessListener(new ItemSuccessListener(
                                                                                                                                                                                                                                                                                                    4, itemLoadCallback)).addOnFailureListener(new
                                                                                                                                                                                                                                                                                                    ItemFailureListener(21));
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            // Without an id, the already-selected anime is shown
                                                                                                                                                                                                                                                                                            // at once, during onCreate. The loading dialog is
                                                                                                                                                                                                                                                                                            // never shown on this path, so the hide inside
                                                                                                                                                                                                                                                                                            // showAnime has nothing visible to hide.
                                                                                                                                                                                                                                                                                            showAnime(SelectedAnime.getAnime());
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // The role is read from the "SHARED_USER_INFO"
                                                                                                                                                                                                                                                                                        // preferences opened with mode 0, which is
                                                                                                                                                                                                                                                                                        // MODE_PRIVATE, under the key "USER_ROL". When the
                                                                                                                                                                                                                                                                                        // key is missing, getString returns "Básico".
                                                                                                                                                                                                                                                                                        String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
                                                                                                                                                                                                                                                                                        // getString is declared nullable, so a null result
                                                                                                                                                                                                                                                                                        // is also replaced by "Básico". That way the equals
                                                                                                                                                                                                                                                                                        // call below never runs on null.
                                                                                                                                                                                                                                                                                        if (role == null) {
                                                                                                                                                                                                                                                                                            role = "B\u00e1sico";
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // Only an exact, case-sensitive "Básico" loads an
                                                                                                                                                                                                                                                                                        // ad. Any other stored role, including a missing key
                                                                                                                                                                                                                                                                                        // that fell back to "Básico" and was then changed
                                                                                                                                                                                                                                                                                        // elsewhere, takes the else branch and removes the
                                                                                                                                                                                                                                                                                        // ad view from the layout.
                                                                                                                                                                                                                                                                                        if (role.equals("B\u00e1sico")) {
                                                                                                                                                                                                                                                                                            // For the "Básico" role, the ad view is handed a
                                                                                                                                                                                                                                                                                            // request object wrapped around AdRequestConfig(24).
                                                                                                                                                                                                                                                                                            AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                                                                                                                                                                                                                                                                                            g_2 adRequest = new g_2(adRequestConfig);
                                                                                                                                                                                                                                                                                            ActivityAnimeDetailBinding activityAnimeDetailBinding2 = binding;
                                                                                                                                                                                                                                                                                            if (activityAnimeDetailBinding2 == null) {
                                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                            // The ad view is loaded only after setContentView,
                                                                                                                                                                                                                                                                                            // so the view is already attached to the activity
                                                                                                                                                                                                                                                                                            // when the request is given to it.
                                                                                                                                                                                                                                                                                            activityAnimeDetailBinding2.adView.a(adRequest);
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            ActivityAnimeDetailBinding activityAnimeDetailBinding3 = binding;
                                                                                                                                                                                                                                                                                            if (activityAnimeDetailBinding3 == null) {
                                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                            // The ad view also gives up its
                                                                                                                                                                                                                                                                                            // layout space, which INVISIBLE would not do.
                                                                                                                                                                                                                                                                                            activityAnimeDetailBinding3.adView.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding4 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding4 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // Every clickable view gets its own
                                                                                                                                                                                                                                                                                        // DetailClickListener built from this activity and a
                                                                                                                                                                                                                                                                                        // distinct int code. The code is the only thing that
                                                                                                                                                                                                                                                                                        // tells the listeners apart, so a new clickable view
                                                                                                                                                                                                                                                                                        // needs an unused code. The codes used run from 0 to
                                                                                                                                                                                                                                                                                        // 19, with no repeats.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding4.backButton.setOnClickListener(new DetailClickListener(this,
                                                                                                                                                                                                                                                                                                10));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding5 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding5 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // The rating icon and the rating text get separate
                                                                                                                                                                                                                                                                                        // listeners with codes 2 and 3, even though they sit
                                                                                                                                                                                                                                                                                        // side by side.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding5.ratingIcon.setOnClickListener(new DetailClickListener(this, 2));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding6 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding6 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding6.ratingText.setOnClickListener(new DetailClickListener(this, 3));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding7 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding7 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // The options button uses code 4. Code 10, taken by
                                                                                                                                                                                                                                                                                        // the back button above, comes between the director
                                                                                                                                                                                                                                                                                        // codes 9 and 11.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding7.optionsButton.setOnClickListener(new DetailClickListener(this, 4));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding8 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding8 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // Creator, studio and director texts each get their
                                                                                                                                                                                                                                                                                        // own code, from 5 to 12. studio3Text, director4Text
                                                                                                                                                                                                                                                                                        // and director5Text get no listener in this method.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding8.creatorText.setOnClickListener(new DetailClickListener(this, 5));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding9 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding9 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding9.creator2Text.setOnClickListener(new DetailClickListener(this, 6));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding10 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding10 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // The studio texts use codes 7 and 8. These
                                                                                                                                                                                                                                                                                        // listeners are registered whether or not showAnime
                                                                                                                                                                                                                                                                                        // later makes studio2Text visible.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding10.studioText.setOnClickListener(new DetailClickListener(this, 7));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding11 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding11 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding11.studio2Text.setOnClickListener(new DetailClickListener(this, 8));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding12 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // The director texts take codes 9, 11 and 12,
                                                                                                                                                                                                                                                                                        // skipping 10, which the back button already uses.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding12.directorText.setOnClickListener(new DetailClickListener(this, 9));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding13 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding13 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding13.director2Text.setOnClickListener(new DetailClickListener(this, 11));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding14 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding14 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding14.director3Text.setOnClickListener(new DetailClickListener(this, 12));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding15 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding15 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        ((TextView) activityAnimeDetailBinding15.prequelView).setOnClickListener(new DetailClickListener(this, 13));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding16 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding16 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        ((TextView) activityAnimeDetailBinding16.sequelView).setOnClickListener(new DetailClickListener(this, 14));

                                                                                                                                                                                                                                                                                        // The sequel view uses code 14, right after the
                                                                                                                                                                                                                                                                                        // prequel view's 13. Both are registered even while
                                                                                                                                                                                                                                                                                        // the views are still hidden, so a click can only
                                                                                                                                                                                                                                                                                        // happen once showAnime makes them visible.
                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding17 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding17 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // Three views of the information block, the text,
                                                                                                                                                                                                                                                                                        // its view-more label and its caret, get three
                                                                                                                                                                                                                                                                                        // different codes: 15, 16 and 17.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding17.informationText.setOnClickListener(new DetailClickListener(this, 15));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding18 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding18 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        ((TextView) activityAnimeDetailBinding18.informationViewMore).setOnClickListener(new DetailClickListener(this, 16));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding19 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding19 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding19.informationCaret.setOnClickListener(new DetailClickListener(this, 17));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding20 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding20 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // The synopsis block gets the same three-view
                                                                                                                                                                                                                                                                                        // treatment: the text with 18, the view-more label
                                                                                                                                                                                                                                                                                        // with 19, and the caret with 0, set just below.
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding20.synopsisText.setOnClickListener(new DetailClickListener(this, 18));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding21 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding21 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding21.synopsisViewMore.setOnClickListener(new DetailClickListener(this, 19));

                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding22 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding22 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // Code 0 goes to the synopsis caret through this
                                                                                                                                                                                                                                                                                        // local. Along with 1 for the rate button below, it
                                                                                                                                                                                                                                                                                        // completes the set from 0 to 19.
                                                                                                                                                                                                                                                                                        int i2 = 0;
                                                                                                                                                                                                                                                                                        activityAnimeDetailBinding22.synopsisCaret.setOnClickListener(new DetailClickListener(this, i2));

                                                                                                                                                                                                                                                                                        // The rate button gets code 1. It is registered
                                                                                                                                                                                                                                                                                        // here, but showAnime is the only place in this file
                                                                                                                                                                                                                                                                                        // that calls setEnabled(true) on it.
                                                                                                                                                                                                                                                                                        ActivityAnimeDetailBinding activityAnimeDetailBinding23 = binding;
                                                                                                                                                                                                                                                                                        if (activityAnimeDetailBinding23 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        ((ExtendedFloatingActionButton) activityAnimeDetailBinding23.rateButton).setOnClickListener(new DetailClickListener(this, 1));
                                                                                                                                                                                                                                                                                        // The return is the only way out of the success
                                                                                                                                                                                                                                                                                        // path. Any null lookup skips it and falls through
                                                                                                                                                                                                                                                                                        // every closing brace to the throw below.
                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i still holds that view's id, and
        // getResourceName turns it into the resource name for the message. For example, if the
        // very first lookup fails, i is 2131361988, the AdView id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * This copies one AnimeData into every field of the screen. It needs binding and dialogLoading
     * already set, so it must run after onCreate's setup. It is called directly from onCreate, and
     * the Firebase callbacks can also reach it. It only makes optional views VISIBLE and never
     * sets any back to GONE.
     */
    public final void showAnime(AnimeData anime) {
        // The title is set without a null check on the name. TextView.setText(null) shows empty
        // text rather than throwing.
        ActivityAnimeDetailBinding activityAnimeDetailBinding = binding;
        if (activityAnimeDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) activityAnimeDetailBinding.titleText).setText(anime.getNombre());
        // The vertical image loads only when AppUtils.isContextValid(this) is true. Otherwise the
        // view keeps whatever image it already had.
        boolean context1 = AppUtils.isContextValid(this);
        if (context1) {
            int i2 = 2131231204;
            // The vertical image URI goes through the com.bumptech.glide request chain, with
            // drawable 2131231204 passed to JsonUtils.placeholder. The binding is re-read after
            // the request is built, so its null guard runs right before the image view is used.
            com.bumptech.glide.k_2 requestBuilder = (com.bumptech.glide.k_2) JsonUtils.placeholder(
                    com.bumptech.glide.b_2.b(this).c(this).o(anime.getUriimagenVertical()), i2);
            ActivityAnimeDetailBinding imageBinding = binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.C(imageBinding.verticalImage);
        }

        // The horizontal image gets its own isContextValid check, separate from the vertical one,
        // so one image can be skipped while the other loads.
        boolean context2 = AppUtils.isContextValid(this);
        if (context2) {
            // Drawable 2131231202 goes with the horizontal image, as 2131231204 did with the
            // vertical one. The target view is the ShapeableImageView that onCreate found by type.
            int i2 = 2131231202;
            com.bumptech.glide.k_2 requestBuilder = (com.bumptech.glide.k_2) JsonUtils.placeholder(
                    com.bumptech.glide.b_2.b(this).c(this).o(anime.getUriimagenHorizontal()), i2);
            ActivityAnimeDetailBinding imageBinding = binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.C((ShapeableImageView) imageBinding.horizontalImage);
        }

        // Each alternative name is tested only against null, so an empty string still turns its
        // view on and shows empty text. Any one non-null name is enough to make
        // alternativeNamesLayout visible.
        String alt1 = anime.getNombreAlternativo1();
        if (alt1 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The shared layout is set VISIBLE in each of the three branches. Setting it again
            // when it is already visible changes nothing.
            context3.alternativeNamesLayout.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context3.alternativeName1Text).setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context3.alternativeName1Text).setText(alt1);
        }

        // The second and third names also turn on separator2 and separator3, but the first name
        // has no separator. Worked case: only name three is set, so the layout,
        // alternativeName3Text and separator3 become visible, and names one and two keep their
        // layout visibility.
        String alt2 = anime.getNombreAlternativo2();
        if (alt2 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.alternativeNamesLayout.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context3.alternativeName2Text).setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context3.alternativeName2Text).setText(alt2);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // separator2 is shown together with the second name, so its visibility depends on the
            // second name alone, not on the first.
            context3.separator2.setVisibility(View.VISIBLE);
        }

        // The third name follows the same pattern, with separator3 shown alongside it.
        String alt3 = anime.getNombreAlternativo3();
        if (alt3 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.alternativeNamesLayout.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context3.alternativeName3Text).setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context3.alternativeName3Text).setText(alt3);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.separator3.setVisibility(View.VISIBLE);
        }

        // The first creator, studio and director are set without any check and without changing
        // visibility. The second and later entries are shown only when they are non-null.
        ActivityAnimeDetailBinding context4 = binding;
        if (context4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        context4.creatorText.setText(anime.getCreador());

        // creator2Text is made visible only when a second creator exists. A null leaves it at its
        // layout visibility, and the click listener set in onCreate stays attached either way.
        String creator2 = anime.getCreador2();
        if (creator2 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.creator2Text.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.creator2Text.setText(creator2);
        }

        ActivityAnimeDetailBinding context5 = binding;
        if (context5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The primary studio text is set even when getEstudio returns null, which leaves it blank.
        context5.studioText.setText(anime.getEstudio());

        // Up to two more studios are shown, each tested on its own. For example, a null second
        // studio with a non-null third one shows studio3Text and not studio2Text.
        String estudio2 = anime.getEstudio2();
        if (estudio2 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.studio2Text.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.studio2Text.setText(estudio2);
        }

        // studio3Text is shown and filled here, but onCreate gives it no click listener.
        String estudio3 = anime.getEstudio3();
        if (estudio3 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.studio3Text.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.studio3Text.setText(estudio3);
        }

        ActivityAnimeDetailBinding context6 = binding;
        if (context6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first director is written without a null check. Directors two to five each get their
        // own check below.
        context6.directorText.setText(anime.getDirector());

        // Each director from two to five is independent, so gaps are possible. A set fourth
        // director with a null third shows director4Text and not director3Text.
        String director2 = anime.getDirector2();
        if (director2 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.director2Text.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.director2Text.setText(director2);
        }

        String director3 = anime.getDirector3();
        if (director3 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.director3Text.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.director3Text.setText(director3);
        }

        String director4 = anime.getDirector4();
        if (director4 != null) {
            ActivityAnimeDetailBinding context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.director4Text.setVisibility(View.VISIBLE);

            context3 = binding;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context3.director4Text.setText(director4);
        }

        // The fifth director uses the same visible-then-setText pattern as the others before it.
        String director5 = anime.getDirector5();
        if (director5 != null) {
            ActivityAnimeDetailBinding context7 = binding;
            if (context7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context7.director5Text.setVisibility(View.VISIBLE);

            context7 = binding;
            if (context7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context7.director5Text.setText(director5);
        }

        // A null episode count shows string 2132018357. Otherwise String.valueOf gives the number,
        // so a count of 12 shows "12". getCantEps is called twice, once for the test and once for
        // the value.
        String cantEps = anime.getCantEps() == null ? getString(2132018357) : String.valueOf(anime.getCantEps());
        ActivityAnimeDetailBinding binding21 = binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The episodes text is set in every case, because the expression above always produces a
        // string.
        binding21.episodesText.setText(cantEps);

        // Status text by getEstado: 1 gives string 2132018558, 2 gives 2132018562, and any other
        // value depends on the first emission time compared with now.
        int i3 = anime.getEstado();
        if (i3 != 1) {
            // For a state other than 1 or 2, a first emission strictly later than the current time
            // gives 2132018564. An equal or earlier time gives 2132018558, the same text as state
            // 1. Worked case: state 0, first emission 5,000 ms, now 4,000 ms gives 2132018564.
            if (i3 != 2) {
                // unreleased
                if (anime.getFechaPrimerEmision() > System.currentTimeMillis()) {
                    ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                    if (activityAnimeDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The comparison uses the primitive first-emission time against a fresh
                    // System.currentTimeMillis read, so it cannot throw on null.
                    activityAnimeDetailBinding12.statusText.setText(getString(2132018564));
                } else {
                    ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                    if (activityAnimeDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A state outside 1 and 2 whose first emission has passed ends up with the
                    // same text as state 1.
                    activityAnimeDetailBinding12.statusText.setText(getString(2132018558));
                }
            } else {
                ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                if (activityAnimeDetailBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // State 2 gets its own text, 2132018562, no matter what the dates are.
                activityAnimeDetailBinding12.statusText.setText(getString(2132018562));
            }
        } else {
            ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
            if (activityAnimeDetailBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // State 1 always shows 2132018558 here, even when its last emission has already
            // passed. The indicator computed below may still differ.
            activityAnimeDetailBinding12.statusText.setText(getString(2132018558));
        }

        // The indicator drawable is chosen on its own. It reads the state again and takes separate
        // readings of the current time, so each comparison uses a fresh clock value.
        int i4 = anime.getEstado();

        // State 1 chooses between two drawables by the last emission, state 2 has a fixed
        // drawable, and other states fall into the three-way date check below.
        if (i4 != 1) {
            if (i4 != 2) {
                // The last emission is nullable, and it is checked before unboxing so a missing
                // value cannot throw here. For other states, a last emission already in the past
                // gives 2131231326, the same drawable as state 2.
                if (anime.getFechaUltimaEmision() != null && anime.getFechaUltimaEmision() < System.currentTimeMillis()) {
                    ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                    if (activityAnimeDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    int resourceId = 2131231326;
                    Drawable drawable;
                    drawable = ContextCompat.getDrawable(this, resourceId);
                    activityAnimeDetailBinding12.statusIndicator.setBackground(drawable);
                } else if (anime.getFechaPrimerEmision() <= System.currentTimeMillis()) {
                    // The first emission is at or before now and there is no past last emission,
                    // so this branch sets 2131231324. A first emission exactly equal to now counts
                    // as started.
                    ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                    if (activityAnimeDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    int statusDrawableId = 2131231324;

                    Drawable drawable;
                    drawable = ContextCompat.getDrawable(this, statusDrawableId);
                    activityAnimeDetailBinding12.statusIndicator.setBackground(drawable);
                } else {
                    // This case covers a first emission in the future with no past last
                    // emission, and uses the drawable 2131231328. The example of 2,000,000 ms
                    // against 1,000,000 ms with no last emission ends here.
                    ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                    if (activityAnimeDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    int resourceId = 2131231328;
                    Drawable drawable;
                    drawable = ContextCompat.getDrawable(this, resourceId);
                    activityAnimeDetailBinding12.statusIndicator.setBackground(drawable);
                }
            } else {
                // State 2 always sets 2131231326. That is the same drawable that state 1 and other
                // states get once their last emission lies in the past.
                ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
                if (activityAnimeDetailBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                int resourceId = 2131231326;
                Drawable drawable;
                drawable = ContextCompat.getDrawable(this, resourceId);
                activityAnimeDetailBinding12.statusIndicator.setBackground(drawable);
            }
        } else {
            // For state 1, a missing last emission, or one at or after now, sets 2131231324. A
            // last emission already in the past sets 2131231326.
            ActivityAnimeDetailBinding activityAnimeDetailBinding12 = binding;
            if (activityAnimeDetailBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Drawable drawable;
            // The null test comes first, so the unboxing in the second comparison runs only on a
            // present value. Worked case: last emission 3,000 ms, now 5,000 ms. 3,000 >= 5,000 is
            // false, so 2131231326 is chosen, while the status text above still reads 2132018558.
            if (anime.getFechaUltimaEmision() == null || anime.getFechaUltimaEmision() >= System.currentTimeMillis()) {
                int resourceId = 2131231324;
                drawable = ContextCompat.getDrawable(this, resourceId);
            } else {
                int resourceId = 2131231326;
                drawable = ContextCompat.getDrawable(this, resourceId);
            }
            // The drawable goes in as the view's background, not as an image.
            // ContextCompat.getDrawable can return null, which would clear the background.
            activityAnimeDetailBinding12.statusIndicator.setBackground(drawable);
        }

        ActivityAnimeDetailBinding _this2 = binding;
        if (_this2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The demographic is an index into string array 2130903045. A value of 0 shows the first
        // entry, and a negative or too-large value throws ArrayIndexOutOfBoundsException.
        int i5 = anime.getDemografia();
        String[] stringArray = getResources().getStringArray(2130903045);
        String demographic = stringArray[i5];
        // Intrinsics.checkNotNullExpressionValue throws if the array entry is null, so a null
        // never reaches setText.
        Intrinsics.checkNotNullExpressionValue(demographic, "get(...)");
        _this2.demographicText.setText(demographic);

        ActivityAnimeDetailBinding binding24 = binding;
        if (binding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first emission is a primitive time in milliseconds, so it is always formatted and
        // shown. The last aired text below is set only when a value exists.
        String formattedFirstEmissionDate = AppUtils.formatDate(anime.getFechaPrimerEmision());
        binding24.firstAiredText.setText(formattedFirstEmissionDate);

        // When the last emission is null, lastAiredText is left as it is. The getter is called
        // again after the check to unbox the value into a long.
        if (anime.getFechaUltimaEmision() != null) {
            ActivityAnimeDetailBinding binding23 = binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            long lastEmissionDateMillis = anime.getFechaUltimaEmision();
            String formattedLastEmissionDate = AppUtils.formatDate(lastEmissionDateMillis);
            binding23.lastAiredText.setText(formattedLastEmissionDate);
        }

        ActivityAnimeDetailBinding context9 = binding;
        if (context9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Genre and content are set without checks. A null from their getters shows as empty text.
        context9.genreText.setText(anime.getGenero());

        ActivityAnimeDetailBinding context10 = binding;
        if (context10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        context10.contentText.setText(anime.getContenido());

        // The information layout becomes visible only for a non-null text. Otherwise it keeps its
        // layout visibility, so an empty string still shows the block.
        String infoText = anime.getInformacion();
        if (infoText != null) {
            ActivityAnimeDetailBinding context11 = binding;
            if (context11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context11.informationLayout.setVisibility(View.VISIBLE);

            context11 = binding;
            if (context11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            context11.informationText.setText(infoText);
        }

        ActivityAnimeDetailBinding context12 = binding;
        if (context12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The synopsis is set whether or not it is present. The global layout listener added below
        // then runs once the new text has been laid out.
        context12.synopsisText.setText(anime.getSinopsis());

        // The prequel label and its clickable view appear together and only when a prequel exists.
        // The view keeps the listener with code 13 from onCreate.
        String prequelText = anime.getPrequel();
        if (prequelText != null) {
            ActivityAnimeDetailBinding context13 = binding;
            if (context13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context13.prequelLabel).setVisibility(View.VISIBLE);

            context13 = binding;
            if (context13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context13.prequelView).setVisibility(View.VISIBLE);

            context13 = binding;
            if (context13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context13.prequelView).setText(prequelText);
        }

        // The sequel pair works the same as the prequel pair: the label and view appear together,
        // and the view keeps its listener with code 14.
        String sequelText = anime.getSequel();
        if (sequelText != null) {
            ActivityAnimeDetailBinding context14 = binding;
            if (context14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context14.sequelLabel).setVisibility(View.VISIBLE);

            context14 = binding;
            if (context14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context14.sequelView).setVisibility(View.VISIBLE);

            context14 = binding;
            if (context14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) context14.sequelView).setText(sequelText);
        }

        // The pattern "#.#" keeps at most one fractional digit and drops a zero one. With
        // DecimalFormat's default HALF_EVEN rounding, 7.0 becomes "7" and 7.25 becomes "7.2".
        DecimalFormat decimalFormatRate = new DecimalFormat("#.#");
        ActivityAnimeDetailBinding binding25 = binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The average rating, the number 2 and the pattern above are passed together to produce
        // the text for ratingText.
        String formattedRating = com.google.android.gms.internal.ads.e_2.j(anime.getCalificacionPromedio(), 2, decimalFormatRate);
        binding25.ratingText.setText(formattedRating);

        ActivityAnimeDetailBinding binding26b = binding;
        if (binding26b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Resources resources = this.getResources();
        // The vote count is used twice: once to choose the plural form and once as the format
        // argument. In an English locale, 1 picks the "one" form and 0 or 5 pick "other".
        Object[] args = new Object[]{Integer.valueOf(anime.getContadorVotos())};
        int formatResId = 2131886085;
        // Plural resource 2131886085 is resolved for the current locale, so which forms exist
        // depends on that locale's plural rules.
        String votesText = resources.getQuantityString(formatResId, anime.getContadorVotos(), args);
        binding26b.votesView.setText(votesText);

        ActivityAnimeDetailBinding context15 = binding;
        if (context15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The collaborator value is passed as the format argument of string 2132018583, so the
        // final text is that resource with the collaborator filled in.
        String collaboratorText = getString(2132018583, anime.getColaborador());
        context15.collaboratorView.setText(collaboratorText);

        ActivityAnimeDetailBinding context16 = binding;
        if (context16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The global layout listener on informationText, code 1, is registered after the
        // information text is set, so its first callback sees the text already laid out.
        ViewTreeObserver observer = context16.informationText.getViewTreeObserver();
        LayoutListener informationLayoutListener = new LayoutListener(this, 1);
        observer.addOnGlobalLayoutListener(informationLayoutListener);

        ActivityAnimeDetailBinding context18 = binding;
        if (context18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The synopsis gets its own listener with code 0 on its own ViewTreeObserver, added after
        // the synopsis text is set.
        ViewTreeObserver observer2 = context18.synopsisText.getViewTreeObserver();
        LayoutListener layoutListener = new LayoutListener(this, 0);
        observer2.addOnGlobalLayoutListener(layoutListener);

        // The rate button is enabled at this step, after every field has been filled.
        ActivityAnimeDetailBinding binding29 = binding;
        if (binding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) binding29.rateButton).setEnabled(true);

        // hide keeps the dialog object so it can be shown again, unlike dismiss. Removing it is
        // left to onStop. If the dialog was never shown, this has no visible effect.
        Dialog _this7 = dialogLoading;
        if (_this7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
        _this7.hide();

        // The shorts view model is created with a plain constructor, so it is not kept by the
        // activity across configuration changes.
        MovieShortViewModel movieShortViewModel = new MovieShortViewModel();
        String animeName = SelectedAnime.getAnime().getNombre();
        String str = "Anime";
        int i6 = 1;

        // The shorts are requested with the name of the anime from SelectedAnime together with the
        // fixed type "Anime".
        D_2 res = movieShortViewModel.getShorts(animeName, str);

        // The observer holds this activity, the same result object cast to E_2, and code 1. It is
        // then registered on that result with this activity passed as the lifecycle owner.
        LiveDataObserver liveDataObserver = new LiveDataObserver(this, (E_2) res, i6);
        res.e(this, liveDataObserver);
        ActivityAnimeDetailBinding binding31 = binding;
        if (binding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The videos list gets its layout manager last, after the observer for the shorts has been
        // registered.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        ((RecyclerView) binding31.videosList).setLayoutManager(layoutManager);
    }

    /**
     * The parameter is checked for null first. The activity closes only for the home item, and
     * true is returned for every item, so none of them is passed on to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // android.R.id.home is the platform's id for the up/home button in the action bar.
        // Pressing it finishes this activity.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The loading dialog is dismissed every time the activity stops, so its window is not left
     * open after the activity leaves the screen.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // This throws if dialogLoading is still null, which can only happen when onStop runs
        // without onCreate having reached the dialog setup.
        Dialog _this = dialogLoading;
        if (_this != null) {
            _this.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    /**
     * Destroying any instance clears the shared static id.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, the next start that does not set animeId again takes the SelectedAnime
        // branch in onCreate. For example, an activity opened with an id and then destroyed does
        // not pass that id on to the next launch.
        animeId = null;
    }
}
