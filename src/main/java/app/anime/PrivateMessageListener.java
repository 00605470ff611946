/*
 * Keeps OpinionListViewModel's item list in step with child events for PrivateChatMessage entries:
 * additions append, removals delete by equality, and changes overwrite a matching entry in place,
 * each followed by republishing the list through the LiveData. Moves carry no handling, so the
 * order is that of arrival.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.chat.PrivateChatMessage;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PrivateMessageListener implements ChildEventListener {
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        ValueMappers.logError(databaseError, "p0", "ContentValues", "postMessages:onCancelled");
    }
    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            PrivateChatMessage postMessage =  dataSnapshot.getValue(PrivateChatMessage.class);
            if(postMessage!=null){
                // Removal relies on PrivateChatMessage equality; an unmatched message leaves the
                // list as it was.
                viewModel.getItems().remove(postMessage);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }
    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            // Only this handler catches mapping exceptions, so a child that fails to map is
            // reported and skipped instead of escaping the callback.
            try{
                PrivateChatMessage postMessage =  dataSnapshot.getValue(PrivateChatMessage.class);
                if(postMessage!=null){
                    viewModel.getItems().add(postMessage);
                    viewModel.getLiveItems().setValue(viewModel.getItems());
                }
            }catch(Exception e){
                e.printStackTrace();
            }

        }else{
            // A missing child only prints a notice; the list is left untouched.
            System.out.println("Sin mensajes privados");
        }
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            PrivateChatMessage postMessage = dataSnapshot.getValue(PrivateChatMessage.class);
            if(postMessage!=null){
                // counter tracks the position of each item so set can overwrite in place; e.g. a
                // match at the third entry gives index 2.
                int counter = 0;
                // replaces the message with the same sender and date
                for(Object item : viewModel.getItems()) {
                    int index = counter++;
                    // A negative index means counter passed Integer.MAX_VALUE and wrapped, which
                    // is reported as an index overflow.
                    if (index < 0){
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    PrivateChatMessage message = (PrivateChatMessage)item;
                    // The sender uid is compared null-safely; only the first match is replaced,
                    // and with none the list is republished unchanged.
                    if (Intrinsics.areEqual(message.getUidremitente(), postMessage.getUidremitente()) && message.getFechaMensaje() == postMessage.getFechaMensaje()) {
                        viewModel.getItems().set(index, postMessage);
                        break;
                    }
                }

                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
    }

    public final OpinionListViewModel viewModel;

    public PrivateMessageListener(OpinionListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
