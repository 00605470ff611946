/*
 * Screen that runs a one-time Firebase query for public opinions of the stored user and reports
 * when it is done. onCreate inflates the layout and requires seven views, keeping the button,
 * progress bar and message view in a MemoriesDao binding. It then registers this activity as the
 * listener on a new StateListener's state, shows the progress bar, and passes the query a
 * FragmentAddAdsBinding built from a DownloadHelper, that StateListener, the database and this
 * activity. onFinished, the TaskListener callback, hides the progress bar, shows the result string
 * as a toast and in the message view, and enables the button.
 */
package com.zalnoren.diarioanime.helpers;

import callbacks.ClickAction;

import download.DownloadHelper;

import utils.JsonUtils;

import views.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.DatabaseReference;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import data.FragmentAddAdsBinding;
import data.MemoriesDao;
import data.StateListener;

import compat.CompatActionBar;
import compat.CompatActivity;

import common.AppUtils;
import common.TaskListener;

import models.UserInfo;

public final class UpdateMemoriesGenresActivity extends CompatActivity implements TaskListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the views used later (button, progressBar and messageView); null until onCreate has
     * found every required view.
     */
    public MemoriesDao binding;
    /**
     * Created in onCreate and passed to the query listener; null before that.
     */
    public StateListener stateListener;

    @Override
    public final void onFinished() {
        // Each access rereads binding and throws if it is still null, so onFinished fails if it
        // runs before onCreate has built the views.
        MemoriesDao genresBinding = this.binding;

        if (genresBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ProgressBar) genresBinding.progressBar).setVisibility(View.GONE);
        String string = getString(2132017199);

        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The same string id is shown both as a toast and as the message text below.
        AppUtils.showToast(this, 0, string, 80, 1);

        MemoriesDao genresBinding1 = this.binding;

        if (genresBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) genresBinding1.messageView).setText(getString(2132017199));
        MemoriesDao genresBinding2 = this.binding;

        if (genresBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) genresBinding2.messageView).setVisibility(View.VISIBLE);

        MemoriesDao genresBinding3 = this.binding;

        if (genresBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button) genresBinding3.button).setEnabled(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(2131558486, null, false);
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view not found. Four of the seven views are only checked for presence and are not
        // kept.
        int missingId = 2131362011;
        Button button = (Button) ViewFinder.findView(view, 2131362011);
        if (button != null) {
            missingId = 2131362197;
            if ((ConstraintLayout) ViewFinder.findView(view, 2131362197) != null) {
                missingId = 2131362732;
                if ((ImageView) ViewFinder.findView(view, 2131362732) != null) {
                    missingId = 2131363077;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(view, 2131363077);
                    if (progressBar != null) {
                        missingId = 2131363386;
                        if ((TextView) ViewFinder.findView(view, 2131363386) != null) {
                            missingId = 2131363392;
                            if ((TextView) ViewFinder.findView(view, 2131363392) != null) {
                                missingId = 2131363932;
                                TextView messageView = (TextView) ViewFinder.findView(view, 2131363932);
                                if (messageView != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;

                                    this.binding = new MemoriesDao(root, button, progressBar, messageView, 18);

                                    setContentView(root);

                                    CompatActionBar supportActionBar = getCompatActionBar();
                                    if (supportActionBar != null) {
                                        // When an action bar exists, it is hidden rather than
                                        // given an up button.
                                        supportActionBar.hide();
                                    }

                                    StateListener stateListener = new StateListener(14);

                                    this.stateListener = stateListener;

                                    // Set before the query below is started, so this activity is
                                    // already the state's listener when the query listener, which
                                    // receives stateListener, gets its result.
                                    stateListener.getState().listener = this;

                                    final MemoriesDao genresBinding = this.binding;

                                    if (genresBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ((Button) genresBinding.button).setOnClickListener(new ClickAction(this, 12));

                                    // The progress bar stays visible until onFinished hides it.
                                    final MemoriesDao genresBinding2 = this.binding;

                                    if (genresBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ((ProgressBar) genresBinding2.progressBar).setVisibility(View.VISIBLE);

                                    DownloadHelper downloadHelper = new DownloadHelper();

                                    // Reads the stored user info as JSON. getString returns the
                                    // empty default when the key is absent, and uid becomes null
                                    // whenever fromJson yields null.
                                    UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                                            getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));

                                    String uid = userInfo != null ? userInfo.uid : null;

                                    StateListener stateListener2 = this.stateListener;

                                    if (stateListener2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("stateListener");
                                        throw null;
                                    }

                                    // The database comes from the static helper on AppBaseDatos.
                                    AppBaseDatos database = AppBaseDatos.migrationHelper.e(this);

                                    DatabaseReference reference = JsonUtils.rootReference("getReference(...)");

                                    FragmentAddAdsBinding listener = new FragmentAddAdsBinding(downloadHelper, stateListener2, database, this, reference, 2);

                                    // Selects the children under the fixed path whose uidusuario
                                    // equals uid and delivers the snapshot to listener once; a
                                    // null uid is passed to equalTo unchanged.
                                    reference.child("Opiniones/Opiniones/Publicas").orderByChild("uidusuario")
                                            .equalTo(uid)
                                            .addListenerForSingleValueEvent(listener);

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing; the resource name of missingId goes into
        // the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
