package app.anime;

/**
 * The films whose director is the director or author shown.
 */
public final class PeliculasDirectorListener extends LibraryWorksListener {
    public PeliculasDirectorListener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
