package app.anime;

/**
 * The films whose director7 is the director or author shown.
 */
public final class PeliculasDirector7Listener extends LibraryWorksListener {
    public PeliculasDirector7Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
