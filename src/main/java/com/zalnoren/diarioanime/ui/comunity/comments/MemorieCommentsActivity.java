/*
 * Shows and reports comments on one media element held in the static selectedElement, reading the
 * comments live from Firebase Realtime Database. onCreate verifies the required views, builds the
 * binding, sets the title and the ad, and starts a lookup of the element owner's user data. It
 * then attaches a child listener under a key built from the element's owner UID, name and type. A
 * CommentsViewModel holds the comments, and its observer passes updates to a CommentsCallback
 * bound to this activity. reportComment turns a comment into a ReportedUser and sends it through
 * the CreditsRepository created in onCreate. onDestroy removes the comments listener when one was
 * attached.
 */
package com.zalnoren.diarioanime.ui.comunity.comments;

import a2.n_2;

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

import c3.g_2;

import callbacks.CommentsCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import comments.CommentsAdapter;

import handlers.UserDataHandler;

import i.L_2;
import i.k_2;

import layouts.AddStudioBinding;

import listeners.ChildListener;

import model.Comment;
import model.MediaElement;
import model.ReportedUser;

import observer.ObserverAdapter;

import repository.CreditsRepository;

import session.CurrentUser;

import taskcallbacks.FailureAdapter;
import taskcallbacks.ItemLoadCallback;

import touch.TouchHandler;

import user.UserInfo;

import util.JsonUtils;

import viewmodel.AdRequestConfig;
import viewmodel.CommentsViewModel;

public final class MemorieCommentsActivity extends k_2 {
    /**
     * Static and read several times in onCreate. When it is null, no owner lookup runs and the
     * comment key becomes "null|null|null".
     */
    public static MediaElement selectedElement;
    public CreditsRepository repository;
    public CommentsAdapter commentAdapter;
    public AddStudioBinding binding;
    /**
     * The reference and the listener are both assigned only on the branch that attaches the
     * listener, so they are either both set or both null.
     */
    private DatabaseReference commentsRef;
    private ChildListener commentsListener;

    /**
     * The reported-user fields come from the comment's author, and the reporter fields come from
     * the stored signed-in user. repository is assigned in onCreate, so this method relies on
     * onCreate having run first.
     */
    public final void reportComment(Comment comentario) {
        // The constructor supplies starting values, and the setters below overwrite the fields one
        // by one.
        ReportedUser reportedUser = new ReportedUser(null, null, null, null, null, null, null, 0L, 0, 511, null);
        reportedUser.setReportedUserUID(comentario.getUidUsuarioComentario());
        reportedUser.setReportedUserName(comentario.getNombreUsuario());
        reportedUser.setReportedUserImageURL(comentario.getUriFotoUsuario());
        // getUserInfo is called three times. Whenever it returns null, the reporter UID and name
        // stay null.
        UserInfo userInfoS = CurrentUser.getUserInfo(this);
        reportedUser.setReportUserUID(userInfoS != null ? userInfoS.uid : null);
        UserInfo userInfoS2 = CurrentUser.getUserInfo(this);
        reportedUser.setReportUserName(userInfoS2 != null ? userInfoS2.name : null);
        UserInfo userInfoS3 = CurrentUser.getUserInfo(this);
        // Unlike the UID and the name, the image URL goes through String.valueOf, so a missing
        // user or photo is stored as the text "null" rather than as a null value.
        reportedUser.setReportUserImageURL(String.valueOf(userInfoS3 != null ? userInfoS3.photoUrl : null));
        // The comment text is prefixed with "Comentario: " so the report's description shows where
        // it came from.
        reportedUser.setDescription("Comentario: " + comentario.getComentario());
        // The report time is the system clock in epoch milliseconds.
        reportedUser.setDate(System.currentTimeMillis());
        this.repository.sendReport(this, reportedUser, null);
    }

