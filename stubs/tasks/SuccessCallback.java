// Stands in for com.google.android.gms.tasks.OnSuccessListener under the invented name tasks.SuccessCallback:
// accept is onSuccess.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessCallback<TResult> extends OnSuccessListener<TResult> {
    /** onSuccess(result) */
    void accept(TResult result);

    @Override
    default void onSuccess(TResult result) {
        accept(result);
    }
}
