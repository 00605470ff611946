package app.anime;

/**
 * The shorts whose creador is the director or author shown.
 */
public final class CortosCreadorListener extends LibraryWorksListener {
    public CortosCreadorListener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 4);
    }
}
