package app.anime;

/**
 * The anime whose estudio is the studio shown.
 */
public final class AnimesEstudioListener extends LibraryWorksListener {
    public AnimesEstudioListener(ListingViewModel viewModel) {
        super(viewModel.liveItems, viewModel.items, 1);
    }
}
