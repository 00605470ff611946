package app.anime;

import androidx.lifecycle.ViewModel;

public final class UserDataViewModel extends ViewModel {
    public androidx.lifecycle.t<String> liveData = new androidx.lifecycle.t<>();

    /**
     * A null UID builds the path "Usuarios/Datos/null". The same liveData object is returned
     * whether or not a listener is attached.
     */
    public final androidx.lifecycle.t loadUserData(String UIDUsuario) {
        if (this.liveData.d() == null) {
            va.j_2.a().c("Usuarios/Datos/" + UIDUsuario).d(new CoverUrlListener(this));
        }
        return this.liveData;
    }
}
