// Stand-in for com.google.android.gms.tasks.OnFailureListener under the name j8.OnFailureListener.
package j8;

public interface OnFailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
