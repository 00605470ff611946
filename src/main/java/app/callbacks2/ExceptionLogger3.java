/*
 * Logs a Task failure: mode 0 prints only the exception message, while any other mode prints the
 * full stack trace.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionLogger3 implements OnFailureListener {
    public final int mode;

	public ExceptionLogger3(int mode) {
		super();
		this.mode = mode;
	}

	@Override
	public final void onFailure(Exception exception) {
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
