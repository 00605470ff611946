package app.anime;

/**
 * The films whose director8 is the director or author shown.
 */
public final class PeliculasDirector8Listener extends LibraryWorksListener {
    public PeliculasDirector8Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
