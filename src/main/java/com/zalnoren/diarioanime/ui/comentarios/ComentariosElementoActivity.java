/*
 * Comment screen for the item held in the static reportedItem, which has to be set before the
 * activity starts. onCreate fills the header from that item, shows or hides the banner by stored
 * role, and subscribes ElementCommentListener to the Firebase node for the item. That listener
 * feeds CommentListViewModel.liveData, which ComentariosObserver renders, and onDestroy detaches
 * it. reportComment turns a FacebookComment into a UserReport and hands it to SocialActions.
 */
package com.zalnoren.diarioanime.ui.comentarios;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ComentariosAdapter;
import com.google.android.gms.ads.AdRequest;
import comments.ComentariosObserver;
import app.comments.ElementCommentTouchListener;
import app.model2.FacebookComment;
import app.model2.MemoryItem;
import app.model2.UserReport;
import app.admin.callbacks.UiHelpers;
import app.model.LoginUserInfoFb;
import app.callbacks2.SocialActions;
import app.anime.ElementCommentListener;
import app.anime.CommentListViewModel;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class ComentariosElementoActivity extends AppCompatActivity {
    /**
     * Static, so it is shared across instances; if it is null the header is left unfilled and the
     * comment key becomes "null|null|null".
     */
    public static MemoryItem reportedItem;
    public ComentariosAdapter adapter;

    public SocialActions repository;

    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set only when the listener is attached; onDestroy uses it with commentsListener to detach.
     */
    private DatabaseReference commentsRef;
    private ChildEventListener commentsListener;

    public final void reportComment(FacebookComment fbComment) {
        UserReport userReport = new UserReport();
        userReport.setUIDUsuarioReportado(fbComment.getUidUsuarioComentario());
        userReport.setNombreUsuarioReportado(fbComment.getNombreUsuario());
        userReport.setURIImagenUsuarioReportado(fbComment.getUriFotoUsuario());
        // getStoredUser parses the preference again on each of its three calls. With no stored
        // user, the reporter uid and name stay null, but the photo becomes the text "null" through
        // String.valueOf.
        LoginUserInfoFb storedUser = getStoredUser();
        userReport.setUIDUsuarioReporte(storedUser != null ? storedUser.uid : null);
        LoginUserInfoFb storedUser2 = getStoredUser();
        userReport.setNombreUsuarioReporte(storedUser2 != null ? storedUser2.displayName : null);
        LoginUserInfoFb storedUser3 = getStoredUser();
        userReport.setURIImagenUsuarioReporte(String.valueOf(storedUser3 != null ? storedUser3.photoUrl : null));
        // The comment text is prefixed, e.g. text "hi" gives "Comentario: hi".
        userReport.setDescripcion("Comentario: " + fbComment.getComentario());
        userReport.setFechaReporte(System.currentTimeMillis());
        SocialActions socialActions = this.repository;
        // Requires onCreate to have run, since repository is assigned there.
        socialActions.reportUser(this, userReport, null);
    }

    public final String getUserPhotoUrl() {
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        // Returns the text "null", not null, when no user or photo is stored; Glide is given that
        // string.
        return String.valueOf(loginUserInfoFb != null ? loginUserInfoFb.photoUrl : null);
    }

    public final LoginUserInfoFb getStoredUser() {
        return (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comentarios_elemento);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.comentarios));
        }
        this.repository = new SocialActions();
        String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // Only "Básico", or a missing role, loads an AdRequest; any other role hides the banner.
        if (!Intrinsics.areEqual(string == null ? "Básico" : string, "Básico")) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            ((AdView) findCachedView(R.id.bannerView)).a(request);
        }
        ((AppCompatEditText) findCachedView(R.id.etComentario)).setOnTouchListener(new ElementCommentTouchListener(this));
        MemoryItem item = reportedItem;
        if (item != null) {
            // Header avatar, loaded with a cross-fade and cropped to a circle.
            Glide.with(this).load(item.getUrifotoUsuario()).transition(DrawableTransitionOptions.withCrossFade()).circleCrop().into((ImageView) findCachedView(R.id.ivPerfilUsuario));
            ((TextView) findCachedView(R.id.tvNombreUsuario)).setText(item.getNombreUsuario());
            ((TextView) findCachedView(R.id.tvNombreAnime)).setText(item.getNombreElemento());
            String rangoUsuario = item.getRangoUsuario();
            // Only "Plus", "Premium" and "Administrador" get a rank label; "Básico", null and any
            // other value hide it.
            if (!Intrinsics.areEqual(rangoUsuario, "Básico") && (Intrinsics.areEqual(rangoUsuario, "Plus") || Intrinsics.areEqual(rangoUsuario, "Premium")
                    || Intrinsics.areEqual(rangoUsuario, "Administrador"))) {
                ((TextView) findCachedView(R.id.tvRolUsuario)).setText(getString(R.string.cadenaMasEspacio, rangoUsuario));
            } else {
                ((TextView) findCachedView(R.id.tvRolUsuario)).setVisibility(View.GONE);
            }
        }
        // The current user's avatar; with no stored user the URL passed is "null".
        Glide.with(this).load(getUserPhotoUrl()).transition(DrawableTransitionOptions.withCrossFade()).circleCrop().into((ImageView) findCachedView(R.id.ivImagenPerfilComentarios));
        CommentListViewModel commentListViewModel = new CommentListViewModel();
        StringBuilder sb = new StringBuilder();
        MemoryItem memoryItem = reportedItem;
        sb.append(memoryItem != null ? memoryItem.getUidusuario() : null).append('|');
        MemoryItem memoryItem2 = reportedItem;
        sb.append(memoryItem2 != null ? memoryItem2.getNombreElemento() : null).append('|');
        MemoryItem memoryItem3 = reportedItem;
        // Key for the item's comments, e.g. uid "u1", name "Title" and type "T" give "u1|Title|T";
        // a null part appears as "null".
        String idChild = sb.append(memoryItem3 != null ? memoryItem3.getTipoElemento() : null).toString();
        // The listener is attached only when the new view model has no value yet; otherwise
        // commentsRef stays null and onDestroy detaches nothing.
        if (commentListViewModel.liveData.getValue() == null) {
            commentsRef = FirebaseDatabase.getInstance().getReference("Opiniones/Comentarios/ElementoComentado").child(idChild);
            // Each child event goes to ElementCommentListener, which holds the view model whose
            // live data is observed below.
            commentsListener = commentsRef.addChildEventListener(new ElementCommentListener(commentListViewModel));
        }
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        commentListViewModel.liveData.observe(this, new ComentariosObserver(0, this));
        ((RecyclerView) findCachedView(R.id.rvChats)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        // Detaches before destruction so Firebase stops calling into the view model; the null
        // check covers the case where no listener was attached.
        if (commentsRef != null) commentsRef.removeEventListener(commentsListener);
        super.onDestroy();
    }

    /**
     * Searches the activity layout on a miss and caches only non-null views, so a missing id
     * returns null and is searched again on each call.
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
        // Up navigation acts as back; every item returns true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
