/*
 * Value listener that stores a user's registration time only once. When the snapshot it reads is
 * empty, it writes a UserRegistrationTimeRecord built from the uid and the time to
 * "Usuarios/HoraRegistro/" followed by the uid. When data already exists, it leaves that data as
 * it is. A cancelled read does nothing.
 */
package app.callbacks2;

import app.model2.UserRegistrationTimeRecord;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public final class RegistrationTimeSaver implements ValueEventListener {
    public final String uidUsuario;
    public final long horaRegistro;

    public RegistrationTimeSaver(String uidUsuario, long horaRegistro) {
        this.uidUsuario = uidUsuario;
        this.horaRegistro = horaRegistro;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Only store the registration time when none exists yet
        if (!snapshot.exists()) {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            String uidUsuario = this.uidUsuario;
            // horaRegistro is boxed with Long.valueOf for the record; nothing listens for the
            // result of this write.
            database.getReference("Usuarios/HoraRegistro/" + uidUsuario).setValue(new UserRegistrationTimeRecord(this.uidUsuario, Long.valueOf(horaRegistro)));
        }
    }
}
