package listings;

import app.model2.MovieSummary;

/** The review queue's shorts: read as MovieSummary. */
public final class CortoRevisionListener extends RevisionListener {
    public CortoRevisionListener(ListasMarcadasViewModel viewModel) {
        super(viewModel, ListasMarcadasViewModel.CORTOS, MovieSummary.class);
    }
}
