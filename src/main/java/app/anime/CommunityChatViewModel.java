/*
 * Holds the community chat as a growing list of CommunityChatMessage values that a child listener
 * on "Chat/Comunidad" keeps in step with the database. loadMessages attaches that listener,
 * limited to the newest entries by fechaServidor, and returns messagesLiveData. The listener then
 * appends added messages, replaces changed ones and drops removed ones in messages, republishing
 * the same list instance after each change. Moves are ignored and a cancellation is only logged.
 */
package app.anime;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Objects;

import app.admin.callbacks.ValueMappers;
import app.chat.CommunityChatMessage;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Description: ViewModel that stores and updates community chat messages
 * observed from the database.
 */
public final class CommunityChatViewModel extends ViewModel {
    /**
     * Stays null until the listener first publishes, and that null is the condition loadMessages
     * checks before registering.
     */
    public MutableLiveData<ArrayList<CommunityChatMessage>> messagesLiveData = new MutableLiveData<>();

    /**
     * Every handler mutates and publishes this list, and observers receive this same instance
     * rather than a copy.
     */
    public final ArrayList<CommunityChatMessage> messages = new ArrayList<>();

    /**
     * startTime is passed to limitToLast as a count, so loadMessages(30) asks for the 30 children
     * with the greatest fechaServidor.
     */
    public final LiveData<ArrayList<CommunityChatMessage>> loadMessages(int startTime) {
        // A listener is registered only while getValue() is null. A second call before that attaches
        // another listener, and each new message would then be appended once per listener.
        if (this.messagesLiveData.getValue() == null) {
            ChildEventListener childEventListener = new ChildEventListener() {
                // Appends a newly received message.
                @Override
                public final void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    if (snapshot.exists()) {
                        // Each added message is appended at the end, so list order is delivery
                        // order.
                        CommunityChatMessage message = snapshot.getValue(CommunityChatMessage.class);
                        if (message != null) {
                            CommunityChatViewModel.this.messages.add(message);
                            CommunityChatViewModel.this.messagesLiveData.setValue(CommunityChatViewModel.this.messages);
                        }
                    }
                }

                @Override
                public final void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                // Replaces the stored message with the same author and publication date.
                @Override
                public final void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    if (snapshot.exists()) {
                        CommunityChatMessage result = snapshot.getValue(CommunityChatMessage.class);
                        if (result != null) {
                            // A change is matched on author uid and publication date. Only the
                            // first match is overwritten, and when nothing matches the list is
                            // republished unchanged.
                            int index = 0;
                            for (Object obj : CommunityChatViewModel.this.messages) {
                                CommunityChatMessage message = (CommunityChatMessage) obj;
                                if (Objects.equals(result.getUidUsuario(), message.getUidUsuario()) && result.getFechaPublicacion() == message.getFechaPublicacion()) {
                                    CommunityChatViewModel.this.messages.set(index, result);
                                    break;
                                }
                                index++;
                            }
                            CommunityChatViewModel.this.messagesLiveData.setValue(CommunityChatViewModel.this.messages);
                        }
                    }
                }

                // Removes the received message.
                @Override
                public final void onChildRemoved(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        CommunityChatMessage result = snapshot.getValue(CommunityChatMessage.class);
                        if (result != null) {
                            // remove(Object) relies on CommunityChatMessage's equals and removes
                            // at most one element. If none is equal, the list stays the same.
                            CommunityChatViewModel.this.messages.remove(result);
                            CommunityChatViewModel.this.messagesLiveData.setValue(CommunityChatViewModel.this.messages);
                        }
                    }
                }

                @Override
                public final void onCancelled(DatabaseError p0) {
                    ValueMappers.logCancelled(p0, "p0", "ContentValues", "postMessages:onCancelled");
                }
            };
            FirebaseDatabase.getInstance().getReference("Chat/Comunidad").orderByChild("fechaServidor").limitToLast(startTime).addChildEventListener(childEventListener);
        }
        return this.messagesLiveData;
    }
}
