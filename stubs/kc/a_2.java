// Stand-in for Gson's internal type helpers ($Gson$Types) under the obfuscated name kc.a_2, as
// typetoken.TypeTokenBase calls them: a canonicalize, f getRawType, d equals, i typeToString, each through
// Gson's public TypeToken (which canonicalizes, and compares and prints types with those helpers).
package kc;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a_2 {
    private a_2() {
    }

    /** canonicalize(type) */
    public static Type a(Type type) {
        return TypeToken.get(type).getType();
    }

    /** equals(a, b) */
    public static boolean d(Type a, Type b) {
        return TypeToken.get(a).equals(TypeToken.get(b));
    }

    /** getRawType(type) */
    public static Class<?> f(Type type) {
        return TypeToken.get(type).getRawType();
    }

    /** typeToString(type) */
    public static String i(Type type) {
        return TypeToken.get(type).toString();
    }
}
