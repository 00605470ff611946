package app.ranking.waifus;

/**
 * On failure, this only prints the stack trace, and nothing is shown to the user.
 */
public final class PostulateErrorListener implements j8.e_2 {
    @Override
    public final void q(Exception it) {
        it.printStackTrace();
    }

}
