// Stand-in for com.google.firebase.database.core.utilities.encoding.CustomClassMapper under its obfuscated
// name eb.a_2: b hands on to the stand-in's convertToCustomClass.
package eb;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public final class a_2 {
    private a_2() {
    }

    /** convertToCustomClass(Object, Class) */
    public static <T> T b(Object value, Class<T> type) {
        return CustomClassMapper.convertToCustomClass(value, type);
    }
}
