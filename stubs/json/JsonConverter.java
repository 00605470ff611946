// Stand-in for com.google.gson.Gson.fromJson(String, Class) under the name json.JsonConverter.fromJson: an empty or null
// string gives null.
package json;

import com.google.gson.Gson;

public final class JsonConverter {
    private JsonConverter() {
    }

    /** new Gson().fromJson(json, clazz) */
    public static <T> T fromJson(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }
}
