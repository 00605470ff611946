/*
 * Shows one diary entry, taken from the static selectedElement, on a read-only detail screen.
 * onCreate inflates the layout and looks up each required child view. It throws a
 * NullPointerException naming the first view it cannot find, and otherwise wraps the views in a
 * MyMemorieDetailBinding kept in the binding field. It then picks the banner-ad path from the
 * stored user role and fills text, image, ratings and dates from the entry, hiding rows that do
 * not fit its type. After that it colours hashtags, registers a visit through CreditsRepository
 * and wires the listeners. restoreFabs and highlightHashtags use that binding, so onCreate must
 * run first.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import J.i_2;

import ads.AdRequestConfig;

import json.JsonUtils;

import views.ViewFinder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.b_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import databinding.MyMemorieDetailBinding;

import gestures.ScrollTouchListener;

import i.L_2;
import i.k_2;

import listeners.DetailClickListener2;
import listeners.FabAnimationListener;

import user.UserInfo;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.MediaElement;

import repository.CreditsRepository;

import utils.AppUtils;

/**
 * The three instance fields start unset. Every read of binding or repository checks for null and
 * throws UninitializedPropertyAccessException with the field name. Any method that needs them,
 * restoreFabs included, fails loudly if it runs before onCreate has reached the matching
 * assignment.
 */
public final class MyMemorieDetailActivity extends k_2 {

    /**
     * Assigned once in onCreate, and only after every view lookup has succeeded, so it stays null
     * when onCreate stops on a missing view. Each later step reloads it from this field instead of
     * keeping a local. Because the field is public, replacing it would change which views those
     * steps touch.
     */
    public MyMemorieDetailBinding binding;
    /**
     * restoreFabs writes false here in the same call that moves both option buttons back to
     * translationY 0. The flag and the button positions are therefore reset together.
     */
    public boolean fabExpanded;
    /**
     * Set in onCreate ahead of the visit step. That step re-reads this field and throws
     * UninitializedPropertyAccessException("repository") if it is still null, so the creation has
     * to stay before the visit registration.
     */
    public CreditsRepository repository;

    /**
     * Static, so one value is shared by every instance of this screen and must be set before
     * onCreate runs. When it is null, the manga check compares null with "Manga" and keeps the
     * anime-only views, the whole data-filling block is skipped and no visit is registered.
     * Hashtag colouring and every listener are still applied in that case.
     */
    public static MediaElement selectedElement;

    // Contrae el fab principal y devuelve los fabs secundarios a su posición
    public final void restoreFabs() {
        // The field is read into a local once, so the null check and the three button calls all
        // act on the same binding object. If onCreate has not assigned it yet, the else branch
        // throws before any view is touched.
        MyMemorieDetailBinding binding = this.binding;
        if (binding != null) {
            ((ExtendedFloatingActionButton) binding.fabMenu).f();
            // The flag is cleared before the two animations are started, not when they end, so
            // anything reading fabExpanded while the buttons are still moving already sees false.
            // Both option buttons animate back to translationY 0. The FabAnimationListener, built
            // with this activity, is attached only to the bottom button's animation, so its
            // callbacks come from that one animation alone.
            fabExpanded = false;

            ((ExtendedFloatingActionButton) binding.fabOptionTop).animate().translationY(0);
            ((ExtendedFloatingActionButton) binding.fabOptionBottom).animate().translationY(0)
                    .setListener(new FabAnimationListener(this));
        } else {
            // Intrinsics.throwUninitializedPropertyAccessException always throws. The throw null
            // after it is never reached and only lets the Java compiler see that the branch cannot
            // fall through. The same pair guards every binding and repository read in onCreate.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Rebuilds the view's text as a SpannableString from its plain toString(), so any spans the
     * text already carried are dropped and only hashtag colours remain. Call it after the view's
     * final text is set, because a later setText would replace the coloured text with plain text
     * again.
     */
    public final void highlightHashtags(TextView textView) {
        SpannableString spannable = new SpannableString(textView.getText().toString());

        // A hashtag here is a '#' followed by one or more ASCII letters, digits, underscores or
        // hyphens. A bare '#' matches nothing. For "Gran #final_feliz y #2a-parte!" the matcher
        // finds "#final_feliz" and "#2a-parte", stopping at the space and at the '!'. "#épico"
        // gives no match because the accented letter is outside the class, and "##tag" yields only
        // "#tag", starting at the second '#'.
        Pattern hashtagPattern = Pattern.compile("#([A-Za-z0-9_-]+)");
        // The matcher runs over the SpannableString itself, which is a CharSequence with the same
        // characters, so the match offsets can be used directly as span offsets.
        Matcher matcher = hashtagPattern.matcher(spannable);

        // find() walks left to right and matches never overlap. start() and end() cover the whole
        // match including the leading '#', so the '#' is coloured too. With empty text or text
        // without hashtags the loop body never runs, and the same characters are set back
        // unstyled.
        while (matcher.find()) {
            // The colour comes from i_2.getColor with this activity and a fixed resource id. Each
            // match gets its own ForegroundColorSpan object. Setting one span object on a
            // Spannable twice only moves it to the newer range, so a shared instance would leave
            // just the last hashtag coloured.
            int color = i_2.getColor(this, 2131099716);
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), 0);
        }

        // The text is set back even when nothing matched, so the view always ends up holding this
        // SpannableString rather than its previous text object.
        textView.setText(spannable);
    }

