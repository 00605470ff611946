package app.anime;

/**
 * The films whose creador is the director or author shown.
 */
public final class PeliculasCreadorListener extends LibraryWorksListener {
    public PeliculasCreadorListener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
