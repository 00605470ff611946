/*
 * Shows the detail screen for one manga, whose name must already be in the static mangaName field
 * before the activity starts. onCreate inflates the layout, checks that every required child view
 * exists, and builds the binding that all other methods read. It then starts a one-time Firebase
 * read of the manga's node and observes a LiveData detail from MovieShortViewModel. It decides
 * whether to load a banner ad from the stored user role and attaches click listeners to the action
 * views. The two toggle methods keep the synopsis and extra-details texts collapsed or expanded,
 * and onStop dismisses the loading dialog built in onCreate.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import callbacks.ItemLoadCallback;

import viewmodels.AdRequestConfig;
import viewmodels.MovieShortViewModel;

import observers.LiveDataObserver;

import drawables.MangaHolder;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import databinding.MangaDetailBinding;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;

import utils.AppUtils;
import utils.ItemSuccessListener;

import adapters.ItemListAdapter;

import history.HistoryObserverCallback;
import dialogs.DismissClickListener;
import failures.ItemFailureListener;
import detailactions.DetailClickListener;

/**
 * Activity state lives in its fields: binding, dialogLoading and the two expansion flags are set
 * or flipped here, and mangaName is static so another screen can set it before launching this one.
 */
public final class MangaDetailActivity extends AppCompatActivity {
    /**
     * Static input for this screen. Another screen must assign it before starting the activity,
     * because onCreate reads it twice and throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public static String mangaName;
    /**
     * Created in onCreate and dismissed in onStop. This code never shows it, and onStop throws if
     * onCreate did not get far enough to assign it.
     */
    public Dialog dialogLoading;
    public ItemListAdapter contentBinding;
    /**
     * Null until onCreate has found every required view, so every access re-checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public MangaDetailBinding binding;
    /**
     * Starts false and is flipped at the end of each toggleExtraText call. Its value picks which
     * label and arrow pair is shown.
     */
    public boolean extraExpanded;
    /**
     * Starts false and is flipped at the end of each toggleSynopsis call. Like extraExpanded, it
     * picks the label and arrow pair but not the line limit.
     */
    public boolean synopsisExpanded;

    /**
     * Opens the author screen for a tapped name. It passes the data through static fields instead
     * of Intent extras, and it starts nothing for an empty string or for the string resource
     * compared against.
     */
    public final void openAuthorDetail(String str) {
        // Nothing to open for an empty name or the "no author" placeholder text
        if (str.length() == 0 || str.equals(getString(2132018537))) {
            return;
        }
        // Both static fields must be set before startActivity, because the new activity is created
        // after this call returns and reads whatever values they hold then.
        DirectorAuthorDetailActivity.itemType = "Autor";
        DirectorAuthorDetailActivity.itemName = str;
        startActivity(new Intent(this, DirectorAuthorDetailActivity.class));
    }

