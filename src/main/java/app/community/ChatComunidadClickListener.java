/*
 * Opens the community chat on click by finding the NavController that owns the clicked view and
 * navigating to chat_comunidad_dest, passing null for both the argument Bundle and the NavOptions.
 */
package app.community;

import android.view.View;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatComunidadClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int initialPage = ComunidadFragment.initialPage;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Navigation.findNavController(view).navigate(R.id.chat_comunidad_dest, null, null);
    }

}
