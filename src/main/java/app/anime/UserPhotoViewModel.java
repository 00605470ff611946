/*
 * Caches a user's data string in LiveData and starts a one-time read of that user's node under
 * Usuarios/Datos only while no value is held; PhotoUrlListener handles the result. Once a value is
 * set, later calls return it without reading, whatever uid they pass.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.firebase.database.FirebaseDatabase;

public final class UserPhotoViewModel extends ViewModel {
    public MutableLiveData<String> userData = new MutableLiveData<>();

    public final MutableLiveData loadUserData(String uid) {
        if (this.userData.getValue() == null) {
            FirebaseDatabase.getInstance()
                .getReference("Usuarios/Datos/" + uid)
                .addListenerForSingleValueEvent(new PhotoUrlListener(this));
        }
        return this.userData;
    }
}
