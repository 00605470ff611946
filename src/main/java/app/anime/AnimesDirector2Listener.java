package app.anime;

/**
 * The anime whose director2 is the director or author shown.
 */
public final class AnimesDirector2Listener extends LibraryWorksListener {
    public AnimesDirector2Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 1);
    }
}
