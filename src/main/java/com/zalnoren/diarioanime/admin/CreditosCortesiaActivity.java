package com.zalnoren.diarioanime.admin;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

import app.callbacks2.SocialActions;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ActionClickListener2;
import app.listeners.ClickRouter2;
import app.listeners.CreditsValueListener;
import app.listeners.RankValueListener;
import app.model2.UserRegistrationToken;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

/**
 * Admin screen for one user: shows the user's memory credits and rank, grants courtesy credits
 * (the send button, confirmed by CreditPurchaseAction) and changes the rank from the ranks sheet
 * that a tap on the rank opens.
 */
public final class CreditosCortesiaActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {

    /** The user the credits and the rank go to. It is set before the activity is started. */
    public static UserRegistrationToken currentUser;

    public SocialActions repository;

    /** Head of the state chain; the next node's listener is this activity. */
    public ActivityStateNode selector;

    public LinkedHashMap viewCache = new LinkedHashMap<>();

    private Query creditsQuery;
    private ValueEventListener creditsListener;
    private Query rankQuery;
    private ValueEventListener rankListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditos_cortesia);
        UserRegistrationToken user = currentUser;
        // Without a user there is nobody to give credits to.
        if (user == null) {
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.creditos_cortesia));
            actionBar.setSubtitle(user.getNombreUsuario());
        }
        repository = new SocialActions();
        selector = new ActivityStateNode();
        selector.getOrCreateNext().listener = this;

        findCachedView(R.id.btnEnviarCreditosCortesia).setOnClickListener(new ActionClickListener2(0, this));
        findCachedView(R.id.tvRangoUsuario).setOnClickListener(new ClickRouter2(0, this));

        // Both values are followed while the screen is open, so a grant shows up at once.
        creditsQuery = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/CreditosMemorias/" + user.getUidusuario());
        creditsListener = creditsQuery.addValueEventListener(new CreditsValueListener(this));
        rankQuery = FirebaseDatabase.getInstance().getReference("Usuarios/Datos/" + user.getUidusuario()).child("rango");
        rankListener = rankQuery.addValueEventListener(new RankValueListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (creditsQuery != null) creditsQuery.removeEventListener(creditsListener);
        if (rankQuery != null) rankQuery.removeEventListener(rankListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

    /** Gives the user the rank picked in the ranks sheet. */
    public final void asignarCortesia(String rango) {
        UserRegistrationToken user = currentUser;
        if (user == null) return;
        showProgress(true);
        FirebaseDatabase.getInstance().getReference("Usuarios/Datos/" + user.getUidusuario()).child("rango").setValue(rango)
                .addOnSuccessListener(this, unused -> {
                    AppUtils.showCustomToast(this, 0, getString(R.string.mensaje_rango_actualizado), 80, 1);
                    showProgress(false);
                })
                .addOnFailureListener(this, e -> {
                    e.printStackTrace();
                    AppUtils.showCustomToast(this, 1, getString(R.string.error_enviar_datos), 80, 1);
                    showProgress(false);
                });
    }

    /** The ranks sheet's other rows call the same grant under this name. */
    public final void sendCourtesyMessage(String rango) {
        asignarCortesia(rango);
    }

    /** true shows the progress bar and disables the send button; false undoes it. */
    public final void showProgress(boolean show) {
        ((ProgressBar) findCachedView(R.id.pbCreditosCortesia)).setVisibility(show ? View.VISIBLE : View.GONE);
        ((Button) findCachedView(R.id.btnEnviarCreditosCortesia)).setEnabled(!show);
    }

    @Override
    public void onStateChanged3() {
        showProgress(false);
    }

    public final View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }

    /** Misses are not cached, so a missing view is looked up again on the next call. */
    public final View findCachedView(int id) {
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
