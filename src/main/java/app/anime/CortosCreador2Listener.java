package app.anime;

/**
 * The shorts whose creador2 is the director or author shown.
 */
public final class CortosCreador2Listener extends LibraryWorksListener {
    public CortosCreador2Listener(DirectorAutorViewModel viewModel) {
        super(viewModel.elementos, viewModel.items, 4);
    }
}
