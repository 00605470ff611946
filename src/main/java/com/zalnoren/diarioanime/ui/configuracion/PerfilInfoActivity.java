/*
 * Shows the signed-in user's profile: name, email, rank, credits, and follower and following
 * counts, with click listeners for rank, credits, profile editing and the follow lists. The rank
 * string read from SHARED_USER_INFO decides the credits area. Creador app, Administrador and
 * Premium hide the upgrade and add-credits panels and get an unlimited status, while every other
 * rank loads a rewarded ad and subscribes to a live credits value in Firebase. The credits,
 * followers and following counts are read with ValueEventListeners kept in fields, so onStop can
 * detach them and onRestart can attach them again. Each onResume observes the profile photo and
 * cover data for the stored uid.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.ads.ModalDialogAdapter;
import app.anime.UserDataViewModel;
import app.anime.UserPhotoViewModel;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import app.listeners.ClickDispatcher2;
import json.JsonHelper;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher;
import app.listeners.ClickRouter;
import listeners.UiHelpers;
import app.listeners2.ActionClickListener2;
import app.listeners2.MainActionClickListener;
import app.listeners2.DispatchClickListener;
import app.model.LoginUserInfoFb;
import app.profile.CoverPhotoObserver;
import app.profile.FollowersCountListener;
import app.profile.FollowingCountListener;
import app.profile.ProfilePhotoObserver;
import app.profile.PurchasesNavigationAction;
import app.profile.RewardedAdLoadListener;
import app.callbacks2.SocialActions;
import app.ui.ActivityStateNode;
import app.ui.UserSessionKt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoSiguiendoSeguidoresActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PerfilInfoActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    public static final int DEFAULT_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final int firstCode = 1;
    public final int secondCode = 2;
    public final String logTag = "perfilActivity";
    public SocialActions profileHelper;
    public RewardedAd dataProvider;
    public DatabaseReference database;
    /**
     * Rank text from USER_ROL, defaulting to "Básico". It is compared by exact string to choose
     * the credits UI.
     */
    public String userRank;
    /**
     * Holds the most recent credits listener. It is replaced on each observeCredits call and is
     * null when there was no database reference.
     */
    public ValueEventListener creditsListener;
    public FollowersCountListener followersListener;
    public FollowingCountListener followingListener;
    public ModalDialogAdapter rankManager;
    public ActivityStateNode cloudDownloader;

    /**
     * Passes mode and count to the list screen through its static fields rather than Intent
     * extras. They are assigned before startActivity and keep their values until overwritten.
     */
    public final void openFollowList(int mode, int count) {
        ListadoSiguiendoSeguidoresActivity.mode = mode;
        ListadoSiguiendoSeguidoresActivity.count = count;
        this.startActivity(new Intent(this, ListadoSiguiendoSeguidoresActivity.class));
    }

    /**
     * Builds the path CreditosMemorias/ plus the user's uid with UiHelpers.appendToReference,
     * attaches a new listener and stores it in creditsListener; with no database reference it
     * stores null. Each call adds another listener and overwrites the field, so onStop detaches
     * only the latest one.
     */
    public final void observeCredits() {
        DatabaseReference reference = this.database;
        ValueEventListener listener;
        if (reference != null) {
            Query query = UiHelpers.appendToReference("Opiniones/Opiniones/CreditosMemorias/", this.getUserUid(), reference);
            listener = new ValueEventListener() {
                @Override
                public final void onCancelled(DatabaseError error) {
                    // Nothing to do when the read is cancelled.
                }

                @Override
                public final void onDataChange(DataSnapshot dataSnapshot) {
                    // A missing value gives null and leaves the label unchanged. For 3 credits,
                    // the long is narrowed to int, and both the plural quantity and the format
                    // argument are 3.
                    Long credits = (Long)dataSnapshot.getValue(Long.TYPE);
                    if (credits != null) {
                        TextView tvCreditos = (TextView)PerfilInfoActivity.this.findCachedView(R.id.tvCreditos);
                        tvCreditos.setText(PerfilInfoActivity.this.getResources()
                                .getQuantityString(R.plurals.creditos_disponibles, (int)credits.longValue(),
                                Integer.valueOf((int)credits.longValue())));
                    }

                }
            };
            query.addValueEventListener(listener);
        } else {
            listener = null;
        }

        this.creditsListener = listener;
    }

    /**
     * Parses the JSON stored under USER_INFO into LoginUserInfoFb and returns its uid, or null
     * when parsing yields no object. It rereads preferences on every call, so callers get the
     * currently stored user.
     */
    public final String getUserUid() {
        SharedPreferences userPrefs = this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        LoginUserInfoFb userInfo = (LoginUserInfoFb)JsonHelper.fromJson(LoginUserInfoFb.class, userPrefs.getString("USER_INFO", ""));
        String uid = null;
        if (userInfo != null) {
            uid = userInfo.uid;
        }

        return uid;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.detalle_perfil_usuario);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        this.profileHelper = new SocialActions();
        this.cloudDownloader = new ActivityStateNode();
        // Sets the activity as the OnActivityStateListener of the node from getOrCreateNext. The
        // onStateChanged3 override at the end of the class calls observeCredits.
        this.cloudDownloader.getOrCreateNext().listener = this;
        SharedPreferences userPrefs = this.getSharedPreferences("SHARED_USER_INFO", 0);
        // getString returns "Básico" when USER_ROL is absent, and the null check guards any null
        // result.
        String storedRank = userPrefs.getString("USER_ROL", "Básico");
        String rank;
        if (storedRank == null) {
            rank = "Básico";
        } else {
            rank = storedRank;
        }

        this.userRank = rank;
        PurchasesNavigationAction purchasesAction = new PurchasesNavigationAction(this);
        // The rank dialog adapter wraps a purchases navigation action built on this activity.
        this.rankManager = new ModalDialogAdapter(purchasesAction);
        ImageButton ibtnInfoRango = (ImageButton)this.findCachedView(R.id.ibtnInfoRango);
        ibtnInfoRango.setOnClickListener(new MainActionClickListener(9, this));
        ConstraintLayout clMejorarRango = (ConstraintLayout)this.findCachedView(R.id.clMejorarRango);
        clMejorarRango.setOnClickListener(new DispatchClickListener(10, this));
        ImageButton ibtnInfoCreditos = (ImageButton)this.findCachedView(R.id.ibtnInfoCreditos);
        ibtnInfoCreditos.setOnClickListener(new ActionClickListener2(13, this));
        ConstraintLayout clAumentarCreditos = (ConstraintLayout)this.findCachedView(R.id.clAumentarCreditos);
        clAumentarCreditos.setOnClickListener(new ClickDispatcher(12, this));
        // label is reused for several TextViews. The followers title and its count share one
        // listener type, as do the following title and its count.
        TextView label = (TextView)this.findCachedView(R.id.tvSeguidores);
        label.setOnClickListener(new ClickRouter(10, this));
        label = (TextView)this.findCachedView(R.id.tvCantSeguidores);
        label.setOnClickListener(new ClickRouter(10, this));
        label = (TextView)this.findCachedView(R.id.tvSiguiendo);
        label.setOnClickListener(new app.clicks.ClickDispatcher(14, this));
        label = (TextView)this.findCachedView(R.id.tvCantSiguiendo);
        label.setOnClickListener(new app.clicks.ClickDispatcher(14, this));
        Button btnEditarPerfil = (Button)this.findCachedView(R.id.btnEditarPerfil);
        btnEditarPerfil.setOnClickListener(new ClickDispatcher2(11, this));
        ImageView ivBackArrow = (ImageView)this.findCachedView(R.id.ivBackArrow);
        ivBackArrow.setOnClickListener(new ActionClickListener3(10, this));
        TextView tvNombreUsuario = (TextView)this.findCachedView(R.id.tvNombreUsuario);
        String userName = UserSessionKt.getUserName(this);
        if (userName == null) {
            userName = "";
        }

        tvNombreUsuario.setText(userName);
        TextView tvCorreo = (TextView)this.findCachedView(R.id.tvCorreo);
        LoginUserInfoFb userInfo = UserSessionKt.getStoredUser(this);
        String email;
        if (userInfo != null) {
            email = userInfo.email;
        } else {
            email = null;
        }
        if (email == null) {
            email = "";
        }

        tvCorreo.setText(email);
        ((TextView)this.findCachedView(R.id.tvCreditos))
                .setText(this.getResources().getQuantityString(R.plurals.creditos_disponibles, 20, Integer.valueOf(20)));
        // Credits first show a fixed 20, and the rank branches and observeCredits below replace
        // that text. The rank is then read from preferences again, and that value overwrites
        // userRank before tvRango shows it.
        SharedPreferences refreshedPrefs = this.getSharedPreferences("SHARED_USER_INFO", 0);
        String refreshedRank = refreshedPrefs.getString("USER_ROL", "Básico");
        String currentRank;
        if (refreshedRank == null) {
            currentRank = "Básico";
        } else {
            currentRank = refreshedRank;
        }
        this.userRank = currentRank;
        TextView tvRango = (TextView)this.findCachedView(R.id.tvRango);
        tvRango.setText(this.userRank);

        // These are exact, case-sensitive matches. Creador app, Administrador and Premium all take
        // the same unlimited branch, and any other value, including Básico, loads a rewarded ad.
        if (!"Creador app".equals(this.userRank)) {
            if (!"Administrador".equals(this.userRank)) {
                if (!"Premium".equals(this.userRank)) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // Registers one device id as a test device on the ad request.
                    requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                    AdRequest request = requestBuilder.build();

                    String adUnitId = this.getString(R.string.video_id);
                    RewardedAdLoadListener adLoadListener = new RewardedAdLoadListener(this);
                    // A null ad unit id throws before RewardedAd.load runs. The load result goes
                    // to a RewardedAdLoadListener holding this activity.
                    if (adUnitId == null) {
                        throw new NullPointerException("AdUnitId cannot be null.");
                    }

                    RewardedAd.load(this, adUnitId, request, adLoadListener);
                } else {
                    ConstraintLayout constraintLayout = (ConstraintLayout)this.findCachedView(R.id.clMejorarRango);
                    constraintLayout.setVisibility(View.GONE);
                    TextView tvCreditos = (TextView)this.findCachedView(R.id.tvCreditos);
                    tvCreditos.setText(this.getString(R.string.sin_limite));
                    constraintLayout = (ConstraintLayout)this.findCachedView(R.id.clAumentarCreditos);
                    constraintLayout.setVisibility(View.GONE);
                }
            } else {
                ConstraintLayout constraintLayout = (ConstraintLayout)this.findCachedView(R.id.clMejorarRango);
                constraintLayout.setVisibility(View.GONE);
                TextView tvCreditos = (TextView)this.findCachedView(R.id.tvCreditos);
                tvCreditos.setText(this.getString(R.string.sin_limite));
                constraintLayout = (ConstraintLayout)this.findCachedView(R.id.clAumentarCreditos);
                constraintLayout.setVisibility(View.GONE);
            }
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout)this.findCachedView(R.id.clMejorarRango);
            constraintLayout.setVisibility(View.GONE);
            TextView tvCreditos = (TextView)this.findCachedView(R.id.tvCreditos);
            tvCreditos.setText(this.getString(R.string.sin_limite));
            constraintLayout = (ConstraintLayout)this.findCachedView(R.id.clAumentarCreditos);
            constraintLayout.setVisibility(View.GONE);
        }

        // The reference is set here, before observeCredits and the counter queries below, each of
        // which skips its work when database is null.
        this.database = FirebaseDatabase.getInstance().getReference();

        // Repeats the rank test. Privileged ranks replace the sin_limite text with the premium
        // status string, and all others subscribe to live credits.
        if (!"Creador app".equals(this.userRank)) {
            if (!"Administrador".equals(this.userRank)) {
                if (!"Premium".equals(this.userRank)) {
                    this.observeCredits();
                } else {
                    label = (TextView)this.findCachedView(R.id.tvCreditos);
                    label.setText(this.getString(R.string.estado_control_rango_premium));
                }
            } else {
                label = (TextView)this.findCachedView(R.id.tvCreditos);
                label.setText(this.getString(R.string.estado_control_rango_premium));
            }
        } else {
            label = (TextView)this.findCachedView(R.id.tvCreditos);
            label.setText(this.getString(R.string.estado_control_rango_premium));
        }

        // Followers are subscribed only when a uid is stored. Otherwise followersListener keeps
        // its previous value, which is null on first creation.
        String userId = this.getUserUid();
        FollowersCountListener followers;
        if (userId != null) {
            DatabaseReference reference = this.database;
            if (reference != null) {
                // The path is CantidadSeguidores/ plus the uid. The same listener instance is kept
                // so onStop and onRestart can remove and re-add it.
                Query query = UiHelpers.appendToReference("Usuarios/Seguidores/CantidadSeguidores/", userId, reference);
                followers = new FollowersCountListener(this);
                query.addValueEventListener(followers);
            } else {
                followers = null;
            }

            this.followersListener = followers;
        }

        // The uid is read again for the following count, through the same path-and-listener
        // pattern with CantidadSiguiendo/.
        userId = this.getUserUid();
        FollowingCountListener following;
        if (userId != null) {
            DatabaseReference reference = this.database;
            if (reference != null) {
                Query query = UiHelpers.appendToReference("Usuarios/Seguidores/CantidadSiguiendo/", userId, reference);
                following = new FollowingCountListener(this);
                query.addValueEventListener(following);
            } else {
                following = null;
            }

            this.followingListener = following;
        }

    }

    /**
     * Runs on every resume. When a uid is stored, it creates new view models and observes the
     * profile photo and cover LiveData, bound to this activity's lifecycle. Each observer also
     * receives the LiveData it observes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LoginUserInfoFb userInfo = (LoginUserInfoFb)JsonHelper.fromJson(LoginUserInfoFb.class, this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String id = null;
        if (userInfo != null) {
            id = userInfo.uid;
        }

        if (id != null) {
            LiveData profileData = new UserPhotoViewModel().loadUserData(id);
            profileData.observe(this, new ProfilePhotoObserver(profileData, this));
            LiveData coverData = new UserDataViewModel().loadUserData(id);
            coverData.observe(this, new CoverPhotoObserver(coverData, this));
        }

    }

    // Looks up a view by id, caching the result.
    public final View findCachedView(int id) {
        Map cache = (Map)this.viewCache;
        View result = null;
        View cached = (View)cache.get(id);
        // Only found views are cached, so ids missing from the layout are looked up again each
        // time.
        if (cached == null) {
            cached = this.findViewById(id);
            if (cached != null) {
                cache.put(id, cached);
                result = cached;
            }
        } else {
            result = cached;
        }

        return result;
    }

    /**
     * Removes the three database listeners. They are added in onCreate and again in onRestart,
     * plus credits in onStateChanged3.
     */
    @Override
    public final void onStop() {
        // Each removal rebuilds the path from the uid stored now, so it targets the query the
        // listener was added to only while that uid is unchanged. A null listener field or a null
        // reference skips its removal.
        super.onStop();
        ValueEventListener credits = this.creditsListener;
        if (credits != null) {
            DatabaseReference reference = this.database;
            if (reference != null) {
                UiHelpers.appendToReference("Opiniones/Opiniones/CreditosMemorias/", this.getUserUid(), reference).removeEventListener(credits);
            }
        }

        FollowersCountListener followers = this.followersListener;
        if (followers != null) {
            DatabaseReference reference = this.database;
            if (reference != null) {
                UiHelpers.appendToReference("Usuarios/Seguidores/CantidadSeguidores/", this.getUserUid(), reference).removeEventListener(followers);
            }
        }

        FollowingCountListener following = this.followingListener;
        if (following != null) {
            DatabaseReference reference = this.database;
            if (reference != null) {
                UiHelpers.appendToReference("Usuarios/Seguidores/CantidadSiguiendo/", this.getUserUid(), reference).removeEventListener(following);
            }
        }

    }

    /**
     * Registers the listeners again after a stop when they were registered before.
     */
    @Override
    public final void onRestart() {
        // A non-null credits field makes observeCredits create and attach a fresh listener. The
        // follower and following listeners are the same instances detached in onStop, added back
        // on paths rebuilt from the current uid.
        super.onRestart();
        if (this.creditsListener != null) {
            this.observeCredits();
        }
        if (this.followersListener != null && this.database != null) {
            UiHelpers.appendToReference("Usuarios/Seguidores/CantidadSeguidores/", this.getUserUid(), this.database).addValueEventListener(this.followersListener);
        }
        if (this.followingListener != null && this.database != null) {
            UiHelpers.appendToReference("Usuarios/Seguidores/CantidadSiguiendo/", this.getUserUid(), this.database).addValueEventListener(this.followingListener);
        }
    }

    /**
     * Subscribes to credits again, replacing creditsListener with a new listener.
     */
    @Override
    public final void onStateChanged3() {
        this.observeCredits();
    }
}
