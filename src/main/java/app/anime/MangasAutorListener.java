package app.anime;

/**
 * The manga whose autor is the director or author shown.
 */
public final class MangasAutorListener extends LibraryWorksListener {
    public MangasAutorListener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 2);
    }
}
