/*
 * Shows one shared community entry as a detail screen. The entry comes from the static
 * currentElement, which a caller sets before starting the activity. onCreate inflates the layout
 * and checks that every required child view exists before it builds the binding. It then decides
 * ad visibility from the stored user role, hides sections for manga entries, and fills texts,
 * ratings, image, date and counts from the element. It also colors hashtags, reads like and
 * dislike visuals from the local comments database by a key built from the author UID, name and
 * type, fetches the author's data from Firebase asynchronously, records a view through the
 * repository, and hands clicks to DetailClickListener with one index per view.
 */
package com.zalnoren.diarioanime.ui.item_detail;

import callbacks.FailureAdapter;

import callbacks.ItemLoadCallback;

import adconfig.AdRequestConfig;

import drawables.MangaHolder;

import views.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import compat.ContextCompat;

import ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import observers.HistoryObserverCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.AdsFormatter;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import dao.CommentVote;
import dao.CommentsDao;

import databinding.MemoryDetailComunityBinding;

import utils.AppUtils;

import user.UserInfo;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.MediaElement;

import repository.CreditsRepository;

import helpers.JsonUtils;

import listeners.DetailClickListener;

/**
 * Input arrives through static fields rather than Intent extras. These fields outlive any single
 * instance, so currentElement must be set before the activity is started, and the two hide flags
 * keep whatever value the last caller left in them.
 */
public final class MemoryDetailComunityActivity extends AppCompatActivity {

    /**
     * Entry being shown. When it is null, onCreate skips content filling, the manga check and view
     * recording, and leaves only the layout, ad handling and listeners; openOwnerProfile then does
     * nothing.
     */
    public static MediaElement currentElement;

    /**
     * When true, onCreate sets the share container to GONE. It defaults to false, so the share
     * container is shown unless a caller opts out.
     */
    public static boolean hideShareButton = false;
    /**
     * Defaults to true, so the favorite container is hidden unless a caller clears this before
     * launch.
     */
    public static boolean hideFavoriteButton = true;

    /**
     * Created in onCreate and used there only to record the view. Reading it while still null
     * throws the uninitialized-property exception under the name repositorio.
     */
    public CreditsRepository elementRepository;

    /**
     * Obtained in onCreate from the migration helper. Both vote updaters silently do nothing while
     * it is still null, so it must be assigned before they run.
     */
    public AppBaseDatos database;

    /**
     * Assigned only after every required view was found. Each access rechecks it and throws an
     * uninitialized-property exception naming binding if it is null.
     */
    public MemoryDetailComunityBinding viewBinding;

    /**
     * Recolors each hashtag in the view's current text. The text is copied as a plain string, so
     * any spans already on it are dropped, and then every match gets a color span. For "Nice
     * #mecha-art!" the span covers "#mecha-art"; a lone "#" or "#!" matches nothing. This must run
     * after the text is set, because a later setText would replace the colored text.
     */
    public final void highlightHashtags(TextView textView) {
        SpannableString text = new SpannableString(textView.getText().toString());
        // A match needs "#" plus at least one letter, digit, underscore or hyphen, and it stops at
        // the first other character, so "#tag.more" highlights only "#tag".
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(text);
        while (matcher.find()) {
            // A new span object is created for each match, because setting the same span object
            // again would only move it, leaving only the last range colored. The end index is
            // exclusive.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099716)), matcher.start(), matcher.end(), 0);
        }
        textView.setText(text);
    }

    /**
     * Sets the like icon and label color from the stored vote for elementKey: a liked vote selects
     * one drawable and color pair, any other vote selects the other pair. The vote is read
     * synchronously through the DAO. If the database, DAO or vote row is absent, the views are
     * left as they are, so an entry with no stored vote keeps the layout defaults.
     */
    public final void updateLikeState(String elementKey) {
        AppBaseDatos db = this.database;
        if (db != null) {
            CommentsDao dao = db.commentsDao();
            if (dao != null) {
                // onCreate passes the same key to updateDislikeState, so both methods read the
                // same vote row and apply its liked and disliked flags independently.
                CommentVote vote = dao.getVote(elementKey);
                if (vote != null) {
                    if (vote.liked) {
                        MemoryDetailComunityBinding binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The drawable is applied as the view's background, not as its image
                        // source.
                        binding.ivLike.setBackground(MangaHolder.getDrawable(this, 2131231082));
                        binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.tvLike.setTextColor(ContextCompat.getColor(this, 2131099716));
                    } else {
                        MemoryDetailComunityBinding binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.ivLike.setBackground(MangaHolder.getDrawable(this, 2131231083));
                        binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.tvLike.setTextColor(ContextCompat.getColor(this, 2131100537));
                    }
                }
            }
        }
    }

