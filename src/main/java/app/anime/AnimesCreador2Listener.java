package app.anime;

/**
 * The anime whose creador2 is the director or author shown.
 */
public final class AnimesCreador2Listener extends LibraryWorksListener {
    public AnimesCreador2Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 1);
    }
}
