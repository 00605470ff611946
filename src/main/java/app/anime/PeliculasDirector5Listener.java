package app.anime;

/**
 * The films whose director5 is the director or author shown.
 */
public final class PeliculasDirector5Listener extends LibraryWorksListener {
    public PeliculasDirector5Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
