package app.callbacks2;

import app.model2.UserRegistrationTimeRecord;

public final class RegistrationTimeListener2 implements va.t {
    public final String uidUsuario;
    public final long horaRegistro;

    public RegistrationTimeListener2(String uidUsuario, long horaRegistro) {
        this.uidUsuario = uidUsuario;
        this.horaRegistro = horaRegistro;
    }

    /**
     * Read errors are ignored, so a failed read stores no time.
     */
    @Override
    public void a(va.d_2 databaseError) {
    }

    @Override
    public void b(va.c_2 snapshot) {
        // Only store the registration time when none exists yet
        if (!snapshot.a()) {
            va.j_2 database = va.j_2.a();
            String uidUsuario = this.uidUsuario;
            // For uid "abc" the record goes to "Usuarios/HoraRegistro/abc".
            database.c("Usuarios/HoraRegistro/" + uidUsuario).s(new UserRegistrationTimeRecord(this.uidUsuario, Long.valueOf(horaRegistro)));
        }
    }
}
