/*
 * Shows the detail screen for one movie or short, filling a view binding with its names, cover
 * images, credits, studios, release date, rating, votes and long text sections. Callers hand the
 * item over through the static fields itemType, movieShortFB and itemKey before starting the
 * activity. onCreate resolves every required view, then either reads the item from the Firebase
 * Realtime Database by itemKey or renders movieShortFB at once through showMovieShort, and in both
 * cases also queries MovieShortViewModel by the item's name and type. A loading dialog built in
 * onCreate is shown while data is filled in, hidden at the end of showMovieShort and dismissed in
 * onStop. The open methods launch other detail screens, and the toggle methods expand or collapse
 * the two long text blocks.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import C0.PreferenceManager;

import C6.HistoryObserverCallback;

import I6.ItemLoadCallback;

import J6.ItemFailureListener;

import M6.AdRequestConfig;
import M6.MovieShortViewModel;

import T1.JsonUtils;

import V5.LiveDataObserver;

import W3.MangaHolder;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.DecimalHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import h6.MovieShortDetailBinding;

import i.ActionBar;
import i.AppCompatActivity;

import i6.AppUtils;
import i6.ItemSuccessListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import k6.MovieModel;

import o6.ItemListAdapter;

import y6.DetailClickListener;
import y6.LayoutChangeListener;

/**
 * Each access to binding or loadingDialog checks for null and throws the uninitialized-property
 * exception, so onCreate must assign both before any other method of this class touches the views
 * or the dialog.
 */
public final class MovieShortDetailActivity extends AppCompatActivity {

    /**
     * Compared in onCreate against the exact string "Película" to pick the "Peliculas" node; any
     * other value, including a different spelling or accent, selects "Cortos". It is also passed
     * to the view model query, so it must be set before every launch, or onCreate throws when it
     * reads it.
     */
    public static String itemType;
    /**
     * Rendered directly when itemKey is null, and its name is read for the view model query on
     * both load paths, so a caller must set it even when it also supplies itemKey.
     */
    public static MovieModel movieShortFB;
    /**
     * When non-null, the child key read under the chosen node. When null, no database read happens
     * and movieShortFB is shown as is. Being static, the value stays set between launches until a
     * caller overwrites it.
     */
    public static String itemKey;

    /**
     * Assigned once in onCreate after every required view is found. Until then, every method that
     * uses it throws.
     */
    public MovieShortDetailBinding binding;
    public AppBaseDatos database;
    /**
     * Created in onCreate before either load path runs, because showMovieShort and onStop both
     * read it and throw if it is unset.
     */
    public Dialog loadingDialog;
    /**
     * Both start false. Each toggle method flips its own flag as its last step, and the flag picks
     * which label string and icon the toggle shows.
     */
    public boolean synopsisExpanded, infoExpanded;
    /**
     * Holds the last model passed to showMovieShort, so it stays null until the first render.
     */
    public MovieModel movieShort;
    public ItemListAdapter adapter;

    /**
     * Returns true for every menu item, so no item is passed on to superclass handling. Only the
     * home id closes the screen.
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Uses dismiss rather than hide, so the dialog shown in onCreate or showMovieShort is torn
     * down when the activity stops. showMovieShort only hides it, which lets a later call show the
     * same instance again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = MovieShortDetailActivity.this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    /**
     * Navigates only when the name is non-empty and differs from the placeholder string that
     * showMovieShort writes when the creator is missing. Tapping an empty field or that
     * placeholder therefore opens nothing. The role and name go to the next screen through its
     * static fields, set before startActivity. A null selected_company would throw at length(),
     * before any comparison.
     */
    public final void openDirectorAuthorDetail(String selected_role, String selected_company) {
        if (selected_company.length() > 0 && !selected_company.equals(getString(2132018537))) {
            DirectorAuthorDetailActivity.selectedRole = selected_role;
            DirectorAuthorDetailActivity.selectedName = selected_company;
            startActivity(new Intent(this, DirectorAuthorDetailActivity.class));
        }
    }

    /**
     * Uses the same two guards as openDirectorAuthorDetail. Studio texts are set without a
     * placeholder in showMovieShort, so an empty studio is stopped only by the length check.
     * Example: "" is rejected at once, while any other non-placeholder string is written to
     * StudioDetailActivity.selectedStudio before the activity starts.
     */
    public final void openStudioDetail(String selected_studio) {
        if (selected_studio.length() > 0 && !Intrinsics.areEqual(selected_studio, getString(2132018537))) {
            Intrinsics.checkNotNullParameter(selected_studio, "<set-?>");
            StudioDetailActivity.selectedStudio = selected_studio;
            startActivity(new Intent(this, StudioDetailActivity.class));
        }
    }

