package listings;

import app.model2.Studio;

/** The review queue's studios: read as Studio. */
public final class EstudioRevisionListener extends RevisionListener {
    public EstudioRevisionListener(ListasMarcadasViewModel viewModel) {
        super(viewModel, ListasMarcadasViewModel.ESTUDIOS, Studio.class);
    }
}
