package app.anime;

/**
 * The shorts whose director is the director or author shown.
 */
public final class CortosDirectorListener extends LibraryWorksListener {
    public CortosDirectorListener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 4);
    }
}