    // Swaps the synopsis label and arrow, then expands the text or collapses it back to 5 lines
    public final void toggleSynopsis() {
        // A true flag takes the first branch and false takes the second. The branches differ only
        // in the label string and arrow drawable. The line-limit logic inside them is identical.
        if (this.synopsisExpanded) {
            MangaDetailBinding labelBinding = this.binding;
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Label and arrow shown when the flag was true before this call, which is when the
            // flag is about to become false.
            String label = getString(2132018098);
            labelBinding.synopsisSeeMoreText.setText(label);
            MangaDetailBinding arrowBinding = this.binding;
            if (arrowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable arrowDrawable = MangaHolder.getDrawable(this, 2131231071);
            arrowBinding.synopsisArrowImage.setImageDrawable(arrowDrawable);
            MangaDetailBinding linesBinding = this.binding;
            if (linesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The expand or collapse choice reads the text's current maxLines, not the flag. With
            // maxLines 5 the check passes, so the text gets every line and no ellipsis. With
            // Integer.MAX_VALUE it goes back to 5 lines ending in an ellipsis. Label and line
            // count stay in step only while the flag and the starting maxLines agree.
            if (linesBinding.synopsisText.getMaxLines() != Integer.MAX_VALUE) {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The ellipsis mode is cleared together with the line limit, so no truncation
                // marker stays once the text is unbounded.
                ellipsizeBinding.synopsisText.setEllipsize(null);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                maxLinesBinding.synopsisText.setMaxLines(Integer.MAX_VALUE);
            } else {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With TruncateAt.END a text longer than 5 lines ends its fifth line with an
                // ellipsis, showing that more can be expanded.
                ellipsizeBinding.synopsisText.setEllipsize(TextUtils.TruncateAt.END);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                maxLinesBinding.synopsisText.setMaxLines(5);
            }
        } else {
            MangaDetailBinding labelBinding = this.binding;
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Label and arrow shown when the flag was false before this call, which is when it is
            // about to become true.
            String label = getString(2132018100);
            labelBinding.synopsisSeeMoreText.setText(label);
            MangaDetailBinding arrowBinding = this.binding;
            if (arrowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable arrowDrawable = MangaHolder.getDrawable(this, 2131231189);
            arrowBinding.synopsisArrowImage.setImageDrawable(arrowDrawable);
            MangaDetailBinding linesBinding = this.binding;
            if (linesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same maxLines test as in the other branch, so the line count toggles the same way
            // whichever label is chosen.
            if (linesBinding.synopsisText.getMaxLines() != Integer.MAX_VALUE) {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ellipsizeBinding.synopsisText.setEllipsize(null);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                maxLinesBinding.synopsisText.setMaxLines(Integer.MAX_VALUE);
            } else {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ellipsizeBinding.synopsisText.setEllipsize(TextUtils.TruncateAt.END);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                maxLinesBinding.synopsisText.setMaxLines(5);
            }
        }
        // Flipped only after the views are updated, so the next call picks the other label and
        // arrow pair.
        this.synopsisExpanded = !this.synopsisExpanded;
    }

    // Swaps the extra details label and arrow, then expands the text or collapses it back to 7 lines
    public final void toggleExtraText() {
        // Mirrors toggleSynopsis for the extra-details views, using the same label strings and
        // arrow drawables. The collapsed limit here is 7 lines instead of 5.
        if (this.extraExpanded) {
            MangaDetailBinding labelBinding = this.binding;
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String label = getString(2132018098);
            labelBinding.extraSeeMoreText.setText(label);
            MangaDetailBinding arrowBinding = this.binding;
            if (arrowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable arrowDrawable = MangaHolder.getDrawable(this, 2131231071);
            arrowBinding.extraArrowImage.setImageDrawable(arrowDrawable);
            MangaDetailBinding linesBinding = this.binding;
            if (linesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Like the synopsis, this reads the current maxLines. For example, 7 lines go to
            // Integer.MAX_VALUE with no ellipsis, and Integer.MAX_VALUE goes back to 7 with an end
            // ellipsis.
            if (linesBinding.extraDetailsText.getMaxLines() != Integer.MAX_VALUE) {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ellipsizeBinding.extraDetailsText.setEllipsize(null);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                maxLinesBinding.extraDetailsText.setMaxLines(Integer.MAX_VALUE);
            } else {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ellipsizeBinding.extraDetailsText.setEllipsize(TextUtils.TruncateAt.END);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Collapsed height of the extra-details block. Changing it here also requires
                // changing the matching 7 in the other branch.
                maxLinesBinding.extraDetailsText.setMaxLines(7);
            }
        } else {
            MangaDetailBinding labelBinding = this.binding;
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String label = getString(2132018100);
            labelBinding.extraSeeMoreText.setText(label);
            MangaDetailBinding arrowBinding = this.binding;
            if (arrowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable arrowDrawable = MangaHolder.getDrawable(this, 2131231189);
            arrowBinding.extraArrowImage.setImageDrawable(arrowDrawable);
            MangaDetailBinding linesBinding = this.binding;
            if (linesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (linesBinding.extraDetailsText.getMaxLines() != Integer.MAX_VALUE) {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ellipsizeBinding.extraDetailsText.setEllipsize(null);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                maxLinesBinding.extraDetailsText.setMaxLines(Integer.MAX_VALUE);
            } else {
                MangaDetailBinding ellipsizeBinding = this.binding;
                if (ellipsizeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ellipsizeBinding.extraDetailsText.setEllipsize(TextUtils.TruncateAt.END);
                MangaDetailBinding maxLinesBinding = this.binding;
                if (maxLinesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                maxLinesBinding.extraDetailsText.setMaxLines(7);
            }
        }
        // Flipped last, after the views are updated, so the label alternates on every tap.
        this.extraExpanded = !this.extraExpanded;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass must run first, before the layout is inflated or the content view is set.
        super.onCreate(bundle);
        // Inflated with no parent and without attaching. The inflated root is only installed by
        // setContentView after every lookup has succeeded.
        View view = getLayoutInflater().inflate(2131558456, null, false);
        // The first view that cannot be found aborts with its resource name
        int id;
        // Labeled block for the view lookups: any missing view breaks out to the exception after
        // the block, and full success returns from inside it.
        missingView: {
            // id is set before each lookup, so when the block is left early id still holds the
            // resource that was not found, and the error message can name it.
            id = 2131361988;
            AdView adView = (AdView) ViewBindings.findChildViewById(view, id);
            if (adView == null) {
                break missingView;
            }
            id = 2131362189;
            // Some children are only checked for presence and not kept. A layout without them
            // still fails here even though the binding never uses them.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131362207;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (topLayout == null) {
                break missingView;
            }
            id = 2131362227;
            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (infoLayout == null) {
                break missingView;
            }
            id = 2131362233;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131362273;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131362367;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131362375;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131362498;
            ExtendedFloatingActionButton actionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingView;
            }
            id = 2131362671;
            View spacerView = ViewBindings.findChildViewById(view, id);
            if (spacerView == null) {
                break missingView;
            }
            id = 2131362707;
            ImageView primaryActionImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (primaryActionImage == null) {
                break missingView;
            }
            id = 2131362717;
            ImageView secondaryActionImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondaryActionImage == null) {
                break missingView;
            }
            id = 2131362759;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (headerImage == null) {
                break missingView;
            }
            id = 2131362760;
            ImageView headerOverlayImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (headerOverlayImage == null) {
                break missingView;
            }
            id = 2131362763;
            ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingView;
            }
            id = 2131362800;
            ImageView extraArrowImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (extraArrowImage == null) {
                break missingView;
            }
            id = 2131362802;
            ImageView synopsisArrowImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (synopsisArrowImage == null) {
                break missingView;
            }
            id = 2131362816;
            ImageView statusImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (statusImage == null) {
                break missingView;
            }
            id = 2131362833;
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (menuButton == null) {
                break missingView;
            }
            id = 2131362859;
            ImageView extraActionImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (extraActionImage == null) {
                break missingView;
            }
            id = 2131363033;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363173;
            RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (contentList == null) {
                break missingView;
            }
            id = 2131363374;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363399;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363401;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363406;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363408;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363409;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363418;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363616;
            TextView linkText = (TextView) ViewBindings.findChildViewById(view, id);
            if (linkText == null) {
                break missingView;
            }
            id = 2131363650;
            TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
            if (infoText == null) {
                break missingView;
            }
            id = 2131363715;
            TextView typeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (typeText == null) {
                break missingView;
            }
            id = 2131363814;
            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingView;
            }
            id = 2131363833;
            TextView chaptersText = (TextView) ViewBindings.findChildViewById(view, id);
            if (chaptersText == null) {
                break missingView;
            }
            id = 2131363834;
            TextView volumesText = (TextView) ViewBindings.findChildViewById(view, id);
            if (volumesText == null) {
                break missingView;
            }
            id = 2131363887;
            TextView yearText = (TextView) ViewBindings.findChildViewById(view, id);
            if (yearText == null) {
                break missingView;
            }
            id = 2131363908;
            TextView synopsisText = (TextView) ViewBindings.findChildViewById(view, id);
            if (synopsisText == null) {
                break missingView;
            }
            id = 2131363933;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363934;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363937;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363942;
            TextView genreText = (TextView) ViewBindings.findChildViewById(view, id);
            if (genreText == null) {
                break missingView;
            }
            id = 2131363950;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = 2131363982;
            TextView extraSeeMoreText = (TextView) ViewBindings.findChildViewById(view, id);
            if (extraSeeMoreText == null) {
                break missingView;
            }
            id = 2131363983;
            TextView synopsisSeeMoreText = (TextView) ViewBindings.findChildViewById(view, id);
            if (synopsisSeeMoreText == null) {
                break missingView;
            }
            id = 2131363993;
            TextView scoreText = (TextView) ViewBindings.findChildViewById(view, id);
            if (scoreText == null) {
                break missingView;
            }
            id = 2131363994;
            TextView rankText = (TextView) ViewBindings.findChildViewById(view, id);
            if (rankText == null) {
                break missingView;
            }
            id = 2131363995;
            TextView popularityText = (TextView) ViewBindings.findChildViewById(view, id);
            if (popularityText == null) {
                break missingView;
            }
            id = 2131363996;
            TextView publisherText = (TextView) ViewBindings.findChildViewById(view, id);
            if (publisherText == null) {
                break missingView;
            }
            id = 2131364133;
            TextView extraDetailsText = (TextView) ViewBindings.findChildViewById(view, id);
            if (extraDetailsText == null) {
                break missingView;
            }
            id = 2131364169;
            TextView startText = (TextView) ViewBindings.findChildViewById(view, id);
            if (startText == null) {
                break missingView;
            }
            id = 2131364176;
            TextView endText = (TextView) ViewBindings.findChildViewById(view, id);
            if (endText == null) {
                break missingView;
            }
            id = 2131364177;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingView;
            }
            id = 2131364216;
            View titleDivider = ViewBindings.findChildViewById(view, id);
            if (titleDivider == null) {
                break missingView;
            }
            id = 2131364219;
            View infoDivider = ViewBindings.findChildViewById(view, id);
            if (infoDivider == null) {
                break missingView;
            }
            id = 2131364231;
            View synopsisDivider = ViewBindings.findChildViewById(view, id);
            if (synopsisDivider == null) {
                break missingView;
            }
            id = 2131364233;
            View extraDivider = ViewBindings.findChildViewById(view, id);
            if (extraDivider == null) {
                break missingView;
            }
            id = 2131364234;
            View footerDivider = ViewBindings.findChildViewById(view, id);
            if (footerDivider == null) {
                break missingView;
            }
            // The inflated root is cast to ConstraintLayout, so the layout's top element must be
            // that type or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // Built only after every lookup has returned non-null, so every view the binding holds
            // is present. The argument order must match MangaDetailBinding's constructor.
            this.binding = new MangaDetailBinding(root, adView, topLayout, infoLayout, actionButton, spacerView,
                    primaryActionImage, secondaryActionImage, headerImage, headerOverlayImage, coverImage,
                    extraArrowImage, synopsisArrowImage, statusImage, menuButton, extraActionImage, contentList,
                    linkText, infoText, typeText, statusText, chaptersText, volumesText, yearText, synopsisText,
                    genreText, extraSeeMoreText, synopsisSeeMoreText, scoreText, rankText, popularityText,
                    publisherText, extraDetailsText, startText, endText, nameText, titleDivider, infoDivider,
                    synopsisDivider, extraDivider, footerDivider);
            // Installs the same root the binding wraps, so the views reached through binding are
            // the ones on screen.
            setContentView(root);
            ActionBar actionBar = getSupportActionBar();
            // getSupportActionBar can return null when the theme has no action bar, so the call is
            // guarded.
            if (actionBar != null) {
                actionBar.s();
            }
            // The database is obtained with this activity as the context, before the dialog and
            // the data requests are set up.
            AppBaseDatos.Companion.getDatabase(this);
            // Loading dialog: transparent decor background, not dismissible by back or an outside
            // tap, with content from a layout resource.
            Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Clearing the window background leaves only the content layout visible
                    // instead of the default dialog frame.
                    decorView.setBackgroundResource(android.R.color.transparent);
                }
            }
            // Because the dialog is not cancelable, it stays up until code dismisses it, for
            // example in onStop.
            dialog.setCancelable(false);
            dialog.setContentView(2131558542);
            // Stored so that onStop can dismiss it. Until this line runs, dialogLoading is still
            // null.
            this.dialogLoading = dialog;
            String name = MangaDetailActivity.mangaName;
            // A null mangaName stops onCreate here, after the layout is already set.
            if (name == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mangaName");
                throw null;
            }
            // This callback is wrapped by ItemLoadCallback, which is in turn wrapped by the
            // success listener. A successful read therefore reaches it through two layers.
            HistoryObserverCallback historyCallback = new HistoryObserverCallback(this, 16);
            // Reads the manga's node once: the database root, then the path AppUtils builds from
            // "Mangas", then the manga name. get() returns a Task instead of keeping a live
            // listener.
            Task task = FirebaseDatabase.getInstance()
                    .getReference()
                    .child(AppUtils.databasePath("Mangas", false, null, null))
                    .child(name)
                    .get();
            ItemLoadCallback loadCallback = new ItemLoadCallback(9, historyCallback);
            // Listeners are attached to the same Task. Exactly one of success or failure fires
            // when the read completes.
            task.addOnSuccessListener(new ItemSuccessListener(3, loadCallback))
                    .addOnFailureListener(new ItemFailureListener(20));
            // A second data source, separate from the Firebase read. The detail is requested by
            // the same name with the type "Manga".
            MovieShortViewModel viewModel = new MovieShortViewModel();
            String detailName = MangaDetailActivity.mangaName;
            if (detailName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mangaName");
                throw null;
            }
            LiveData detailData = viewModel.getDetail(detailName, "Manga");
            // The same LiveData object is passed to the observer a second time under the E_2 type.
            E_2 detailSource = (E_2) detailData;
            // Observing with this activity as LifecycleOwner means updates are delivered only
            // while the activity is at least started, and the observer is removed when it is
            // destroyed.
            detailData.observe(this, new LiveDataObserver(this, detailSource, 2));
            MangaDetailBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A LinearLayoutManager created with only a context lays items out vertically. The
            // RecyclerView needs a layout manager before it can show anything.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            currentBinding.contentList.setLayoutManager(manager);
            // Only users with the basic role see the banner ad
            String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
            // A null stored role is treated as basic. Any other stored string hides the banner,
            // and only an exact, case-sensitive match loads an ad.
            if (!(role == null ? "B\u00e1sico" : role).equals("B\u00e1sico")) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The hidden banner also takes up no space in the layout.
                currentBinding.adView.setVisibility(View.GONE);
            } else {
                // Request built from a config object and loaded straight into the binding's
                // AdView. It runs only on the basic-role branch.
                AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                AdRequest adRequest = new AdRequest(adRequestConfig);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.adView.loadAd(adRequest);
            }
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each DetailClickListener gets this activity and an integer. The twelve integers 0 to
            // 11 each appear once, so each view gets its own code.
            currentBinding.primaryActionImage.setOnClickListener(new DetailClickListener(this, 4));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.menuButton.setOnClickListener(new DetailClickListener(this, 8));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the others, this listener gets no reference to the activity, only its
            // integer.
            currentBinding.infoText.setOnClickListener(new DismissClickListener(15));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.secondaryActionImage.setOnClickListener(new DetailClickListener(this, 9));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.linkText.setOnClickListener(new DetailClickListener(this, 10));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.extraActionImage.setOnClickListener(new DetailClickListener(this, 11));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Three views of the synopsis section take codes 0, 1 and 2: the text, its label and
            // its arrow.
            currentBinding.synopsisText.setOnClickListener(new DetailClickListener(this, 0));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.synopsisSeeMoreText.setOnClickListener(new DetailClickListener(this, 1));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.synopsisArrowImage.setOnClickListener(new DetailClickListener(this, 2));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The matching extra-details views take codes 3, 5 and 6: the text, its label and its
            // arrow.
            currentBinding.extraDetailsText.setOnClickListener(new DetailClickListener(this, 3));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.extraSeeMoreText.setOnClickListener(new DetailClickListener(this, 5));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.extraArrowImage.setOnClickListener(new DetailClickListener(this, 6));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The floating action button gets code 7, the last of the listeners.
            currentBinding.actionButton.setOnClickListener(new DetailClickListener(this, 7));
            // Returning here skips the exception below, which is reached only by breaking out of
            // the labeled block.
            return;
        }
        // getResourceName turns the id left over from the failed lookup into its resource name, so
        // the message shows which view is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Dismisses on every stop, so leaving the screen never leaves the non-cancelable dialog on
        // top.
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            // Reached only when onCreate stopped before assigning dialogLoading.
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only this item id finishes the activity. Every item returns true, so each selection
        // counts as handled and is not passed on to the default handling.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return true;
    }
}
