// Stand-in for com.google.firebase.database.MutableData under its obfuscated name va.m_2: each obfuscated
// member hands on to the MutableData stand-in.
package va;

import com.google.firebase.database.MutableData;

public class m_2 {
    public final MutableData data;

    public m_2(MutableData data) {
        this.data = data;
    }

    /** getValue() */
    public Object a() {
        return data.getValue();
    }

    /** getValue(Class) */
    public <T> T b(Class<T> valueType) {
        return data.getValue(valueType);
    }

    /** hasChildren() */
    public boolean c() {
        return data.hasChildren();
    }

    /** setValue(Object) */
    public void d(Object value) {
        data.setValue(value);
    }
}
