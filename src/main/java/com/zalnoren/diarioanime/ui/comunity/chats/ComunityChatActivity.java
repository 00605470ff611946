/*
 * Runs the community-wide chat screen: a reversed message list fed by a LiveData of messages, a
 * text field with a send button, and a banner for the basic role. onCreate checks every required
 * view, builds the binding and sets the content view. It then sets up the action bar and the
 * repository, and attaches the scroll, click and touch listeners before subscribing to messages.
 * Each read of binding re-checks it and throws if it is unset. onOptionsItemSelected closes the
 * screen from the up arrow.
 */
package com.zalnoren.diarioanime.ui.comunity.chats;

import adapters.MessagesAdapter;

import ads.AdRequest;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chatobservers.MessageObserver;
import chatobservers.ObserverWrapper;

import clicks.ClickAction;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import data.ComunityChatBinding;

import helpers.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import listeners.ScrollListener;

import repository.AdRequestConfig;
import repository.MessagesRepository;

import services.CreditsRepository;

import touch.TouchListener;

public final class ComunityChatActivity extends AppCompatActivity {

    /**
     * Static and final, assigned 0 in the static initializer, so every instance sees the same
     * value.
     */
    public static final int initialId;

    /**
     * Assigned in onCreate and null before it.
     */
    public CreditsRepository chatRepository;

    public MessagesAdapter messagesAdapter;

    public ComunityChatBinding binding;

    /**
     * Number of messages requested from the repository in onCreate.
     */
    public final int pageSize = 50;

    static {
        initialId = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(2131558439, null, false);
        // i8 always holds the id of the view being checked, so the final exception names the first
        // missing one; for example, a null send button leaves i8 at that button's id.
        int i8 = 2131361988;
        AdView adView = (AdView) ViewFinder.findChildViewById(viewInflate, 2131361988);
        if (adView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            i8 = 2131362272;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, 2131362272);
            if (constraintLayout2 != null) {
                i8 = 2131362465;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findChildViewById(viewInflate, 2131362465);
                if (appCompatEditText != null) {
                    i8 = 2131362502;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(viewInflate, 2131362502);
                    if (floatingActionButton != null) {
                        i8 = 2131362844;
                        // The image and text views are only checked for presence; the binding does
                        // not keep them.
                        if ((ImageView) ViewFinder.findChildViewById(viewInflate, 2131362844) != null) {
                            i8 = 2131363146;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, 2131363146);
                            if (recyclerView != null) {
                                i8 = 2131363991;
                                if ((TextView) ViewFinder.findChildViewById(viewInflate, 2131363991) != null) {
                                    // The binding is built and shown only once every lookup above
                                    // has succeeded; the action bar is read after setContentView.
                                    this.binding = new ComunityChatBinding(constraintLayout, adView, constraintLayout2, appCompatEditText, floatingActionButton, recyclerView);
                                    setContentView(constraintLayout);
                                    ActionBar supportActionBar = getSupportActionBar();
                                    if (supportActionBar != null) {
                                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                                    }
                                    ActionBar supportActionBar2 = getSupportActionBar();
                                    if (supportActionBar2 != null) {
                                        supportActionBar2.setTitle(getString(2132017380));
                                    }
                                    // Assigned before the listeners below are attached.
                                    this.chatRepository = new CreditsRepository();
                                    String rol = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
                                    // A null role counts as "Básico". Only that role loads a
                                    // banner; other roles hide it.
                                    if (!(rol == null ? "Básico" : rol).equals("Básico")) {
                                        ComunityChatBinding comunityChatBinding = this.binding;
                                        // binding was assigned above, so within onCreate these
                                        // reads always find it set.
                                        if (comunityChatBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AdView) comunityChatBinding.adView).setVisibility(View.GONE);
                                    } else {
                                        AdRequest adRequest = new AdRequest(new AdRequestConfig(24));
                                        ComunityChatBinding comunityChatBinding2 = this.binding;
                                        if (comunityChatBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AdView) comunityChatBinding2.adView).loadAd(adRequest);
                                    }
                                    ComunityChatBinding comunityChatBinding3 = this.binding;
                                    if (comunityChatBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) comunityChatBinding3.recyclerView).addOnScrollListener(new ScrollListener(this, 7));
                                    ComunityChatBinding comunityChatBinding4 = this.binding;
                                    if (comunityChatBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((FloatingActionButton) comunityChatBinding4.sendButton).setOnClickListener(new ClickAction(this, 23));
                                    ComunityChatBinding comunityChatBinding5 = this.binding;
                                    if (comunityChatBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatEditText) comunityChatBinding5.inputText).setOnTouchListener(new TouchListener(this, 3));
                                    // Requests pageSize, which is 50, messages. Observing with the
                                    // activity as owner ties delivery to the activity lifecycle,
                                    // and MessageObserver receives this activity.
                                    LiveData liveData = new MessagesRepository().getMessages(this.pageSize);
                                    MessageObserver messageObserver = new MessageObserver(this, 0);
                                    liveData.observe(this, new ObserverWrapper(0, messageObserver));
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                    // Reverse layout places adapter position 0 at the bottom edge,
                                    // so the list fills upward from the bottom.
                                    linearLayoutManager.setReverseLayout(true);
                                    ComunityChatBinding comunityChatBinding6 = this.binding;
                                    if (comunityChatBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RecyclerView) comunityChatBinding6.recyclerView).setLayoutManager(linearLayoutManager);
                                    // Night mode uses the dark input background.
                                    if ((getResources().getConfiguration().uiMode & 48) == 32) {
                                        ComunityChatBinding comunityChatBinding7 = this.binding;
                                        if (comunityChatBinding7 != null) {
                                            ((AppCompatEditText) comunityChatBinding7.inputText).setBackgroundResource(2131230870);
                                            // Both successful paths return here, so only a missing
                                            // view reaches the exception at the end.
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i8 into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i8)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection reaches the superclass handling.
        return true;
    }
}
