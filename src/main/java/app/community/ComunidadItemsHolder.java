package app.community;

import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.util.ArrayList;

/**
 * Keeps the fragment, the item list and an insert position together; it does nothing with them
 * itself.
 */
public final class ComunidadItemsHolder implements s6.b_2.c_2 {

    public final ComunidadFragment fragment;
    public final ArrayList<Object> items;
    public final int position;

    public ComunidadItemsHolder(ComunidadFragment fragment, ArrayList<Object> items, int position) {
        this.fragment = fragment;
        this.items = items;
        this.position = position;
    }

}
