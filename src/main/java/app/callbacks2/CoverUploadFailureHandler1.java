package app.callbacks2;

/**
 * Failure of a write of the user's frequent studios, genres or contents: only its message is
 * printed, the stats are rebuilt on the next save.
 */
public final class CoverUploadFailureHandler1 implements j8.e_2 {
    public CoverUploadFailureHandler1() {
    }

    @Override
    public final void q(Exception exception) {
        System.out.println(exception.getMessage());
    }
}
