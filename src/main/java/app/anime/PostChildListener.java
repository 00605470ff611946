package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.UserReport;
import va.a_2;
import va.c_2;
import va.d_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors child events into the view model's UserReport list. Removal and replacement both match
 * items through UserReport equality.
 */
public final class PostChildListener  implements a_2 {
    @Override
    public final void a(d_2 databaseError) {
        ValueMappers.logError(databaseError.error, "p0", "ContentValues", "postMessages:onCancelled");
    }
    @Override
    public final void b(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.a()) {
            UserReport postItem = dataSnapshot.e(UserReport.class);
            if(postItem!=null){
                viewModel.getItems().remove(postItem);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }
    @Override
    public final void e(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.a()) {
            UserReport postItem = dataSnapshot.e(UserReport.class);
            if(postItem!=null){
                // New reports go to the end, followed by a republish of the same list instance.
                viewModel.getItems().add(postItem);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }

    @Override
    public final void c(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.a()) {
            UserReport postItem = dataSnapshot.e(UserReport.class);
            if(postItem!=null){
                // A change removes the first equal item and appends the new one, so a changed
                // report moves to the end of the list. If no item is equal, it is simply added.
                viewModel.getItems().remove(postItem);
                viewModel.getItems().add(postItem);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }

    @Override
    public final void d(c_2 dataSnapshot) {
        // This event leaves the list untouched.
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
    }

    public final PostViewModel viewModel;

    public PostChildListener(PostViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
