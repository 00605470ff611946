package clicks;

import android.content.Intent;
import android.view.View;

import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;

/**
 * Click listener of the anime form; kind 1 is the fourth director field, which opens the list of
 * directors (list type 6) and has the result written into that field (target 11), as the fields of
 * the other directors do.
 */
public final class Director4ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public Director4ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                AgregarAnimeFragment fragment = (AgregarAnimeFragment) this.target;
                // Both values travel outside the Intent, so they are set before the launch.
                ListadoBuscarElementoAdminActivity.listType = 6;
                fragment.selectedImageTarget = 11;
                fragment.imagePickerLauncher.a(new Intent(fragment.g0(), ListadoBuscarElementoAdminActivity.class));
                return;
            default:
                return;
        }
    }
}
