package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class UserDataViewModel extends ViewModel {
    public MutableLiveData<String> liveData = new MutableLiveData<>();

    /**
     * A null UID builds the path "Usuarios/Datos/null". The same liveData object is returned
     * whether or not a listener is attached.
     */
    public final MutableLiveData loadUserData(String UIDUsuario) {
        if (this.liveData.getValue() == null) {
            va.j_2.a().c("Usuarios/Datos/" + UIDUsuario).d(new CoverUrlListener(this));
        }
        return this.liveData;
    }
}
