package app.callbacks2;

public final class LogErrorListener implements j8.e_2 {
    public final int kind;

    public LogErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void q(Exception exception) {
        switch (kind) {
            case 0: {
                String message = exception.getMessage();
                System.out.println(message);
                return;
            }
            // Any kind other than 0 prints the full stack trace instead of only the message.
            default:
                exception.printStackTrace();
                return;
        }
    }
}
