// Stand-in for com.google.firebase.database.core.utilities.encoding.CustomClassMapper under the name
// mapper.Deserializer: deserialize hands on to the stand-in's convertToCustomClass.
package mapper;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public final class Deserializer {
    private Deserializer() {
    }

    /** convertToCustomClass(Object, Class) */
    public static <T> T deserialize(Object value, Class<T> type) {
        return CustomClassMapper.convertToCustomClass(value, type);
    }
}
