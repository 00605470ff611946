package actions;

import android.text.Editable;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;

/**
 * Click listener of the anime form; kind 2 is the button beside the second director, which shows
 * or hides the third director field (and the button that adds the fourth), as app.clicks.ClickDispatcher
 * kind 2 does for the second.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                AgregarAnimeFragment fragment = (AgregarAnimeFragment) this.target;
                TextInputLayout layout = (TextInputLayout) fragment.findCachedViewById(R.id.tilDirector3);
                if (layout.getVisibility() == View.VISIBLE) {
                    // A hidden field keeps no text.
                    layout.setVisibility(View.GONE);
                    ((ImageButton) fragment.findCachedViewById(R.id.ibtnAgregarDirector4)).setVisibility(View.GONE);
                    Editable text = ((TextInputEditText) fragment.findCachedViewById(R.id.tietDirector3)).getText();
                    if (text != null) {
                        text.clear();
                    }
                } else {
                    layout.setVisibility(View.VISIBLE);
                    ((ImageButton) fragment.findCachedViewById(R.id.ibtnAgregarDirector4)).setVisibility(View.VISIBLE);
                }
                return;
            default:
                return;
        }
    }
}
