package app.anime;

import app.admin.callbacks.ValueMappers;
import app.chat.PrivateChatMessage;
import va.a_2;
import va.c_2;
import va.d_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Mirrors child events into OpinionListViewModel's items as PrivateChatMessage objects.
 */
public final class PrivateMessageListener implements a_2 {
    @Override
    public final void a(d_2 databaseError) {
        ValueMappers.logError(databaseError, "p0", "ContentValues", "postMessages:onCancelled");
    }
    @Override
    public final void b(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.a()) {
            PrivateChatMessage postMessage =  dataSnapshot.e(PrivateChatMessage.class);
            if(postMessage!=null){
                // Removal matches by PrivateChatMessage equality, whereas the change handler
                // matches by sender and date.
                viewModel.getItems().remove(postMessage);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }
    @Override
    public final void e(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.a()) {
            // Only the add path catches conversion errors. A failure is printed and that message
            // is left out.
            try{
                PrivateChatMessage postMessage =  dataSnapshot.e(PrivateChatMessage.class);
                if(postMessage!=null){
                    viewModel.getItems().add(postMessage);
                    viewModel.getLiveItems().setValue(viewModel.getItems());
                }
            }catch(Exception e){
                e.printStackTrace();
            }

        }else{
            // When the check above fails, the message is printed and nothing is added.
            System.out.println("Sin mensajes privados");
        }
    }

    @Override
    public final void c(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.a()) {
            PrivateChatMessage postMessage = dataSnapshot.e(PrivateChatMessage.class);
            if(postMessage!=null){
                int counter = 0;
                // replaces the message with the same sender and date
                for(Object item : viewModel.getItems()) {
                    int index = counter++;
                    if (index < 0){
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    PrivateChatMessage message = (PrivateChatMessage)item;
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
    public final void d(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
    }

    public final OpinionListViewModel viewModel;

    public PrivateMessageListener(OpinionListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
