/*
 * Shows one user's public profile read from Firebase Realtime Database, with the user picked by
 * the static userId. onCreate binds the layout and creates the loading dialog and the callback
 * helpers. It then requests the user record under Usuarios/Datos and the frequent-items list
 * chosen by currentTab, and starts loading that user's public opinions under the filter in
 * filterType. Tab and filter clicks reach selectTab and onFilterClicked, which restyle their
 * strips, store the new choice and call loadFrequentItems or loadOpinions, which read that stored
 * field. The loading dialog is shown before requests, hidden by hideLoading and dismissed in
 * onStop and onDestroy.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import A6.UserCache;

import I6.FailureAdapter;
import I6.ItemLoadCallback;
import I6.SuccessAdapter;

import J6.ItemFailureListener;

import M6.OpinionsRepository;

import O6.ProfileCache;

import T1.JsonUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.database.AppBaseDatos;
import com.zalnoren.diarioanime.ui.ranking.PersonalRankingActivity;

import g6.NotificationsDao;
import g6.StateListener;

import G6.OpinionsQuery;

import h6.DemographyOption;

import i6.AddMangaCallback;
import i6.AppUtils;
import i6.ItemSuccessListener;
import i6.LoadingCallback;

import k6.AdminUiHolder;

import m6.CreditsRepository;

import o6.OpinionsAdapter;

import t6.LiveDataObserver;

import y6.AppBarOffsetHandler;
import y6.ProfileClickHandler;
import y6.ProfileDataHandler;

/**
 * Besides being a screen, this class implements AddMangaCallback and LoadingCallback. onCreate
 * puts this same instance into the callback slots of the StateListener and NotificationsDao it
 * creates, and hideLoading below is one of the overridden callback methods.
 */
public final class PublicProfileActivity extends AppCompatActivity implements AddMangaCallback, LoadingCallback {

    /**
     * Static, so one value is shared by every instance of this screen, and it must be assigned
     * before onCreate runs for anything to load. onCreate, loadFrequentItems and loadOpinions each
     * read it afresh. When it is null they skip their database reads, and the screen keeps only
     * its layout and the loading dialog.
     */
    public static String userId;

    public OpinionsAdapter opinionsAdapter;
    /**
     * Starts as true. While it stays true, openRanking shows a message and returns instead of
     * opening the ranking screen; no method in this class sets it to false.
     */
    public boolean isGuest = true;
    /**
     * Chooses the frequent-items list. A value of 1 or 2 selects its own database key, and any
     * other value falls to a third key. selectTab writes it and loadFrequentItems reads it to
     * build the child key, so the default of 1 makes the first load in onCreate ask for
     * estudiosFrecuentes.
     */
    public int currentTab = 1;
    /**
     * View binding built once in onCreate from the inflated layout. Every method here reads it
     * through a null check that throws UninitializedPropertyAccessException, so calling any of
     * them before onCreate has assigned it ends in that exception rather than a plain null
     * dereference.
     */
    public DemographyOption binding;
    /**
     * This field and the next three hold sizes read in onCreate from dimension resources.
     * getDimension already scales them by screen density, so they are pixel values as floats, not
     * dp, and they are not rounded.
     */
    public float expandedSize;
    public float collapsedSize;
    public float sideMargin;
    public float toolbarMargin;

    public AppBaseDatos database;

    public CreditsRepository creditsRepository;

    /**
     * Non-cancelable loading dialog created in onCreate. selectTab and loadOpinions show it before
     * starting a request, and hideLoading hides it so the same object can be shown again. onStop
     * and onDestroy dismiss it.
     */
    public Dialog dialogLoading;

    public ProfileCache profileCache;

    public StateListener stateListener;

    /**
     * Handed to every opinions query built in loadOpinions, so it has to exist before loadOpinions
     * is first called; onCreate creates it a few steps before that call.
     */
    public NotificationsDao stateListenerClass2;

    public boolean isAppBarCollapsed;

    public float avatarOffsetX;

    public float avatarOffsetY;

    public boolean isToolbarTitleVisible;

    public float avatarScale;


    /**
     * Loaded once in onCreate from the SHARED_USER_INFO preferences under prefCambiarImagen. A
     * later change to that preference is not seen until the screen is created again.
     */
    public boolean canChangeImage;

    /**
     * Stays null until something assigns it. openRanking returns without doing anything while it
     * is null, and otherwise takes the user name and uid for the ranking screen from it.
     */
    public AdminUiHolder adminUiHolder;


    /**
     * Opinion filter, one of -2, -1, 0, 1, 2, 3 or 4 as set by onFilterClicked. loadOpinions
     * copies it into each new query, so the default of -2 is what the first load in onCreate uses.
     */
    public int filterType = -2;
    /**
     * Set back to 10 on every filter change in onFilterClicked, before the opinions list is
     * cleared and reloaded.
     */
    public int pageSize = 10;

    /**
     * Turns the enabled state of five of the seven opinion filter tabs on or off, filterZeroTab
     * through filterFourTab; filterMinusTwoTab and filterMinusOneTab are left as they are.
     * onFilterClicked disables these five first and re-enables them itself only on its offline
     * path.
     */
    public final void areButtonsEnabled(boolean isEnabled) {
        boolean enabled = isEnabled;
        DemographyOption demographyOption = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached. The same guard repeats before every use of binding and dialogLoading
        // in this class, and the local copy is what the following line uses.
        if (demographyOption == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption = null;
        }
        ((TextView) demographyOption.filterZeroTab).setEnabled(enabled);
        DemographyOption demographyOption2 = this.binding;
        if (demographyOption2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption2 = null;
        }
        ((TextView) demographyOption2.filterOneTab).setEnabled(enabled);
        DemographyOption demographyOption3 = this.binding;
        if (demographyOption3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption3 = null;
        }
        ((TextView) demographyOption3.filterTwoTab).setEnabled(enabled);
        DemographyOption demographyOption4 = this.binding;
        if (demographyOption4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption4 = null;
        }
        ((TextView) demographyOption4.filterThreeTab).setEnabled(enabled);
        DemographyOption demographyOption5 = this.binding;
        if (demographyOption5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption5 = null;
        }
        ((TextView) demographyOption5.filterFourTab).setEnabled(enabled);
    }

