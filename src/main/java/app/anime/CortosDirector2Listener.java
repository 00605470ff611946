package app.anime;

/**
 * The shorts whose director2 is the director or author shown.
 */
public final class CortosDirector2Listener extends LibraryWorksListener {
    public CortosDirector2Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 4);
    }
}