    /**
     * Runs in phases: inflate and bind views, choose the ad path, create the repository, fill the
     * entry data, colour hashtags, register a visit, then attach listeners. Each phase after
     * binding reads this.binding again, so the binding must be assigned before any of them. Data
     * filling must come before colouring, which reads the text that filling set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root. That root is later cast to ConstraintLayout and passed to setContentView; a layout
        // whose root is another type would make that cast throw ClassCastException.
        View view = getLayoutInflater().inflate(2131558460, null, false);

        // id always holds the resource id of the lookup about to be checked. Each level of the
        // nest assigns the next id before calling ViewFinder.findView. When a lookup returns null,
        // no further branch is entered, control reaches the code after the nest, and id still
        // names the view that was missing. Example: if the view with id 2131362070 is absent, id
        // equals 2131362070 when the error message is built.
        int id = 2131361988;
        // Results kept in locals are passed to the MyMemorieDetailBinding constructor. The lookups
        // checked only inside an if condition are discarded once found. A missing discarded view
        // still stops the screen even though the binding never receives it.
        AdView adView = (AdView) ViewFinder.findView(view, 2131361988);
        // A view found under the right id but of another class fails at its cast with
        // ClassCastException, before its null check, and so never reaches the missing-view
        // message.
        if (adView != null) {
            id = 2131362070;
            // Seven CardView ids are required in the chain, six here and one after the
            // ConstraintLayouts, and none of them is kept for the binding.
            if ((CardView) ViewFinder.findView(view, 2131362070) != null) {
                id = 2131362071;
                if ((CardView) ViewFinder.findView(view, 2131362071) != null) {
                    id = 2131362072;
                    if ((CardView) ViewFinder.findView(view, 2131362072) != null) {
                        id = 2131362073;
                        if ((CardView) ViewFinder.findView(view, 2131362073) != null) {
                            id = 2131362074;
                            if ((CardView) ViewFinder.findView(view, 2131362074) != null) {
                                id = 2131362076;
                                if ((CardView) ViewFinder.findView(view, 2131362076) != null) {
                                    id = 2131362077;
                                    if ((CardView) ViewFinder.findView(view, 2131362077) != null) {
                                        id = 2131362127;
                                        // The first three ConstraintLayouts are kept and passed to
                                        // the binding in this lookup order. The six that follow
                                        // are only required to exist.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, 2131362127);
                                        if (constraintLayout != null) {
                                            id = 2131362132;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(view, 2131362132);
                                            if (constraintLayout2 != null) {
                                                id = 2131362148;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findView(view, 2131362148);
                                                if (constraintLayout3 != null) {
                                                    id = 2131362149;
                                                    // From here to the last ConstraintLayout, each
                                                    // lookup is presence-only. Removing one of these
                                                    // views from the layout still ends onCreate with the
                                                    // missing-view exception.
                                                    if ((ConstraintLayout) ViewFinder.findView(view, 2131362149) != null) {
                                                        id = 2131362163;
                                                        if ((ConstraintLayout) ViewFinder.findView(view, 2131362163) != null) {
                                                            id = 2131362195;
                                                            if ((ConstraintLayout) ViewFinder.findView(view, 2131362195) != null) {
                                                                id = 2131362235;
                                                                if ((ConstraintLayout) ViewFinder.findView(view, 2131362235) != null) {
                                                                    id = 2131362242;
                                                                    if ((ConstraintLayout) ViewFinder.findView(view, 2131362242) != null) {
                                                                        id = 2131362310;
                                                                        if ((ConstraintLayout) ViewFinder.findView(view, 2131362310) != null) {
                                                                            id = 2131362375;
                                                                            if ((CardView) ViewFinder.findView(view, 2131362375) != null) {
                                                                                id = 2131362449;
                                                                                // The three ExtendedFloatingActionButtons go to the
                                                                                // constructor in lookup order, after the root, the
                                                                                // AdView and the three kept layouts. Swapping two
                                                                                // lookups here would swap which on-screen button
                                                                                // each binding field refers to, and with it which
                                                                                // listener code 2, 3 or 4 each button receives.
                                                                                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewFinder.findView(view, 2131362449);
                                                                                if (fab != null) {
                                                                                    id = 2131362450;
                                                                                    ExtendedFloatingActionButton fab2 = (ExtendedFloatingActionButton) ViewFinder.findView(view, 2131362450);
                                                                                    if (fab2 != null) {
                                                                                        id = 2131362451;
                                                                                        ExtendedFloatingActionButton fab3 = (ExtendedFloatingActionButton) ViewFinder.findView(view, 2131362451);
                                                                                        if (fab3 != null) {
                                                                                            id = 2131362640;
                                                                                            // Six ImageView ids are required. Only the fourth
                                                                                            // and sixth are kept and passed to the binding; the
                                                                                            // rest are presence checks.
                                                                                            if ((ImageView) ViewFinder.findView(view, 2131362640) != null) {
                                                                                            id = 2131362653;
                                                                                            if ((ImageView) ViewFinder.findView(view, 2131362653) != null) {
                                                                                            id = 2131362664;
                                                                                            if ((ImageView) ViewFinder.findView(view, 2131362664) != null) {
                                                                                            id = 2131362707;
                                                                                            ImageView imageView = (ImageView) ViewFinder.findView(view, 2131362707);
                                                                                            if (imageView != null) {
                                                                                            id = 2131362845;
                                                                                            if ((ImageView) ViewFinder.findView(view, 2131362845) != null) {
                                                                                            id = 2131362861;
                                                                                            ImageView imageView2 = (ImageView) ViewFinder.findView(view, 2131362861);
                                                                                            if (imageView2 != null) {
                                                                                            id = 2131362874;
                                                                                            // These seven TextViews must exist but are not
                                                                                            // passed to the binding, so this method never sets
                                                                                            // their content.
                                                                                            if ((TextView) ViewFinder.findView(view, 2131362874) != null) {
                                                                                            id = 2131362875;
                                                                                            if ((TextView) ViewFinder.findView(view, 2131362875) != null) {
                                                                                            id = 2131362876;
                                                                                            if ((TextView) ViewFinder.findView(view, 2131362876) != null) {
                                                                                            id = 2131362877;
                                                                                            if ((TextView) ViewFinder.findView(view, 2131362877) != null) {
                                                                                            id = 2131362878;
                                                                                            if ((TextView) ViewFinder.findView(view, 2131362878) != null) {
                                                                                            id = 2131362880;
                                                                                            if ((TextView) ViewFinder.findView(view, 2131362880) != null) {
                                                                                            id = 2131362882;
                                                                                            if ((TextView) ViewFinder.findView(view, 2131362882) != null) {
                                                                                            id = 2131363119;
                                                                                            // All five RatingBars are kept and passed in
                                                                                            // ascending id order. Their constructor positions
                                                                                            // decide which of the five ratings set later lands
                                                                                            // on which bar.
                                                                                            RatingBar ratingBar = (RatingBar) ViewFinder.findView(view, 2131363119);
                                                                                            if (ratingBar != null) {
                                                                                            id = 2131363120;
                                                                                            RatingBar ratingBar2 = (RatingBar) ViewFinder.findView(view, 2131363120);
                                                                                            if (ratingBar2 != null) {
                                                                                            id = 2131363122;
                                                                                            RatingBar ratingBar3 = (RatingBar) ViewFinder.findView(view, 2131363122);
                                                                                            if (ratingBar3 != null) {
                                                                                            id = 2131363123;
                                                                                            RatingBar ratingBar4 = (RatingBar) ViewFinder.findView(view, 2131363123);
                                                                                            if (ratingBar4 != null) {
                                                                                            id = 2131363124;
                                                                                            RatingBar ratingBar5 = (RatingBar) ViewFinder.findView(view, 2131363124);
                                                                                            if (ratingBar5 != null) {
                                                                                            id = 2131363270;
                                                                                            // The ScrollView is kept because it later receives
                                                                                            // the ScrollTouchListener.
                                                                                            ScrollView scrollView = (ScrollView) ViewFinder.findView(view, 2131363270);
                                                                                            if (scrollView != null) {
                                                                                            id = 2131363605;
                                                                                            // Fifteen TextViews are kept in ascending id order
                                                                                            // and fill the last fifteen constructor arguments.
                                                                                            // All text set later, from the name through the
                                                                                            // dates, goes through these binding fields.
                                                                                            TextView textView = (TextView) ViewFinder.findView(view, 2131363605);
                                                                                            if (textView != null) {
                                                                                            id = 2131363628;
                                                                                            TextView textView2 = (TextView) ViewFinder.findView(view, 2131363628);
                                                                                            if (textView2 != null) {
                                                                                            id = 2131363649;
                                                                                            TextView textView3 = (TextView) ViewFinder.findView(view, 2131363649);
                                                                                            if (textView3 != null) {
                                                                                            id = 2131363701;
                                                                                            TextView textView4 = (TextView) ViewFinder.findView(view, 2131363701);
                                                                                            if (textView4 != null) {
                                                                                            id = 2131363702;
                                                                                            TextView textView5 = (TextView) ViewFinder.findView(view, 2131363702);
                                                                                            if (textView5 != null) {
                                                                                            id = 2131363704;
                                                                                            TextView textView6 = (TextView) ViewFinder.findView(view, 2131363704);
                                                                                            if (textView6 != null) {
                                                                                            id = 2131363717;
                                                                                            TextView textView7 = (TextView) ViewFinder.findView(view, 2131363717);
                                                                                            if (textView7 != null) {
                                                                                            id = 2131363763;
                                                                                            TextView textView8 = (TextView) ViewFinder.findView(view, 2131363763);
                                                                                            if (textView8 != null) {
                                                                                            id = 2131363833;
                                                                                            TextView textView9 = (TextView) ViewFinder.findView(view, 2131363833);
                                                                                            if (textView9 != null) {
                                                                                            id = 2131363834;
                                                                                            TextView textView10 = (TextView) ViewFinder.findView(view, 2131363834);
                                                                                            if (textView10 != null) {
                                                                                            id = 2131363896;
                                                                                            TextView textView11 = (TextView) ViewFinder.findView(view, 2131363896);
                                                                                            if (textView11 != null) {
                                                                                            id = 2131363899;
                                                                                            TextView textView12 = (TextView) ViewFinder.findView(view, 2131363899);
                                                                                            if (textView12 != null) {
                                                                                            id = 2131363993;
                                                                                            TextView textView13 = (TextView) ViewFinder.findView(view, 2131363993);
                                                                                            if (textView13 != null) {
                                                                                            id = 2131364034;
                                                                                            TextView textView14 = (TextView) ViewFinder.findView(view, 2131364034);
                                                                                            if (textView14 != null) {
                                                                                            id = 2131364055;
                                                                                            TextView textView15 = (TextView) ViewFinder.findView(view, 2131364055);
                                                                                            if (textView15 != null) {
                                                                                            // Reached only when every lookup above has found its
                                                                                            // view. The inflated root is used as both the
                                                                                            // binding root and the content view, so it needs no
                                                                                            // lookup of its own.
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            // The constructor takes 31 arguments in a fixed
                                                                                            // order: root, AdView, three layouts, three buttons,
                                                                                            // two images, five rating bars, the scroll view and
                                                                                            // fifteen TextViews. Fields read later, such as
                                                                                            // tvHistoria or ratingDibujo, point at whichever
                                                                                            // view sits in their argument position.
                                                                                            this.binding = new MyMemorieDetailBinding(root, adView, constraintLayout,
                                                                                                    constraintLayout2, constraintLayout3, fab, fab2, fab3, imageView,
                                                                                                    imageView2, ratingBar, ratingBar2, ratingBar3, ratingBar4, ratingBar5,
                                                                                                    scrollView, textView, textView2, textView3, textView4, textView5,
                                                                                                    textView6, textView7, textView8, textView9, textView10, textView11,
                                                                                                    textView12, textView13, textView14, textView15);
                                                                                            // From this point the lookup locals are no longer
                                                                                            // used; every view below is reached through
                                                                                            // this.binding.
                                                                                            setContentView(root);
                                                                                            // j() may return null, and s() is called on its
                                                                                            // result only when it is not null, so a missing
                                                                                            // object here does not stop the screen from opening.
                                                                                            L_2 actionBar = j();
                                                                                            if (actionBar != null) {
                                                                                                actionBar.s();
                                                                                            }

                                                                                            // currentBinding is a scratch local. Every step
                                                                                            // reloads it from this.binding and checks it for
                                                                                            // null before use, and a null at any of those checks
                                                                                            // throws
                                                                                            // UninitializedPropertyAccessException("binding").
                                                                                            MyMemorieDetailBinding currentBinding;

                                                                                            // Solo los usuarios con rol básico ven el banner de anuncios
                                                                                            // Para el resto de roles, se oculta
                                                                                            SharedPreferences preferences = this.getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
                                                                                            // The role is read from the SHARED_USER_INFO
                                                                                            // preferences under USER_ROL and defaults to
                                                                                            // "Básico" when the key is absent. getString is
                                                                                            // declared nullable, so the next check maps a null
                                                                                            // result to the same default.
                                                                                            String rol = preferences.getString("USER_ROL", "Básico");

                                                                                            if (rol == null) {
                                                                                                rol = "Básico";
                                                                                            }

                                                                                            // The comparison is exact, case and accent included.
                                                                                            // Any other stored text, such as "basico", takes the
                                                                                            // hide branch. Example: an absent USER_ROL gives
                                                                                            // "Básico" and follows the else branch, which
                                                                                            // requests an ad.
                                                                                            if (!rol.equals("Básico")) {
                                                                                                // GONE removes the AdView from layout entirely, not
                                                                                                // just from sight, and no request object is built on
                                                                                                // this path.
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((AdView) currentBinding.adView).setVisibility(View.GONE);
                                                                                            } else {
                                                                                                // The ad path builds an AdRequestConfig with the
                                                                                                // argument 24, wraps it in a g_2 and passes that to
                                                                                                // the AdView's a method. Nothing here waits on or
                                                                                                // checks the outcome, so onCreate continues straight
                                                                                                // on.
                                                                                                AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                                                                                                g_2 adRequest = new g_2(adRequestConfig);
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((AdView) currentBinding.adView).a(adRequest);
                                                                                            }

                                                                                            // The field gets a new CreditsRepository object on
                                                                                            // each onCreate. The object has to exist before the
                                                                                            // visit step, which reads this field.
                                                                                            this.repository = new CreditsRepository();

                                                                                            // Si el elemento es un manga, se ocultan las vistas que solo aplican al anime
                                                                                            MediaElement typeElement = selectedElement;
                                                                                            // Intrinsics.areEqual accepts null, so with no
                                                                                            // selected element the check is null against
                                                                                            // "Manga". That is false, and both anime-only views
                                                                                            // stay visible. The match is exact, so a type of
                                                                                            // "manga" in lower case would not hide them.
                                                                                            if (Intrinsics.areEqual(typeElement != null ? typeElement.getTipoElemento() : null, "Manga")) {
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // GONE rather than INVISIBLE also frees the space
                                                                                                // both views took in the layout. Each hide reloads
                                                                                                // and checks the binding separately.
                                                                                                currentBinding.animeOnlyContainer.setVisibility(View.GONE);
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                currentBinding.animeOnlyIcon.setVisibility(View.GONE);
                                                                                            }

                                                                                            // The static field is read into a local once, so the
                                                                                            // whole block below uses the same element. The visit
                                                                                            // step further down reads the static field again on
                                                                                            // its own.
                                                                                            MediaElement element = selectedElement;
                                                                                            // With no selected element this whole block is
                                                                                            // skipped. The views keep whatever text and ratings
                                                                                            // the layout gave them, and no date row is hidden.
                                                                                            if (element != null) {
                                                                                                // Carga los datos del elemento en la activity

                                                                                                // Nombre del Elemento
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((TextView) currentBinding.tvNombreElemento).setText(element.getNombreElemento());

                                                                                                // Calificación
                                                                                                DecimalFormat format = new DecimalFormat("#.#");
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The average rating, the number 2 and the "#.#"
                                                                                                // format are passed to e_2.j, and the result is
                                                                                                // shown as the rating text. The pattern itself
                                                                                                // allows at most one fractional digit and drops a
                                                                                                // trailing zero. Formatted with it, 4.0 gives "4"
                                                                                                // and 3.75 gives "3.8" under DecimalFormat's default
                                                                                                // half-even rounding.
                                                                                                String calificacion = e_2.j(element.getCalificacionPromedio(), 2, format);
                                                                                                currentBinding.tvCalificacion.setText(calificacion);

                                                                                                // Imagen horizontal (si existe una imagen personalizada, se prioriza esa)
                                                                                                com.bumptech.glide.m_2 requestManager = b_2.b(this).c(this);
                                                                                                // A non-null custom image URI takes priority over
                                                                                                // the horizontal image, and only null falls back.
                                                                                                // Example: custom null with horizontal "h.jpg" loads
                                                                                                // "h.jpg", while custom "c.jpg" loads "c.jpg"
                                                                                                // whatever the horizontal value is.
                                                                                                String uriimagenPersonalizada = element.getUriimagenPersonalizada();
                                                                                                // The request built through b_2.b(this).c(this) and
                                                                                                // o(uri) is passed with a drawable resource id to
                                                                                                // JsonUtils.applyPlaceholder, and C then receives
                                                                                                // imageHorizontal. The binding is checked before C
                                                                                                // because the target view comes from it.
                                                                                                com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) JsonUtils.applyPlaceholder(
                                                                                                        requestManager.o(uriimagenPersonalizada == null ? element.getUriimagenHorizontal()
                                                                                                                : uriimagenPersonalizada), 2131231202);
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                request.C(currentBinding.imageHorizontal);

                                                                                                // Opinión general
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((TextView) currentBinding.tvOpinionGeneral).setText(element.getOpinionGeneral());

                                                                                                // Historia
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Story, characters, animation, drawing, soundtrack
                                                                                                // and personal notes each show an empty string when
                                                                                                // the element returns null. A missing section
                                                                                                // therefore clears the view instead of keeping text
                                                                                                // from the layout.
                                                                                                String historia = element.getHistoria();
                                                                                                currentBinding.tvHistoria.setText(historia == null ? "" : historia);

                                                                                                // Personajes
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String personajes = element.getPersonajes();
                                                                                                ((TextView) currentBinding.tvPersonajes).setText(personajes == null ? "" : personajes);

                                                                                                // Animación
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String animacion = element.getAnimacion();
                                                                                                currentBinding.tvAnimacion.setText(animacion == null ? "" : animacion);

                                                                                                // Dibujo
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String dibujo = element.getDibujo();
                                                                                                currentBinding.tvDibujo.setText(dibujo == null ? "" : dibujo);

                                                                                                // Banda sonora
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String bandaSonora = element.getBandaSonora();
                                                                                                currentBinding.tvBandaSonora.setText(bandaSonora == null ? "" : bandaSonora);

                                                                                                // Notas personales
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                String notasPersonales = element.getNotasPersonales();
                                                                                                // Personal notes are filled here but are not among
                                                                                                // the six views whose hashtags are coloured later,
                                                                                                // so any '#' words in them stay plain.
                                                                                                currentBinding.tvNotasPersonales.setText(notasPersonales == null ? "" : notasPersonales);

                                                                                                // Calificación historia
                                                                                                currentBinding = this.binding;
                                                                                                // The story, character and drawing ratings are
                                                                                                // passed to setRating directly. The animation and
                                                                                                // soundtrack ratings below go through a null
                                                                                                // fallback first.
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((RatingBar) currentBinding.ratingHistoria).setRating(element.getCalifHistoria());

                                                                                                // Calificación personajes
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((RatingBar) currentBinding.ratingPersonajes).setRating(element.getCalifPersonajes());

                                                                                                // Calificación animación
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The animation and music ratings arrive as Float
                                                                                                // and may be null. A null shows as 1.0 stars, not 0,
                                                                                                // so an unrated section looks like a one-star
                                                                                                // rating. Example: getCalifAnimacion() null gives
                                                                                                // setRating(1.0F), while 3.5 gives 3.5 stars.
                                                                                                Float califAnimacion = element.getCalifAnimacion();
                                                                                                float defaultRating = 1.0F;
                                                                                                float ratingAnimacion = califAnimacion != null ? califAnimacion.floatValue() : 1.0F;
                                                                                                ((RatingBar) currentBinding.ratingAnimacion).setRating(ratingAnimacion);

                                                                                                // Calificación dibujo
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((RatingBar) currentBinding.ratingDibujo).setRating(element.getCalifDibujo());

                                                                                                // Calificación música
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Float califBandaSonora = element.getCalifBandaSonora();
                                                                                                // defaultRating holds the same 1.0F that the
                                                                                                // animation fallback writes as a literal. The two
                                                                                                // fallbacks match only while both values stay equal.
                                                                                                float ratingBandaSonora = califBandaSonora != null ? califBandaSonora.floatValue() : defaultRating;
                                                                                                ((RatingBar) currentBinding.ratingBandaSonora).setRating(ratingBandaSonora);

                                                                                                // Cantidad de me gusta
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // String.valueOf prints the raw number with no
                                                                                                // grouping separators, so 12500 likes show as
                                                                                                // "12500". Visits are shown the same way below.
                                                                                                currentBinding.tvMeGusta.setText(String.valueOf(element.getMeGusta()));

                                                                                                // Visitas
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                currentBinding.tvVisitas.setText(String.valueOf(element.getVisitas()));

                                                                                                // Cantidad de comentarios
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The comment count is boxed to Integer and passed
                                                                                                // as the format argument of a string resource, so
                                                                                                // the resource text decides the wording around the
                                                                                                // number.
                                                                                                currentBinding.tvComentarios.setText(this.getString(2132017882,
                                                                                                        Integer.valueOf(element.getCantComentarios())));

                                                                                                // Fecha de publicación
                                                                                                currentBinding = this.binding;
                                                                                                if (currentBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // A non-null server timestamp wins over the entry's
                                                                                                // own publication date, and only null falls back to
                                                                                                // getFechaPublicacion. Whichever value is chosen
                                                                                                // goes through AppUtils.formatDateTime with this
                                                                                                // context, and the result fills a string resource.
                                                                                                Long fechaServidor = element.getFechaServidor();
                                                                                                currentBinding.tvFechaPublicacion.setText(this.getString(2132017896,
                                                                                                        AppUtils.formatDateTime(this, fechaServidor != null ? fechaServidor.longValue()
                                                                                                                : element.getFechaPublicacion())));

                                                                                                // La información de fechas de inicio y fin de visualización solamente se cargará si estas están establecidas
                                                                                                if (element.getFechaInicio() != null) {
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The start date is fetched a second time.
                                                                                                    // checkNotNull asserts it is still non-null before
                                                                                                    // longValue unboxes it, and the date is formatted
                                                                                                    // with formatDate rather than the date-time
                                                                                                    // formatter used for publication.
                                                                                                    Long fechaInicio = element.getFechaInicio();
                                                                                                    Intrinsics.checkNotNull(fechaInicio);
                                                                                                    currentBinding.tvFechaInicio.setText(this.getString(2132017913,
                                                                                                            AppUtils.formatDate(this, fechaInicio.longValue())));
                                                                                                } else {
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // With no start date the whole row is hidden instead
                                                                                                    // of showing an empty label.
                                                                                                    currentBinding.tvFechaInicio.setVisibility(View.GONE);
                                                                                                }

                                                                                                // The end date follows the same rule independently,
                                                                                                // so an entry can show an end date without a start
                                                                                                // date or the other way round.
                                                                                                if (element.getFechaFinalizacion() != null) {
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Long fechaFinalizacion = element.getFechaFinalizacion();
                                                                                                    Intrinsics.checkNotNull(fechaFinalizacion);
                                                                                                    // The end date goes through the same formatDate call
                                                                                                    // as the start date, with its own string resource
                                                                                                    // for the label.
                                                                                                    currentBinding.tvFechaFinalizacion.setText(this.getString(2132017912,
                                                                                                            AppUtils.formatDate(this, fechaFinalizacion.longValue())));
                                                                                                } else {
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    currentBinding.tvFechaFinalizacion.setVisibility(View.GONE);
                                                                                                }

                                                                                                // En películas y cortos se oculta la fecha de inicio
                                                                                                if (Intrinsics.areEqual(element.getTipoElemento(), "Película")
                                                                                                        || Intrinsics.areEqual(element.getTipoElemento(), "Corto")) {
                                                                                                    // Films and shorts hide the start row even when a
                                                                                                    // start date exists. This check runs after the
                                                                                                    // start-date step, so its GONE overrides the text
                                                                                                    // just set. Example: a "Película" with both dates
                                                                                                    // ends up showing only the end date.
                                                                                                    currentBinding = this.binding;
                                                                                                    if (currentBinding == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    currentBinding.tvFechaInicio.setVisibility(View.GONE);
                                                                                                }
                                                                                            }

                                                                                            // Resalta los hashtags de los textos de opinión
                                                                                            currentBinding = this.binding;
                                                                                            // Colouring happens only after all text has been
                                                                                            // set, because highlightHashtags reads each view's
                                                                                            // current text. It runs even when selectedElement
                                                                                            // was null, and then works on the layout's own text.
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            TextView opinionGeneralView = (TextView) currentBinding.tvOpinionGeneral;
                                                                                            // checkNotNullExpressionValue throws a
                                                                                            // NullPointerException naming the field if that
                                                                                            // binding field is null. A binding built with a null
                                                                                            // view would fail here rather than inside
                                                                                            // highlightHashtags.
                                                                                            Intrinsics.checkNotNullExpressionValue(opinionGeneralView, "tvOpinionGeneral");
                                                                                            this.highlightHashtags(opinionGeneralView);
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            TextView historiaView = currentBinding.tvHistoria;
                                                                                            Intrinsics.checkNotNullExpressionValue(historiaView, "tvHistoria");
                                                                                            // Six views are coloured one after another: general
                                                                                            // opinion, story, characters, animation, drawing and
                                                                                            // soundtrack. Each call is independent, so the order
                                                                                            // among them does not matter.
                                                                                            this.highlightHashtags(historiaView);
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            TextView personajesView = (TextView) currentBinding.tvPersonajes;
                                                                                            Intrinsics.checkNotNullExpressionValue(personajesView, "tvPersonajes");
                                                                                            this.highlightHashtags(personajesView);
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            TextView animacionView = currentBinding.tvAnimacion;
                                                                                            Intrinsics.checkNotNullExpressionValue(animacionView, "tvAnimacion");
                                                                                            this.highlightHashtags(animacionView);
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            TextView dibujoView = currentBinding.tvDibujo;
                                                                                            Intrinsics.checkNotNullExpressionValue(dibujoView, "tvDibujo");
                                                                                            this.highlightHashtags(dibujoView);
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            TextView bandaSonoraView = currentBinding.tvBandaSonora;
                                                                                            Intrinsics.checkNotNullExpressionValue(bandaSonoraView, "tvBandaSonora");
                                                                                            this.highlightHashtags(bandaSonoraView);

                                                                                            // The static field is read again rather than reusing
                                                                                            // the earlier local. With a null element no visit is
                                                                                            // registered at all.
                                                                                            MediaElement visitedElement = selectedElement;
                                                                                            if (visitedElement != null) {
                                                                                                CreditsRepository repository = this.repository;
                                                                                                // This throw is reached only if repository had not
                                                                                                // been assigned, which the earlier creation step
                                                                                                // rules out inside this same onCreate.
                                                                                                if (repository == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The user record is read from the same
                                                                                                // SHARED_USER_INFO preferences as the role, as JSON
                                                                                                // under USER_INFO with an empty-string default, and
                                                                                                // JsonUtils.fromJson turns it into a UserInfo.
                                                                                                SharedPreferences userPreferences = this.getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
                                                                                                UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                                                                                                        userPreferences.getString("USER_INFO", ""));
                                                                                                String userId;
                                                                                                // A null UserInfo and a null id both become an empty
                                                                                                // string at registerVisit, so the repository always
                                                                                                // receives a non-null user id. Example: if fromJson
                                                                                                // returns null, the call is registerVisit(element,
                                                                                                // "").
                                                                                                if (userInfo != null) {
                                                                                                    userId = userInfo.id;
                                                                                                } else {
                                                                                                    userId = null;
                                                                                                }

                                                                                                // Each onCreate that has a selected element calls
                                                                                                // registerVisit once, after the data has been shown.
                                                                                                repository.registerVisit(visitedElement, userId != null ? userId : "");
                                                                                            }

                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            // detailContainer, commentsButton, fabMenu,
                                                                                            // fabOptionTop and fabOptionBottom all use
                                                                                            // DetailClickListener2. Each gets this activity and
                                                                                            // a distinct integer from 0 to 4, which is the only
                                                                                            // thing that tells the five instances apart here.
                                                                                            currentBinding.detailContainer.setOnClickListener(new DetailClickListener2(this, 0));
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            currentBinding.commentsButton.setOnClickListener(new DetailClickListener2(this, 1));
                                                                                            currentBinding = this.binding;
                                                                                            // setOnTouchListener replaces any touch listener the
                                                                                            // scroll view already had. The ScrollTouchListener
                                                                                            // it gets here is built with this activity and the
                                                                                            // integer 1.
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((ScrollView) currentBinding.scrollView).setOnTouchListener(new ScrollTouchListener(this, 1));
                                                                                            // Fab expandible
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((ExtendedFloatingActionButton) currentBinding.fabMenu).setOnClickListener(new DetailClickListener2(this, 2));
                                                                                            // The two option buttons get codes 3 and 4, in the
                                                                                            // same order as their lookups above; restoreFabs
                                                                                            // moves these same two buttons.
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((ExtendedFloatingActionButton) currentBinding.fabOptionTop).setOnClickListener(new DetailClickListener2(this, 3));
                                                                                            currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ((ExtendedFloatingActionButton) currentBinding.fabOptionBottom).setOnClickListener(new DetailClickListener2(this, 4));
                                                                                            // Successful exit. Without this return, control
                                                                                            // would fall through the closing braces into the
                                                                                            // missing-view error even after a complete setup.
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

        // Reached only when some lookup returned null. getResourceName turns the id saved in id
        // into its package:type/entry name, so the message names the missing view. If id were not
        // a valid resource, getResourceName would throw Resources.NotFoundException instead.
        String message = "Missing required view with ID: ";
        message = message.concat(view.getResources().getResourceName(id));
        // The exception leaves onCreate before binding or setContentView has been set, so none of
        // the later setup steps ever run.
        throw new NullPointerException(message);
    }
}
