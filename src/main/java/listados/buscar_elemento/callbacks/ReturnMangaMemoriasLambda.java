/*
 * Handles a tap on a manga in the memories list. The chosen MangaFb goes into
 * MemoriasMangaActivity's static memoriaCargada, modoFormulario is set to 1, that screen is opened
 * and the list activity is closed.
 */
package listados.buscar_elemento.callbacks;

import android.content.Intent;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.MangaFb;

public final class ReturnMangaMemoriasLambda extends Lambda implements Function1 {
    public final ListadoBuscarElementoMemoriasActivity activity;

    public ReturnMangaMemoriasLambda(ListadoBuscarElementoMemoriasActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj) {
        MangaFb mangaMemory = (MangaFb) obj;
        Intrinsics.checkNotNullParameter(mangaMemory, "it");
        ListadoBuscarElementoMemoriasActivity activity2 = this.activity;
        int listType = ListadoBuscarElementoMemoriasActivity.listType;
        // The record travels through static fields rather than intent extras, so both fields have
        // to be set before startActivity for the new screen to see them.
        MemoriasMangaActivity.memoriaCargada = mangaMemory;
        MemoriasMangaActivity.modoFormulario = 1;
        activity2.startActivity(new Intent(activity2, MemoriasMangaActivity.class));
        // finish removes the list from the back stack, so pressing back on the memories screen
        // does not return to it.
        activity2.finish();
        return Unit.INSTANCE;
    }
}
