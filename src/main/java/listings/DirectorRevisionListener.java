package listings;

import app.model2.DirectorAuthor;

/** The review queue's directors: read as DirectorAuthor. */
public final class DirectorRevisionListener extends RevisionListener {
    public DirectorRevisionListener(ListasMarcadasViewModel viewModel) {
        super(viewModel, ListasMarcadasViewModel.DIRECTORES, DirectorAuthor.class);
    }
}
