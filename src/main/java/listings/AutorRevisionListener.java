package listings;

import app.model2.AuthorRecord;

/** The review queue's authors: read as AuthorRecord. */
public final class AutorRevisionListener extends RevisionListener {
    public AutorRevisionListener(ListasMarcadasViewModel viewModel) {
        super(viewModel, ListasMarcadasViewModel.AUTORES, AuthorRecord.class);
    }
}
