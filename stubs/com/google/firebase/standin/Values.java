/*
 * Firebase stand-in helper (own code): turns what the app hands to Firestore / the Realtime
 * Database (beans, maps, lists, boxed values) into the plain values the in-memory stores keep,
 * and plain values back into the app's classes (DocumentSnapshot.toObject, DataSnapshot.getValue).
 *
 * Plain values: null, String, Boolean, Long (all integral numbers), Double (all other numbers),
 * List, Map<String, Object>; for Firestore also Timestamp (java.util.Date becomes one), GeoPoint,
 * DocumentReference and the FieldValue sentinels. Enums are kept by name.
 * A bean is written as its public getters (getX / isX) and public fields; a getter or field
 * annotated @Exclude is left out, and a null one annotated @ServerTimestamp becomes the server
 * time. Reading a bean fills it through setters, else through its fields.
 */
package com.google.firebase.standin;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Values {

    private static final int MAX_DEPTH = 64;

    private Values() {
    }

    // ---------------------------------------------------------------- app value -> plain value

    /** The plain form of an app value; firestore selects the Firestore value types. */
    public static Object toPlain(Object value, boolean firestore) {
        return toPlain(value, firestore, 0);
    }

    private static Object toPlain(Object value, boolean firestore, int depth) {
        if (value == null) {
            return null;
        }
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Value nested more than " + MAX_DEPTH + " levels (a cycle?)");
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte
                || value instanceof BigInteger) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Date) {
            return firestore ? new Timestamp((Date) value) : (Object) ((Date) value).getTime();
        }
        if (firestore && (value instanceof Timestamp || value instanceof GeoPoint || value instanceof FieldValue
                || value instanceof DocumentReference)) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), toPlain(e.getValue(), firestore, depth + 1));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) {
                out.add(toPlain(o, firestore, depth + 1));
            }
            return out;
        }
        if (value.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            int n = Array.getLength(value);
            for (int i = 0; i < n; i++) {
                out.add(toPlain(Array.get(value, i), firestore, depth + 1));
            }
            return out;
        }
        String name = value.getClass().getName();
        if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
            // Uri, File, UUID and the like: kept as their text.
            return value.toString();
        }
        return beanToMap(value, firestore, depth);
    }

    private static Map<String, Object> beanToMap(Object bean, boolean firestore, int depth) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Method m : bean.getClass().getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                    || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
                continue;
            }
            String property = propertyOfGetter(m);
            if (property == null || out.containsKey(property) || has(m, "Exclude")) {
                continue;
            }
            Object v;
            try {
                m.setAccessible(true);
                v = m.invoke(bean);
            } catch (ReflectiveOperationException | RuntimeException e) {
                continue;
            }
            out.put(property, plainProperty(v, m, firestore, depth));
        }
        for (Field f : bean.getClass().getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || out.containsKey(f.getName()) || has(f, "Exclude")) {
                continue;
            }
            try {
                out.put(f.getName(), plainProperty(f.get(bean), f, firestore, depth));
            } catch (IllegalAccessException e) {
                // not readable: left out
            }
        }
        return out;
    }

    private static Object plainProperty(Object v, AnnotatedElement where, boolean firestore, int depth) {
        if (v == null && firestore && has(where, "ServerTimestamp")) {
            return FieldValue.serverTimestamp();
        }
        return toPlain(v, firestore, depth + 1);
    }

    private static String propertyOfGetter(Method m) {
        String n = m.getName();
        String rest;
        if (n.startsWith("get") && n.length() > 3 && !n.equals("getClass")) {
            rest = n.substring(3);
        } else if (n.startsWith("is") && n.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            rest = n.substring(2);
        } else {
            return null;
        }
        return decapitalize(rest);
    }

    private static String decapitalize(String s) {
        if (s.length() > 1 && Character.isUpperCase(s.charAt(0)) && Character.isUpperCase(s.charAt(1))) {
            return s;
        }
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static boolean has(AnnotatedElement element, String simpleName) {
        for (Annotation a : element.getAnnotations()) {
            if (a.annotationType().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- copies and comparison

    /** A deep copy of a plain value (maps and lists copied; the other values are immutable). */
    @SuppressWarnings("unchecked")
    public static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(copy(o));
            }
            return out;
        }
        return value;
    }

    /** Equality of plain values, numbers compared by value (1L equals 1.0). */
    public static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Orders plain values: null, booleans, numbers, timestamps, strings, then the rest by text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a == null) {
            return 0;
        }
        if (a instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static int compareNumbers(Number a, Number b) {
        if ((a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
    }

    // ---------------------------------------------------------------- plain value -> app value

    /** The plain value read as the given type (a bean, a boxed value, a List, a Map ...). */
    public static <T> T fromPlain(Object value, Class<T> type) {
        @SuppressWarnings("unchecked")
        T t = (T) convert(value, type);
        return t;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type type) {
        Class<?> raw = rawClass(type);
        if (value == null) {
            if (raw == boolean.class) return false;
            if (raw == char.class) return '\0';
            if (raw.isPrimitive() && raw != void.class) return convert(0L, raw);
            return null;
        }
        if (raw == Object.class) {
            return copy(value);
        }
        if (raw == String.class) {
            return value instanceof String ? value : String.valueOf(value);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (value instanceof Boolean) return value;
            if (value instanceof String) return Boolean.valueOf((String) value);
            throw mismatch(value, type);
        }
        if (value instanceof Number || (value instanceof String && isNumberType(raw))) {
            Number n = value instanceof Number ? (Number) value : new BigDecimal((String) value);
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
            if (raw == Number.class) return n;
            if (raw == BigDecimal.class) return new BigDecimal(n.toString());
            if (raw == Date.class) return new Date(n.longValue());
        }
        if (raw == char.class || raw == Character.class) {
            String s = String.valueOf(value);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (raw == Timestamp.class) {
            if (value instanceof Timestamp) return value;
            if (value instanceof Date) return new Timestamp((Date) value);
            if (value instanceof Map) {
                Map<?, ?> m = (Map<?, ?>) value;
                Object s = m.get("seconds");
                Object ns = m.get("nanoseconds");
                if (s instanceof Number) {
                    return new Timestamp(((Number) s).longValue(), ns instanceof Number ? ((Number) ns).intValue() : 0);
                }
            }
            throw mismatch(value, type);
        }
        if (raw == Date.class) {
            if (value instanceof Timestamp) return ((Timestamp) value).toDate();
            if (value instanceof Date) return value;
            throw mismatch(value, type);
        }
        if (raw.isEnum()) {
            String name = String.valueOf(value);
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum) constant).name().equals(name)) {
                    return constant;
                }
            }
            throw mismatch(value, type);
        }
        if (raw.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
            return value; // GeoPoint, DocumentReference, Timestamp ...
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            Type element = raw.isArray() ? componentType(type) : typeArgument(type, 0);
            Collection<?> items = value instanceof Collection ? (Collection<?>) value
                    : value instanceof Map ? ((Map<?, ?>) value).values() : null;
            if (items == null) throw mismatch(value, type);
            if (raw.isArray()) {
                Object array = Array.newInstance(rawClass(element), items.size());
                int i = 0;
                for (Object o : items) {
                    Array.set(array, i++, convert(o, element));
                }
                return array;
            }
            Collection out = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
            for (Object o : items) {
                out.add(convert(o, element));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!(value instanceof Map)) throw mismatch(value, type);
            Type valueType = typeArgument(type, 1);
            Map out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(e.getKey(), convert(e.getValue(), valueType));
            }
            return out;
        }
        if (value instanceof Map) {
            return mapToBean((Map<String, Object>) value, raw);
        }
        throw mismatch(value, type);
    }

    private static Object mapToBean(Map<String, Object> map, Class<?> type) {
        Object bean;
        try {
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            bean = c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " has no constructor without arguments", e);
        }
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String property = e.getKey();
            Method setter = setterOf(type, property);
            try {
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = fieldOf(type, property);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException | IllegalArgumentException ex) {
                // a property of another shape than the class declares: left at its default
            }
        }
        return bean;
    }

    private static Method setterOf(Class<?> type, String property) {
        String name = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())
                    && !has(m, "Exclude")) {
                return m;
            }
        }
        return null;
    }

    private static Field fieldOf(Class<?> type, String property) {
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (f.getName().equals(property) && !Modifier.isStatic(mod) && !Modifier.isFinal(mod)
                        && !has(f, "Exclude") && seen.add(f.getName())) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean isNumberType(Class<?> raw) {
        return raw == long.class || raw == Long.class || raw == int.class || raw == Integer.class
                || raw == double.class || raw == Double.class || raw == float.class || raw == Float.class
                || raw == short.class || raw == Short.class || raw == byte.class || raw == Byte.class
                || raw == Number.class || raw == BigDecimal.class;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) return args[index];
        }
        return Object.class;
    }

    private static Type componentType(Type type) {
        if (type instanceof GenericArrayType) return ((GenericArrayType) type).getGenericComponentType();
        return ((Class<?>) type).getComponentType();
    }

    private static IllegalArgumentException mismatch(Object value, Type type) {
        return new IllegalArgumentException("Cannot read " + value.getClass().getSimpleName() + " as " + type.getTypeName());
    }
}
