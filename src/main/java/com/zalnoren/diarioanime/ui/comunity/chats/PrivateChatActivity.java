/*
 * Shows a one-to-one chat between the signed-in user and the static currentUser, with messages
 * read live from Firebase Realtime Database. onCreate checks the inflated layout, builds the
 * binding, sets up the ad, the input listeners and the message list, and then calls
 * subscribeMessages. subscribeMessages gets the shared chat path from getChatPath and attaches a
 * child listener to a query over that path. The query and its listener are kept in fields so that
 * a later subscribeMessages call or onDestroy can detach them. currentUser must be non-null
 * whenever a signed-in UID is stored, because getChatPath dereferences it.
 */
package com.zalnoren.diarioanime.ui.comunity.chats;

import a2.n_2;

import actions.ActivityAction;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentAddAdsBinding;

import c3.g_2;

import chat.ChatUser;

import clicks.ClickAction;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import i.L_2;
import i.k_2;

import messages.MessagesAdapter;

import observer.ObserverAdapter;

import repository.CreditsRepository;

import scroll.ScrollListener;

import text.ChatKeyBuilder;

import touch.TouchHandler;

import user.UserInfo;

import util.JsonUtils;

import viewmodel.AdRequestConfig;
import viewmodel.ChatViewModel;

public final class PrivateChatActivity extends k_2 {
    /**
     * Static, so it is shared by every instance. onCreate tolerates null here for the title, but
     * getChatPath does not.
     */
    public static ChatUser currentUser;
    public CreditsRepository repository;
    public AppBaseDatos database;
    /**
     * subscribeMessages adds 20 to this value to size its query, so 0 gives the last 20 messages
     * and 40 gives the last 60.
     */
    public int messageLimit;
    public MessagesAdapter messageAdapter;
    public FragmentAddAdsBinding binding;
    /**
     * The query and the listener added to it are stored together, so the listener is removed from
     * exactly the query it was attached to.
     */
    private Query messagesQuery;
    private AdRequestConfig messagesListener;

    /**
     * Static entry point that takes the activity explicitly. Any previous query's listener is
     * detached first, so at most one listener stays attached through these fields after a repeated
     * call.
     */
    public static void subscribeMessages(PrivateChatActivity privateChatActivity) {
        ChatViewModel chatViewModel = new ChatViewModel();
        String chatPath = privateChatActivity.getChatPath();
        int i = privateChatActivity.messageLimit + 20;
        D_2 messages = chatViewModel.messages;
        if (privateChatActivity.messagesQuery != null) {
            privateChatActivity.messagesQuery.removeEventListener(privateChatActivity.messagesListener);
            privateChatActivity.messagesQuery = null;
        }
        // A query is built only when messages.d() returns null. Ordering by fechaMensaje with
        // limitToLast(i) keeps the newest i messages, for example 20 when messageLimit is 0.
        if (messages.d() == null) {
            privateChatActivity.messagesQuery = FirebaseDatabase.getInstance().getReference("Chat/Privados/Mensajes/".concat(chatPath)).orderByChild("fechaMensaje").limitToLast(i);
            privateChatActivity.messagesListener = new AdRequestConfig(chatViewModel, 2);
            privateChatActivity.messagesQuery.addChildEventListener(privateChatActivity.messagesListener);
        }
        // The observer is registered on every call, whether or not a new query was built above.
        ActivityAction activityAction = new ActivityAction(privateChatActivity, 20, 3);
        messages.e(privateChatActivity, new ObserverAdapter(1, activityAction));
    }

    /**
     * Reads the signed-in user's UID from the JSON stored under USER_INFO. When no UID comes out,
     * the method returns an empty string, and subscribeMessages then queries the Mensajes node
     * itself.
     */
    public final String getChatPath() {
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String uidUsuario = userInfo != null ? userInfo.uid : null;
        if (uidUsuario != null) {
            // Both UIDs in a fixed order, so both participants resolve the same chat path
            if (currentUser.getUidUsuario().compareTo(uidUsuario) > 0) {
                // With currentUser UID "b" and own UID "a", compareTo is positive, so "b" is
                // passed first. On the other participant's device the comparison flips, and the
                // same argument order results.
                return ChatKeyBuilder.join(currentUser.getUidUsuario(), "|", uidUsuario);
            }
            return ChatKeyBuilder.join(uidUsuario, "|", currentUser.getUidUsuario());
        }
        return "";
    }

