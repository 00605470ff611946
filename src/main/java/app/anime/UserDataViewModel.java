/*
 * Starts a persistent listen on a user's data node only when needed and returns the LiveData that
 * CoverUrlListener fills.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.firebase.database.FirebaseDatabase;

public final class UserDataViewModel extends ViewModel {
    public MutableLiveData<String> liveData = new MutableLiveData<>();

    public final MutableLiveData loadUserData(String UIDUsuario) {
        // The check looks only at the current value, so once a value is set, later calls return it
        // even for another UIDUsuario.
        if (this.liveData.getValue() == null) {
            FirebaseDatabase.getInstance().getReference("Usuarios/Datos/" + UIDUsuario).addValueEventListener(new CoverUrlListener(this));
        }
        return this.liveData;
    }
}
