/*
 * Robolectric tests of the community chat and the private chat. The community test reads the two
 * messages seeded by CommunityTestSupport and checks that an empty send leaves them at two. The
 * private tests go through openPrivateChatWithBeto, which sets the profile screen's static
 * perfilUid to Beto before building it and follows its message button into ChatPrivadoActivity.
 * Messages are sent with typeAndSend, which taps the end of the field, and checked in the database
 * with read or in the lists with row.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatComunidadActivity;
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatsTest {

    /** The community chat lists both messages, each with its time; an empty message is not sent. */
    @Test
    public void communityChat() throws Exception {
        CommunityTestSupport.signIn();
        Activity chat = Robolectric.buildActivity(ChatComunidadActivity.class).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rvChats);
        // The seed holds exactly two community messages, Hola from Beto and ¿Qué tal? from Ana, so
        // the wait ends once both are bound.
        CommunityTestSupport.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        assertEquals(2, messages.getAdapter().getItemCount());
        assertNotNull(CommunityTestSupport.row(messages, R.id.tvComentario, "Hola"));
        assertNotNull(CommunityTestSupport.row(messages, R.id.tvComentario, "¿Qué tal?"));
        // Every seeded message has a publication time, so each row's time view must show some
        // text.
        for (String text : new String[]{"Hola", "¿Qué tal?"}) {
            TextView time = CommunityTestSupport.row(messages, R.id.tvComentario, text).findViewById(R.id.tvHoraPublicacion);
            assertTrue(time.getText().length() > 0);
        }

        CommunityTestSupport.typeAndSend((EditText) chat.findViewById(R.id.etComentario), "");
        // Chat/Comunidad reads back as a map of its children; still two entries means the empty
        // text wrote nothing.
        assertEquals(2, ((Map<?, ?>) CommunityTestSupport.read("Chat/Comunidad")).size());
    }

    /** A private message to Beto from his profile opens a room that the private chats list shows; reopened, the room shows both messages sent. */
    @Test
    public void privateChatFromProfile() throws Exception {
        Activity chat = openPrivateChatWithBeto();
        CommunityTestSupport.typeAndSend((EditText) chat.findViewById(R.id.etComentario), "Hola Beto");
        CommunityTestSupport.typeAndSend((EditText) chat.findViewById(R.id.etComentario), "¿Vemos Akira?");
        // Only checks that some room was written under Chat/Privados/Salas; the listing below
        // checks that it is Beto's.
        assertNotNull(CommunityTestSupport.read("Chat/Privados/Salas"));

        // A new main screen is built directly; Ana signed in earlier in this test, so no login is
        // repeated.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommunityTestSupport.idle();
        shadowOf(main).clickMenuItem(R.id.miMensajesPrivados);
        CommunityTestSupport.idle();
        RecyclerView rooms = main.findViewById(R.id.rvListadoChats);
        CommunityTestSupport.waitFor(() -> rooms.getAdapter() != null);
        // row returns null if Beto has no room in the list, and the click then fails the test with
        // an exception.
        CommunityTestSupport.row(rooms, R.id.tvNombre, "Beto").performClick();
        CommunityTestSupport.idle();
        RecyclerView history = CommunityTestSupport.nextActivity(main).findViewById(R.id.rvChats);
        CommunityTestSupport.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
        // Ana sent both messages, so they show in the sent-message view.
        assertNotNull(CommunityTestSupport.row(history, R.id.tvMensajeEnviado, "Hola Beto"));
        assertNotNull(CommunityTestSupport.row(history, R.id.tvMensajeEnviado, "¿Vemos Akira?"));
    }

    /**
     * The private chat with Beto is open when the system ends the app's process; the screen is
     * restored in a new process, where the recipient kept in memory is gone: it opens, not a crash.
     */
    @Test
    public void privateChatRestoredAfterProcessDeath() throws Exception {
        Activity chat = openPrivateChatWithBeto();
        CommunityTestSupport.typeAndSend((EditText) chat.findViewById(R.id.etComentario), "Hola Beto");
        Bundle state = new Bundle();
        // A separate instance, built from the same intent, is set up only to save its instance
        // state into the bundle.
        Robolectric.buildActivity(ChatPrivadoActivity.class, chat.getIntent()).setup().saveInstanceState(state);

        // Clearing the static field mimics the new process, where statics start empty.
        ChatPrivadoActivity.chatUser = null;
        Activity restored = Robolectric.buildActivity(ChatPrivadoActivity.class, chat.getIntent()).setup(state).get();
        CommunityTestSupport.idle();
        // Reaching this line with the input field present shows the screen was created from the
        // saved state without throwing.
        assertNotNull(restored.findViewById(R.id.etComentario));
    }

    /** Signs in and opens the private chat from Beto's profile; returns the chat screen. */
    private static Activity openPrivateChatWithBeto() throws Exception {
        CommunityTestSupport.signIn();
        // The profile screen is built without extras, so the user it shows is set through this
        // static field first.
        DetallePerfilPublicoUsuarioActivity.perfilUid = CommunityTestSupport.OTHER;
        Activity profile = Robolectric.buildActivity(DetallePerfilPublicoUsuarioActivity.class).setup().get();
        CommunityTestSupport.idle();
        // The message button starts the chat; idle runs that start before nextActivity reads it.
        profile.findViewById(R.id.clEnviarMensajeUsuario).performClick();
        CommunityTestSupport.idle();
        return CommunityTestSupport.nextActivity(profile);
    }
}
