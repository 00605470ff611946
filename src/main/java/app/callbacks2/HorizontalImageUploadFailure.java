package app.callbacks2;

import android.content.Context;

import com.zalnoren.diarioanime.R;

import app.ui.AppUtils;

public final class HorizontalImageUploadFailure implements j8.e_2 {
    public final Context context;

    public HorizontalImageUploadFailure(Context context) {
        this.context = context;
    }

    @Override
    public final void q(Exception exc) {
        Exception exceptionImgHorizontal = exc;
        Context context = this.context;
        String string = context.getString(R.string.error_subiendo_imagen_horizontal);
        AppUtils.showCustomToast(context, 1, string, 80, 1);
        System.out.println((Object) exceptionImgHorizontal.getMessage());
    }
}