    /**
     * Mirror of updateLikeState for the dislike icon and label, driven by the disliked flag of the
     * same vote row. It shares the same null handling: no database, DAO or row means no change to
     * the views.
     */
    public final void updateDislikeState(String elementKey) {
        AppBaseDatos db = this.database;
        if (db != null) {
            CommentsDao dao = db.commentsDao();
            if (dao != null) {
                CommentVote vote = dao.getVote(elementKey);
                if (vote != null) {
                    if (vote.disliked) {
                        MemoryDetailComunityBinding binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.ivDislike.setBackground(MangaHolder.getDrawable(this, 2131231108));
                        binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The active color here is the same resource used for a liked label and
                        // for hashtags, and the inactive color below matches the one used for an
                        // unliked label.
                        binding.tvDislike.setTextColor(ContextCompat.getColor(this, 2131099716));
                    } else {
                        MemoryDetailComunityBinding binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.ivDislike.setBackground(MangaHolder.getDrawable(this, 2131231106));
                        binding = this.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.tvDislike.setTextColor(ContextCompat.getColor(this, 2131100537));
                    }
                }
            }
        }
    }

    /**
     * Fixed order of work: bind the views, set the content view, decide on ads, create the
     * repository and open the database, hide sections, fill from currentElement, record a view,
     * attach listeners, then adjust for night mode. Every step after binding relies on the bind
     * block completing; a missing view skips all of it and ends in the exception at the bottom of
     * the method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and left unattached; it becomes the content view only after
        // all lookups pass.
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // Binds every required view; the first one missing aborts with its resource name
        int missingId;
        // Each step stores the ID before its lookup, so a break leaves missingId holding the ID of
        // the view that was absent. For example, if the first ConstraintLayout lookup fails,
        // missingId is that layout's ID, not the preceding card's ID.
        bind:
        {
            missingId = 2131361988;
            AdView adView = (AdView) ViewFinder.findChildViewById(view, 2131361988);
            if (adView == null) break bind;
            missingId = 2131362078;
            // Several views, such as these cards, are only required to exist. They are checked but
            // not kept in the binding.
            if ((CardView) ViewFinder.findChildViewById(view, 2131362078) == null) break bind;
            missingId = 2131362079;
            if ((CardView) ViewFinder.findChildViewById(view, 2131362079) == null) break bind;
            missingId = 2131362080;
            if ((CardView) ViewFinder.findChildViewById(view, 2131362080) == null) break bind;
            missingId = 2131362081;
            if ((CardView) ViewFinder.findChildViewById(view, 2131362081) == null) break bind;
            missingId = 2131362082;
            if ((CardView) ViewFinder.findChildViewById(view, 2131362082) == null) break bind;
            missingId = 2131362083;
            if ((CardView) ViewFinder.findChildViewById(view, 2131362083) == null) break bind;
            missingId = 2131362127;
            ConstraintLayout clAnimacion = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362127);
            if (clAnimacion == null) break bind;
            missingId = 2131362132;
            ConstraintLayout clBandaSonora = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362132);
            if (clBandaSonora == null) break bind;
            missingId = 2131362147;
            ConstraintLayout clComentarios = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362147);
            if (clComentarios == null) break bind;
            missingId = 2131362149;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362149) == null) break bind;
            missingId = 2131362163;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362163) == null) break bind;
            missingId = 2131362181;
            ConstraintLayout clCompartir = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362181);
            if (clCompartir == null) break bind;
            missingId = 2131362195;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362195) == null) break bind;
            missingId = 2131362224;
            ConstraintLayout clFavorito = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362224);
            if (clFavorito == null) break bind;
            missingId = 2131362242;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362242) == null) break bind;
            missingId = 2131362274;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131362274) == null) break bind;
            missingId = 2131362619;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362619) == null) break bind;
            missingId = 2131362640;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362640) == null) break bind;
            missingId = 2131362707;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, 2131362707);
            if (ivBack == null) break bind;
            missingId = 2131362740;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362740) == null) break bind;
            missingId = 2131362757;
            ImageView ivLike = (ImageView) ViewFinder.findChildViewById(view, 2131362757);
            if (ivLike == null) break bind;
            missingId = 2131362762;
            ImageView ivImagen = (ImageView) ViewFinder.findChildViewById(view, 2131362762);
            if (ivImagen == null) break bind;
            missingId = 2131362788;
            ImageView ivLikeButton = (ImageView) ViewFinder.findChildViewById(view, 2131362788);
            if (ivLikeButton == null) break bind;
            missingId = 2131362790;
            ImageView ivDislike = (ImageView) ViewFinder.findChildViewById(view, 2131362790);
            if (ivDislike == null) break bind;
            missingId = 2131362817;
            ImageView ivDislikeButton = (ImageView) ViewFinder.findChildViewById(view, 2131362817);
            if (ivDislikeButton == null) break bind;
            missingId = 2131362845;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131362845) == null) break bind;
            missingId = 2131362874;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362874) == null) break bind;
            missingId = 2131362875;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362875) == null) break bind;
            missingId = 2131362876;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362876) == null) break bind;
            missingId = 2131362878;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362878) == null) break bind;
            missingId = 2131362879;
            TextView tvLike = (TextView) ViewFinder.findChildViewById(view, 2131362879);
            if (tvLike == null) break bind;
            missingId = 2131362880;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362880) == null) break bind;
            missingId = 2131362881;
            TextView tvDislike = (TextView) ViewFinder.findChildViewById(view, 2131362881);
            if (tvDislike == null) break bind;
            missingId = 2131362882;
            if ((TextView) ViewFinder.findChildViewById(view, 2131362882) == null) break bind;
            missingId = 2131363119;
            RatingBar ratingAnimacion = (RatingBar) ViewFinder.findChildViewById(view, 2131363119);
            if (ratingAnimacion == null) break bind;
            missingId = 2131363120;
            RatingBar ratingBandaSonora = (RatingBar) ViewFinder.findChildViewById(view, 2131363120);
            if (ratingBandaSonora == null) break bind;
            missingId = 2131363122;
            RatingBar ratingDibujo = (RatingBar) ViewFinder.findChildViewById(view, 2131363122);
            if (ratingDibujo == null) break bind;
            missingId = 2131363123;
            RatingBar ratingHistoria = (RatingBar) ViewFinder.findChildViewById(view, 2131363123);
            if (ratingHistoria == null) break bind;
            missingId = 2131363124;
            RatingBar ratingPersonajes = (RatingBar) ViewFinder.findChildViewById(view, 2131363124);
            if (ratingPersonajes == null) break bind;
            missingId = 2131363605;
            TextView tvAnimacion = (TextView) ViewFinder.findChildViewById(view, 2131363605);
            if (tvAnimacion == null) break bind;
            missingId = 2131363628;
            TextView tvBandaSonora = (TextView) ViewFinder.findChildViewById(view, 2131363628);
            if (tvBandaSonora == null) break bind;
            missingId = 2131363649;
            TextView tvCalificacion = (TextView) ViewFinder.findChildViewById(view, 2131363649);
            if (tvCalificacion == null) break bind;
            missingId = 2131363660;
            TextView tvComentarios = (TextView) ViewFinder.findChildViewById(view, 2131363660);
            if (tvComentarios == null) break bind;
            missingId = 2131363668;
            TextView tvMeGusta = (TextView) ViewFinder.findChildViewById(view, 2131363668);
            if (tvMeGusta == null) break bind;
            missingId = 2131363700;
            TextView tvVerComentarios = (TextView) ViewFinder.findChildViewById(view, 2131363700);
            if (tvVerComentarios == null) break bind;
            missingId = 2131363763;
            TextView tvDibujo = (TextView) ViewFinder.findChildViewById(view, 2131363763);
            if (tvDibujo == null) break bind;
            missingId = 2131363896;
            TextView tvHistoria = (TextView) ViewFinder.findChildViewById(view, 2131363896);
            if (tvHistoria == null) break bind;
            missingId = 2131363899;
            TextView tvFecha = (TextView) ViewFinder.findChildViewById(view, 2131363899);
            if (tvFecha == null) break bind;
            missingId = 2131363993;
            TextView tvNombreElemento = (TextView) ViewFinder.findChildViewById(view, 2131363993);
            if (tvNombreElemento == null) break bind;
            missingId = 2131364011;
            TextView tvUsuario = (TextView) ViewFinder.findChildViewById(view, 2131364011);
            if (tvUsuario == null) break bind;
            missingId = 2131364034;
            TextView tvOpinionGeneral = (TextView) ViewFinder.findChildViewById(view, 2131364034);
            if (tvOpinionGeneral == null) break bind;
            missingId = 2131364055;
            TextView tvPersonajes = (TextView) ViewFinder.findChildViewById(view, 2131364055);
            if (tvPersonajes == null) break bind;

            // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all child checks have passed.
            ConstraintLayout root = (ConstraintLayout) view;
            // Arguments must follow the binding constructor's parameter order. Swapping two views
            // of the same type would still compile but would wire the wrong views.
            this.viewBinding = new MemoryDetailComunityBinding(root, adView, clAnimacion,
                    clBandaSonora, clComentarios, clCompartir, clFavorito,
                    ivBack, ivLike, ivImagen, ivLikeButton, ivDislike,
                    ivDislikeButton, tvLike, tvDislike, ratingAnimacion, ratingBandaSonora, ratingDibujo,
                    ratingHistoria, ratingPersonajes, tvAnimacion, tvBandaSonora, tvCalificacion,
                    tvComentarios, tvMeGusta, tvVerComentarios, tvDibujo, tvHistoria,
                    tvFecha, tvNombreElemento, tvUsuario, tvOpinionGeneral, tvPersonajes);
            // The layout is shown only once the binding exists, so nothing is displayed for a
            // layout that fails the checks.
            this.setContentView(root);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                // The screen has its own back control, ivBack, so the action bar is hidden when
                // one exists.
                actionBar.hide();
            }

            // The role is read from the private preferences file (mode 0). A missing key yields
            // the default Básico.
            String userRole = this.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
            // Fallback so the comparison below never runs on null.
            if (userRole == null) {
                userRole = "Básico";
            }

            String tipoUsuario = userRole;
            MemoryDetailComunityBinding binding;
            // Only the exact string Básico loads a banner. Any other role, including a different
            // case or extra spacing, sets the ad view to GONE so it takes no space, and no ad
            // request is made for it.
            if (!tipoUsuario.equals("Básico")) {
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.adView.setVisibility(View.GONE);
            } else {
                AdRequestConfig adConfig = new AdRequestConfig(24);
                AdRequest banner = new AdRequest(adConfig);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.adView.loadAd(banner);
            }

            // Both are set before any filling, because the vote updaters read database and the
            // view recording reads elementRepository later in this method.
            this.elementRepository = new CreditsRepository();
            database = AppBaseDatos.migrationHelper.getDatabase(this);
            MediaElement typeSource = currentElement;
            // The check is null-safe: a null element or null type compares unequal and leaves both
            // sections visible. Only the exact type Manga hides the animation and soundtrack
            // containers.
            if (Intrinsics.areEqual(typeSource != null ? typeSource.getTipoElemento() : null, "Manga")) {
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.clAnimacion.setVisibility(View.GONE);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.clBandaSonora.setVisibility(View.GONE);
            }

            // The hidden button also gives up its layout space.
            if (hideFavoriteButton) {
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.clFavorito.setVisibility(View.GONE);
            }

            // Checked separately from the favorite flag, so both containers can be hidden at once.
            if (hideShareButton) {
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.clCompartir.setVisibility(View.GONE);
            }

            MediaElement element = currentElement;
            if (element != null) {
                String uidusuario = element.getUidusuario();
                HistoryObserverCallback userCallback = new HistoryObserverCallback(this, 17);
                // The author UID must be non-null here. A null UID throws before any field below
                // is filled, whereas openOwnerProfile tolerates a null UID.
                Intrinsics.checkNotNullParameter(uidusuario, "userUID");
                // Fetch the author's user data
                Task userTask = JsonUtils.getUserDataTask("Usuarios/Datos/", uidusuario, FirebaseDatabase.getInstance());
                // The request is asynchronous, so onCreate keeps filling the screen without
                // waiting. Success and failure both reach the same userCallback through
                // differently tagged wrappers, which means author data arrives after the rest of
                // the UI is set.
                JsonUtils.addSuccessListener(new ItemLoadCallback(11, userCallback), userTask)
                        .addOnFailureListener(new FailureAdapter(10, userCallback));

                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.tvNombreElemento.setText(element.getNombreElemento());
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // getQuantityString picks the plural form from the count and also formats the
                // count into the text. For example, a count of 1 selects the "one" form with 1
                // substituted and 5 selects the "other" form with 5 substituted; the form rules
                // depend on the locale.
                String likesText = this.getResources().getQuantityString(2131886089, element.getMeGusta(), Integer.valueOf(element.getMeGusta()));
                binding.tvMeGusta.setText(likesText);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Same plural handling, applied to the comment count.
                String commentsText = this.getResources().getQuantityString(2131886083, element.getCantComentarios(), Integer.valueOf(element.getCantComentarios()));
                binding.tvComentarios.setText(commentsText);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The pattern #.# keeps at most one decimal and drops a trailing zero, so 4.56
                // becomes 4.6 and 3.0 becomes 3.
                DecimalFormat ratingFormat = new DecimalFormat("#.#");
                String averageRating = AdsFormatter.formatNumber(element.getCalificacionPromedio(), 2, ratingFormat);
                binding.tvCalificacion.setText(averageRating);

                // Getting the manager for this activity ties the image load to the activity's
                // lifecycle, so Glide pauses or clears the load as the activity stops or is
                // destroyed.
                RequestManager requestManager = Glide.getRetriever(this).get(this);
                String uriimagenPersonalizada = element.getUriimagenPersonalizada();
                // Only a null custom URI falls back to the horizontal image. The placeholder is
                // applied to whichever source is chosen.
                RequestBuilder imageRequest = (RequestBuilder) JsonUtils.applyPlaceholder(requestManager.load(uriimagenPersonalizada
                        == null ? element.getUriimagenHorizontal() : uriimagenPersonalizada), 2131231202);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // into starts the load asynchronously, and the placeholder shows until the image
                // arrives.
                imageRequest.into(binding.ivImagen);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.tvOpinionGeneral.setText(element.getOpinionGeneral());
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String historia = element.getHistoria();
                // A null optional text becomes an empty string, so each of these views is always
                // set. The general opinion above is passed through as it is.
                binding.tvHistoria.setText(historia == null ? "" : historia);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String personajes = element.getPersonajes();
                binding.tvPersonajes.setText(personajes == null ? "" : personajes);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String animacion = element.getAnimacion();
                binding.tvAnimacion.setText(animacion == null ? "" : animacion);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String dibujo = element.getDibujo();
                binding.tvDibujo.setText(dibujo == null ? "" : dibujo);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String bandaSonora = element.getBandaSonora();
                binding.tvBandaSonora.setText(bandaSonora == null ? "" : bandaSonora);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.ratingHistoria.setRating(element.getCalifHistoria());
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.ratingPersonajes.setRating(element.getCalifPersonajes());
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Float califAnimacion = element.getCalifAnimacion();
                // Animation and soundtrack scores may be null; these are the same two aspects
                // whose containers are hidden for Manga. A null score shows 1.0, while the
                // history, character and drawing scores are set without any fallback.
                binding.ratingAnimacion.setRating(califAnimacion != null ? califAnimacion.floatValue() : 1.0F);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.ratingDibujo.setRating(element.getCalifDibujo());
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Float califBandaSonora = element.getCalifBandaSonora();
                binding.ratingBandaSonora.setRating(califBandaSonora != null ? califBandaSonora.floatValue() : 1.0F);

                // The key is built from the author UID, name and type and identifies the vote row.
                // Both updaters run here, after database was assigned above; earlier they would do
                // nothing.
                String elementKey = AppUtils.buildElementKey(element.getUidusuario(), element.getNombreElemento(), element.getTipoElemento());
                this.updateLikeState(elementKey);
                this.updateDislikeState(elementKey);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Prefer the server timestamp over the local publication date
                Long fechaServidor = element.getFechaServidor();
                String dateText = AppUtils.formatDate(this, fechaServidor != null ? fechaServidor.longValue() : element.getFechaPublicacion());
                binding.tvFecha.setText(dateText);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The count is substituted as a plain format argument, with no plural selection,
                // unlike the comment label above.
                String viewCommentsText = this.getString(2132017882, Integer.valueOf(element.getCantComentarios()));
                binding.tvVerComentarios.setText(viewCommentsText);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Highlighting runs only after all texts are set, because a later setText would
                // replace the colored text. tvPersonajes is not passed, so its hashtags stay
                // uncolored.
                this.highlightHashtags(binding.tvOpinionGeneral);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                this.highlightHashtags(binding.tvHistoria);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                this.highlightHashtags(binding.tvAnimacion);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                this.highlightHashtags(binding.tvDibujo);
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                this.highlightHashtags(binding.tvBandaSonora);
            }

            // The static field is read again here. A view is recorded on every onCreate that has
            // an element, together with the UID from getCurrentUserUid.
            MediaElement viewedElement = currentElement;
            if (viewedElement != null) {
                CreditsRepository repository = this.elementRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                    throw null;
                }

                repository.recordView(viewedElement, this.getCurrentUserUid());
            }

            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Each clickable view gets its own DetailClickListener holding this activity and a
            // distinct index from 0 to 7.
            binding.ivBack.setOnClickListener(new DetailClickListener(this, 0));
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.ivLikeButton.setOnClickListener(new DetailClickListener(this, 1));
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.ivDislikeButton.setOnClickListener(new DetailClickListener(this, 2));
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.tvUsuario.setOnClickListener(new DetailClickListener(this, 3));
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Listeners are attached even when the share or favorite container was set to GONE,
            // but a GONE view receives no taps.
            binding.clCompartir.setOnClickListener(new DetailClickListener(this, 4));
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.clFavorito.setOnClickListener(new DetailClickListener(this, 5));
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.tvComentarios.setOnClickListener(new DetailClickListener(this, 6));
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.clComentarios.setOnClickListener(new DetailClickListener(this, 7));
            // Masks uiMode with the night-mode bits (48) and compares the result with the night
            // value (32), following Android's Configuration constants. Only in night mode do both
            // action containers get the alternate background; otherwise they keep the layout's own
            // background.
            int currentNightMode = this.getResources().getConfiguration().uiMode & 48;
            if (currentNightMode == 32) {
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.clCompartir.setBackground(ContextCompat.getDrawable(this, 2131230878));
                binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.clFavorito.setBackground(ContextCompat.getDrawable(this, 2131230878));
            }

            return;
        }

        // getResourceName turns the recorded ID into its package:type/name form for the message.
        // This point is reached only through a break from the bind block, because the success path
        // returns above.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Opens the author's public profile, except when there is no entry, the entry has no author
     * UID, or the author is the current user. The UID is handed over through
     * PublicProfileActivity's static userUid field rather than an Intent extra, so it is assigned
     * before startActivity and stays set afterwards.
     */
    public final void openOwnerProfile() {
        MediaElement it = currentElement;

        if (it != null) {
            String ownerUid = it.getUidusuario();

            // equals is called on the result of getCurrentUserUid, which never returns null, so
            // only ownerUid needs the null check.
            if (ownerUid != null && !getCurrentUserUid().equals(ownerUid)) {

                PublicProfileActivity.userUid = ownerUid;

                Intent intent = new Intent(this, PublicProfileActivity.class);
                this.startActivity(intent);
            }
        }
    }


    /**
     * Parses the stored user JSON from the preferences again on every call and returns its uid. A
     * missing key passes an empty string to the parser, and a null parse result or null uid both
     * lead to an empty string, so callers never receive null.
     */
    public final String getCurrentUserUid() {
        // Context.MODE_PRIVATE equals 0, so this opens the same preferences file that onCreate
        // reads the role from.
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        if (userInfo != null) {
            String uid = userInfo.uid;
            if (uid != null) {
                return uid;
            }
        }

        return "";
    }

}
