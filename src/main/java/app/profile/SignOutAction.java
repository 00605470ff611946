/*
 * Kotlin one-argument callback that runs the sign-out confirmed in the PreferenceActionHandler
 * modal. The numeric argument is ignored. It signs out, shows a success toast, and starts
 * LoginActivity as the only activity in a fresh task. Any exception from these steps is printed
 * and reported with an error toast instead.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.ui.configuracion.PreferenciasFragment;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

import app.ui.AppUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Signs out and returns to the login screen, reporting the outcome in a toast.
public final class SignOutAction extends Lambda implements Function1 {
    public final PreferenciasFragment fragment;

    public SignOutAction(PreferenciasFragment fragment) {
        // Arity 1 matches the single Number the confirmation dialog passes in.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        PreferenciasFragment fragment = this.fragment;
        int estadoInicial = PreferenciasFragment.ESTADO_INICIAL;
        fragment.getClass();
        try {
            // Sign-out comes first so that the login screen starts with no user signed in.
            FirebaseAuth.getInstance().signOut();
            Context context = fragment.requireContext();
            String s = fragment.getString(com.zalnoren.diarioanime.R.string.cierre_sesion_exito);
            Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.cierre_sesion_exito)");
            AppUtils.showToast(context, 0, s, 80, 1);
            Intent intent = new Intent(fragment.requireContext(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing back stack, so pressing back from login
            // cannot return to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fragment.startActivity(intent);
        } catch (Exception e) {
            String message = e.getMessage();
            // The message may be null, in which case "null" is printed.
            System.out.println((Object) message);
            Context context = fragment.requireContext();
            String s = fragment.getString(com.zalnoren.diarioanime.R.string.cierre_sesion_error);
            Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.cierre_sesion_error)");
            AppUtils.showToast(context, 1, s, 80, 1);
        }
        return Unit.INSTANCE;
    }
}
