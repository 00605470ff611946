package app.anime;

/**
 * The shorts whose director3 is the director or author shown.
 */
public final class CortosDirector3Listener extends LibraryWorksListener {
    public CortosDirector3Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 4);
    }
}
