// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name t: i is setValue; the
// LiveData members come from D_2 (the obfuscated LiveData).
package androidx.lifecycle;

public class t<T> extends D_2<T> {
    public t() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** setValue(value) */
    public void i(T value) {
        setValue(value);
    }
}
