package app.callbacks2;

public final class ExceptionLogger3 implements j8.e_2 {
    public final int mode;

	public ExceptionLogger3(int mode) {
		super();
		this.mode = mode;
	}

	@Override
	public final void q(Exception exception) {
		switch (mode) {
		case 0:
			String error = exception.getMessage();
			System.out.println(error);
			break;
		default:
			exception.printStackTrace();
		}

	}
}