    /**
     * Expands or collapses the information text. The label and icon are chosen by infoExpanded,
     * but expanding or collapsing is chosen by the TextView's current maxLines, and both are then
     * flipped. Example: with the flag false and the text limited, the label and icon from the else
     * branch are set, the text becomes unlimited with no ellipsis, and the flag turns true. The
     * next call sets the other label and icon, cuts the text to 5 lines ending in an ellipsis, and
     * sets the flag false again.
     */
    public final void toggleInformacion() {
        MovieShortDetailBinding binding;
        int iconRes;
        // The two branches differ only in the string and icon they pick. Both re-read binding, so
        // the icon below is always set through a checked, non-null binding.
        if (this.infoExpanded) {
            MovieShortDetailBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.informacionToggleText.setText(getString(2132018098));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconRes = 2131231071;
        } else {
            MovieShortDetailBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.informacionToggleText.setText(getString(2132018100));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconRes = 2131231189;
        }
        // The icon picked in the branch is loaded here once and applied to the expand icon, so
        // both branches share this step.
        Drawable drawable = MangaHolder.getDrawable(this, iconRes);
        binding.informacionExpandIcon.setImageDrawable(drawable);

        MovieShortDetailBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Integer.MAX_VALUE is the marker for "already expanded". Any other limit, including
        // whatever the layout sets at first, counts as collapsed and leads to expanding.
        if (binding1.informacionText.getMaxLines() != Integer.MAX_VALUE) {
            MovieShortDetailBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Ellipsizing is cleared before the limit is lifted, so the full text is drawn without
            // a trailing ellipsis.
            binding2.informacionText.setEllipsize(null);
            MovieShortDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.informacionText.setMaxLines(Integer.MAX_VALUE);
        } else {
            MovieShortDetailBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.informacionText.setEllipsize(TextUtils.TruncateAt.END);
            MovieShortDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Five lines is the collapsed height for this section. toggleSinopsis uses seven for
            // the synopsis.
            binding3.informacionText.setMaxLines(5);
        }
        // The flag is flipped last, so the next call picks the opposite label and icon from the
        // one just shown.
        this.infoExpanded = !this.infoExpanded;
    }

