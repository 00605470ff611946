package app.anime;

/**
 * The manga whose autor2 is the director or author shown.
 */
public final class MangasAutor2Listener extends LibraryWorksListener {
    public MangasAutor2Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 2);
    }
}
