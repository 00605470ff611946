package app.anime;

/**
 * The anime whose estudio2 is the studio shown.
 */
public final class AnimesEstudio2Listener extends LibraryWorksListener {
    public AnimesEstudio2Listener(ListingViewModel viewModel) {
        super(viewModel.liveItems, viewModel.items, 1);
    }
}
