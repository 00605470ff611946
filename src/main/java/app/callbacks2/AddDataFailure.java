/*
 * Failure callback for a data-adding task that prints the exception message to standard output and
 * then shows the localized add-data error as a custom toast, using the context given at
 * construction.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.AppUtils;

public final class AddDataFailure implements OnFailureListener {
    public final MainRepository repository;
    public final Context context;

    public AddDataFailure(MainRepository mainRepository, Context context) {
        this.repository = mainRepository;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        System.out.println((Object) e.getMessage());
        String string = this.context.getString(R.string.error_agregar_datos);
        AppUtils.showCustomToast(this.context, 1, string, 80, 1);
    }
}
