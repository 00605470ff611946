// Stand-in for com.google.gson.reflect.TypeToken under the name typetoken.TypeTokenBase, as the app's type
// tokens extend it (src/main/java/typetoken/TypeTokenBase.java, written against obfuscated Gson internals,
// stays excluded). The real TypeToken only accepts direct subclasses, so the type argument is read here.
package typetoken;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeTokenBase<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int typeHash;

    @SuppressWarnings("unchecked")
    public TypeTokenBase() {
        // T is read from the generic superclass of the subclass.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        TypeToken<?> token = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        type = token.getType();
        rawType = (Class<? super T>) token.getRawType();
        typeHash = type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeTokenBase && TypeToken.get(type).equals(TypeToken.get(((TypeTokenBase<?>) obj).type));
    }

    @Override
    public final int hashCode() {
        return typeHash;
    }

    @Override
    public final String toString() {
        return TypeToken.get(type).toString();
    }
}