    /**
     * Switches the frequent-items tab. An i of 1 or 2 highlights studiosTab or genresTab, and any
     * other value highlights contentTab, the same split loadFrequentItems uses for its database
     * key. It then stores i and reloads that list. For example, selectTab(2) styles genresTab as
     * chosen, sets currentTab to 2, and loadFrequentItems then reads generosFrecuentes.
     */
    public final void selectTab(int i) {
        DemographyOption demographyOption = null;
        // Offline, the call returns before touching anything: the dialog is not shown, the tab
        // styles stay as they were and currentTab keeps its old value, so the highlighted tab
        // still matches the loaded list.
        if (!AppUtils.isConnected(this)) {
            return;
        }
        // The dialog is shown here but not hidden in this method; hiding is left to hideLoading.
        // On the offline path above the dialog is never shown at all.
        Dialog dialogLoading = this.dialogLoading;
        if (dialogLoading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            dialogLoading = null;
        }
        dialogLoading.show();
        // The chosen tab gets the highlighted background and text colour, and the other two get
        // the plain pair. Every branch then scrolls the tab strip fully left.
        switch (i) {
            // Background 2131230944 with colour 2131100541 is the chosen look, and 2131230938 with
            // 2131099755 is the plain look. onFilterClicked uses the same two pairs for its
            // negative filter tabs.
            case 1:
                DemographyOption demographyOption2 = this.binding;
                if (demographyOption2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption2 = null;
                }
                ((TextView) demographyOption2.studiosTab).setBackgroundResource(2131230944);
                DemographyOption demographyOption3 = this.binding;
                if (demographyOption3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption3 = null;
                }
                ((TextView) demographyOption3.genresTab).setBackgroundResource(2131230938);
                DemographyOption demographyOption4 = this.binding;
                if (demographyOption4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption4 = null;
                }
                ((TextView) demographyOption4.contentTab).setBackgroundResource(2131230938);
                DemographyOption demographyOption5 = this.binding;
                if (demographyOption5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption5 = null;
                }
                ((TextView) demographyOption5.studiosTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                DemographyOption demographyOption6 = this.binding;
                if (demographyOption6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption6 = null;
                }
                ((TextView) demographyOption6.genresTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption7 = this.binding;
                if (demographyOption7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption7 = null;
                }
                ((TextView) demographyOption7.contentTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption8 = this.binding;
                if (demographyOption8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    demographyOption = demographyOption8;
                }
                ((HorizontalScrollView) demographyOption.frequentTabsScroll).fullScroll(View.FOCUS_LEFT);
                break;
            // Case 2 moves the chosen background and colour to genresTab and gives studiosTab and
            // contentTab the plain pair.
            case 2:
                DemographyOption demographyOption9 = this.binding;
                if (demographyOption9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption9 = null;
                }
                ((TextView) demographyOption9.studiosTab).setBackgroundResource(2131230938);
                DemographyOption demographyOption10 = this.binding;
                if (demographyOption10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption10 = null;
                }
                ((TextView) demographyOption10.genresTab).setBackgroundResource(2131230944);
                DemographyOption demographyOption11 = this.binding;
                if (demographyOption11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption11 = null;
                }
                ((TextView) demographyOption11.contentTab).setBackgroundResource(2131230938);
                DemographyOption demographyOption12 = this.binding;
                if (demographyOption12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption12 = null;
                }
                ((TextView) demographyOption12.studiosTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption13 = this.binding;
                if (demographyOption13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption13 = null;
                }
                ((TextView) demographyOption13.genresTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                DemographyOption demographyOption14 = this.binding;
                if (demographyOption14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption14 = null;
                }
                ((TextView) demographyOption14.contentTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption15 = this.binding;
                if (demographyOption15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    demographyOption = demographyOption15;
                }
                ((HorizontalScrollView) demographyOption.frequentTabsScroll).fullScroll(View.FOCUS_LEFT);
                break;
            // default covers 3 and every other value, including 0 and negative numbers, so an
            // unexpected i still leaves exactly one of the three tabs highlighted and loads the
            // third list.
            default:
                DemographyOption demographyOption16 = this.binding;
                if (demographyOption16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption16 = null;
                }
                ((TextView) demographyOption16.studiosTab).setBackgroundResource(2131230938);
                DemographyOption demographyOption17 = this.binding;
                if (demographyOption17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption17 = null;
                }
                ((TextView) demographyOption17.genresTab).setBackgroundResource(2131230938);
                DemographyOption demographyOption18 = this.binding;
                if (demographyOption18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption18 = null;
                }
                ((TextView) demographyOption18.contentTab).setBackgroundResource(2131230944);
                DemographyOption demographyOption19 = this.binding;
                if (demographyOption19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption19 = null;
                }
                ((TextView) demographyOption19.studiosTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption20 = this.binding;
                if (demographyOption20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption20 = null;
                }
                ((TextView) demographyOption20.genresTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption21 = this.binding;
                if (demographyOption21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption21 = null;
                }
                ((TextView) demographyOption21.contentTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                DemographyOption demographyOption22 = this.binding;
                if (demographyOption22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    demographyOption = demographyOption22;
                }
                ((HorizontalScrollView) demographyOption.frequentTabsScroll).fullScroll(View.FOCUS_LEFT);
                break;
        }
        // currentTab must be written before loadFrequentItems runs, because that method reads the
        // field rather than taking the tab as an argument. Swapping these two lines would reload
        // the previous tab's list under the new tab's styling.
        this.currentTab = i;
        loadFrequentItems();
    }

    /**
     * Restyles the banner by setting a background drawable, a text colour and a text from
     * resources. showBannerVariantTwo sets the same three properties with other values, so
     * whichever of the two ran last decides the banner's look.
     */
    public final void showBannerVariantOne() {
        DemographyOption demographyOption = this.binding;
        DemographyOption demographyOption2 = null;
        if (demographyOption == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption = null;
        }
        ((ConstraintLayout) demographyOption.bannerLayout).setBackground(ContextCompat.getDrawable(this, 2131230883));
        DemographyOption demographyOption3 = this.binding;
        if (demographyOption3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption3 = null;
        }
        ((TextView) demographyOption3.bannerText).setTextColor(ContextCompat.getColor(this, 2131099716));
        DemographyOption demographyOption4 = this.binding;
        if (demographyOption4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            demographyOption2 = demographyOption4;
        }
        ((TextView) demographyOption2.bannerText).setText(getString(2132018500));
    }

    /**
     * Order matters here. The layout is inflated and bound first, and the helpers and loading
     * dialog are created next. Only then are the user record, frequent items and opinions
     * requested, because those reads use binding, dialogLoading and stateListenerClass2. Click and
     * app bar listeners are attached after the first requests have started, and the night-mode
     * background is set last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root can be checked through the
        // lookups below and then handed to setContentView.
        View view = getLayoutInflater().inflate(2131558473, null, false);
        int id;
        // Every required view must exist in the layout; otherwise fail naming the missing one.
        missingId:
        {
            // id is assigned before each lookup. When a lookup returns null and breaks out of the
            // block, id still holds the id that failed, so the exception below can name it.
            id = 2131361973;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131361979;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = 2131362137;
            ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout1 == null) {
                break missingId;
            }
            id = 2131362138;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 == null) {
                break missingId;
            }
            id = 2131362173;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout3 == null) {
                break missingId;
            }
            id = 2131362261;
            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout4 == null) {
                break missingId;
            }
            id = 2131362262;
            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout5 == null) {
                break missingId;
            }
            id = 2131362266;
            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout6 == null) {
                break missingId;
            }
            id = 2131362271;
            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout7 == null) {
                break missingId;
            }
            id = 2131362279;
            ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout8 == null) {
                break missingId;
            }
            id = 2131362350;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }
            id = 2131362521;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = 2131362541;
            // This guideline, like a few later image and text views, is looked up only to confirm
            // that it exists; the result is not stored or passed into the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362565;
            HorizontalScrollView horizontalScrollView1 = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
            if (horizontalScrollView1 == null) {
                break missingId;
            }
            id = 2131362707;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = 2131362709;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = 2131362751;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362816;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = 2131362817;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView4 == null) {
                break missingId;
            }
            id = 2131362827;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362828;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView5 == null) {
                break missingId;
            }
            id = 2131363036;
            HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
            if (horizontalScrollView2 == null) {
                break missingId;
            }
            id = 2131363088;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = 2131363152;
            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView1 == null) {
                break missingId;
            }
            id = 2131363168;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = 2131363276;
            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
            if (switchMaterial == null) {
                break missingId;
            }
            id = 2131363348;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363565;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView1 == null) {
                break missingId;
            }
            id = 2131363566;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 == null) {
                break missingId;
            }
            id = 2131363586;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView3 == null) {
                break missingId;
            }
            id = 2131363703;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView4 == null) {
                break missingId;
            }
            id = 2131363844;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView5 == null) {
                break missingId;
            }
            id = 2131363851;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView6 == null) {
                break missingId;
            }
            id = 2131363854;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView7 == null) {
                break missingId;
            }
            id = 2131363865;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView8 == null) {
                break missingId;
            }
            id = 2131363869;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView9 == null) {
                break missingId;
            }
            id = 2131363870;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView10 == null) {
                break missingId;
            }
            id = 2131363883;
            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView11 == null) {
                break missingId;
            }
            id = 2131363938;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView12 == null) {
                break missingId;
            }
            id = 2131363939;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView13 == null) {
                break missingId;
            }
            id = 2131363991;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131364081;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView14 == null) {
                break missingId;
            }
            id = 2131364083;
            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView15 == null) {
                break missingId;
            }
            id = 2131364119;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView16 == null) {
                break missingId;
            }
            id = 2131364127;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView17 == null) {
                break missingId;
            }
            id = 2131364160;
            TextView textView18 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView18 == null) {
                break missingId;
            }
            id = 2131364174;
            TextView textView19 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView19 == null) {
                break missingId;
            }
            id = 2131364191;
            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView20 == null) {
                break missingId;
            }
            // The inflated root is cast to CoordinatorLayout, so a layout whose root is another
            // type fails here with ClassCastException after every child check has passed.
            CoordinatorLayout root = (CoordinatorLayout) view;
            // The binding constructor takes the views by position. The argument order must match
            // its parameter order, and since many arguments share a type, a swap would still
            // compile.
            this.binding = new DemographyOption(root, toolbar, appBarLayout, constraintLayout1,
                    constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5,
                    constraintLayout6, constraintLayout7, constraintLayout8, collapsingToolbarLayout,
                    frameLayout, horizontalScrollView1, imageView1, imageView2, imageView3,
                    imageView4, imageView5, horizontalScrollView2, progressBar, recyclerView1, recyclerView2,
                    switchMaterial, textView1, textView2, textView3,
                    textView4, textView5, textView6, textView7, textView8,
                    textView9, textView10, textView11, textView12, textView13,
                    textView14, textView15, textView16, textView17, textView18,
                    textView19, textView20);
            // setContentView receives the same root that the binding wraps, so the views reached
            // through binding are the ones on screen.
            setContentView(root);
            this.expandedSize = getResources().getDimension(2131165308);
            this.collapsedSize = getResources().getDimension(2131165307);
            this.sideMargin = getResources().getDimension(2131165267);
            this.toolbarMargin = getResources().getDimension(2131165780);
            DemographyOption demographyOption = this.binding;
            if (demographyOption == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption = null;
            }
            ((Toolbar) demographyOption.toolbar).getHeight();
            this.creditsRepository = new CreditsRepository();
            // Both listener objects are created with the number 14 and get this activity in their
            // callback holder before loadOpinions runs. The second one, stateListenerClass2, is
            // the one passed to each opinions query.
            this.stateListener = new StateListener(14);
            this.stateListener.getCallbackHolder().callback = this;
            this.stateListenerClass2 = new NotificationsDao(14);
            this.stateListenerClass2.getListenerHolder().callback = this;
            this.database = AppBaseDatos.migrationHelper.getInstance(this);

            // The loading dialog is built once and reused; selectTab and loadOpinions call show on
            // this same object later.
            Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            // getWindow and getDecorView are both null-checked. When either is null, the
            // transparent background is simply not applied and the dialog is still set up.
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setBackgroundResource(android.R.color.transparent);
                }
            }
            // Not cancelable, so back presses and outside touches do not close it. It goes away
            // only through hide or dismiss, as done in hideLoading, onStop and onDestroy.
            dialog.setCancelable(false);
            dialog.setContentView(2131558542);
            this.dialogLoading = dialog;
            // Shown before any request starts, so the screen is covered from the first read on.
            // loadOpinions shows it again below, which does nothing extra on a dialog that is
            // already showing.
            dialog.show();

            // userId is copied to a local once, so the null check and the read use the same value
            // even if the static field is reassigned meanwhile.
            String str = userId;
            if (str != null) {
                UserCache userCache = new UserCache(this, false, str, 28);
                // Reads the record under Usuarios/Datos/ for this id from the default
                // FirebaseDatabase instance. The success result and the failure both reach the
                // same UserCache object, through different wrappers.
                Task task = JsonUtils.fetchPath("Usuarios/Datos/", str, FirebaseDatabase.getInstance());
                JsonUtils.addSuccessListener(new ItemLoadCallback(11, userCache), task)
                        .addOnFailureListener(new FailureAdapter(10, userCache));
            }

            // Starts the first frequent-items read with currentTab still at its default of 1.
            loadFrequentItems();

            // The default is false when the key is absent.
            canChangeImage = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getBoolean("prefCambiarImagen", false);

            // Runs after stateListenerClass2 and dialogLoading exist, since loadOpinions needs
            // both; filterType is still -2 here.
            loadOpinions();

            DemographyOption demographyOption2 = this.binding;
            if (demographyOption2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption2 = null;
            }
            // Every click listener is the same handler type, built with this activity and a
            // distinct number; each number from 0 to 18 is used once across the listeners below.
            demographyOption2.backButton.setOnClickListener(new ProfileClickHandler(this, 12));
            DemographyOption demographyOption3 = this.binding;
            if (demographyOption3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption3 = null;
            }
            demographyOption3.optionsButton.setOnClickListener(new ProfileClickHandler(this, 4));

            DemographyOption demographyOption4 = this.binding;
            if (demographyOption4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption4 = null;
            }
            ((ConstraintLayout) demographyOption4.bannerLayout).setOnClickListener(new ProfileClickHandler(this, 5));

            DemographyOption demographyOption5 = this.binding;
            if (demographyOption5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption5 = null;
            }
            ((ConstraintLayout) demographyOption5.animeListLayout).setOnClickListener(new ProfileClickHandler(this, 6));

            DemographyOption demographyOption6 = this.binding;
            if (demographyOption6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption6 = null;
            }
            ((ConstraintLayout) demographyOption6.mangaListLayout).setOnClickListener(new ProfileClickHandler(this, 7));

            DemographyOption demographyOption7 = this.binding;
            if (demographyOption7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption7 = null;
            }
            ((ImageView) demographyOption7.profileImage).setOnClickListener(new ProfileClickHandler(this, 8));

            DemographyOption demographyOption8 = this.binding;
            if (demographyOption8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption8 = null;
            }
            ((ConstraintLayout) demographyOption8.rankingLayout).setOnClickListener(new ProfileClickHandler(this, 9));

            // The handler is registered with the AppBarLayout, which calls it every time its
            // vertical offset changes while the bar collapses or expands.
            DemographyOption demographyOption9 = this.binding;
            if (demographyOption9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption9 = null;
            }
            ((AppBarLayout) demographyOption9.appBarLayout).addOnOffsetChangedListener(new AppBarOffsetHandler(this));

            DemographyOption demographyOption10 = this.binding;
            if (demographyOption10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption10 = null;
            }
            ((ImageView) demographyOption10.coverImage).setOnClickListener(new ProfileClickHandler(this, 10));

            DemographyOption demographyOption11 = this.binding;
            if (demographyOption11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption11 = null;
            }
            ((SwitchMaterial) demographyOption11.toggleSwitch).setOnClickListener(new ProfileClickHandler(this, 11));

            // The three frequent-list tabs get the numbers 13, 14 and 15.
            DemographyOption demographyOption12 = this.binding;
            if (demographyOption12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption12 = null;
            }
            ((TextView) demographyOption12.studiosTab).setOnClickListener(new ProfileClickHandler(this, 13));

            DemographyOption demographyOption13 = this.binding;
            if (demographyOption13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption13 = null;
            }
            ((TextView) demographyOption13.genresTab).setOnClickListener(new ProfileClickHandler(this, 14));

            DemographyOption demographyOption14 = this.binding;
            if (demographyOption14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption14 = null;
            }
            ((TextView) demographyOption14.contentTab).setOnClickListener(new ProfileClickHandler(this, 15));

            // The seven opinion filter tabs get 16, 17 and 18 for the minus-two, minus-one and
            // zero tabs, and 0 to 3 for the one to four tabs. The handler numbers therefore do not
            // follow the filter values set in onFilterClicked.
            DemographyOption demographyOption15 = this.binding;
            if (demographyOption15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption15 = null;
            }
            ((TextView) demographyOption15.filterMinusTwoTab).setOnClickListener(new ProfileClickHandler(this, 16));

            DemographyOption demographyOption16 = this.binding;
            if (demographyOption16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption16 = null;
            }
            ((TextView) demographyOption16.filterMinusOneTab).setOnClickListener(new ProfileClickHandler(this, 17));

            DemographyOption demographyOption17 = this.binding;
            if (demographyOption17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption17 = null;
            }
            ((TextView) demographyOption17.filterZeroTab).setOnClickListener(new ProfileClickHandler(this, 18));

            DemographyOption demographyOption18 = this.binding;
            if (demographyOption18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption18 = null;
            }
            ((TextView) demographyOption18.filterOneTab).setOnClickListener(new ProfileClickHandler(this, 0));

            DemographyOption demographyOption19 = this.binding;
            if (demographyOption19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption19 = null;
            }
            ((TextView) demographyOption19.filterTwoTab).setOnClickListener(new ProfileClickHandler(this, 1));

            DemographyOption demographyOption20 = this.binding;
            if (demographyOption20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption20 = null;
            }
            ((TextView) demographyOption20.filterThreeTab).setOnClickListener(new ProfileClickHandler(this, 2));

            DemographyOption demographyOption21 = this.binding;
            if (demographyOption21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption21 = null;
            }
            ((TextView) demographyOption21.filterFourTab).setOnClickListener(new ProfileClickHandler(this, 3));

            // uiMode & 48 keeps only the night-mode bits, and 32 is the night-yes value. In every
            // other case, including an undefined mode, the collapsing toolbar gets a solid
            // background in the same colour as the chosen tab text. In night mode it keeps the
            // background the layout gave it.
            int currentNightMode = getResources().getConfiguration().uiMode & 48;
            if (currentNightMode != 32) {
                DemographyOption demographyOption22 = this.binding;
                if (demographyOption22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption22 = null;
                }
                ((CollapsingToolbarLayout) demographyOption22.collapsingToolbarLayout).setBackground(new ColorDrawable(ContextCompat.getColor(this, 2131100541)));
            }
            // Returning here skips the throw below, which is reached only by breaking out of the
            // labeled block.
            return;
        }
        // getResourceName turns the id that failed into its resource name for the message, so the
        // exception names the layout entry rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Counterpart of showBannerVariantOne with a different background, text and text colour; this
     * text colour is the same one used for chosen tabs.
     */
    public final void showBannerVariantTwo() {
        DemographyOption demographyOption = this.binding;
        DemographyOption demographyOption2 = null;
        if (demographyOption == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption = null;
        }
        ((ConstraintLayout) demographyOption.bannerLayout).setBackground(ContextCompat.getDrawable(this, 2131230879));
        DemographyOption demographyOption3 = this.binding;
        if (demographyOption3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption3 = null;
        }
        ((TextView) demographyOption3.bannerText).setTextColor(ContextCompat.getColor(this, 2131100541));
        DemographyOption demographyOption4 = this.binding;
        if (demographyOption4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            demographyOption2 = demographyOption4;
        }
        ((TextView) demographyOption2.bannerText).setText(getString(2132018528));
    }

    /**
     * Starts a one-time read of the frequent list for currentTab and configures the list view that
     * shows it. The read is started first, but its result comes through a Task listener, which by
     * default runs on the main thread after this method has returned. The list settings below are
     * therefore in place before the result arrives.
     */
    public final void loadFrequentItems() {
        String str;
        str = PublicProfileActivity.userId;
        // With no userId the read is skipped, but the list view is still configured below.
        if (str != null) {
            final int i = this.currentTab;
            ProfileDataHandler callbackForUserData = new ProfileDataHandler(this, 0);
            // Picks the child key: 1 gives estudiosFrecuentes, 2 gives generosFrecuentes, and any
            // other value gives contenidoFrecuente. For example, currentTab 5 reads
            // contenidoFrecuente, the same list whose tab selectTab's default branch highlights.
            String str2 = i != 1 ? i != 2 ? "contenidoFrecuente" : "generosFrecuentes" : "estudiosFrecuentes";
            // Builds the path by appending the id to Usuarios/Datos/. An id of abc on tab 1 reads
            // Usuarios/Datos/abc/estudiosFrecuentes, and get fetches the current value once
            // instead of listening for changes.
            Task task = FirebaseDatabase.getInstance().getReference("Usuarios/Datos/".concat(str)).child(str2).get();
            ItemLoadCallback mainThreadHandler = new ItemLoadCallback(7, callbackForUserData);
            // Success passes through two wrappers before reaching the ProfileDataHandler built
            // with number 0. Failure reaches that same handler through FailureAdapter, so both
            // outcomes end in one object.
            task.addOnSuccessListener(new ItemSuccessListener(1, mainThreadHandler)).addOnFailureListener(new FailureAdapter(8, callbackForUserData));
        }
        // False keeps normal item order.
        DemographyOption demographyOption = this.binding;
        if (demographyOption == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption = null;
        }
        ((RecyclerView) demographyOption.frequentRecycler).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Nested scrolling is turned off so the list's scrolls are not dispatched to a
        // nested-scrolling parent such as the app bar layout. The layout manager above is replaced
        // with a new one on every call, including tab switches.
        DemographyOption demographyOption2 = this.binding;
        if (demographyOption2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption2 = null;
        }
        ((RecyclerView) demographyOption2.frequentRecycler).setNestedScrollingEnabled(false);

        // setHasFixedSize tells RecyclerView that changes in adapter content will not change its
        // own size, so it can skip a full relayout when items change.
        DemographyOption demographyOption3 = this.binding;
        if (demographyOption3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption3 = null;
        }
        ((RecyclerView) demographyOption3.frequentRecycler).setHasFixedSize(true);
    }

    /**
     * When userId is set, this method shows the loading dialog and creates a fresh
     * OpinionsRepository. It may start a query for that user's public opinions under the current
     * filterType, and it then attaches an observer to the repository's opinions. onCreate calls it
     * once with the default filter, and onFilterClicked calls it after storing a new one.
     */
    public final void loadOpinions() {
        String str = PublicProfileActivity.userId;
        if (str != null) {
            // With userId null this method neither shows the dialog nor queries; only the
            // nested-scrolling setting at the end runs.
            Dialog dialogLoading = this.dialogLoading;
            if (dialogLoading == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
                dialogLoading = null;
            }
            dialogLoading.show();
            // A new repository object is created on every call rather than kept in a field.
            OpinionsRepository repository = new OpinionsRepository();
            // The filter is read at call time, which is why onFilterClicked assigns filterType
            // before calling this method.
            int i = this.filterType;
            NotificationsDao stateListenerClass2 = this.stateListenerClass2;
            if (stateListenerClass2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass2");
                stateListenerClass2 = null;
            }
            D_2 getOpinionsFromUser = repository.opinions;
            // The query is started only when d() on the repository's opinions returns null;
            // otherwise the method goes straight to attaching the observer.
            if (getOpinionsFromUser.d() == null) {
                // orderByChild with equalTo asks the server for only the entries under
                // Opiniones/Opiniones/Publicas whose uidusuario child equals userId. get reads
                // them once instead of listening for changes.
                Task task = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas")
                        .orderByChild("uidusuario").equalTo(str).get();
                // The query result goes to an OpinionsQuery that carries the repository, the
                // captured filter, the number 3 and stateListenerClass2. Failures go to a separate
                // ItemFailureListener built with 4.
                OpinionsQuery result = new OpinionsQuery(repository, i, 3, stateListenerClass2);
                task.addOnSuccessListener(new SuccessAdapter(10, result)).addOnFailureListener(new ItemFailureListener(4));
            }
            // Attached on every call, with this activity as first argument and a
            // ProfileDataHandler built with number 4, whether or not a query was started above.
            getOpinionsFromUser.e(this, new LiveDataObserver(7, new ProfileDataHandler(
                    this, 4)));
        }
        // As with the frequent list, nested scrolling is disabled so the opinions list does not
        // pass its scrolls to a nested-scrolling parent.
        DemographyOption demographyOption = this.binding;
        if (demographyOption == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption = null;
        }
        ((RecyclerView) demographyOption.opinionsRecycler).setNestedScrollingEnabled(false);
    }

    /**
     * Shows or hides the empty-opinions panel. When showing it, the method also sets the panel's
     * text from a string resource; when hiding it, the text is left as it was.
     */
    public final void setEmptyState(boolean showEmptyState) {
        DemographyOption demographyOption = null;
        if (showEmptyState) {
            DemographyOption demographyOption2 = this.binding;
            if (demographyOption2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption2 = null;
            }
            ((ConstraintLayout) demographyOption2.emptyOpinionsLayout).setVisibility(View.VISIBLE);
            DemographyOption demographyOption3 = this.binding;
            if (demographyOption3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                demographyOption = demographyOption3;
            }
            ((TextView) demographyOption.emptyOpinionsText).setText(getString(2132017997));
        } else {
            // GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
            DemographyOption demographyOption4 = this.binding;
            if (demographyOption4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                demographyOption = demographyOption4;
            }
            ((ConstraintLayout) demographyOption.emptyOpinionsLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Opens the ranking screen for the viewed profile, passing its user name and uid through
     * static fields of PersonalRankingActivity rather than Intent extras. Guests get a message
     * instead, and nothing happens while adminUiHolder is still null.
     */
    public final void openRanking() {
        // Checked first, so a guest sees the message even when adminUiHolder is already set.
        if (this.isGuest) {
            String string = getString(2132018441);
            // checkNotNullExpressionValue throws if getString returned null, naming the expression
            // getString(...) in the error.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showMessage(this, 0, string, 80, 1);
            return;
        }
        AdminUiHolder adminUiHolder2 = this.adminUiHolder;
        if (adminUiHolder2 == null) {
            return;
        }
        // All three statics are written before startActivity, so they hold this profile's values
        // when the call is made. A later call for another profile overwrites them.
        PersonalRankingActivity.rankingMode = 1;
        String nombreUsuario = adminUiHolder2.getNombreUsuario();
        // checkNotNull throws if the user name is null, so no ranking screen is started for a
        // holder without one. rankingMode has already been set to 1 by then.
        Intrinsics.checkNotNull(nombreUsuario);
        PersonalRankingActivity.rankingName = nombreUsuario;
        PersonalRankingActivity.baseRefPath = adminUiHolder2.getUidusuario();
        startActivity(new Intent(this, PersonalRankingActivity.class));
    }

    /**
     * Handles a click on one of the opinion filter tabs. It restyles all seven tabs so only the
     * clicked one looks chosen, scrolls the strip, stores the matching filter value and reloads
     * the opinions. A view that is not one of the first five tabs falls through to the last
     * branch, which selects filter 4.
     */
    public final void onFilterClicked(View view) {
        // While disabled, these five tabs ignore further taps. On the connected path they are
        // still disabled when this method returns, because nothing below turns them back on.
        areButtonsEnabled(false);
        // Offline, the tabs are re-enabled and nothing else changes: the styles, filterType,
        // pageSize and the list all keep their previous state.
        if (!AppUtils.isConnected(this)) {
            areButtonsEnabled(true);
            return;
        }
        int filter;

        // pageSize goes back to 10 for every new filter, before the list is cleared and reloaded.
        this.pageSize = 10;
        // The adapter is removed just below, which empties the list at once, so opinions of the
        // previous filter are not shown while the new ones load.
        DemographyOption demographyOption = this.binding;
        DemographyOption demographyOption2 = null;
        if (demographyOption == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption = null;
        }
        ((RecyclerView) demographyOption.opinionsRecycler).setAdapter(null);
        DemographyOption demographyOption3 = this.binding;
        if (demographyOption3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            demographyOption3 = null;
        }
        // Views do not override equals, so areEqual here compares identity. The branch is taken
        // only for the exact view object bound as filterMinusTwoTab.
        if (Intrinsics.areEqual(view, (TextView) demographyOption3.filterMinusTwoTab)) {
            // In each branch the two negative tabs use the plain or chosen backgrounds of the
            // frequent tabs. filterZeroTab, filterOneTab to filterThreeTab, and filterFourTab each
            // have their own plain background (2131230934, 2131230933, 2131230935) and chosen one
            // (2131230942, 2131230945, 2131230943). A new branch must set all seven backgrounds
            // and all seven colours, or a tab keeps the look from an earlier click.
            DemographyOption demographyOption4 = this.binding;
            if (demographyOption4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption4 = null;
            }
            ((TextView) demographyOption4.filterMinusTwoTab).setBackgroundResource(2131230944);
            DemographyOption demographyOption5 = this.binding;
            if (demographyOption5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption5 = null;
            }
            ((TextView) demographyOption5.filterMinusOneTab).setBackgroundResource(2131230938);
            DemographyOption demographyOption6 = this.binding;
            if (demographyOption6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption6 = null;
            }
            ((TextView) demographyOption6.filterZeroTab).setBackgroundResource(2131230934);
            DemographyOption demographyOption7 = this.binding;
            if (demographyOption7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption7 = null;
            }
            ((TextView) demographyOption7.filterOneTab).setBackgroundResource(2131230933);
            DemographyOption demographyOption8 = this.binding;
            if (demographyOption8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption8 = null;
            }
            ((TextView) demographyOption8.filterTwoTab).setBackgroundResource(2131230933);
            DemographyOption demographyOption9 = this.binding;
            if (demographyOption9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption9 = null;
            }
            ((TextView) demographyOption9.filterThreeTab).setBackgroundResource(2131230933);
            DemographyOption demographyOption10 = this.binding;
            if (demographyOption10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption10 = null;
            }
            ((TextView) demographyOption10.filterFourTab).setBackgroundResource(2131230935);
            // Text colours follow the same rule as in selectTab: the chosen tab gets 2131100541
            // and the six others get 2131099755.
            DemographyOption demographyOption11 = this.binding;
            if (demographyOption11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption11 = null;
            }
            ((TextView) demographyOption11.filterMinusTwoTab).setTextColor(ContextCompat.getColor(this, 2131100541));
            DemographyOption demographyOption12 = this.binding;
            if (demographyOption12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption12 = null;
            }
            ((TextView) demographyOption12.filterMinusOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
            DemographyOption demographyOption13 = this.binding;
            if (demographyOption13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption13 = null;
            }
            ((TextView) demographyOption13.filterZeroTab).setTextColor(ContextCompat.getColor(this, 2131099755));
            DemographyOption demographyOption14 = this.binding;
            if (demographyOption14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption14 = null;
            }
            ((TextView) demographyOption14.filterOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
            DemographyOption demographyOption15 = this.binding;
            if (demographyOption15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption15 = null;
            }
            ((TextView) demographyOption15.filterTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
            DemographyOption demographyOption16 = this.binding;
            if (demographyOption16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption16 = null;
            }
            ((TextView) demographyOption16.filterThreeTab).setTextColor(ContextCompat.getColor(this, 2131099755));
            DemographyOption demographyOption17 = this.binding;
            if (demographyOption17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption17 = null;
            }
            ((TextView) demographyOption17.filterFourTab).setTextColor(ContextCompat.getColor(this, 2131099755));
            // Filters -2, -1, 0 and 1 scroll the strip to its left edge.
            DemographyOption demographyOption18 = this.binding;
            if (demographyOption18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                demographyOption2 = demographyOption18;
            }
            ((HorizontalScrollView) demographyOption2.opinionFiltersScroll).fullScroll(View.FOCUS_LEFT);
            // filter is assigned in every branch, which Java's definite-assignment rule requires
            // before the store at the end. Here the clicked view was filterMinusTwoTab.
            filter = -2;
        } else {
            DemographyOption demographyOption19 = this.binding;
            if (demographyOption19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                demographyOption19 = null;
            }
            // filterMinusOneTab gives filter -1. Its styling matches the first branch with the
            // chosen pair moved to this tab.
            if (Intrinsics.areEqual(view, (TextView) demographyOption19.filterMinusOneTab)) {
                DemographyOption demographyOption20 = this.binding;
                if (demographyOption20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption20 = null;
                }
                ((TextView) demographyOption20.filterMinusTwoTab).setBackgroundResource(2131230938);
                DemographyOption demographyOption21 = this.binding;
                if (demographyOption21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption21 = null;
                }
                ((TextView) demographyOption21.filterMinusOneTab).setBackgroundResource(2131230944);
                DemographyOption demographyOption22 = this.binding;
                if (demographyOption22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption22 = null;
                }
                ((TextView) demographyOption22.filterZeroTab).setBackgroundResource(2131230934);
                DemographyOption demographyOption23 = this.binding;
                if (demographyOption23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption23 = null;
                }
                ((TextView) demographyOption23.filterOneTab).setBackgroundResource(2131230933);
                DemographyOption demographyOption24 = this.binding;
                if (demographyOption24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption24 = null;
                }
                ((TextView) demographyOption24.filterTwoTab).setBackgroundResource(2131230933);
                DemographyOption demographyOption25 = this.binding;
                if (demographyOption25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption25 = null;
                }
                ((TextView) demographyOption25.filterThreeTab).setBackgroundResource(2131230933);
                DemographyOption demographyOption26 = this.binding;
                if (demographyOption26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption26 = null;
                }
                ((TextView) demographyOption26.filterFourTab).setBackgroundResource(2131230935);
                DemographyOption demographyOption27 = this.binding;
                if (demographyOption27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption27 = null;
                }
                ((TextView) demographyOption27.filterMinusTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption28 = this.binding;
                if (demographyOption28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption28 = null;
                }
                ((TextView) demographyOption28.filterMinusOneTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                DemographyOption demographyOption29 = this.binding;
                if (demographyOption29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption29 = null;
                }
                ((TextView) demographyOption29.filterZeroTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption30 = this.binding;
                if (demographyOption30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption30 = null;
                }
                ((TextView) demographyOption30.filterOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption31 = this.binding;
                if (demographyOption31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption31 = null;
                }
                ((TextView) demographyOption31.filterTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption32 = this.binding;
                if (demographyOption32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption32 = null;
                }
                ((TextView) demographyOption32.filterThreeTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption33 = this.binding;
                if (demographyOption33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption33 = null;
                }
                ((TextView) demographyOption33.filterFourTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                DemographyOption demographyOption34 = this.binding;
                if (demographyOption34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    demographyOption2 = demographyOption34;
                }
                ((HorizontalScrollView) demographyOption2.opinionFiltersScroll).fullScroll(View.FOCUS_LEFT);
                filter = -1;
            } else {
                DemographyOption demographyOption35 = this.binding;
                if (demographyOption35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    demographyOption35 = null;
                }
                // filterZeroTab gives filter 0. Its chosen background is 2131230942 rather than
                // the 2131230944 used by the negative tabs.
                if (Intrinsics.areEqual(view, (TextView) demographyOption35.filterZeroTab)) {
                    DemographyOption demographyOption36 = this.binding;
                    if (demographyOption36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption36 = null;
                    }
                    ((TextView) demographyOption36.filterMinusTwoTab).setBackgroundResource(2131230938);
                    DemographyOption demographyOption37 = this.binding;
                    if (demographyOption37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption37 = null;
                    }
                    ((TextView) demographyOption37.filterMinusOneTab).setBackgroundResource(2131230938);
                    DemographyOption demographyOption38 = this.binding;
                    if (demographyOption38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption38 = null;
                    }
                    ((TextView) demographyOption38.filterZeroTab).setBackgroundResource(2131230942);
                    DemographyOption demographyOption39 = this.binding;
                    if (demographyOption39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption39 = null;
                    }
                    ((TextView) demographyOption39.filterOneTab).setBackgroundResource(2131230933);
                    DemographyOption demographyOption40 = this.binding;
                    if (demographyOption40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption40 = null;
                    }
                    ((TextView) demographyOption40.filterTwoTab).setBackgroundResource(2131230933);
                    DemographyOption demographyOption41 = this.binding;
                    if (demographyOption41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption41 = null;
                    }
                    ((TextView) demographyOption41.filterThreeTab).setBackgroundResource(2131230933);
                    DemographyOption demographyOption42 = this.binding;
                    if (demographyOption42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption42 = null;
                    }
                    ((TextView) demographyOption42.filterFourTab).setBackgroundResource(2131230935);
                    DemographyOption demographyOption43 = this.binding;
                    if (demographyOption43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption43 = null;
                    }
                    ((TextView) demographyOption43.filterMinusTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                    DemographyOption demographyOption44 = this.binding;
                    if (demographyOption44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption44 = null;
                    }
                    ((TextView) demographyOption44.filterMinusOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                    DemographyOption demographyOption45 = this.binding;
                    if (demographyOption45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption45 = null;
                    }
                    ((TextView) demographyOption45.filterZeroTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                    DemographyOption demographyOption46 = this.binding;
                    if (demographyOption46 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption46 = null;
                    }
                    ((TextView) demographyOption46.filterOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                    DemographyOption demographyOption47 = this.binding;
                    if (demographyOption47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption47 = null;
                    }
                    ((TextView) demographyOption47.filterTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                    DemographyOption demographyOption48 = this.binding;
                    if (demographyOption48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption48 = null;
                    }
                    ((TextView) demographyOption48.filterThreeTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                    DemographyOption demographyOption49 = this.binding;
                    if (demographyOption49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption49 = null;
                    }
                    ((TextView) demographyOption49.filterFourTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                    DemographyOption demographyOption50 = this.binding;
                    if (demographyOption50 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        demographyOption2 = demographyOption50;
                    }
                    ((HorizontalScrollView) demographyOption2.opinionFiltersScroll).fullScroll(View.FOCUS_LEFT);
                    filter = 0;
                } else {
                    DemographyOption demographyOption51 = this.binding;
                    if (demographyOption51 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        demographyOption51 = null;
                    }
                    // filterOneTab gives filter 1, with the chosen background 2131230945 that the
                    // one, two and three tabs share.
                    if (Intrinsics.areEqual(view, (TextView) demographyOption51.filterOneTab)) {
                        DemographyOption demographyOption52 = this.binding;
                        if (demographyOption52 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption52 = null;
                        }
                        ((TextView) demographyOption52.filterMinusTwoTab).setBackgroundResource(2131230938);
                        DemographyOption demographyOption53 = this.binding;
                        if (demographyOption53 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption53 = null;
                        }
                        ((TextView) demographyOption53.filterMinusOneTab).setBackgroundResource(2131230938);
                        DemographyOption demographyOption54 = this.binding;
                        if (demographyOption54 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption54 = null;
                        }
                        ((TextView) demographyOption54.filterZeroTab).setBackgroundResource(2131230934);
                        DemographyOption demographyOption55 = this.binding;
                        if (demographyOption55 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption55 = null;
                        }
                        ((TextView) demographyOption55.filterOneTab).setBackgroundResource(2131230945);
                        DemographyOption demographyOption56 = this.binding;
                        if (demographyOption56 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption56 = null;
                        }
                        ((TextView) demographyOption56.filterTwoTab).setBackgroundResource(2131230933);
                        DemographyOption demographyOption57 = this.binding;
                        if (demographyOption57 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption57 = null;
                        }
                        ((TextView) demographyOption57.filterThreeTab).setBackgroundResource(2131230933);
                        DemographyOption demographyOption58 = this.binding;
                        if (demographyOption58 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption58 = null;
                        }
                        ((TextView) demographyOption58.filterFourTab).setBackgroundResource(2131230935);
                        DemographyOption demographyOption59 = this.binding;
                        if (demographyOption59 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption59 = null;
                        }
                        ((TextView) demographyOption59.filterMinusTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                        DemographyOption demographyOption60 = this.binding;
                        if (demographyOption60 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption60 = null;
                        }
                        ((TextView) demographyOption60.filterMinusOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                        DemographyOption demographyOption61 = this.binding;
                        if (demographyOption61 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption61 = null;
                        }
                        ((TextView) demographyOption61.filterZeroTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                        DemographyOption demographyOption62 = this.binding;
                        if (demographyOption62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption62 = null;
                        }
                        ((TextView) demographyOption62.filterOneTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                        DemographyOption demographyOption63 = this.binding;
                        if (demographyOption63 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption63 = null;
                        }
                        ((TextView) demographyOption63.filterTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                        DemographyOption demographyOption64 = this.binding;
                        if (demographyOption64 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption64 = null;
                        }
                        ((TextView) demographyOption64.filterThreeTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                        DemographyOption demographyOption65 = this.binding;
                        if (demographyOption65 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption65 = null;
                        }
                        ((TextView) demographyOption65.filterFourTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                        DemographyOption demographyOption66 = this.binding;
                        if (demographyOption66 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            demographyOption2 = demographyOption66;
                        }
                        ((HorizontalScrollView) demographyOption2.opinionFiltersScroll).fullScroll(View.FOCUS_LEFT);
                        filter = 1;
                    } else {
                        DemographyOption demographyOption67 = this.binding;
                        if (demographyOption67 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            demographyOption67 = null;
                        }
                        // filterTwoTab gives filter 2 and is the first branch that scrolls the
                        // strip to the right.
                        if (Intrinsics.areEqual(view, (TextView) demographyOption67.filterTwoTab)) {
                            DemographyOption demographyOption68 = this.binding;
                            if (demographyOption68 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption68 = null;
                            }
                            ((TextView) demographyOption68.filterMinusTwoTab).setBackgroundResource(2131230938);
                            DemographyOption demographyOption69 = this.binding;
                            if (demographyOption69 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption69 = null;
                            }
                            ((TextView) demographyOption69.filterMinusOneTab).setBackgroundResource(2131230938);
                            DemographyOption demographyOption70 = this.binding;
                            if (demographyOption70 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption70 = null;
                            }
                            ((TextView) demographyOption70.filterZeroTab).setBackgroundResource(2131230934);
                            DemographyOption demographyOption71 = this.binding;
                            if (demographyOption71 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption71 = null;
                            }
                            ((TextView) demographyOption71.filterOneTab).setBackgroundResource(2131230933);
                            DemographyOption demographyOption72 = this.binding;
                            if (demographyOption72 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption72 = null;
                            }
                            ((TextView) demographyOption72.filterTwoTab).setBackgroundResource(2131230945);
                            DemographyOption demographyOption73 = this.binding;
                            if (demographyOption73 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption73 = null;
                            }
                            ((TextView) demographyOption73.filterThreeTab).setBackgroundResource(2131230933);
                            DemographyOption demographyOption74 = this.binding;
                            if (demographyOption74 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption74 = null;
                            }
                            ((TextView) demographyOption74.filterFourTab).setBackgroundResource(2131230935);
                            DemographyOption demographyOption75 = this.binding;
                            if (demographyOption75 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption75 = null;
                            }
                            ((TextView) demographyOption75.filterMinusTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                            DemographyOption demographyOption76 = this.binding;
                            if (demographyOption76 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption76 = null;
                            }
                            ((TextView) demographyOption76.filterMinusOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                            DemographyOption demographyOption77 = this.binding;
                            if (demographyOption77 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption77 = null;
                            }
                            ((TextView) demographyOption77.filterZeroTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                            DemographyOption demographyOption78 = this.binding;
                            if (demographyOption78 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption78 = null;
                            }
                            ((TextView) demographyOption78.filterOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                            DemographyOption demographyOption79 = this.binding;
                            if (demographyOption79 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption79 = null;
                            }
                            ((TextView) demographyOption79.filterTwoTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                            DemographyOption demographyOption80 = this.binding;
                            if (demographyOption80 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption80 = null;
                            }
                            ((TextView) demographyOption80.filterThreeTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                            DemographyOption demographyOption81 = this.binding;
                            if (demographyOption81 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption81 = null;
                            }
                            ((TextView) demographyOption81.filterFourTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                            DemographyOption demographyOption82 = this.binding;
                            if (demographyOption82 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                demographyOption2 = demographyOption82;
                            }
                            ((HorizontalScrollView) demographyOption2.opinionFiltersScroll).fullScroll(View.FOCUS_RIGHT);
                            // Filters 2, 3 and 4 scroll the strip fully right so that
                            // the chosen tab stays in view.
                            filter = 2;
                        } else {
                            DemographyOption demographyOption83 = this.binding;
                            if (demographyOption83 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                demographyOption83 = null;
                            }
                            // filterThreeTab gives filter 3, using the same chosen background as
                            // the one and two tabs and scrolling right like them.
                            if (Intrinsics.areEqual(view, (TextView) demographyOption83.filterThreeTab)) {
                                DemographyOption demographyOption84 = this.binding;
                                if (demographyOption84 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption84 = null;
                                }
                                ((TextView) demographyOption84.filterMinusTwoTab).setBackgroundResource(2131230938);
                                DemographyOption demographyOption85 = this.binding;
                                if (demographyOption85 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption85 = null;
                                }
                                ((TextView) demographyOption85.filterMinusOneTab).setBackgroundResource(2131230938);
                                DemographyOption demographyOption86 = this.binding;
                                if (demographyOption86 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption86 = null;
                                }
                                ((TextView) demographyOption86.filterZeroTab).setBackgroundResource(2131230934);
                                DemographyOption demographyOption87 = this.binding;
                                if (demographyOption87 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption87 = null;
                                }
                                ((TextView) demographyOption87.filterOneTab).setBackgroundResource(2131230933);
                                DemographyOption demographyOption88 = this.binding;
                                if (demographyOption88 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption88 = null;
                                }
                                ((TextView) demographyOption88.filterTwoTab).setBackgroundResource(2131230933);
                                DemographyOption demographyOption89 = this.binding;
                                if (demographyOption89 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption89 = null;
                                }
                                ((TextView) demographyOption89.filterThreeTab).setBackgroundResource(2131230945);
                                DemographyOption demographyOption90 = this.binding;
                                if (demographyOption90 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption90 = null;
                                }
                                ((TextView) demographyOption90.filterFourTab).setBackgroundResource(2131230935);
                                DemographyOption demographyOption91 = this.binding;
                                if (demographyOption91 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption91 = null;
                                }
                                ((TextView) demographyOption91.filterMinusTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption92 = this.binding;
                                if (demographyOption92 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption92 = null;
                                }
                                ((TextView) demographyOption92.filterMinusOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption93 = this.binding;
                                if (demographyOption93 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption93 = null;
                                }
                                ((TextView) demographyOption93.filterZeroTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption94 = this.binding;
                                if (demographyOption94 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption94 = null;
                                }
                                ((TextView) demographyOption94.filterOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption95 = this.binding;
                                if (demographyOption95 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption95 = null;
                                }
                                ((TextView) demographyOption95.filterTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption96 = this.binding;
                                if (demographyOption96 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption96 = null;
                                }
                                ((TextView) demographyOption96.filterThreeTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                                DemographyOption demographyOption97 = this.binding;
                                if (demographyOption97 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption97 = null;
                                }
                                ((TextView) demographyOption97.filterFourTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption98 = this.binding;
                                if (demographyOption98 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    demographyOption2 = demographyOption98;
                                }
                                ((HorizontalScrollView) demographyOption2.opinionFiltersScroll).fullScroll(View.FOCUS_RIGHT);
                                filter = 3;
                            } else {
                                // Final fallback: any view not matched above, normally
                                // filterFourTab, selects filter 4 with its own chosen background
                                // 2131230943. An unrelated view passed here therefore still
                                // reloads with filter 4 instead of failing.
                                DemographyOption demographyOption99 = this.binding;
                                if (demographyOption99 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption99 = null;
                                }
                                ((TextView) demographyOption99.filterMinusTwoTab).setBackgroundResource(2131230938);
                                DemographyOption demographyOption100 = this.binding;
                                if (demographyOption100 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption100 = null;
                                }
                                ((TextView) demographyOption100.filterMinusOneTab).setBackgroundResource(2131230938);
                                DemographyOption demographyOption101 = this.binding;
                                if (demographyOption101 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption101 = null;
                                }
                                ((TextView) demographyOption101.filterZeroTab).setBackgroundResource(2131230934);
                                DemographyOption demographyOption102 = this.binding;
                                if (demographyOption102 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption102 = null;
                                }
                                ((TextView) demographyOption102.filterOneTab).setBackgroundResource(2131230933);
                                DemographyOption demographyOption103 = this.binding;
                                if (demographyOption103 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption103 = null;
                                }
                                ((TextView) demographyOption103.filterTwoTab).setBackgroundResource(2131230933);
                                DemographyOption demographyOption104 = this.binding;
                                if (demographyOption104 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption104 = null;
                                }
                                ((TextView) demographyOption104.filterThreeTab).setBackgroundResource(2131230933);
                                DemographyOption demographyOption105 = this.binding;
                                if (demographyOption105 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption105 = null;
                                }
                                ((TextView) demographyOption105.filterFourTab).setBackgroundResource(2131230943);
                                DemographyOption demographyOption106 = this.binding;
                                if (demographyOption106 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption106 = null;
                                }
                                ((TextView) demographyOption106.filterMinusTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption107 = this.binding;
                                if (demographyOption107 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption107 = null;
                                }
                                ((TextView) demographyOption107.filterMinusOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption108 = this.binding;
                                if (demographyOption108 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption108 = null;
                                }
                                ((TextView) demographyOption108.filterZeroTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption109 = this.binding;
                                if (demographyOption109 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption109 = null;
                                }
                                ((TextView) demographyOption109.filterOneTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption110 = this.binding;
                                if (demographyOption110 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption110 = null;
                                }
                                ((TextView) demographyOption110.filterTwoTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption111 = this.binding;
                                if (demographyOption111 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption111 = null;
                                }
                                ((TextView) demographyOption111.filterThreeTab).setTextColor(ContextCompat.getColor(this, 2131099755));
                                DemographyOption demographyOption112 = this.binding;
                                if (demographyOption112 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    demographyOption112 = null;
                                }
                                ((TextView) demographyOption112.filterFourTab).setTextColor(ContextCompat.getColor(this, 2131100541));
                                DemographyOption demographyOption113 = this.binding;
                                if (demographyOption113 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    demographyOption2 = demographyOption113;
                                }
                                ((HorizontalScrollView) demographyOption2.opinionFiltersScroll).fullScroll(View.FOCUS_RIGHT);
                                filter = 4;
                            }
                        }
                    }
                }
            }
        }
        // The filter is stored before loadOpinions because that method reads the field. Reversing
        // the two lines would reload with the old filter.
        this.filterType = filter;
        loadOpinions();
    }

    /**
     * Hides the loading dialog without dismissing it, so selectTab and loadOpinions can show the
     * same dialog again.
     */
    @Override
    public final void hideLoading() {
        Dialog dialog = this.dialogLoading;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            dialog = null;
        }
        dialog.hide();
    }

    /**
     * Dismisses the dialog after the activity's own teardown. A dialog already dismissed in onStop
     * is dismissed again here, which Dialog treats as a no-op.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.dialogLoading;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            dialog = null;
        }
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog, rather than hiding it, whenever the screen stops. Coming back to the
     * screen therefore leaves it closed until selectTab or loadOpinions shows it again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialogLoading;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            dialog = null;
        }
        dialog.dismiss();
    }
}
