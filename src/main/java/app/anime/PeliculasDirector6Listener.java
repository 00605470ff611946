package app.anime;

/**
 * The films whose director6 is the director or author shown.
 */
public final class PeliculasDirector6Listener extends LibraryWorksListener {
    public PeliculasDirector6Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
