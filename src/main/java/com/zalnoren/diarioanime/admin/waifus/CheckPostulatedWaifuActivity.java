/*
 * Shows a form for checking a postulated waifu, with an image picked through a system chooser. The
 * result launcher is registered when the activity is constructed, and its ResultDispatcher handler
 * reaches views through findCachedView. setFormEnabled switches the whole form between editable
 * and busy. Views are looked up once and cached by id.
 */
package com.zalnoren.diarioanime.admin.waifus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks3.ResultDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;

import app.model2.WaifuRanking;

import resultcontracts.IntentResultContract;

import java.util.LinkedHashMap;

public final class CheckPostulatedWaifuActivity extends AppCompatActivity {
    public LinkedHashMap<Integer, View> vistas = new LinkedHashMap<>();
    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Registering
     * during construction satisfies that.
     */
    public final ActivityResultLauncher<Intent> imagePicker;
    /**
     * Starting at Uri.EMPTY rather than null lets buildPostulatedWaifu call toString without a
     * null check.
     */
    public Uri uriWaifuImagen;

    public CheckPostulatedWaifuActivity() {
        Uri empty = Uri.EMPTY;
        this.uriWaifuImagen = empty;
        IntentResultContract contract = new IntentResultContract();
        // The picker result goes to ResultDispatcher with this activity. The meaning of the 3 is
        // decided by that class.
        this.imagePicker = (ActivityResultLauncher<Intent>) registerForActivityResult(contract, new ResultDispatcher(3, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_postulated_waifu);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.check_postulated_waifu_title));
        }
        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        // objPostulatedWaifuFB is never initialized at this point
        Intrinsics.throwUninitializedPropertyAccessException("objPostulatedWaifuFB");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back. The method returns true for every item, including
            // ones it does not handle.
            onBackPressed();
        }
        return true;
    }

    // The name the image picker's result handler uses for findViewCached
    public final View findCachedView(int id) {
        return findViewCached(id);
    }

    public final View findViewCached(int id) {
        LinkedHashMap<Integer, View> cache = this.vistas;
        View view = cache.get(id);
        if (view == null) {
            // Looks in the activity's content view. A missing id returns null and is not cached,
            // so a later call looks it up again.
            View found = findViewById(id);
            if (found == null) {
                return null;
            }
            cache.put(id, found);
            view = found;
        }
        return view;
    }

    /**
     * false shows the progress bar and disables the image, the search button, the seven text
     * fields and the save button. true re-enables them all and hides the bar with GONE, so it
     * takes no layout space.
     */
    public final void setFormEnabled(boolean enabled) {
        ((ProgressBar) findViewCached(R.id.pbCPWPostulateWaifu)).setVisibility(!enabled ? View.VISIBLE : View.GONE);
        ((ImageView) findViewCached(R.id.ivCPWWaifuImage)).setEnabled(enabled);
        ((ImageButton) findViewCached(R.id.ibCPWSearchWaifuImage)).setEnabled(enabled);
        ((TextInputEditText) findViewCached(R.id.tietCPWWaifuName)).setEnabled(enabled);
        ((TextInputEditText) findViewCached(R.id.tietCPWWaifuAnime)).setEnabled(enabled);
        ((TextInputEditText) findViewCached(R.id.tietCPWSeiyu)).setEnabled(enabled);
        ((TextInputEditText) findViewCached(R.id.tietCPWBirthday)).setEnabled(enabled);
        ((TextInputEditText) findViewCached(R.id.tietCPWPhrase)).setEnabled(enabled);
        ((TextInputEditText) findViewCached(R.id.tietCPWType)).setEnabled(enabled);
        ((TextInputEditText) findViewCached(R.id.tietCPWDescription)).setEnabled(enabled);
        ((ExtendedFloatingActionButton) findViewCached(R.id.fabCPWSave)).setEnabled(enabled);
    }

    public final void openImageChooser() {
        Intent imageSelectIntent = new Intent();
        imageSelectIntent.setType("image/*");
        imageSelectIntent.setAction("android.intent.action.GET_CONTENT");
        // The chooser shows any app that answers a GET_CONTENT request for an image type. The
        // chosen result is delivered to the handler registered in the constructor.
        this.imagePicker.launch(Intent.createChooser(imageSelectIntent, getString(R.string.seleccione_imagen)));
    }

    public final WaifuRanking buildPostulatedWaifu() {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String strNombreWaifu = String.valueOf(((TextInputEditText) findViewCached(R.id.tietCPWWaifuName)).getText());
        String strAnimeWaifu = String.valueOf(((TextInputEditText) findViewCached(R.id.tietCPWWaifuAnime)).getText());
        String strWaifuImg = this.uriWaifuImagen.toString();
        Intrinsics.throwUninitializedPropertyAccessException("objPostulatedWaifuFB");
        throw null;
    }
}