    /**
     * A required view that n_2.b returns null for leaves its ID in missingId, and control falls
     * through to the exception. The binding and the content view are set only when every lookup
     * succeeds.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558438, null, false);
        int missingId = 2131361988;
        AdView adView = (AdView) n_2.b(root, 2131361988);
        if (adView != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            ConstraintLayout inputLayout = (ConstraintLayout) n_2.b(root, 2131362230);
            if (inputLayout != null) {
                AppCompatEditText messageInput = (AppCompatEditText) n_2.b(root, 2131362465);
                if (messageInput != null) {
                    FloatingActionButton sendButton = (FloatingActionButton) n_2.b(root, 2131362502);
                    if (sendButton != null) {
                        // This ImageView and the TextView below are only checked for presence;
                        // neither is passed to the binding.
                        if ((ImageView) n_2.b(root, 2131362844) != null) {
                            RecyclerView messageList = (RecyclerView) n_2.b(root, 2131363146);
                            if (messageList != null) {
                                if ((TextView) n_2.b(root, 2131363991) != null) {
                                    this.binding = new FragmentAddAdsBinding(rootLayout, adView, inputLayout, messageInput, sendButton, messageList, 7);
                                    setContentView(rootLayout);
                                    L_2 supportActionBar = j();
                                    if (supportActionBar != null) {
                                        supportActionBar.u(true);
                                    }
                                    L_2 supportActionBar2 = j();
                                    if (supportActionBar2 != null) {
                                        // With no currentUser, the title receives null.
                                        ChatUser chatUser = currentUser;
                                        supportActionBar2.x(chatUser != null ? chatUser.getNombre() : null);
                                    }
                                    // A missing role counts as "Básico"; only that role gets an ad
                                    // request, and every other role hides the ad view.
                                    String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
                                    if (string == null) {
                                        string = "Básico";
                                    }
                                    if (!string.equals("Básico")) {
                                        ((AdView) this.binding.adView).setVisibility(View.GONE);
                                    } else {
                                        AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                                        g_2 adRequest = new g_2(adRequestConfig);
                                        ((AdView) this.binding.adView).a(adRequest);
                                    }
                                    this.repository = new CreditsRepository();
                                    this.database = AppBaseDatos.migrationHelper.getDatabase(this);
                                    ((RecyclerView) this.binding.recyclerView).j(new ScrollListener(this, 8));
                                    ((FloatingActionButton) this.binding.actionButton).setOnClickListener(new ClickAction(this, 24));
                                    ((AppCompatEditText) this.binding.editText).setOnTouchListener(new TouchHandler(this, 4));
                                    // The subscription runs after the scroll, click and touch
                                    // listeners are installed, and before the layout manager is
                                    // set on the list.
                                    subscribeMessages(this);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                    linearLayoutManager.m1(true);
                                    ((RecyclerView) this.binding.recyclerView).setLayoutManager(linearLayoutManager);
                                    // uiMode is masked with 48, and only a masked value of 32
                                    // switches the input to the alternate background; every other
                                    // value keeps the layout's default.
                                    int i = getResources().getConfiguration().uiMode & 48;
                                    if (i != 0 && i == 32) {
                                        ((AppCompatEditText) this.binding.editText).setBackgroundResource(2131230870);
                                    }
                                    return;
                                }
                                missingId = 2131363991;
                            } else {
                                missingId = 2131363146;
                            }
                        } else {
                            missingId = 2131362844;
                        }
                    } else {
                        missingId = 2131362502;
                    }
                } else {
                    missingId = 2131362465;
                }
            } else {
                missingId = 2131362230;
            }
        }
        // Reaching this point means one lookup returned null. getResourceName turns the recorded
        // ID into a readable name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Detaching here stops the query delivering children to a destroyed activity. The null
        // check covers the case where subscribeMessages never built a query.
        if (this.messagesQuery != null) {
            this.messagesQuery.removeEventListener(this.messagesListener);
            this.messagesQuery = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity. Every item, home or not, is reported as handled by returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
