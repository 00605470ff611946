// Stand-in for com.google.android.gms.tasks.OnCompleteListener under the name j8.OnCompleteListener.
package j8;

public interface OnCompleteListener<TResult> extends com.google.android.gms.tasks.OnCompleteListener<TResult> {
}
