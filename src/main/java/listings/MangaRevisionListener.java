package listings;

import app.model2.MangaFb;

/** The review queue's mangas: read as MangaFb. */
public final class MangaRevisionListener extends RevisionListener {
    public MangaRevisionListener(ListasMarcadasViewModel viewModel) {
        super(viewModel, ListasMarcadasViewModel.MANGAS, MangaFb.class);
    }
}
