/*
 * Kotlin one-argument function that asks EditarPerfilActivity to request storage permission and
 * returns Unit. The argument's value is unused, but it is cast to Number and unboxed first, so
 * null or a non-number throws before the request.
 */
package app.login.callbacks;

import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditProfileAction extends Lambda implements Function1 {
    public final EditarPerfilActivity activity;

    public EditProfileAction(EditarPerfilActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number)index).intValue();
        this.activity.requestStoragePermission();
        return Unit.INSTANCE;
    }
}
