package app.anime;

/**
 * The shorts whose estudio is the studio shown.
 */
public final class CortosEstudioListener extends LibraryWorksListener {
    public CortosEstudioListener(ListingViewModel viewModel) {
        super(viewModel.liveItems, viewModel.items, 4);
    }
}
