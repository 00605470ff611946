package app.callbacks2;

import android.content.Context;

import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

/**
 * kind 0 needs a Context payload and any other kind needs a Function1. A payload of the wrong type
 * fails the cast.
 */
public final class ErrorToastResultListener implements OnFailureListener {
    public final int kind;
    public final Object payload;

    public ErrorToastResultListener(int kind, Object object) {
        this.kind = kind;
        this.payload = object;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0: {
                // payload is the context used for the error toast
                Context context = (Context) payload;
                String message = exception.getMessage();
                System.out.println(message);
                String string = context.getString(R.string.error_ocurrio_error);
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                return;
            }
            default: {
                // payload is the result callback, notified with 0
                kotlin.jvm.functions.Function1 result = (kotlin.jvm.functions.Function1) payload;
                // The callback runs before the message is printed, and this branch shows no toast.
                result.invoke(0);
                String message = exception.getMessage();
                System.out.println(message);
                return;
            }
        }
    }
}
