package app.anime;

/**
 * The films whose estudio2 is the studio shown.
 */
public final class PeliculasEstudio2Listener extends LibraryWorksListener {
    public PeliculasEstudio2Listener(ListingViewModel viewModel) {
        super(viewModel.liveItems, viewModel.items, 3);
    }
}
