/*
 * Lets a user pick a sign-in method and routes them onward once signed in. onCreate skips straight
 * to MainActivity when FirebaseAuth already has a current user. A Google sign-in result arrives in
 * onActivityResult, is exchanged for a Firebase credential and completed through
 * LoginResultListener. signInWithUser stores the session, starts an installation-id lookup and
 * checks follow status through UserProfileManager with the state node. onStateChanged3, the node's
 * listener, sends the user to onboarding on first run and to MainActivity otherwise, clearing the
 * task; setLoading locks the options while a sign-in is in progress.
 */
package com.zalnoren.diarioanime.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners2.ActionClickListener2;
import app.listeners2.DispatchClickListener;
import anim.ViewAnimationHelper;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import app.login.callbacks.LoginResultListener;
import app.login.callbacks.LoginScrollRunnable;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.ui.UserSessionKt;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.installations.FirebaseInstallationsApi;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import com.google.firebase.FirebaseApp;
import app.callbacks2.UserProfileManager;
import app.callbacks2.UserTokenListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.facebook.CallbackManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage1Activity;

import java.util.LinkedHashMap;

public final class LoginActivity extends AppCompatActivity implements
        ActivityStateNode.OnActivityStateListener {
    public static final int DEFAULT_ID = 0;
    /**
     * Set to 1 and matched in onActivityResult to pick out the Google sign-in result.
     */
    public final int requestCodeSignIn;
    public final String facebookLoginTag;
    public FirebaseAuth firebaseAuth;
    /**
     * Receives every activity result in onActivityResult, but only when it is non-null.
     */
    public CallbackManager callbackManager;
    public ActivityStateNode stateListener;
    public UserProfileManager repository;
    public LinkedHashMap viewCache;

    // Looks up a view once and keeps it for later calls
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public LoginActivity() {
        viewCache = new LinkedHashMap<>();
        requestCodeSignIn = 1;
        facebookLoginTag = "FacebookLogin";
    }

    public final void setLoading(boolean isLoading){
        ProgressBar progressBar=(ProgressBar) findCachedView(R.id.pbLogin);
        // Skips the fade when the bar already matches: GONE while not loading, or VISIBLE while
        // loading. Example: a VISIBLE bar with setLoading(false) passes both tests, stays VISIBLE
        // and fades from its current alpha to 0 over 200 ms.
        if( (progressBar.getVisibility()!=View.GONE || isLoading) && (progressBar.getVisibility()!=View.VISIBLE || !isLoading) ) {
            float alpha=0;
            if( isLoading ) {
                progressBar.setAlpha(0f);
            }
            progressBar.setVisibility( View.VISIBLE );
            ViewAnimationHelper.animateVisibility(progressBar, isLoading, progressBar.animate().alpha(isLoading ? 1.0F : alpha).setDuration(200L));
        }
        // Here the parameter means loading, the reverse of EditarPerfilActivity, so
        // setLoading(true) disables the three login options and the policy checkbox.
        boolean enabled = !isLoading;
        ( (ConstraintLayout)findCachedView(R.id.clLoginEmailPassword))
                .setEnabled( enabled );
        ( (ConstraintLayout)findCachedView(R.id.clLoginGmail))
                .setEnabled( enabled );
        ( (ConstraintLayout)findCachedView(R.id.clLoginFacebook))
                .setEnabled( enabled );
        ( (CheckBox)findCachedView(R.id.cbPoliticaPrivacidad))
                .setEnabled( enabled );
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_tipo_seleccion);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.hide();
        }
        this.repository = new UserProfileManager();
        stateListener=new ActivityStateNode();
        stateListener.getOrCreateNext().listener = this;
        firebaseAuth=FirebaseAuth.getInstance();
        // An existing session bypasses the chooser: the user is saved locally and MainActivity
        // replaces this screen.
        FirebaseUser currentUser=firebaseAuth.getCurrentUser();
        if(currentUser!=null){
            UserSessionKt.saveUser(this,currentUser);
            Intent intent=new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish() does not return from onCreate, so the listeners below are still attached to
            // the layout already set.
            finish();
        }
        ( (ConstraintLayout)findCachedView(R.id.clLoginEmailPassword)).setOnClickListener(new DispatchClickListener(17, this));
        ( (ConstraintLayout)findCachedView(R.id.clLoginGmail)).setOnClickListener(new ActionClickListener2(19, this));
        ( (ConstraintLayout)findCachedView(R.id.clLoginFacebook)).setOnClickListener(new ClickDispatcher(19, this));
        ( (TextView) findCachedView(R.id.tvPoliticaPrivacidad)).setOnClickListener(new ActionClickListener(19, this));
    }

    public final boolean isPrivacyPolicyAccepted() {
    boolean accepted = false;
    // When the box is unchecked, a toast is shown and LoginScrollRunnable is posted to the scroll
    // view's message queue, and false is returned.
    if( (( CheckBox)findCachedView(R.id.cbPoliticaPrivacidad)).isChecked() ){
        accepted=true;
    } else {
        String string = getString(R.string.alerta_aceptar_politica_privacidad);
        AppUtils.showCustomToastDefaults(this, 0, string, 0, 12);
        ( (ScrollView)findCachedView(R.id.svLogin)).post(new LoginScrollRunnable(this));
    }
    return accepted;
    }

    @Override
    public final void onStateChanged3(){
        Intent intent;
        // A file named after the package plus "_preferences" is the one PreferenceManager uses by
        // default; a missing prefPrimerInicio reads as 0, so a user with no stored value counts as
        // on first run.
        boolean isFirstRun= getSharedPreferences(this.getPackageName() + "_preferences", MODE_PRIVATE).getInt("prefPrimerInicio",0)==0;
        if(isFirstRun){
            intent =new Intent(this, OnboardingPage1Activity.class);
        }else{
            intent=new Intent(this,MainActivity.class);
        }
        // NEW_TASK with CLEAR_TASK removes this activity and everything below it, so Back from the
        // next screen does not return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
       // Only a successful result for requestCodeSignIn takes the Google path; every other result
       // goes straight to the forwarding below.
       if(resultCode==RESULT_OK && requestCode==requestCodeSignIn){
               try {
                   // getResult throws ApiException when the Google task failed, which the catch
                   // below turns into a toast and a log entry.
                   GoogleSignInAccount account=(GoogleSignInAccount) GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                   if(account!=null){
                       String idToken=account.getIdToken();
                       // The Google ID token becomes a Firebase credential, and the completion
                       // listener is bound to this activity's lifecycle.
                       this.firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(idToken,null)).addOnCompleteListener(this, new LoginResultListener(this));
                   }
               }catch( ApiException failure ){
                   String message=failure.getMessage();
                   // Falls back to the numeric status code when the exception carries no message.
                   AppUtils.showCustomToast( this, 1,
                   message==null ? String.valueOf(failure.getStatusCode()) : message, 80, 1);
                   Log.w("GoogleSingIn", "signInResult:failed code=" + failure.getStatusCode());

               }
           }
        // Forward the result to the registered callback
        CallbackManager registry = callbackManager;
        // With no registry nothing is forwarded.
        if (registry != null) {
            registry.onActivityResult(requestCode, resultCode, data);
        }
        }

    /**
     * Does nothing for a null user.
     */
    public final void signInWithUser(FirebaseUser user){
            if(user!=null){
                UserSessionKt.saveUser(this,user);
                try{
                    setLoading(true);
                    UserProfileManager userRepository= this.repository;
                    // Taken once before the asynchronous id lookup, so the listener receives the
                    // time of this call, not of the lookup's completion.
                    long timestamp = System.currentTimeMillis();
                    DatabaseReference ref = FirebaseDatabase.getInstance().getReference();

                    ( (FirebaseInstallationsApi) FirebaseApp.getInstance().get( FirebaseInstallationsApi.class ) ).getId()
                            .addOnSuccessListener( new UserTokenListener(ref, user,
                                    userRepository,
                                    this, timestamp)
                    );
                    // Runs right after the id lookup is started, without waiting for it; the
                    // follow check is given stateListener, whose next entry holds this activity as
                    // listener.
                    UserProfileManager repo = this.repository ;
                    String userId=user.getUid();
                    ActivityStateNode listener = this.stateListener ;
                    repo.checkUserFollowStatus(this,userId,listener);
                }catch (Exception e) {

                    // Only exceptions thrown while starting these calls land here; failures inside
                    // the asynchronous tasks surface later and bypass this block. The spinner is
                    // hidden so the options become usable again.
                    String message =this.getString(R.string.error_ocurrio_error);
                    AppUtils.showCustomToast(this, 1, message,
                            80, 1);
                    setLoading(false);
                }
        }

    }}
