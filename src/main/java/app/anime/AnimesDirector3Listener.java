package app.anime;

/**
 * The anime whose director3 is the director or author shown.
 */
public final class AnimesDirector3Listener extends LibraryWorksListener {
    public AnimesDirector3Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 1);
    }
}
