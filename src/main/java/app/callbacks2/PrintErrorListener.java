package app.callbacks2;

/**
 * Only prints the message, with no toast and no change to the loading state.
 */
public final class PrintErrorListener implements j8.e_2 {

    @Override
    public void q(Exception exception) {
        String message = exception.getMessage();
        System.out.println(message);
    }
}
