package listings;

import app.model2.ShortMovie;

/** The review queue's films: read as ShortMovie. */
public final class PeliculaRevisionListener extends RevisionListener {
    public PeliculaRevisionListener(ListasMarcadasViewModel viewModel) {
        super(viewModel, ListasMarcadasViewModel.PELICULAS, ShortMovie.class);
    }
}
