package json;

import com.google.gson.Gson;

/**
 * Turns the JSON text kept in the preferences back into an object. Empty text gives null.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static <T> T fromJson(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }

    public static <T> T newInstanceOf(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }
}
