/*
 * Mirrors one user's notification children into NotificationsViewModel. An added child is mapped
 * and appended, a removed child is mapped and taken out, and after either the list is set on the
 * LiveData again. Changes and moves are ignored, so an edited notification keeps its old copy in
 * the list.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.NotificationInfo;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class NotificationListener implements ChildEventListener {
   public final NotificationsViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      ValueMappers.logError(error, "p0", "ContentValues", "postMessages:onCancelled");
   }

   @Override
   public final void onChildAdded(DataSnapshot snapshot, String previousChildName) {
      if (snapshot.exists()) {
         NotificationInfo notification = snapshot.getValue(NotificationInfo.class);
         if (notification != null) {
            NotificationsViewModel viewModel = this.viewModel;
            viewModel.notifications.add(notification);
            viewModel.liveNotifications.setValue(viewModel.notifications);
         }
      }
   }

   @Override
   public final void onChildChanged(DataSnapshot snapshot, String previousChildName) {
   }

   @Override
   public final void onChildMoved(DataSnapshot snapshot, String previousChildName) {
   }

   @Override
   public final void onChildRemoved(DataSnapshot snapshot) {
      // remove finds the entry through NotificationInfo's equals, because the removed snapshot
      // becomes a new object. If no element is equal the list stays as it was, yet observers are
      // still notified.
      if (snapshot.exists()) {
         NotificationInfo notification = snapshot.getValue(NotificationInfo.class);
         if (notification != null) {
            NotificationsViewModel viewModel = this.viewModel;
            viewModel.notifications.remove(notification);
            viewModel.liveNotifications.setValue(viewModel.notifications);
         }
      }
   }

   public NotificationListener(NotificationsViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