    /**
     * missingId is updated just before each lookup, so when n_2.b returns null it already holds
     * the failing ID, and the nested ifs fall through to the exception. The binding and the
     * content view are set only when every lookup succeeds.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558457, null, false);
        int missingId = 2131361988;
        AdView adView = (AdView) n_2.b(root, 2131361988);
        if (adView != null) {
            missingId = 2131362272;
            ConstraintLayout inputLayout = (ConstraintLayout) n_2.b(root, 2131362272);
            if (inputLayout != null) {
                missingId = 2131362475;
                AppCompatEditText commentInput = (AppCompatEditText) n_2.b(root, 2131362475);
                if (commentInput != null) {
                    missingId = 2131362817;
                    ImageView sendButton = (ImageView) n_2.b(root, 2131362817);
                    if (sendButton != null) {
                        missingId = 2131362844;
                        // This ImageView, and the TextView checked further down, are only tested
                        // for presence and are not passed to the binding.
                        if ((ImageView) n_2.b(root, 2131362844) != null) {
                            missingId = 2131363146;
                            RecyclerView commentList = (RecyclerView) n_2.b(root, 2131363146);
                            if (commentList != null) {
                                missingId = 2131363607;
                                TextView firstTextView = (TextView) n_2.b(root, 2131363607);
                                if (firstTextView != null) {
                                    missingId = 2131363615;
                                    TextView secondTextView = (TextView) n_2.b(root, 2131363615);
                                    if (secondTextView != null) {
                                        missingId = 2131363991;
                                        if ((TextView) n_2.b(root, 2131363991) != null) {
                                            missingId = 2131364011;
                                            TextView thirdTextView = (TextView) n_2.b(root, 2131364011);
                                            if (thirdTextView != null) {
                                                missingId = 2131364122;
                                                TextView fourthTextView = (TextView) n_2.b(root, 2131364122);
                                                if (fourthTextView != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    this.binding = new AddStudioBinding(rootLayout, adView, inputLayout, commentInput, sendButton, commentList, firstTextView,
                                                            secondTextView, thirdTextView, fourthTextView);
                                                    setContentView(rootLayout);
                                                    L_2 supportActionBar = j();
                                                    if (supportActionBar != null) {
                                                        supportActionBar.u(true);
                                                    }
                                                    L_2 supportActionBar2 = j();
                                                    if (supportActionBar2 != null) {
                                                        // The title comes from a fixed string resource, not
                                                        // from the selected element.
                                                        supportActionBar2.x(getString(2132017423));
                                                    }
                                                    this.repository = new CreditsRepository();
                                                    // A missing role counts as "Básico"; only that role
                                                    // requests an ad, and any other role hides the ad
                                                    // view.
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
                                                    ((AppCompatEditText) this.binding.editText).setOnTouchListener(new TouchHandler(this, 5));
                                                    MediaElement mediaElement = selectedElement;
                                                    // Only with a selected element, this reads the
                                                    // Usuarios/Datos/ child for the element owner's UID.
                                                    // Success and failure both reach the same
                                                    // UserDataHandler, wrapped by ItemLoadCallback and
                                                    // FailureAdapter respectively.
                                                    if (mediaElement != null) {
                                                        String uidusuario = mediaElement.getUidusuario();
                                                        UserDataHandler userDataHandler = new UserDataHandler(26, this, mediaElement);
                                                        Task task = JsonUtils.fetchChild("Usuarios/Datos/", uidusuario, FirebaseDatabase.getInstance());
                                                        JsonUtils.addSuccessListener(new ItemLoadCallback(11, userDataHandler), task).addOnFailureListener(new FailureAdapter(10, userDataHandler));
                                                    }
                                                    CommentsViewModel commentsViewModel = new CommentsViewModel();
                                                    MediaElement mediaElement2 = selectedElement;
                                                    String uidusuario = mediaElement2 != null ? mediaElement2.getUidusuario() : null;
                                                    MediaElement mediaElement3 = selectedElement;
                                                    String nombreElemento = mediaElement3 != null ? mediaElement3.getNombreElemento() : null;
                                                    MediaElement mediaElement4 = selectedElement;
                                                    // The key joins owner UID, element name and element
                                                    // type with "|". For example, "u1", "Titulo" and
                                                    // "Serie" give "u1|Titulo|Serie", and a null element
                                                    // gives "null|null|null" through string
                                                    // concatenation.
                                                    String str = uidusuario + "|" + nombreElemento + "|" + (mediaElement4 != null ? mediaElement4.getTipoElemento() : null);
                                                    D_2 comments = commentsViewModel.comments;
                                                    // The listener is attached only when comments.d()
                                                    // returns null. Otherwise commentsRef and
                                                    // commentsListener stay null, and onDestroy skips
                                                    // the removal.
                                                    if (comments.d() == null) {
                                                        this.commentsRef = FirebaseDatabase.getInstance().getReference("Opiniones/Comentarios/ElementoComentado").child(str);
                                                        this.commentsListener = new ChildListener(commentsViewModel, 24);
                                                        this.commentsRef.addChildEventListener(this.commentsListener);
                                                    }
                                                    CommentsCallback commentsCallback = new CommentsCallback(this, 0);
                                                    // The observer is registered on both branches and is
                                                    // tied to this activity.
                                                    comments.e(this, new ObserverAdapter(2, commentsCallback));
                                                    ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
                                                    // uiMode is masked with 48, and only a masked value
                                                    // of 32 gives the input the alternate background.
                                                    int i = getResources().getConfiguration().uiMode & 48;
                                                    if (i != 0 && i == 32) {
                                                        ((AppCompatEditText) this.binding.editText).setBackgroundResource(2131230870);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the ID of the lookup that failed into its resource name for the
        // exception message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Both fields are checked because they are assigned together only when the listener was
        // attached. They are not cleared after removal.
        if (this.commentsRef != null && this.commentsListener != null) {
            this.commentsRef.removeEventListener(this.commentsListener);
        }
        super.onDestroy();
    }
}
