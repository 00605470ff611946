package app.admin.callbacks;

import com.google.gson.Gson;

/** Reads a stored JSON value back into an object. */
public final class r_2 {
    private r_2() {
    }

    /**
     * Parses json into an instance of clazz. An empty or null string gives null.
     */
    public static <T> T e(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }
}
