/*
 * Builds a profile screen for the stored user. onCreate verifies and binds the layout views, reads
 * the saved role and user info from the SHARED_USER_INFO preferences, creates the modal and state
 * helpers, attaches ten click handlers and loads the user's record from Usuarios/Datos/.
 * onComplete, the callback method installed on the StateListener handler, fetches the user's entry
 * under Opiniones/Opiniones/CreditosMemorias/ and routes both outcomes to one ProfileCallback.
 * openFollowingFollower passes its two arguments to FollowingFollowerActivity through static
 * fields and then starts it.
 */
package com.zalnoren.diarioanime.ui.configuration;

import listeners.ItemLoadCallback;
import listeners.SuccessAdapter;
import listeners.FailureAdapter;

import utils.JsonUtils;

import views.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.ui.lists.FollowingFollowerActivity;

import callbacks.AddMangaCallback;

import common.GenericModal;
import common.StateListener;

import layout.ProfileBinding;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;

import loaders.UserDataListener;

import models.UserInfo;

import repository.CreditsRepository;

import kotlin.jvm.internal.Intrinsics;

import x3.c_2;

import handlers.ProfileClickHandler;
import handlers.ProfileCallback;

/**
 * Implements AddMangaCallback so that onCreate can install this activity as the StateListener
 * handler's callback.
 */
public final class ProfileActivity extends AppCompatActivity implements AddMangaCallback {
    public static final int DEFAULT_VALUE = 0;
    public ProfileBinding binding;
    public CreditsRepository profileController;
    public StateListener dialogHelper;
    public c_2 contentHelper;
    public GenericModal permissionDialog;
    public String userRole;
    public final String screenName = "perfilActivity";

