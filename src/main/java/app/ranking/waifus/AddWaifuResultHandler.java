/*
 * Turns an integer result code into feedback on the postulate activity. Code 1 shows a success
 * toast and closes the activity, and any other code shows an error toast and re-enables the form.
 * It is a Kotlin function reference bound to the activity's addWaifuResult(int), so callers pass
 * the code boxed as a Number.
 */
package app.ranking.waifus;

import app.ui.AppUtils;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddWaifuResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
  public AddWaifuResultHandler(PostulateWaifuActivity activity) {
    super(1, activity, PostulateWaifuActivity.class, "addWaifuResult", "addWaifuResult(I)V", 0);
  }

  @Override
  public final Object invoke(Object value) {
    int resultCode = ((Number) value).intValue();
    PostulateWaifuActivity activity = (PostulateWaifuActivity) this.receiver;
    String counterKey = PostulateWaifuActivity.pendingWaifuKey;


    String message;
    // Only 1 counts as success; the 0 that the failure listeners send, and any other value, take
    // the error branch.
    if (resultCode == 1) {
      message = activity.getString(R.string.agregado_exito);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.agregado_exito)");
      AppUtils.showCustomToastDefaults(activity, 0, message, 0, 8);
      activity.finish();
    } else {
      message = activity.getString(R.string.error_ocurrio_error);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_ocurrio_error)");
      AppUtils.showCustomToastDefaults(activity, 1, message, 0, 12);
      // Re-enabling the form lets the user correct the entry and submit again instead of being
      // left on a disabled form.
      activity.setFormEnabled(true);
    }

    return Unit.INSTANCE;
  }
}
