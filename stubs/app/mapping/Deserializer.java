// Stand-in for com.google.firebase.database.core.utilities.encoding.CustomClassMapper under the name
// app.mapping.Deserializer: convert hands on to the stand-in's convertToCustomClass.
package app.mapping;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public final class Deserializer {
    private Deserializer() {
    }

    /** convertToCustomClass(Object, Class) */
    public static <T> T convert(Object value, Class<T> type) {
        return CustomClassMapper.convertToCustomClass(value, type);
    }
}
