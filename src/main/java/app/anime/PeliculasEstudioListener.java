package app.anime;

/**
 * The films whose estudio is the studio shown.
 */
public final class PeliculasEstudioListener extends LibraryWorksListener {
    public PeliculasEstudioListener(ListingViewModel viewModel) {
        super(viewModel.liveItems, viewModel.items, 3);
    }
}