    /**
     * Inflates the layout with no parent and attachToRoot false, then looks up each required child
     * view in a fixed order. Only when every lookup succeeds does it build the binding, set the
     * content view and start loading. If any view is missing, control falls out of the nested
     * checks to the final throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558459, null, false);
        // i always holds the id being looked up at that moment. It is reassigned before each
        // lookup, so if a lookup returns null, the exception at the end names exactly that view's
        // resource. Example: if adView is found but the next ConstraintLayout is missing, i still
        // holds 2131362189 when the throw is reached.
        int i = 2131361988;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131361988);
        if (adView != null) {
            i = 2131362189;
            // Some lookups are only checked for presence and their results are not kept. The
            // layout must still contain those views, but they are not passed into the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362189) != null) {
                i = 2131362207;
                ConstraintLayout informacionContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362207);
                if (informacionContainer != null) {
                    i = 2131362227;
                    ConstraintLayout detailContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362227);
                    if (detailContainer != null) {
        i = 2131362233;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362233) != null) {
        i = 2131362273;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362273) != null) {
        i = 2131362340;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362340) != null) {
        i = 2131362367;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362367) != null) {
        i = 2131362375;
        if ((CardView) ViewBindings.findChildViewById(inflate, 2131362375) != null) {
        i = 2131362498;
        ExtendedFloatingActionButton addButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, 2131362498);
        if (addButton != null) {
        i = 2131362707;
        ImageView primaryActionIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362707);
        if (primaryActionIcon != null) {
        i = 2131362717;
        ImageView secondaryActionIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362717);
        if (secondaryActionIcon != null) {
        i = 2131362759;
        ImageView nombreAlternativo2Icon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362759);
        if (nombreAlternativo2Icon != null) {
        i = 2131362760;
        ImageView nombreAlternativo3Icon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362760);
        if (nombreAlternativo3Icon != null) {
        i = 2131362763;
        ShapeableImageView horizontalImage = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131362763);
        if (horizontalImage != null) {
        i = 2131362800;
        ImageView sinopsisExpandIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362800);
        if (sinopsisExpandIcon != null) {
        i = 2131362802;
        ImageView informacionExpandIcon = (ImageView) ViewBindings.findChildViewById(inflate, 2131362802);
        if (informacionExpandIcon != null) {
        i = 2131362816;
        ImageView portadaImage = (ImageView) ViewBindings.findChildViewById(inflate, 2131362816);
        if (portadaImage != null) {
        i = 2131362833;
        ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131362833);
        if (actionButton != null) {
        i = 2131363034;
        if ((NestedScrollView) ViewBindings.findChildViewById(inflate, 2131363034) != null) {
        i = 2131363174;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363174);
        if (recyclerView != null) {
        i = 2131363385;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363385) != null) {
        i = 2131363399;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363399) != null) {
        i = 2131363401;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363401) != null) {
        i = 2131363408;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363408) != null) {
        i = 2131363418;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363418) != null) {
        i = 2131363419;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363419) != null) {
        i = 2131363650;
        TextView calificacionText = (TextView) ViewBindings.findChildViewById(inflate, 2131363650);
        if (calificacionText != null) {
        i = 2131363715;
        TextView colaboradorText = (TextView) ViewBindings.findChildViewById(inflate, 2131363715);
        if (colaboradorText != null) {
        i = 2131363735;
        TextView contenidoText = (TextView) ViewBindings.findChildViewById(inflate, 2131363735);
        if (contenidoText != null) {
        i = 2131363739;
        TextView creadorText = (TextView) ViewBindings.findChildViewById(inflate, 2131363739);
        if (creadorText != null) {
        i = 2131363740;
        TextView creador2Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363740);
        if (creador2Text != null) {
        i = 2131363764;
        TextView directorText = (TextView) ViewBindings.findChildViewById(inflate, 2131363764);
        if (directorText != null) {
        i = 2131363765;
        TextView director2Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363765);
        if (director2Text != null) {
        i = 2131363766;
        TextView director3Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363766);
        if (director3Text != null) {
        i = 2131363767;
        TextView director4Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363767);
        if (director4Text != null) {
        i = 2131363768;
        TextView director5Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363768);
        if (director5Text != null) {
        i = 2131363769;
        TextView director6Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363769);
        if (director6Text != null) {
        i = 2131363770;
        TextView director7Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363770);
        if (director7Text != null) {
        i = 2131363771;
        TextView director8Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363771);
        if (director8Text != null) {
        i = 2131363818;
        TextView estudioText = (TextView) ViewBindings.findChildViewById(inflate, 2131363818);
        if (estudioText != null) {
        i = 2131363819;
        TextView estudio2Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363819);
        if (estudio2Text != null) {
        i = 2131363820;
        TextView estudio3Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363820);
        if (estudio3Text != null) {
        i = 2131363832;
        TextView estrenoText = (TextView) ViewBindings.findChildViewById(inflate, 2131363832);
        if (estrenoText != null) {
        i = 2131363887;
        TextView generoText = (TextView) ViewBindings.findChildViewById(inflate, 2131363887);
        if (generoText != null) {
        i = 2131363908;
        TextView informacionText = (TextView) ViewBindings.findChildViewById(inflate, 2131363908);
        if (informacionText != null) {
        i = 2131363933;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363933) != null) {
        i = 2131363934;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363934) != null) {
        i = 2131363937;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363937) != null) {
        i = 2131363942;
        TextView akaLabel = (TextView) ViewBindings.findChildViewById(inflate, 2131363942);
        if (akaLabel != null) {
        i = 2131363950;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363950) != null) {
        i = 2131363982;
        TextView sinopsisToggleText = (TextView) ViewBindings.findChildViewById(inflate, 2131363982);
        if (sinopsisToggleText != null) {
        i = 2131363983;
        TextView informacionToggleText = (TextView) ViewBindings.findChildViewById(inflate, 2131363983);
        if (informacionToggleText != null) {
        i = 2131363993;
        TextView nombreText = (TextView) ViewBindings.findChildViewById(inflate, 2131363993);
        if (nombreText != null) {
        i = 2131363994;
        TextView nombreAlternativo1Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363994);
        if (nombreAlternativo1Text != null) {
        i = 2131363995;
        TextView nombreAlternativo2Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363995);
        if (nombreAlternativo2Text != null) {
        i = 2131363996;
        TextView nombreAlternativo3Text = (TextView) ViewBindings.findChildViewById(inflate, 2131363996);
        if (nombreAlternativo3Text != null) {
        i = 2131364100;
        TextView prequelText = (TextView) ViewBindings.findChildViewById(inflate, 2131364100);
        if (prequelText != null) {
        i = 2131364101;
        TextView prequelLabel = (TextView) ViewBindings.findChildViewById(inflate, 2131364101);
        if (prequelLabel != null) {
        i = 2131364128;
        TextView sequelText = (TextView) ViewBindings.findChildViewById(inflate, 2131364128);
        if (sequelText != null) {
        i = 2131364129;
        TextView sequelLabel = (TextView) ViewBindings.findChildViewById(inflate, 2131364129);
        if (sequelLabel != null) {
        i = 2131364133;
        TextView sinopsisText = (TextView) ViewBindings.findChildViewById(inflate, 2131364133);
        if (sinopsisText != null) {
        i = 2131364177;
        TextView votosText = (TextView) ViewBindings.findChildViewById(inflate, 2131364177);
        if (votosText != null) {
            // The root view is cast to ConstraintLayout, so a layout whose root is another type
            // would throw ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
            // The argument order must match the MovieShortDetailBinding constructor exactly. Two
            // views of the same type swapped here would compile but bind the wrong widgets.
            this.binding = new MovieShortDetailBinding(rootLayout, adView, informacionContainer, detailContainer,
                    addButton, primaryActionIcon, secondaryActionIcon, nombreAlternativo2Icon,
                    nombreAlternativo3Icon, horizontalImage, sinopsisExpandIcon, informacionExpandIcon,
                    portadaImage, actionButton, recyclerView, calificacionText, colaboradorText,
                    contenidoText, creadorText, creador2Text, directorText, director2Text, director3Text,
                    director4Text, director5Text, director6Text, director7Text, director8Text, estudioText,
                    estudio2Text, estudio3Text, estrenoText, generoText, informacionText, akaLabel,
                    sinopsisToggleText, informacionToggleText, nombreText, nombreAlternativo1Text,
                    nombreAlternativo2Text, nombreAlternativo3Text, prequelText, prequelLabel, sequelText,
                    sequelLabel, sinopsisText, votosText);
            // The content view is set before any listener or ad setup, so all later work acts on
            // views already attached to the window.
            setContentView(rootLayout);
            // getSupportActionBar returns null when the theme provides no action bar. That case is
            // skipped, and an existing bar is hidden.
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            // The database handle is obtained through the AppBaseDatos helper and kept on the
            // activity.
            this.database = AppBaseDatos.migrationHelper.getDatabase(this);
            // The decor background is made transparent so only the dialog's own content layout is
            // visible. setCancelable(true) lets the back key close it while loading.
            Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setBackgroundResource(android.R.color.transparent);
                }
            }
            dialog.setCancelable(true);
            dialog.setContentView(2131558542);
            this.loadingDialog = dialog;
            // The choice between the two load paths rests only on whether itemKey is null.
            if (itemKey != null) {
                // Load the item from Firebase by its key
                dialog.show();
                String str = itemKey;
                Intrinsics.checkNotNull(str);
                // itemType is required on the remote path to choose the node; a null value throws
                // before any network call.
                String str2 = itemType;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemType");
                    throw null;
                }
                // The success path is a chain of wrappers: HistoryObserverCallback bound to this
                // activity, inside ItemLoadCallback, inside ItemSuccessListener. The read is
                // asynchronous, so onCreate goes on to the view model, ads and listeners before
                // any result arrives, while the dialog shown above stays up.
                HistoryObserverCallback callback = new HistoryObserverCallback(this, 18);
                // The path is root, then the node built by AppUtils.buildNodePath from "Peliculas"
                // or "Cortos" with false and two nulls, then the item key. get() performs a single
                // read rather than attaching a continuing listener.
                Task task = FirebaseDatabase.getInstance()
                        .getReference()
                        .child(AppUtils.buildNodePath(str2.equals("Pel\u00edcula") ? "Peliculas" : "Cortos", false, null,
                                null))
                        .child(str)
                        .get();
                ItemLoadCallback loadCallback = new ItemLoadCallback(12, callback);
                // Success and failure listeners are attached to the same Task, so exactly one of
                // them fires when the read completes.
                task.addOnSuccessListener(new ItemSuccessListener(6, loadCallback))
                        .addOnFailureListener(new ItemFailureListener(22));
            } else {
                // The local path renders synchronously, so the views are filled before onCreate
                // goes on.
                MovieModel movieModel = movieShortFB;
                if (movieModel != null) {
                    showMovieShort(movieModel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("movieShortFB");
                    throw null;
                }
            }
            // This query runs on both paths and reads movieShortFB.getNombre(), which is why
            // movieShortFB must be set even when itemKey is used.
            MovieShortViewModel viewModel = new MovieShortViewModel();
            MovieModel movieModel2 = movieShortFB;
            if (movieModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("movieShortFB");
                throw null;
            }
            String nombre = movieModel2.getNombre();
            String str3 = itemType;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemType");
                throw null;
            }
            LiveData liveData = viewModel.getMovieLiveData(nombre, str3);
            // The LiveData is cast to MutableLiveData, which throws ClassCastException if
            // getMovieLiveData returns another kind. The observer receives that same instance.
            // Because observe is tied to this activity's lifecycle, updates stop once the activity
            // is destroyed.
            MutableLiveData mutableLiveData = (MutableLiveData) liveData;
            liveData.observe(this, new LiveDataObserver(this, mutableLiveData, 3));
            MovieShortDetailBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
            // The role comes from the private "SHARED_USER_INFO" preferences. A missing key and a
            // stored null both count as "Básico", and any other stored string hides the ad.
            SharedPreferences sharedPrefs = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
            String value = sharedPrefs.getString("USER_ROL", "Básico");

            // Ads are only shown to users with the basic role
            if (!((value == null) ? "Básico" : value).equals("Básico")) {
                MovieShortDetailBinding binding1 = this.binding;
                if (binding1 != null) {
                    // The hidden ad view also takes no space in the layout.
                    binding1.adView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // The ad request is built from AdRequestConfig and loaded into the bound AdView
                // only on the basic-role branch. On the other branch the view is never asked to
                // load.
                AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                AdRequest adRequest = new AdRequest(adRequestConfig);
                MovieShortDetailBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.adView.loadAd(adRequest);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            // Every click listener below is the same class, built with this activity and a
            // different integer from 0 to 25. Since the integer is the only thing that tells the
            // listeners apart, keep each view paired with its number when editing.
            MovieShortDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This lookup and every one after it re-check binding only to satisfy the null-check
            // pattern; binding was assigned above and is not cleared anywhere in this class.
            binding3.primaryActionIcon.setOnClickListener(new DetailClickListener(this, 18));
            MovieShortDetailBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.actionButton.setOnClickListener(new DetailClickListener(this, 3));
            MovieShortDetailBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.calificacionText.setOnClickListener(new DetailClickListener(this, 10));
            MovieShortDetailBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.secondaryActionIcon.setOnClickListener(new DetailClickListener(this, 11));
            MovieShortDetailBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.creadorText.setOnClickListener(new DetailClickListener(this, 12));
            MovieShortDetailBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.creador2Text.setOnClickListener(new DetailClickListener(this, 13));
            MovieShortDetailBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.estudioText.setOnClickListener(new DetailClickListener(this, 14));
            MovieShortDetailBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.estudio2Text.setOnClickListener(new DetailClickListener(this, 15));
            MovieShortDetailBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding11.estudio3Text.setOnClickListener(new DetailClickListener(this, 16));
            MovieShortDetailBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.directorText.setOnClickListener(new DetailClickListener(this, 17));
            MovieShortDetailBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding13.director2Text.setOnClickListener(new DetailClickListener(this, 19));
            MovieShortDetailBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding14.director3Text.setOnClickListener(new DetailClickListener(this, 20));
            MovieShortDetailBinding binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding15.director4Text.setOnClickListener(new DetailClickListener(this, 21));
            MovieShortDetailBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding16.director5Text.setOnClickListener(new DetailClickListener(this, 22));
            MovieShortDetailBinding binding17 = this.binding;
            if (binding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding17.director6Text.setOnClickListener(new DetailClickListener(this, 23));
            MovieShortDetailBinding binding18 = this.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding18.director7Text.setOnClickListener(new DetailClickListener(this, 24));
            MovieShortDetailBinding binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding19.director8Text.setOnClickListener(new DetailClickListener(this, 25));
            MovieShortDetailBinding binding20 = this.binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The information section takes three listeners: one on the text, one on the toggle
            // label and one on the expand icon. Each gets its own number.
            binding20.informacionText.setOnClickListener(new DetailClickListener(this, 0));
            MovieShortDetailBinding binding21 = this.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding21.informacionToggleText.setOnClickListener(new DetailClickListener(this, 1));
            MovieShortDetailBinding binding22 = this.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding22.informacionExpandIcon.setOnClickListener(new DetailClickListener(this, 2));
            MovieShortDetailBinding binding23 = this.binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The synopsis section mirrors the information section, with three listeners on its
            // text, its toggle label and its expand icon.
            binding23.sinopsisText.setOnClickListener(new DetailClickListener(this, 4));
            MovieShortDetailBinding binding24 = this.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding24.sinopsisToggleText.setOnClickListener(new DetailClickListener(this, 5));
            MovieShortDetailBinding binding25 = this.binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding25.sinopsisExpandIcon.setOnClickListener(new DetailClickListener(this, 6));
            MovieShortDetailBinding binding26 = this.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding26.prequelText.setOnClickListener(new DetailClickListener(this, 7));
            MovieShortDetailBinding binding27 = this.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding27.sequelText.setOnClickListener(new DetailClickListener(this, 8));
            MovieShortDetailBinding binding28 = this.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener is attached here, but showMovieShort enables the button only after it
            // has filled every field and stored movieShort.
            binding28.addButton.setOnClickListener(new DetailClickListener(this, 9));
            getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                    .getBoolean("prefCambiarImagen", false);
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
        // Reached only when one of the nested lookups returned null. getResourceName turns the id
        // held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Works like toggleInformacion but for the synopsis, with its own flag and a collapsed height
     * of seven lines. It uses the same two label strings and the same two icons, so both sections
     * show matching labels in the same state.
     */
    public final void toggleSinopsis() {
        MovieShortDetailBinding binding;
        int iconRes;
        // As in the other toggle, the flag picks only the label and icon. The expand or collapse
        // step below is decided by maxLines.
        if (this.synopsisExpanded) {
            MovieShortDetailBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.sinopsisToggleText.setText(getString(2132018098));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconRes = 2131231071;
        } else {
            MovieShortDetailBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.sinopsisToggleText.setText(getString(2132018100));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            iconRes = 2131231189;
        }
        Drawable drawable = MangaHolder.getDrawable(this, iconRes);
        binding.sinopsisExpandIcon.setImageDrawable(drawable);

        MovieShortDetailBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A maxLines other than Integer.MAX_VALUE means the synopsis is collapsed, so this call
        // expands it.
        if (binding1.sinopsisText.getMaxLines() != Integer.MAX_VALUE) {
            MovieShortDetailBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.sinopsisText.setEllipsize(null);
            MovieShortDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.sinopsisText.setMaxLines(Integer.MAX_VALUE);
        } else {
            MovieShortDetailBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The end ellipsis is set together with the limit, so a cut synopsis shows an ellipsis
            // at its last line.
            binding2.sinopsisText.setEllipsize(TextUtils.TruncateAt.END);
            MovieShortDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Seven lines is the collapsed height here, against five for the information text.
            binding3.sinopsisText.setMaxLines(7);
        }
        // The flag is flipped last, so the next call shows the opposite label and icon.
        this.synopsisExpanded = !this.synopsisExpanded;
    }

