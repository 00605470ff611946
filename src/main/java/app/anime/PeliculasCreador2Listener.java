package app.anime;

/**
 * The films whose creador2 is the director or author shown.
 */
public final class PeliculasCreador2Listener extends LibraryWorksListener {
    public PeliculasCreador2Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 3);
    }
}
