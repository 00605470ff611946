/*
 * Exposes one user's notifications as LiveData, registering NotificationListener on their node the
 * first time they are requested; that listener keeps the list in step with the node.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.NotificationInfo;
import java.util.ArrayList;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

public final class NotificationsViewModel extends ViewModel {
    public MutableLiveData<ArrayList<NotificationInfo>> liveNotifications;
    public final ArrayList<NotificationInfo> notifications = new ArrayList<>();

    public final MutableLiveData getNotifications(String userName, Integer addDate) {
        // The guard is the LiveData's value, which is first set when a child is added. A null user
        // name returns the LiveData without starting any read.
        if (liveNotifications.getValue() == null && userName != null) {
            DatabaseReference databaseRef = FirebaseDatabase.getInstance()
                    .getReference()
                    .child("Usuarios/Notificaciones")
                    .child(userName);

            // With addDate 20, only the 20 children with the highest addDate are watched; Firebase
            // rejects a limit that is not positive.
            Query query = (addDate == null)
                    ? databaseRef
                    : databaseRef.orderByChild("addDate").limitToLast(addDate.intValue());

            query.addChildEventListener(new NotificationListener(this));
        }
        return liveNotifications;
    }

    public NotificationsViewModel() {
        this.liveNotifications = new MutableLiveData<>();
    }
}
