/*
 * Captures a generic Java type at run time and stores its canonical form, its raw class and a
 * cached hash code; equality and the string form are both based on the canonical type.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.GsonTypes;

public class TypeTokenBase<T> {
	public final Type type;
	public final Class<? super T> rawType;
	public final int typeHash;

	/**
	 * For new TypeTokenBase<List<String>>() {} the generic superclass is
	 * TypeTokenBase<List<String>>, so type becomes List<String> and rawType becomes List. Direct
	 * or raw use throws, because the superclass is then a plain Class.
	 */
	public TypeTokenBase() {
		// T is read from the generic superclass of the anonymous subclass.
		Type superclass = getClass().getGenericSuperclass();
		if (superclass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}
		type = GsonTypes.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
		rawType = (Class<? super T>) GsonTypes.getRawType(type);
		typeHash = type.hashCode();
	}

	public TypeTokenBase(Type type) {
		if (type == null) throw new NullPointerException();
		this.type = GsonTypes.canonicalize(type);
		rawType = (Class<? super T>) GsonTypes.getRawType(this.type);
		typeHash = this.type.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		// Equality compares canonical types, so two tokens built in different ways for the same
		// type are equal.
		return obj instanceof TypeTokenBase && GsonTypes.equals(type, ((TypeTokenBase)obj).type);
	}

	@Override
	public final int hashCode() {
		return typeHash;
	}

	@Override
	public final String toString() {
		return GsonTypes.typeToString(type);
	}
}
