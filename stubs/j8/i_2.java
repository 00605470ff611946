// Stand-in for com.google.android.gms.tasks.Task under its obfuscated name j8.i_2: a view of a real
// Task whose obfuscated members hand on to the real ones. Code that makes a task under the obfuscated
// names wraps the real one in a j8.b0_2 (the obfuscated name of the real tasks' own class).
package j8;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class i_2<TResult> {
    public final Task<TResult> task;

    i_2(Task<TResult> task) {
        this.task = task;
    }

    /** addOnFailureListener(OnFailureListener) */
    public i_2<TResult> d(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    /** addOnSuccessListener(OnSuccessListener) */
    public i_2<TResult> f(OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    /** addOnSuccessListener(Executor, OnSuccessListener) */
    public i_2<TResult> g(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    /** getException() */
    public Exception k() {
        return task.getException();
    }

    /** getResult() */
    public TResult l() {
        return task.getResult();
    }

    /** isSuccessful() */
    public boolean p() {
        return task.isSuccessful();
    }

    /** addOnCompleteListener(Activity, OnCompleteListener) */
    public i_2<TResult> r(Activity activity, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    /** addOnCompleteListener(OnCompleteListener) */
    public i_2<TResult> s(OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
