package app.callbacks2;

import android.content.Context;
import com.zalnoren.diarioanime.R;
import j8.f_2;

public final class AdminHistorySuccessListener implements f_2 {
    public final Context context;

    public AdminHistorySuccessListener(Context context) {
        this.context = context;
    }

    @Override
    public final void d(Object o) {
        //Notificación de que el historial de administradores del diario se ha almacenado exitosamente
        String mensaje = context.getString(R.string.historial_administradores_actualizado);
        System.out.println(mensaje);
    }
}