    /**
     * Renders one model into the bound views on the calling thread, between showing and hiding the
     * loading dialog. Required fields are always written, and optional fields switch their views
     * to VISIBLE only when non-null. No view is hidden here, so a later call with fewer values
     * leaves earlier optional views visible. It then adds layout listeners to the two long texts
     * and enables the add button.
     */
    public final void showMovieShort(MovieModel movieShortFB) {
        Dialog dialog = this.loadingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        // The dialog is shown even when it is already up from the remote path. Showing it again
        // keeps the same single instance on screen.
        dialog.show();
        // The model is stored before the views are filled, so movieShort holds the current item
        // once this method has run.
        this.movieShort = movieShortFB;
        MovieShortDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String nombre = movieShortFB.getNombre();
        binding.nombreText.setText(nombre);
        // Each image request uses Glide's request manager for this activity, with the same
        // placeholder drawable for both images. into() starts the load, and the image arrives
        // later, after this method has returned.
        RequestBuilder withPlaceholder1 = (RequestBuilder) JsonUtils.withPlaceholder(
                Glide.getRetriever(this).get(this).load(movieShortFB.getUriimagenPortada()), 2131231204);
        MovieShortDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        withPlaceholder1.into(binding2.portadaImage);
        RequestBuilder withPlaceholder = (RequestBuilder) JsonUtils.withPlaceholder(
                Glide.getRetriever(this).get(this).load(movieShortFB.getUriimagenHorizontal()), 2131231204);
        MovieShortDetailBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        withPlaceholder.into(binding3.horizontalImage);
        // Each non-null alternative name makes the shared label visible and writes the name into
        // its own TextView through one format string resource. Names 2 and 3 also reveal an icon,
        // but name 1 has none. Example: only name 3 present shows the label, the third text and
        // its icon, and leaves the first two untouched.
        String nombreAlternativo1 = movieShortFB.getNombreAlternativo1();
        if (nombreAlternativo1 != null) {
            MovieShortDetailBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The shared label is revealed by whichever alternative names are
            // present.
            binding4.akaLabel.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.nombreAlternativo1Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.nombreAlternativo1Text.setText(getString(2132018423, nombreAlternativo1));
        }
        String nombreAlternativo2 = movieShortFB.getNombreAlternativo2();
        if (nombreAlternativo2 != null) {
            MovieShortDetailBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.akaLabel.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.nombreAlternativo2Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.nombreAlternativo2Text.setText(getString(2132018423, nombreAlternativo2));
            MovieShortDetailBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.nombreAlternativo2Icon.setVisibility(View.VISIBLE);
        }
        String nombreAlternativo3 = movieShortFB.getNombreAlternativo3();
        if (nombreAlternativo3 != null) {
            MovieShortDetailBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding11.akaLabel.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.nombreAlternativo3Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding13.nombreAlternativo3Text.setText(getString(2132018423, nombreAlternativo3));
            MovieShortDetailBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding14.nombreAlternativo3Icon.setVisibility(View.VISIBLE);
        }
        MovieShortDetailBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null creator is replaced by the placeholder string, which is the same one the open
        // methods refuse. Tapping that placeholder therefore does not navigate.
        String creador = movieShortFB.getCreador();
        if (creador == null) {
            creador = getString(2132018537);
            Intrinsics.checkNotNullExpressionValue(creador, "getString(...)");
        }
        binding15.creadorText.setText(creador);
        // The second creator is revealed only when present. Unlike the first, it gets no
        // placeholder.
        String creador2 = movieShortFB.getCreador2();
        if (creador2 != null) {
            MovieShortDetailBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding16.creador2Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding17 = this.binding;
            if (binding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding17.creador2Text.setText(creador2);
        }
        MovieShortDetailBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first studio is written as is. TextView treats a null text as empty, and
        // openStudioDetail then ignores taps on it.
        binding18.estudioText.setText(movieShortFB.getEstudio());
        String estudio2 = movieShortFB.getEstudio2();
        if (estudio2 != null) {
            MovieShortDetailBinding binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding19.estudio2Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding20 = this.binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding20.estudio2Text.setText(estudio2);
        }
        String estudio3 = movieShortFB.getEstudio3();
        if (estudio3 != null) {
            MovieShortDetailBinding binding21 = this.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding21.estudio3Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding22 = this.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding22.estudio3Text.setText(estudio3);
        }
        MovieShortDetailBinding binding23 = this.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Directors 2 to 8 are each checked on their own, so director4 can appear while director3
        // stays hidden when only director3 is null.
        binding23.directorText.setText(movieShortFB.getDirector());
        String director2 = movieShortFB.getDirector2();
        if (director2 != null) {
            MovieShortDetailBinding binding24 = this.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding24.director2Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding25 = this.binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding25.director2Text.setText(director2);
        }
        String director3 = movieShortFB.getDirector3();
        if (director3 != null) {
            MovieShortDetailBinding binding26 = this.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding26.director3Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding27 = this.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding27.director3Text.setText(director3);
        }
        String director4 = movieShortFB.getDirector4();
        if (director4 != null) {
            MovieShortDetailBinding binding28 = this.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding28.director4Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding29 = this.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding29.director4Text.setText(director4);
        }
        String director5 = movieShortFB.getDirector5();
        if (director5 != null) {
            MovieShortDetailBinding binding30 = this.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding30.director5Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding31 = this.binding;
            if (binding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding31.director5Text.setText(director5);
        }
        String director6 = movieShortFB.getDirector6();
        if (director6 != null) {
            MovieShortDetailBinding binding32 = this.binding;
            if (binding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding32.director6Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding33 = this.binding;
            if (binding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding33.director6Text.setText(director6);
        }
        String director7 = movieShortFB.getDirector7();
        if (director7 != null) {
            MovieShortDetailBinding binding34 = this.binding;
            if (binding34 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding34.director7Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding35 = this.binding;
            if (binding35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding35.director7Text.setText(director7);
        }
        String director8 = movieShortFB.getDirector8();
        if (director8 != null) {
            MovieShortDetailBinding binding36 = this.binding;
            if (binding36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding36.director8Text.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding37 = this.binding;
            if (binding37 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding37.director8Text.setText(director8);
        }
        MovieShortDetailBinding binding38 = this.binding;
        if (binding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The release value is read as milliseconds since the epoch. A null or zero value shows a
        // fallback string, and any other value is formatted as " dd/MM/yyyy" with a leading space,
        // in US locale and the device's default time zone. Example: 0 gives the fallback string,
        // not a formatted epoch date. The getter is read again inside, and each null re-check
        // matches the outer test.
        String format;
        if (movieShortFB.getFechaEstreno() != null) {
            Long fechaEstreno = movieShortFB.getFechaEstreno();
            if (fechaEstreno == null || fechaEstreno.longValue() != 0L) {
                Long fechaEstreno1 = movieShortFB.getFechaEstreno();
                Date date = new Date(fechaEstreno1 != null ? fechaEstreno1.longValue() : 0L);
                format = new SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            } else {
                format = getString(2132018357);
            }
        } else {
            format = getString(2132018357);
        }
        binding38.estrenoText.setText(format);
        // The pattern "#.#" keeps at most one fractional digit and drops a trailing zero. On its
        // own it would print 4.0 as "4" and 3.75 as "3.8", using DecimalFormat's default half-even
        // rounding. The result is then passed through DecimalHelper.formatRounded with 2.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        MovieShortDetailBinding binding39 = this.binding;
        if (binding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding39.calificacionText.setText(DecimalHelper.formatRounded(movieShortFB.getCalificacionPromedio(), 2, decimalFormat));
        MovieShortDetailBinding binding40 = this.binding;
        if (binding40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The vote count is used twice: once to pick the plural form and once as the format
        // argument. Example: a count of 1 selects the "one" form in English locales and prints 1
        // in it.
        binding40.votosText.setText(getResources().getQuantityString(2131886085, movieShortFB.getContadorVotos(),
                Integer.valueOf(movieShortFB.getContadorVotos())));
        MovieShortDetailBinding binding41 = this.binding;
        if (binding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding41.generoText.setText(movieShortFB.getGenero());
        MovieShortDetailBinding binding42 = this.binding;
        if (binding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding42.contenidoText.setText(movieShortFB.getContenido());
        // The information container becomes visible only when the text is non-null. The synopsis
        // below is always set, and a null synopsis shows empty text.
        String informacion = movieShortFB.getInformacion();
        if (informacion != null) {
            MovieShortDetailBinding binding43 = this.binding;
            if (binding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding43.informacionContainer.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding44 = this.binding;
            if (binding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding44.informacionText.setText(informacion);
        }
        MovieShortDetailBinding binding45 = this.binding;
        if (binding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding45.sinopsisText.setText(movieShortFB.getSinopsis());
        // Prequel and sequel each reveal a label and a text together when non-null, so a section
        // is either fully shown or left as the layout had it.
        String prequel = movieShortFB.getPrequel();
        if (prequel != null) {
            MovieShortDetailBinding binding46 = this.binding;
            if (binding46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding46.prequelLabel.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding47 = this.binding;
            if (binding47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding47.prequelText.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding48 = this.binding;
            if (binding48 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding48.prequelText.setText(prequel);
        }
        String sequel = movieShortFB.getSequel();
        if (sequel != null) {
            MovieShortDetailBinding binding49 = this.binding;
            if (binding49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding49.sequelLabel.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding50 = this.binding;
            if (binding50 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding50.sequelText.setVisibility(View.VISIBLE);
            MovieShortDetailBinding binding51 = this.binding;
            if (binding51 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding51.sequelText.setText(sequel);
        }
        MovieShortDetailBinding binding52 = this.binding;
        if (binding52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The collaborator is always written, formatted as the argument of a string resource,
        // whatever its value.
        binding52.colaboradorText.setText(getString(2132018583, movieShortFB.getColaborador()));
        MovieShortDetailBinding binding53 = this.binding;
        if (binding53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Global layout listeners fire on every layout pass until removed. LayoutChangeListener is
        // attached with 1 on the information text and 0 on the synopsis. Each call to this method
        // adds another pair, so calling it twice leaves two listeners on each text.
        ViewTreeObserver viewTreeObserver = binding53.informacionText.getViewTreeObserver();
        Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "getViewTreeObserver(...)");
        viewTreeObserver.addOnGlobalLayoutListener(new LayoutChangeListener(this, 1));
        MovieShortDetailBinding binding54 = this.binding;
        if (binding54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewTreeObserver viewTreeObserver1 = binding54.sinopsisText.getViewTreeObserver();
        Intrinsics.checkNotNullExpressionValue(viewTreeObserver1, "getViewTreeObserver(...)");
        viewTreeObserver1.addOnGlobalLayoutListener(new LayoutChangeListener(this, 0));
        MovieShortDetailBinding binding55 = this.binding;
        if (binding55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The add button is enabled only here, after every field has been filled and movieShort
        // stored.
        binding55.addButton.setEnabled(true);
        Dialog dialog2 = MovieShortDetailActivity.this.loadingDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        // The dialog is hidden rather than dismissed, so it can be shown again by a later call.
        // onStop dismisses it when the activity stops.
        dialog2.hide();
    }
}
