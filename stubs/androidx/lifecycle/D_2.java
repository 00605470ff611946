// Stand-in for androidx.lifecycle.LiveData under its obfuscated name D_2: a LiveData whose obfuscated
// members hand on to the real ones (d getValue, e observe, j removeObserver).
package androidx.lifecycle;

public class D_2<T> extends LiveData<T> {
    public D_2() {
        super();
    }

    /** getValue() */
    public T d() {
        return getValue();
    }

    /** observe(owner, observer) */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** removeObserver(observer) */
    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }
}