    @Override
    public void onComplete() {
        // Reads the user id again from the USER_INFO JSON on every call. Without an id nothing is
        // fetched and the callback is never invoked.
        final String string = this.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, string);
        String userId = (userInfo != null) ? userInfo.a : null;
        if (userId != null) {
            ProfileCallback callback = new ProfileCallback(this, 0);
            // The path is built by plain concatenation, so an id of u1 reads
            // Opiniones/Opiniones/CreditosMemorias/u1. Success passes through ItemLoadCallback and
            // then SuccessAdapter before reaching the callback, while failure reaches it through
            // FailureAdapter alone.
            Task dataTask = FirebaseDatabase.getInstance()
                    .getReference()
                    .child("Opiniones/Opiniones/CreditosMemorias/" + userId)
                    .get();
            dataTask.addOnSuccessListener(new SuccessAdapter(25, new ItemLoadCallback(4, callback))).addOnFailureListener(new FailureAdapter(7, callback));
        }
    }

    public final void openFollowingFollower(int listType, int profileSource) {
        // The two values are stored as static fields rather than intent extras. They are shared by
        // every instance, and a later call overwrites whatever an earlier one set.
        FollowingFollowerActivity.listType = listType;
        FollowingFollowerActivity.profileSource = profileSource;
        startActivity(new Intent(this, FollowingFollowerActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every requireView call throws when its view is missing, even where the result is
        // discarded. Sixteen of the checked views plus the root are kept in the binding.
        View view = getLayoutInflater().inflate(2131558487, null, false);
        Button button = (Button) requireView(view, 2131362022);
        requireView(view, 2131362117);
        ConstraintLayout firstLayout = (ConstraintLayout) requireView(view, 2131362129);
        requireView(view, 2131362158);
        requireView(view, 2131362185);
        ConstraintLayout secondLayout = (ConstraintLayout) requireView(view, 2131362225);
        requireView(view, 2131362259);
        ImageButton firstImageButton = (ImageButton) requireView(view, 2131362590);
        ImageButton secondImageButton = (ImageButton) requireView(view, 2131362604);
        ImageView firstImage = (ImageView) requireView(view, 2131362708);
        ImageView secondImage = (ImageView) requireView(view, 2131362815);
        ImageView thirdImage = (ImageView) requireView(view, 2131362816);
        requireView(view, 2131363104);
        requireView(view, 2131363126);
        requireView(view, 2131363387);
        requireView(view, 2131363388);
        requireView(view, 2131363390);
        requireView(view, 2131363420);
        TextView firstText = (TextView) requireView(view, 2131363697);
        TextView secondText = (TextView) requireView(view, 2131363698);
        TextView thirdText = (TextView) requireView(view, 2131363737);
        TextView fourthText = (TextView) requireView(view, 2131363741);
        requireView(view, 2131363924);
        requireView(view, 2131363936);
        TextView fifthText = (TextView) requireView(view, 2131364011);
        TextView sixthText = (TextView) requireView(view, 2131364116);
        TextView seventhText = (TextView) requireView(view, 2131364125);
        TextView eighthText = (TextView) requireView(view, 2131364132);
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new ProfileBinding(root, button, firstLayout, secondLayout,
                firstImageButton, secondImageButton, firstImage, secondImage, thirdImage,
                firstText, secondText, thirdText, fourthText, fifthText,
                sixthText, seventhText, eighthText);
        setContentView(root);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.s();
        }
        this.profileController = new CreditsRepository();

        StateListener dialogBuilder;
        // The handler is given this activity as its callback, linking the StateListener to
        // onComplete.
        dialogBuilder = new StateListener(14);
        dialogBuilder.getHandler().callback = this;
        this.dialogHelper = dialogBuilder;

        // Mode 0 equals MODE_PRIVATE, so this opens the same preferences file as the other reads.
        SharedPreferences sharedPrefs = this.getSharedPreferences("SHARED_USER_INFO", 0);
        this.userRole = sharedPrefs.getString("USER_ROL", "B\u00e1sico");
        if (userRole == null) {
            this.userRole = "B\u00e1sico";
        }

        ProfileCallback callback = new ProfileCallback(this, 4);
        // The modal is built once with ProfileCallback index 4 and kept in a field, rather than
        // being created per click.
        this.permissionDialog = new GenericModal(callback);

        // The binding is re-read and null-checked before each listener is attached. The ten
        // ProfileClickHandler instances carry indices 0 to 9; the last two attached are 0 on the
        // button and 1 on the third panel.
        final ProfileBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) binding.firstImageButton).setOnClickListener(new ProfileClickHandler(this, 2));

        final ProfileBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.secondPanel.setOnClickListener(new ProfileClickHandler(this, 3));

        final ProfileBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) binding3.secondImageButton).setOnClickListener(new ProfileClickHandler(this, 4));

        final ProfileBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.firstPanel.setOnClickListener(new ProfileClickHandler(this, 5));

        final ProfileBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding5.firstTextLink).setOnClickListener(new ProfileClickHandler(this, 6));

        final ProfileBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.fourthPanel.setOnClickListener(new ProfileClickHandler(this, 7));

        final ProfileBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding7.secondTextLink).setOnClickListener(new ProfileClickHandler(this, 8));

        final ProfileBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.fifthPanel.setOnClickListener(new ProfileClickHandler(this, 9));

        final ProfileBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding9.button).setOnClickListener(new ProfileClickHandler(this, 0));

        final ProfileBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.thirdPanel.setOnClickListener(new ProfileClickHandler(this, 1));

        // The user info JSON is parsed here separately from onComplete. With an id, a
        // UserDataListener built with that id receives both the success and the failure of the
        // Usuarios/Datos/ lookup.
        String json = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
        UserInfo info = (UserInfo) JsonUtils.fromJson(UserInfo.class, json);
        String userId = info != null ? info.a : null;

        if (userId != null) {
            // The false flag and the 27 are passed through to UserDataListener unchanged.
            UserDataListener listener = new UserDataListener(this, false, userId, 27);
            Task task = JsonUtils.fetchChild("Usuarios/Datos/", userId, FirebaseDatabase.getInstance());
            JsonUtils.addSuccessListener(new ItemLoadCallback(11, listener), task)
                    .addOnFailureListener(new FailureAdapter(10, listener));
        }
    }

    // Every view of the layout must be present; the first missing one aborts with its resource name
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // If the id is unknown to the app's resources, getResourceName throws
            // Resources.NotFoundException before this exception is built.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

}
