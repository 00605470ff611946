package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kc.a_2;

public class TypeTokenBase<T> {
	public final Type type;
	public final Class<? super T> rawType;
	public final int typeHash;

	public TypeTokenBase() {
		// T is read from the generic superclass of the anonymous subclass.
		Type superclass = getClass().getGenericSuperclass();
		if (superclass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}
		type = a_2.a(((ParameterizedType)superclass).getActualTypeArguments()[0]);
		rawType = (Class<? super T>) a_2.f(type);
		typeHash = type.hashCode();
	}

	public TypeTokenBase(Type type) {
		if (type == null) throw new NullPointerException();
		this.type = a_2.a(type);
		rawType = (Class<? super T>) a_2.f(this.type);
		typeHash = this.type.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		return obj instanceof TypeTokenBase && a_2.d(type, ((TypeTokenBase)obj).type);
	}

	@Override
	public final int hashCode() {
		return typeHash;
	}

	@Override
	public final String toString() {
		return a_2.i(type);
	}
}
