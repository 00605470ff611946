/*
 * Comment screen for a personal ranking, set up through static fields before launch. rankingType
 * picks the media label, year and genre pick the title and heading, and userKey selects the user
 * whose data UserRankingListener reads from Firebase. onCreate builds the action bar, heading and
 * banner and attaches the comment box touch listener. reportComment builds a UserReport from a
 * comment and the stored user and sends it through SocialActions.
 */
package com.zalnoren.diarioanime.ui.comentarios;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.adapters.PersonalRankingCommentsAdapter;
import app.comments.RankingCommentTouchListener;
import app.comments.UserRankingListener;
import app.model2.FacebookComment;
import app.model2.UserFbData;
import app.model2.UserReport;
import app.admin.callbacks.UiHelpers;
import app.model.LoginUserInfoFb;
import app.callbacks2.SocialActions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.FirebaseDatabase;

public final class ComentariosRankingPersonalActivity extends AppCompatActivity {
    /**
     * Together with year, selects the action bar title and heading suffix; genre wins when both
     * are set.
     */
    public static String genre;
    public static boolean loaded;
    /**
     * Key of the user whose data is read in onCreate; null skips the read.
     */
    public static String userKey;
    public static Integer year;
    public static UserFbData currentRanking;

    /**
     * 1 is Anime, 2 Manga, 3 Película; any other value falls back to Corto.
     */
    public static int rankingType = 1;

    public PersonalRankingCommentsAdapter adapter;

    public SocialActions repositorio;

    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns "" when no user or name is stored, so reportComment never sends a null reporter
     * name.
     */
    public final String getUserName() {
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String str = null;
        if (loginUserInfoFb != null) {
            str = loginUserInfoFb.displayName;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * Unlike the other getters, this returns the text "null" rather than "" when nothing is
     * stored.
     */
    public final String getUserPhotoUrl() {
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        return String.valueOf(loginUserInfoFb != null ? loginUserInfoFb.photoUrl : null);
    }

    public final void reportComment(FacebookComment facebookComment) {
        UserReport userReport = new UserReport();
        userReport.setUIDUsuarioReportado(facebookComment.getUidUsuarioComentario());
        userReport.setNombreUsuarioReportado(facebookComment.getNombreUsuario());
        userReport.setURIImagenUsuarioReportado(facebookComment.getUriFotoUsuario());
        // Reporter fields come from the getters, so a missing uid or name becomes "" here.
        userReport.setUIDUsuarioReporte(getUserUid());
        userReport.setNombreUsuarioReporte(getUserName());
        userReport.setURIImagenUsuarioReporte(getUserPhotoUrl());
        userReport.setDescripcion("Comentario: " + facebookComment.getComentario());
        userReport.setFechaReporte(System.currentTimeMillis());
        SocialActions socialActions = this.repositorio;
        // repositorio is assigned in onCreate, so this must not run before it.
        socialActions.reportUser(this, userReport, null);
    }

    public final String getUserUid() {
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String str = null;
        if (loginUserInfoFb != null) {
            str = loginUserInfoFb.uid;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.comentarios_ranking_personal);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            // Neither year nor genre set gives the main ranking title; only year set gives the
            // yearly title; genre set gives the genre title regardless of year.
            actionBar2.setTitle(getString(year == null && genre == null ? R.string.ranking_principal
                    : genre == null ? R.string.ranking_anyo : R.string.ranking_genero));
        }
        int i = rankingType;
        // The default "Corto" covers values other than 1, 2 and 3; e.g. 3 replaces it with
        // "Película".
        String str = "Corto";
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    str = "Película";
                }
            } else {
                str = "Manga";
            }
        } else {
            str = "Anime";
        }
        TextView textView = (TextView) findCachedView(R.id.tvTituloRanking);
        // The heading appends genre if set, else year; e.g. rankingType 2 with genre "Acción"
        // gives "Manga - Acción", and with neither set it is just "Manga".
        if (year != null || genre != null) {
            StringBuilder builder;
            if (genre == null) {
                builder = new StringBuilder().append(str).append(" - ");
                builder.append(year);
            } else {
                builder = new StringBuilder().append(str).append(" - ");
                builder.append(genre);
            }
            str = builder.toString();
        }
        textView.setText(str);
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setSubtitle(getString(R.string.comentarios));
        }
        // Assigned in onCreate, so reportComment can use it from then on.
        this.repositorio = new SocialActions();
        String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // The banner is requested only for "Básico" or a missing role; other roles hide it.
        if (!Intrinsics.areEqual(string == null ? "Básico" : string, "Básico")) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            ((AdView) findCachedView(R.id.bannerView)).a(request);
        }
        ((AppCompatEditText) findCachedView(R.id.etComentario)).setOnTouchListener(new RankingCommentTouchListener(this));
        String key = userKey;
        if (key != null) {
            // addValueEventListener keeps calling UserRankingListener on every change at that
            // node, not just once.
            listeners.UiHelpers.appendToReference("Usuarios/Datos/", key, FirebaseDatabase.getInstance().getReference()).addValueEventListener(new UserRankingListener(this));
        }
    }

    /**
     * Caches only non-null views, so a missing id returns null and is looked up again next time.
     */
    public final View findCachedView(int i) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back; all items are reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
