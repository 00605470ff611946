package app.anime;

/**
 * The films whose director2 is the director or author shown.
 */
public final class PeliculasDirector2Listener extends LibraryWorksListener {
    public PeliculasDirector2Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
