package app.community;

import android.view.View;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import ye.Intrinsics;

public final class ChatComunidadClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int initialPage = ComunidadFragment.initialPage;
        Intrinsics.e(view, "it");
        // The only click action is navigation to chat_comunidad_dest, starting from the clicked
        // view.
        d3.b_2.d(view).l(R.id.chat_comunidad_dest, null, null);
    }

}
