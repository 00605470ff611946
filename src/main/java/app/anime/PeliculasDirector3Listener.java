package app.anime;

/**
 * The films whose director3 is the director or author shown.
 */
public final class PeliculasDirector3Listener extends LibraryWorksListener {
    public PeliculasDirector3Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
