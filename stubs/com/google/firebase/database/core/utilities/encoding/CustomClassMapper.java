// Stand-in for com.google.firebase.database.core.utilities.encoding.CustomClassMapper (firebase-database, not
// served): turns the app's model objects into plain maps/lists/values and back, with the same bean rules.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomClassMapper {
    private static final Map<Class<?>, BeanMapper> MAPPERS = new ConcurrentHashMap<>();

    public static Object convertToPlainJavaTypes(Object object) {
        return serialize(object);
    }

    public static <T> T convertToCustomClass(Object object, Class<T> clazz) {
        return deserializeToClass(object, clazz);
    }

    @SuppressWarnings("unchecked")
    private static Object serialize(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) {
            return o;
        } else if (o instanceof Number) {
            if (o instanceof Float) return ((Float) o).doubleValue();
            if (o instanceof Short || o instanceof Byte) {
                throw new DatabaseException("Numbers of type " + o.getClass().getSimpleName()
                        + " are not supported, please use an int, long, float or double");
            }
            return o;
        } else if (o instanceof Character) {
            throw new DatabaseException("Characters are not supported, please use Strings");
        } else if (o instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) throw new DatabaseException("Maps with non-string keys are not supported");
                result.put((String) e.getKey(), serialize(e.getValue()));
            }
            return result;
        } else if (o instanceof Collection) {
            if (!(o instanceof List)) throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) o) result.add(serialize(item));
            return result;
        } else if (o.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        } else if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        return mapper(o.getClass()).serialize(o);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToType(Object o, Type type) {
        if (o == null) return null;
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw)) {
                if (!(o instanceof List)) throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
                List<Object> result = new ArrayList<>();
                for (Object item : (List<Object>) o) result.add(deserializeToType(item, p.getActualTypeArguments()[0]));
                return (T) result;
            } else if (Map.class.isAssignableFrom(raw)) {
                Type keyType = p.getActualTypeArguments()[0];
                if (!keyType.equals(String.class)) {
                    throw new DatabaseException("Only Maps with string keys are supported, but found Map with key type " + keyType);
                }
                HashMap<String, Object> result = new HashMap<>();
                for (Map.Entry<String, Object> e : expectMap(o).entrySet()) {
                    result.put(e.getKey(), deserializeToType(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return (T) result;
            } else if (Collection.class.isAssignableFrom(raw)) {
                throw new DatabaseException("Collections are not supported, please use Lists instead");
            }
            return (T) mapper(raw).deserialize(expectMap(o));
        } else if (type instanceof Class) {
            return deserializeToClass(o, (Class<T>) type);
        } else if (type instanceof WildcardType) {
            return deserializeToType(o, ((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return deserializeToType(o, ((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof GenericArrayType) {
            throw new DatabaseException("Generic Arrays are not supported, please use Lists instead");
        }
        throw new IllegalStateException("Unknown type encountered: " + type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToClass(Object o, Class<T> clazz) {
        if (o == null) {
            return null;
        } else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz)
                || Boolean.class.isAssignableFrom(clazz) || Character.class.isAssignableFrom(clazz)) {
            return (T) deserializeToPrimitive(o, clazz);
        } else if (String.class.isAssignableFrom(clazz)) {
            if (o instanceof String) return (T) o;
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to String");
        } else if (clazz.isArray()) {
            throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        } else if (clazz.getTypeParameters().length > 0) {
            throw new DatabaseException("Class " + clazz.getName()
                    + " has generic type parameters, please use GenericTypeIndicator instead");
        } else if (clazz.equals(Object.class)) {
            return (T) o;
        } else if (clazz.isEnum()) {
            if (!(o instanceof String)) {
                throw new DatabaseException("Expected a String while deserializing to enum " + clazz
                        + " but got a " + o.getClass());
            }
            try {
                return (T) Enum.valueOf((Class) clazz, (String) o);
            } catch (IllegalArgumentException e) {
                throw new DatabaseException("Could not find enum value of " + clazz.getName() + " for value \"" + o + "\"");
            }
        } else if (o instanceof Map) {
            return (T) mapper(clazz).deserialize(expectMap(o));
        }
        throw new DatabaseException("Can't convert object of type " + o.getClass().getName() + " to type " + clazz.getName());
    }

    private static Object deserializeToPrimitive(Object o, Class<?> clazz) {
        if (clazz == Integer.class || clazz == int.class) {
            if (o instanceof Integer) return o;
            if (o instanceof Long || o instanceof Double) {
                double value = ((Number) o).doubleValue();
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) return ((Number) o).intValue();
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + value
                        + ". Did you mean to use a long or double instead of an int?");
            }
            throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to int");
        } else if (clazz == Boolean.class || clazz == boolean.class) {
            if (o instanceof Boolean) return o;
            throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to boolean");
        } else if (clazz == Double.class || clazz == double.class) {
            return convertDouble(o);
        } else if (clazz == Long.class || clazz == long.class) {
            if (o instanceof Integer || o instanceof Long) return ((Number) o).longValue();
            if (o instanceof Double) {
                Double value = (Double) o;
                if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) return value.longValue();
                throw new DatabaseException("Numeric value out of 64-bit long range: " + value
                        + ". Did you mean to use a double instead of a long?");
            }
            throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to long");
        } else if (clazz == Float.class || clazz == float.class) {
            return (float) convertDouble(o).doubleValue();
        }
        throw new DatabaseException(String.format("Deserializing values to %s is not supported", clazz.getSimpleName()));
    }

    private static Double convertDouble(Object o) {
        if (o instanceof Integer || o instanceof Double) return ((Number) o).doubleValue();
        if (o instanceof Long) {
            Double result = ((Long) o).doubleValue();
            if (result.longValue() == (Long) o) return result;
            throw new DatabaseException("Loss of precision while converting number to double: " + o
                    + ". Did you mean to use a 64-bit long instead?");
        }
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to double");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> expectMap(Object o) {
        if (o instanceof Map) return (Map<String, Object>) o;
        throw new DatabaseException("Expected a Map while deserializing, but got a " + o.getClass());
    }

    private static BeanMapper mapper(Class<?> clazz) {
        BeanMapper m = MAPPERS.get(clazz);
        if (m == null) {
            m = new BeanMapper(clazz);
            MAPPERS.put(clazz, m);
        }
        return m;
    }

    /** Properties of a class: public getters and public fields name them; setters or any field fill them. */
    private static final class BeanMapper {
        private final Class<?> clazz;
        private final Constructor<?> constructor;
        private final Map<String, String> properties = new LinkedHashMap<>();
        private final Map<String, Method> getters = new HashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new HashMap<>();

        BeanMapper(Class<?> clazz) {
            this.clazz = clazz;
            Constructor<?> c;
            try {
                c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
            } catch (NoSuchMethodException e) {
                c = null;
            }
            constructor = c;
            // Getters are picked by name alone, and no annotations are read here, so a getter
            // marked Exclude still becomes a property and PropertyName does not rename it; the
            // real mapper honors both.
            for (Method m : clazz.getMethods()) {
                String n = m.getName();
                if ((n.startsWith("get") || n.startsWith("is")) && !m.getDeclaringClass().equals(Object.class)
                        && !Modifier.isStatic(m.getModifiers()) && !m.isBridge() && !m.isSynthetic()
                        && !m.getReturnType().equals(Void.TYPE) && m.getParameterTypes().length == 0) {
                    String p = serializedName(n);
                    if (p.isEmpty() || getters.containsKey(p)) continue;
                    addProperty(p);
                    m.setAccessible(true);
                    getters.put(p, m);
                }
            }
            // Public fields marked Exclude are still added as properties in this stub, unlike the
            // real mapper, which leaves them out.
            for (Field f : clazz.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) addProperty(f.getName());
            }
            for (Class<?> cur = clazz; cur != null && !cur.equals(Object.class); cur = cur.getSuperclass()) {
                for (Method m : cur.getDeclaredMethods()) {
                    // Of several one-argument setters for the same property, this stub keeps the
                    // first one it finds; the real mapper throws when two such setters are not
                    // overrides of each other.
                    if (m.getName().startsWith("set") && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()
                            && m.getReturnType().equals(Void.TYPE) && m.getParameterTypes().length == 1) {
                        String p = serializedName(m.getName());
                        if (properties.containsKey(p.toLowerCase(Locale.US)) && !setters.containsKey(p)) {
                            m.setAccessible(true);
                            setters.put(p, m);
                        }
                    }
                }
                for (Field f : cur.getDeclaredFields()) {
                    String p = f.getName();
                    if (!Modifier.isStatic(f.getModifiers()) && properties.containsKey(p.toLowerCase(Locale.US))
                            && !fields.containsKey(p)) {
                        f.setAccessible(true);
                        fields.put(p, f);
                    }
                }
            }
            if (properties.isEmpty()) throw new DatabaseException("No properties to serialize found on class " + clazz.getName());
        }

        private void addProperty(String property) {
            String old = properties.put(property.toLowerCase(Locale.US), property);
            if (old != null && !property.equals(old)) {
                throw new DatabaseException("Found two getters or fields with conflicting case sensitivity for property: "
                        + property.toLowerCase(Locale.US));
            }
        }

        private static String serializedName(String methodName) {
            String stripped = methodName.substring(methodName.startsWith("is") ? 2 : 3);
            char[] chars = stripped.toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
            return new String(chars);
        }

        Map<String, Object> serialize(Object object) {
            if (!clazz.isAssignableFrom(object.getClass())) {
                throw new IllegalArgumentException("Can't serialize object of class " + object.getClass()
                        + " with BeanMapper for class " + clazz);
            }
            Map<String, Object> result = new HashMap<>();
            for (String property : properties.values()) {
                Object value;
                try {
                    if (getters.containsKey(property)) {
                        value = getters.get(property).invoke(object);
                    } else {
                        Field field = fields.get(property);
                        if (field == null) throw new IllegalStateException("Bean property without field or getter: " + property);
                        value = field.get(object);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
                result.put(property, CustomClassMapper.serialize(value));
            }
            return result;
        }

        Object deserialize(Map<String, Object> values) {
            if (constructor == null) {
                throw new DatabaseException("Class " + clazz.getName() + " does not define a no-argument constructor. If you"
                        + " are using ProGuard, make sure these constructors are not stripped.");
            }
            try {
                Object instance = constructor.newInstance();
                // Keys with no matching setter or field are dropped silently here, while the real
                // mapper logs a warning for them, or throws when the class is marked
                // ThrowOnExtraProperties.
                for (Map.Entry<String, Object> e : values.entrySet()) {
                    String p = e.getKey();
                    if (setters.containsKey(p)) {
                        Method setter = setters.get(p);
                        setter.invoke(instance, (Object) deserializeToType(e.getValue(), setter.getGenericParameterTypes()[0]));
                    } else if (fields.containsKey(p)) {
                        Field field = fields.get(p);
                        field.set(instance, deserializeToType(e.getValue(), field.getGenericType()));
                    }
                }
                return instance;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
