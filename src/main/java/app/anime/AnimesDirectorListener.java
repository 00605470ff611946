package app.anime;

/**
 * The anime whose director is the director or author shown.
 */
public final class AnimesDirectorListener extends LibraryWorksListener {
    public AnimesDirectorListener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 1);
    }
}
