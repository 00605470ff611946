/*
 * Shows the terms of service in a WebView loaded from a file bundled in the app's assets, with an
 * action-bar title and an up arrow that closes the screen. onCreate inflates the layout and checks
 * that the WebView exists. It then wraps the root and the WebView in the binding, and only after
 * that loads the page through the binding. onOptionsItemSelected handles the up arrow.
 */
package com.zalnoren.diarioanime.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.messaging.TermsOfServiceBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceActivity extends AppCompatActivity {

    public TermsOfServiceBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558485, null, false);
        // The WebView is looked up before the binding exists; if it is missing, creation stops
        // with an exception naming its resource.
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131364249);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131364249)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.binding = new TermsOfServiceBinding(constraintLayout, webView, 5);
        setContentView(constraintLayout);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(2132018581));
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        TermsOfServiceBinding termsOfServiceBinding = this.binding;
        if (termsOfServiceBinding != null) {
            ((WebView) termsOfServiceBinding.webView).loadUrl("file:///android_asset/termsOfService.html");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled, not only home, so no selection falls through to the
        // default handling.
        return true;
    }
}
