package app.anime;

/**
 * The shorts whose estudio2 is the studio shown.
 */
public final class CortosEstudio2Listener extends LibraryWorksListener {
    public CortosEstudio2Listener(ListingViewModel viewModel) {
        super(viewModel.liveItems, viewModel.items, 4);
    }
}
