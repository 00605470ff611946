package app.callbacks2;

import j8.e_2;

public final class PrintErrorListener2 implements e_2 {
    @Override
    public final void q(Exception exception) {
        String message = exception.getMessage();
        System.out.println(message);
    }
}
