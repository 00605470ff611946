/*
 * Failure callback with two behaviours chosen by kind. Kind 0 treats payload as a Context, prints
 * the exception message and shows the generic error toast. Any other kind treats payload as a
 * Function1, invokes it with 0 and then prints the message. It matches ErrorToastResultListener,
 * except that the kind 0 toast passes 0 rather than 1 as its second argument.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.functions.Function1;

public final class OrderDeleteFailureListener implements OnFailureListener {

    public final int kind;
    public final Object payload;

    public OrderDeleteFailureListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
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
                AppUtils.showCustomToast(context, 0, string, 80, 1);
                return;
            }
            default: {
                // payload is the result callback, notified with 0
                Function1 result = (Function1) payload;
                result.invoke(0);
                String message = exception.getMessage();
                System.out.println(message);
                return;
            }
        }
    }
}
