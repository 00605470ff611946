package app.callbacks2;

public final class StackTraceFailureListener implements j8.e_2 {
    @Override
    public final void q(Exception e) {
        e.printStackTrace();
    }
}
