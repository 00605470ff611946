/*
 * Shows the detail screen for one studio. It inflates the layout and checks that every required
 * view is present, then hides or loads the banner ad depending on the stored user role. It shows a
 * loading dialog that cannot be cancelled and starts Firebase reads keyed by the static
 * studioName. One get() fetches the studio's own record, and six single-value queries find Animes,
 * Peliculas and Cortos entries whose estudio or estudio2 child equals that name. The query
 * listeners receive a StudioViewModel whose LiveData this activity observes, and onStop dismisses
 * the loading dialog.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import callbacks.ItemLoadCallback;

import viewmodels.AdRequestConfig;
import viewmodels.StudioEstudio2Listener;
import viewmodels.StudioEstudioListener;
import viewmodels.StudioViewModel;

import queries.JsonUtils;

import viewbinding.ViewFinder;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

import detailbinding.StudioDetailBinding;

import appcompat.ActionBar;
import appcompat.BaseActivity;

import common.AppUtils;
import common.ItemSuccessListener;

import failures.ItemFailureListener;

import observers.CallbackObserver;

import studio.StudioDetailCallback;
import studio.StudioDetailClickListener;

public final class StudioDetailActivity extends BaseActivity {
    /**
     * Static, so it must be assigned before this activity is created. onCreate reads it twice; if
     * it is null there, onCreate throws UninitializedPropertyAccessException naming studioName.
     */
    public static String studioName;
    /**
     * Created in onCreate and dismissed in onStop; onStop throws if onCreate never assigned it.
     */
    public Dialog dialogLoading;
    /**
     * Holds the views captured in onCreate. Each later use checks it for null and throws
     * UninitializedPropertyAccessException naming binding.
     */
    public StudioDetailBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent; the root is attached later through
        // setContentView.
        View view = getLayoutInflater().inflate(2131558484, null, false);
        // These locals start as null and are filled only by the assignments inside the if-chain
        // conditions below; they are the only views handed to the binding.
        AdView adView = null;
        ImageView firstImage = null;
        ImageView secondImage = null;
        RecyclerView recyclerView = null;
        TextView firstText = null;
        TextView secondText = null;
        TextView thirdText = null;
        TextView fourthText = null;
        TextView fifthText = null;
        TextView sixthText = null;
        TextView seventhText = null;
        // Required views are checked in layout order; the first missing one is reported.
        int missingId = 0;
        // The chain stops at the first lookup that returns null. The ConstraintLayouts, the
        // CardView, the image under 2131362618 and three of the TextViews must exist but are not
        // kept.
        if ((adView = (AdView) ViewFinder.findChildViewById(view, 2131361988)) == null) {
            missingId = 2131361988;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362188) == null) {
            missingId = 2131362188;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362207) == null) {
            missingId = 2131362207;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362214) == null) {
            missingId = 2131362214;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362215) == null) {
            missingId = 2131362215;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362216) == null) {
            missingId = 2131362216;
        } else if ((CardView) ViewFinder.findChildViewById(view, 2131362375) == null) {
            missingId = 2131362375;
        } else if ((ImageView) ViewFinder.findChildViewById(view, 2131362618) == null) {
            missingId = 2131362618;
        } else if ((firstImage = (ImageView) ViewFinder.findChildViewById(view, 2131362707)) == null) {
            missingId = 2131362707;
        } else if ((secondImage = (ImageView) ViewFinder.findChildViewById(view, 2131362816)) == null) {
            missingId = 2131362816;
        } else if ((recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131363151)) == null) {
            missingId = 2131363151;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131363418) == null) {
            missingId = 2131363418;
        } else if ((firstText = (TextView) ViewFinder.findChildViewById(view, 2131363650)) == null) {
            missingId = 2131363650;
        } else if ((secondText = (TextView) ViewFinder.findChildViewById(view, 2131363715)) == null) {
            missingId = 2131363715;
        } else if ((thirdText = (TextView) ViewFinder.findChildViewById(view, 2131363884)) == null) {
            missingId = 2131363884;
        } else if ((fourthText = (TextView) ViewFinder.findChildViewById(view, 2131363908)) == null) {
            missingId = 2131363908;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131363933) == null) {
            missingId = 2131363933;
        } else if ((TextView) ViewFinder.findChildViewById(view, 2131363950) == null) {
            missingId = 2131363950;
        } else if ((fifthText = (TextView) ViewFinder.findChildViewById(view, 2131363991)) == null) {
            missingId = 2131363991;
        } else if ((sixthText = (TextView) ViewFinder.findChildViewById(view, 2131363993)) == null) {
            missingId = 2131363993;
        } else if ((seventhText = (TextView) ViewFinder.findChildViewById(view, 2131364177)) == null) {
            missingId = 2131364177;
        }
        // Zero means every lookup succeeded. Otherwise the message carries the resource name of
        // the first missing ID; for example, if the RecyclerView is absent, the text views after
        // it are never looked up.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The inflated root must be a ConstraintLayout; any other type fails here with
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        // The constructor is positional, so the argument order has to match StudioDetailBinding's
        // parameters.
        this.binding = new StudioDetailBinding(layout, adView, firstImage, secondImage, recyclerView, firstText, secondText,
                thirdText, fourthText, fifthText, sixthText, seventhText);
        setContentView(layout);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The decor background is made transparent so only the dialog's content layout shows.
        // setCancelable(false) stops the back key from dismissing it.
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (!(window == null || window.getDecorView() == null)) {
            window.getDecorView().setBackgroundResource(android.R.color.transparent);
        }
        dialog.setCancelable(false);
        dialog.setContentView(2131558542);
        this.dialogLoading = dialog;
        // A missing key and a stored null both fall back to Básico. Only Básico loads the banner;
        // any other role string sets the AdView to GONE, so it takes no layout space.
        String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (string == null) {
            string = "Básico";
        }
        if (!string.equals("Básico")) {
            StudioDetailBinding studioDetailBinding = this.binding;
            if (studioDetailBinding != null) {
                ((AdView) studioDetailBinding.adView).setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // The banner request is built from an AdRequestConfig and loaded into the binding's
            // AdView.
            AdRequestConfig adRequestConfig = new AdRequestConfig(24);
            AdRequest adRequest = new AdRequest(adRequestConfig);
            StudioDetailBinding studioDetailBinding2 = this.binding;
            if (studioDetailBinding2 != null) {
                ((AdView) studioDetailBinding2.adView).loadAd(adRequest);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        StudioDetailBinding studioDetailBinding3 = this.binding;
        if (studioDetailBinding3 != null) {
            // Both buttons use StudioDetailClickListener; the back button passes 0 and the action
            // button passes 1.
            studioDetailBinding3.backButton.setOnClickListener(new StudioDetailClickListener(this, 0));
            StudioDetailBinding studioDetailBinding4 = this.binding;
            if (studioDetailBinding4 != null) {
                studioDetailBinding4.actionButton.setOnClickListener(new StudioDetailClickListener(this, 1));
                Dialog dialog2 = this.dialogLoading;
                if (dialog2 != null) {
                    // The dialog is shown before the studio name check and before any read starts.
                    dialog2.show();
                    String name = studioName;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("studioName");
                        throw null;
                    }
                    // The studio record is read once with get() from the resolved Estudios path,
                    // child studioName. Success passes through ItemSuccessListener and
                    // ItemLoadCallback to this StudioDetailCallback (argument 1), and failure goes
                    // to ItemFailureListener.
                    StudioDetailCallback studioCallback = new StudioDetailCallback(this, 1);
                    Task task = FirebaseDatabase.getInstance().getReference()
                            .child(AppUtils.resolvePath("Estudios", false, null, null)).child(name).get();
                    task.addOnSuccessListener(new ItemSuccessListener(0, new ItemLoadCallback(6, studioCallback))).addOnFailureListener(new ItemFailureListener(18));
                    // A view model is created on each onCreate. The six queries below run only
                    // while its LiveData holds no value.
                    StudioViewModel studioViewModel = new StudioViewModel();
                    String name2 = studioName;
                    if (name2 != null) {
                        LiveData liveData = studioViewModel.liveData;
                        if (liveData.getValue() == null) {
                            FirebaseDatabase instance = FirebaseDatabase.getInstance();
                            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                            // Each collection is queried once on estudio and once on estudio2, so
                            // a title that names the studio in either field is found. The integer
                            // argument follows the collection: 0 for Animes, 1 for Peliculas, 2
                            // for Cortos.
                            JsonUtils.queryByChild(instance, AppUtils.resolvePath("Animes", false, null, null), "estudio", name2).addListenerForSingleValueEvent(new StudioEstudioListener(studioViewModel, 0));
                            JsonUtils.queryByChild(instance, AppUtils.resolvePath("Animes", false, null, null), "estudio2", name2).addListenerForSingleValueEvent(new StudioEstudio2Listener(studioViewModel, 0));
                            JsonUtils.queryByChild(instance, AppUtils.resolvePath("Peliculas", false, null, null), "estudio", name2).addListenerForSingleValueEvent(new StudioEstudioListener(studioViewModel, 1));
                            JsonUtils.queryByChild(instance, AppUtils.resolvePath("Peliculas", false, null, null), "estudio2", name2).addListenerForSingleValueEvent(new StudioEstudio2Listener(studioViewModel, 1));
                            JsonUtils.queryByChild(instance, AppUtils.resolvePath("Cortos", false, null, null), "estudio", name2).addListenerForSingleValueEvent(new StudioEstudioListener(studioViewModel, 2));
                            JsonUtils.queryByChild(instance, AppUtils.resolvePath("Cortos", false, null, null), "estudio2", name2).addListenerForSingleValueEvent(new StudioEstudio2Listener(studioViewModel, 2));
                        }
                        StudioDetailCallback listCallback = new StudioDetailCallback(this, 0);
                        // The observer is bound to this activity's lifecycle. It gets updates only
                        // while the activity is started and is removed when the activity is
                        // destroyed.
                        liveData.observe(this, new CallbackObserver(8, listCallback));
                        StudioDetailBinding studioDetailBinding5 = this.binding;
                        if (studioDetailBinding5 != null) {
                            // One grid column per 120dp of screen width.
                            double screenWidth = (double) Resources.getSystem().getDisplayMetrics().widthPixels;
                            // This uses the system display metrics, which describe the whole
                            // screen. For example, 1080 px at density 3.0 gives 1080 / 360 = 3.0,
                            // so there are 3 columns; floor drops any remainder, so 1000 px gives
                            // 2.
                            int spanCount = (int) Math.floor(screenWidth / ((double) (Resources.getSystem().getDisplayMetrics().density * 120.0f)));
                            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
                            ((RecyclerView) studioDetailBinding5.recyclerView).setLayoutManager(layoutManager);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("studioName");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Dismisses the loading dialog each time the activity stops. It throws
     * UninitializedPropertyAccessException if onCreate never created the dialog.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialogLoading;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }
}
