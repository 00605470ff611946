// Stand-in for com.google.android.gms.tasks.OnSuccessListener under the name j8.OnSuccessListener.
package j8;

public interface OnSuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
