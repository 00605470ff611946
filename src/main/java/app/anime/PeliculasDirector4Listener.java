package app.anime;

/**
 * The films whose director4 is the director or author shown.
 */
public final class PeliculasDirector4Listener extends LibraryWorksListener {
    public PeliculasDirector4Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
