package listings;

import app.model2.AnimeFb;

/** The review queue's animes: read as AnimeFb. */
public final class AnimeRevisionListener extends RevisionListener {
    public AnimeRevisionListener(ListasMarcadasViewModel viewModel) {
        super(viewModel, ListasMarcadasViewModel.ANIMES, AnimeFb.class);
    }
}
