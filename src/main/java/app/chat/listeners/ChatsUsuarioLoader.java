/*
 * Deletes the signed-in user's private chat index in Firebase Realtime Database, then refreshes
 * the chat-room fragment. The user id comes from the login-info JSON saved in shared preferences.
 * If no info is saved or it has no uid, nothing is written.
 */
package app.chat.listeners;

import android.content.Context;

import app.model.LoginUserInfoFb;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import ranking.waifus.ui.ChatRoomsRefreshCallback;
import ranking.waifus.ui.StackTraceFailureListener;

import com.zalnoren.diarioanime.ui.chat.ChatSalasUsuarioFragment;

import app.admin.callbacks.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.database.FirebaseDatabase;

public final class ChatsUsuarioLoader extends Lambda implements Function1 {
    public final ChatSalasUsuarioFragment fragment;

    public ChatsUsuarioLoader(ChatSalasUsuarioFragment chatSalasUsuarioFragment) {
        super(1);
        this.fragment = chatSalasUsuarioFragment;
    }

    /**
     * Takes one argument that must be a Number. It is unboxed but its value is not otherwise used.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // A missing entry yields an empty string for the parser. A null parse result leaves uid
        // null and skips the delete.
        String userInfoJson = this.fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, userInfoJson);
        String uid = null;
        if (loginUserInfoFb != null) {
            uid = loginUserInfoFb.uid;
        }
        if (uid != null) {
            String ruta = "Chat/Privados/ChatsUsuario/" + uid;
            if (ruta != null) {
                ChatSalasUsuarioFragment chatSalasUsuarioFragment = this.fragment;
                // Removes every chat of the user
                Task<Void> tarea = FirebaseDatabase.getInstance().getReference().child(ruta).setValue(null);
                // The success callback runs on the main thread so it can update the fragment.
                // Failures only reach the stack-trace listener.
                tarea.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ChatRoomsRefreshCallback(chatSalasUsuarioFragment));
                tarea.addOnFailureListener(new StackTraceFailureListener());
            }
        }
        return Unit.INSTANCE;
    }
}
