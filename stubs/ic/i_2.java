// Stand-in for com.google.gson.Gson under its obfuscated name ic.i_2: a Gson whose obfuscated members hand
// on to the real ones (c fromJson(String, Type), g toJson(Object), j toJsonTree(Object)).
package ic;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class i_2 {
    private final Gson gson = new Gson();

    /** fromJson(json, typeOfT) */
    public <T> T c(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** toJson(src) */
    public String g(Object src) {
        return gson.toJson(src);
    }

    /** toJsonTree(src) */
    public JsonElement j(Object src) {
        return gson.toJsonTree(src);
    }
}
