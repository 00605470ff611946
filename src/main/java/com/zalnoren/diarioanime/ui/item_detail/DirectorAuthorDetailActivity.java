/*
 * Shows the detail screen for one director or author, named by the static itemName, with itemType
 * choosing which of the two it is. onCreate finds every required view and builds the binding, then
 * shows a loading dialog that cannot be cancelled. It then starts one Firebase read of the
 * person's own record and a batch of one-shot queries over Animes, Peliculas and Cortos that match
 * the name against director or creator/author fields, all feeding a single DirectorViewModel that
 * an observer watches. It then sizes the results grid to the screen width, handles the ad view by
 * stored user role and attaches a click handler to an image. itemName must be set before the
 * activity is created, and onStop dismisses the dialog that onCreate created.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import actions.ClickAction;

import callbacks.ItemLoadCallback;
import callbacks.SuccessAdapter;

import failures.ItemFailureListener;

import models.AdRequestConfig;
import models.RecordListener;
import models.RecordListenerAlt;
import models.DirectorViewModel;

import bindings.NewOrderBinding;

import queries.JsonUtils;

import a2.n_2;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import i.L_2;
import i.k_2;

import common.AppUtils;

import observers.ChangedObserver;

import options.DemographyOption;

/**
 * Takes its inputs from static fields rather than from intent extras, since onCreate reads no
 * extras, so callers must assign itemType and itemName before starting the activity.
 */
