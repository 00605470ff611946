/*
 * Grants courtesy credits to the static current user. If that user and its uid both exist, it
 * shows progress and asks the repository to add the amount typed in the credits field, passing the
 * activity's state listener for the outcome. The repository and selector fields must be set
 * beforehand, or an uninitialized-property error is thrown after progress is already shown.
 */
package app.listeners;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;

import app.callbacks2.SocialActions;
import app.model2.UserRegistrationToken;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CreditPurchaseAction extends Lambda implements Function1 {

    public final CreditosCortesiaActivity activity;

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        CreditosCortesiaActivity activity = this.activity;

        UserRegistrationToken registration = CreditosCortesiaActivity.currentUser;
        activity.getClass();
        UserRegistrationToken currentUser = CreditosCortesiaActivity.currentUser;

        // A missing user or uid makes the call a silent no-op: no progress indicator and no
        // request.
        if (currentUser != null) {
            String uidusuario = currentUser.getUidusuario();
            if (uidusuario != null) {
                activity.showProgress(true);
                SocialActions repository = activity.repository;

                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                    throw null;
                }

                // For example, "50" becomes 50, while empty or non-numeric text makes
                // Long.parseLong throw NumberFormatException.
                long parseLong = Long.parseLong(
                        String.valueOf(
                                ((TextInputEditText) activity.findCachedView(R.id.tietCreditosCortesia)).getText()));

                ActivityStateNode selector = activity.selector;

                if (selector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                    throw null;
                }

                repository.addCredits(activity, uidusuario, parseLong, selector);
            }
        }

        return Unit.INSTANCE;
    }

    public CreditPurchaseAction(CreditosCortesiaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
