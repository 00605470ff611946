package app.callbacks2;

import android.content.Context;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;

public final class AdminHistorySuccessListener implements OnSuccessListener {
    public final Context context;

    public AdminHistorySuccessListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object o) {
        //Notificación de que el historial de administradores del diario se ha almacenado exitosamente
        String mensaje = context.getString(R.string.historial_administradores_actualizado);
        System.out.println(mensaje);
    }
}