public final class DirectorAuthorDetailActivity extends k_2 {
    /**
     * Compared with equals against "Director" in two places. That exact value selects the
     * Directores node and the director fields. Any other value, even "director" in lower case,
     * selects Autores and the creador/autor fields.
     */
    public static String itemType = "Director";
    /**
     * Has no default. If it is null, onCreate throws an UninitializedPropertyAccessException for
     * "name" after the loading dialog is already showing. It is used both as a child key under the
     * people node and as the value that every query matches.
     */
    public static String itemName;
    /**
     * Assigned in onCreate only after all views are found, and dismissed in onStop.
     */
    public Dialog dialogLoading;
    /**
     * Set once every required view lookup succeeds. Each later null check on it throws rather than
     * continuing.
     */
    public NewOrderBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and not attached. It becomes the content view only after every
        // required child has been found.
        View inflate = getLayoutInflater().inflate(2131558442, null, false);
        // i2 always holds the id of the lookup in progress, so when a lookup returns null, the
        // exception at the end names that view. For example, if the RecyclerView lookup fails, i2
        // already holds its id when control falls out of the nested ifs.
        int i2 = 2131361988;
        AdView adView = (AdView) n_2.b(inflate, 2131361988);
        if (adView != null) {
            i2 = 2131362184;
            // The three ConstraintLayouts, the CardView, the first ImageView and the first and
            // fifth TextViews are only checked for presence. They are not passed into the binding,
            // but if any is missing, onCreate still aborts.
            ConstraintLayout constraintLayout3 = (ConstraintLayout) n_2.b(inflate, 2131362184);
            if (constraintLayout3 != null) {
                i2 = 2131362213;
                ConstraintLayout constraintLayout4 = (ConstraintLayout) n_2.b(inflate, 2131362213);
                if (constraintLayout4 != null) {
                    i2 = 2131362216;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) n_2.b(inflate, 2131362216);
                    if (constraintLayout5 != null) {
                        i2 = 2131362375;
                        CardView cardView = (CardView) n_2.b(inflate, 2131362375);
                        if (cardView != null) {
                            i2 = 2131362618;
                            ImageView imageView = (ImageView) n_2.b(inflate, 2131362618);
                            if (imageView != null) {
                                i2 = 2131362707;
                                ImageView imageView2 = (ImageView) n_2.b(inflate, 2131362707);
                                if (imageView2 != null) {
                                    i2 = 2131362816;
                                    ImageView imageView3 = (ImageView) n_2.b(inflate, 2131362816);
                                    if (imageView3 != null) {
                                        i2 = 2131363150;
                                        RecyclerView recyclerView = (RecyclerView) n_2.b(inflate, 2131363150);
                                        if (recyclerView != null) {
                                            i2 = 2131363418;
                                            TextView textView = (TextView) n_2.b(inflate, 2131363418);
                                            if (textView != null) {
                                                i2 = 2131363650;
                                                TextView textView2 = (TextView) n_2.b(inflate, 2131363650);
                                                if (textView2 != null) {
                                                    i2 = 2131363715;
                                                    TextView textView3 = (TextView) n_2.b(inflate, 2131363715);
                                                    if (textView3 != null) {
                                                        i2 = 2131363835;
                                                        TextView textView4 = (TextView) n_2.b(inflate, 2131363835);
                                                        if (textView4 != null) {
                                                            i2 = 2131363933;
                                                            TextView textView5 = (TextView) n_2.b(inflate, 2131363933);
                                                            if (textView5 != null) {
                                                                i2 = 2131363991;
                                                                TextView textView6 = (TextView) n_2.b(inflate, 2131363991);
                                                                if (textView6 != null) {
                                                                    i2 = 2131363993;
                                                                    TextView textView7 = (TextView) n_2.b(inflate, 2131363993);
                                                                    if (textView7 != null) {
                                                                        i2 = 2131364177;
                                                                        TextView textView8 = (TextView) n_2.b(inflate, 2131364177);
                                                                        if (textView8 != null) {
                                                                            // Every lookup has succeeded at this point. The
                                                                            // inflated root is itself a ConstraintLayout and
                                                                            // serves both as the binding root and as the content
                                                                            // view.
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                            // Argument order must match the NewOrderBinding
                                                                            // constructor: root, ad view, two images, the grid,
                                                                            // then six text views. Swapping two views of the
                                                                            // same type would compile but bind the wrong
                                                                            // widgets.
                                                                            this.binding = new NewOrderBinding(
                                                                                    constraintLayout,
                                                                                    adView,
                                                                                    imageView2,
                                                                                    imageView3,
                                                                                    recyclerView,
                                                                                    textView2,
                                                                                    textView3,
                                                                                    textView4,
                                                                                    textView6,
                                                                                    textView7,
                                                                                    textView8);
                                                                            setContentView(constraintLayout);
                                                                            L_2 actionBar = j();
                                                                            if (actionBar != null) {
                                                                                actionBar.s();
                                                                            }
                                                                            // The loading dialog is built and shown before any
                                                                            // database work starts. Because setCancelable(false)
                                                                            // is set, the back button cannot dismiss it, so it
                                                                            // stays until other code dismisses it or onStop
                                                                            // runs.
                                                                            Dialog dialog = new Dialog(this);
                                                                            Window window = dialog.getWindow();
                                                                            if (window != null) {
                                                                                View decorView = window.getDecorView();
                                                                                if (decorView != null) {
                                                                                    // Clears the window's background so that only the
                                                                                    // dialog's own content view is visible.
                                                                                    decorView.setBackgroundResource(android.R.color.transparent);
                                                                                }
                                                                            }
                                                                            dialog.setCancelable(false);
                                                                            dialog.setContentView(2131558542);
                                                                            this.dialogLoading = dialog;
                                                                            dialog.show();
                                                                            // itemName is read into a local once. If it is null,
                                                                            // the code throws before any query is issued, but
                                                                            // the dialog is already on screen by then.
                                                                            String str = itemName;
                                                                            if (str != null) {
                                                                                String str2 = itemType;
                                                                                // This DemographyOption is the callback for the
                                                                                // person-record load. It is given a different
                                                                                // integer from the second DemographyOption that is
                                                                                // handed to the view model observer further down.
                                                                                DemographyOption demographyOption = new DemographyOption(this, 0);
                                                                                // Throws at once if itemType is null, before any
                                                                                // database reference is taken, so the later check on
                                                                                // the same value cannot be the first to fail.
                                                                                Intrinsics.checkNotNullParameter(str2, "itemType");
                                                                                FirebaseDatabase instance = FirebaseDatabase.getInstance();
                                                                                // The node defaults to "Autores" and is replaced by
                                                                                // "Directores" only on an exact "Director" match.
                                                                                // For example, "Autor", "Creador" or an empty string
                                                                                // all read from Autores.
                                                                                String str3 = "Autores";
                                                                                if (str2.equals("Director")) {
                                                                                    str3 = "Directores";
                                                                                }
                                                                                // One read of the person's own record at the built
                                                                                // node path joined with itemName. A successful
                                                                                // result passes through SuccessAdapter into
                                                                                // ItemLoadCallback and the DemographyOption above,
                                                                                // and a failure goes to ItemFailureListener. This
                                                                                // read runs independently of the title queries that
                                                                                // follow; nothing here orders one before the other.
                                                                                instance.getReference().child(AppUtils.buildPath(str3, false, null, null)).child(str).get().addOnSuccessListener(new SuccessAdapter(27, new ItemLoadCallback(5, demographyOption))).addOnFailureListener(new ItemFailureListener(16));
                                                                                // A new DirectorViewModel is constructed directly,
                                                                                // so each onCreate gets its own instance. Every
                                                                                // query listener below, and the observer registered
                                                                                // after them, share this single instance.
                                                                                DirectorViewModel directorViewModel = new DirectorViewModel();
                                                                                // itemName is read a second time, and a null value
                                                                                // here throws the same "name" error as the first
                                                                                // check.
                                                                                String str4 = itemName;
                                                                                if (str4 != null) {
                                                                                    String str5 = itemType;
                                                                                    Intrinsics.checkNotNullParameter(str5, "diffDirectorAutor");
                                                                                    D_2 liveData = directorViewModel.liveData;
                                                                                    // Only query the database when nothing has been loaded yet
                                                                                    if (liveData.d() == null) {
                                                                                        // The null check on getInstance uses the label
                                                                                        // shown. The same database instance serves every
                                                                                        // query in both branches.
                                                                                        FirebaseDatabase instance2 = FirebaseDatabase.getInstance();
                                                                                        Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(...)");
                                                                                        // Director branch: fourteen one-shot queries, each
                                                                                        // filtering a collection by one field equal to the
                                                                                        // name. It checks three fields (director to
                                                                                        // director3) in Animes, eight (director to
                                                                                        // director8) in Peliculas and three in Cortos. A
                                                                                        // title that credits the person in several slots can
                                                                                        // therefore be returned by several queries.
                                                                                        if (str5.equals("Director")) {
                                                                                            // addListenerForSingleValueEvent reads the matching
                                                                                            // children once and then detaches. Later database
                                                                                            // changes therefore do not reach this screen through
                                                                                            // these queries.
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Animes", false, null, null), "director", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 5));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Animes", false, null, null), "director2", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 7));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Animes", false, null, null), "director3", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 7));
                                                                                            // Peliculas is the only collection searched up to
                                                                                            // director8. Adding or removing a slot means adding
                                                                                            // or removing a line here with its own listener.
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 8));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director2", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 8));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director3", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 9));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director4", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 9));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director5", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 10));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director6", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 10));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director7", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 0));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "director8", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 0));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Cortos", false, null, null), "director", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 1));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Cortos", false, null, null), "director2", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 1));
                                                                                            // This Cortos director3 lookup builds its filter
                                                                                            // inline, with orderByChild and equalTo on the
                                                                                            // reference, instead of calling
                                                                                            // JsonUtils.queryByChild. The listener is attached
                                                                                            // in the same one-shot way.
                                                                                            instance2.getReference(AppUtils.buildPath("Cortos", false, null, null)).orderByChild("director3").equalTo(str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 2));
                                                                                        } else {
                                                                                            // Author branch: eight queries. It checks creador
                                                                                            // and creador2 in all three collections, plus autor
                                                                                            // and autor2 in Animes only. Peliculas and Cortos
                                                                                            // are never searched by autor fields.
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Animes", false, null, null), "creador", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 2));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Animes", false, null, null), "creador2", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 3));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Animes", false, null, null), "autor", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 3));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Animes", false, null, null), "autor2", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 4));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "creador", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 4));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Peliculas", false, null, null), "creador2", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 5));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Cortos", false, null, null), "creador", str4).addListenerForSingleValueEvent(new RecordListener(directorViewModel, 6));
                                                                                            JsonUtils.queryByChild(instance2, AppUtils.buildPath("Cortos", false, null, null), "creador2", str4).addListenerForSingleValueEvent(new RecordListenerAlt(directorViewModel, 6));
                                                                                        }
                                                                                    }
                                                                                    // The observer is registered in both branches, and
                                                                                    // also when the query block was skipped. This
                                                                                    // activity is passed as the first argument, together
                                                                                    // with a ChangedObserver that wraps a second
                                                                                    // DemographyOption.
                                                                                    liveData.e(this, new ChangedObserver(6, new DemographyOption(this, 1)));
                                                                                } else {
                                                                                    // Reached only when itemName became null between the
                                                                                    // two reads. The thrown exception ends onCreate
                                                                                    // before the grid, the ad view and the click handler
                                                                                    // are set up.
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("name");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("name");
                                                                                throw null;
                                                                            }
                                                                            // Reached only after both name checks passed and
                                                                            // every query was issued. The grid, ad and click
                                                                            // setup below do not wait for query results. Grid
                                                                            // example: a screen 1080 pixels wide at density 3.0
                                                                            // is 360dp, and floor(1080 / 360) gives 3 columns.
                                                                            // At 1440 pixels and density 3.5, floor(1440 / 420)
                                                                            // also gives 3.
                                                                            NewOrderBinding newOrderBinding = this.binding;
                                                                            if (newOrderBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // One grid column per 120dp of screen width
                                                                            Resources system = Resources.getSystem();
                                                                            ((RecyclerView) newOrderBinding.recyclerView).setLayoutManager(new GridLayoutManager((int) Math.floor(((double) system.getDisplayMetrics().widthPixels) / (120 * Resources.getSystem().getDisplayMetrics().density))));
                                                                            // The role comes from the private preferences file
                                                                            // "SHARED_USER_INFO" under the key "USER_ROL". A
                                                                            // missing key yields the default "Básico", and the
                                                                            // null guard below treats a null result the same
                                                                            // way. The comparison is exact and case-sensitive,
                                                                            // so a stored "básico" counts as a different role.
                                                                            String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
                                                                            if (string == null) {
                                                                                string = "Básico";
                                                                            }
                                                                            // Any role other than exactly "Básico" hides the ad
                                                                            // view and never makes an ad
                                                                            // request. Only basic users load an ad.
                                                                            if (!string.equals("Básico")) {
                                                                                // GONE takes the ad view out of layout entirely, so
                                                                                // it leaves no empty space where the ad would have
                                                                                // been.
                                                                                NewOrderBinding newOrderBinding2 = this.binding;
                                                                                if (newOrderBinding2 != null) {
                                                                                    ((AdView) newOrderBinding2.adView).setVisibility(View.GONE);
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                // The request object is built from an
                                                                                // AdRequestConfig and passed to the ad view. This
                                                                                // happens only in the basic-role branch.
                                                                                AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                                                                                g_2 adRequest = new g_2(adRequestConfig);
                                                                                NewOrderBinding newOrderBinding3 = this.binding;
                                                                                if (newOrderBinding3 != null) {
                                                                                    ((AdView) newOrderBinding3.adView).a(adRequest);
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                            // Runs for every role once the ad branch is done, so
                                                                            // the click handler is attached whether or not an ad
                                                                            // was requested.
                                                                            NewOrderBinding newOrderBinding4 = this.binding;
                                                                            if (newOrderBinding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) newOrderBinding4.imageView1).setOnClickListener(new ClickAction(this, 27));
                                                                            // Normal exit. The throw below runs only when
                                                                            // control falls out of the nested checks because
                                                                            // some lookup returned null.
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
        // getResourceName turns the id saved in i2 into its resource name for the message. When
        // this runs, neither setContentView nor the dialog has been reached.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Runs each time the activity is stopped, not only when it finishes, so the loading dialog is
     * removed whenever the screen goes out of view. onCreate is the only place in this class that
     * shows it.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // dialogLoading is assigned only after every view lookup succeeded. A failed lookup
        // therefore leaves it null, and this method takes the throwing branch.
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }
}
