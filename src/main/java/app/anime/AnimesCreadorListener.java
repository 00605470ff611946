package app.anime;

/**
 * The anime whose creador is the director or author shown.
 */
public final class AnimesCreadorListener extends LibraryWorksListener {
    public AnimesCreadorListener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 1);
    }
}
