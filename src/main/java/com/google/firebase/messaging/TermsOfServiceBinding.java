package com.google.firebase.messaging;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the terms-of-service layout: its root and its WebView. R8 put it under this
 * package and merged it with bindings of the same shape; kind tells them apart (5 for this one).
 */
public final class TermsOfServiceBinding {
    public final ConstraintLayout rootView;
    public final View webView;
    public final int kind;

    public TermsOfServiceBinding(ConstraintLayout rootView, View webView, int kind) {
        this.rootView = rootView;
        this.webView = webView;
        this.kind = kind;
    }
}
