/*
 * Reduces any reflected Type to the raw class the walker needs, computing it once at construction.
 */
package com.google.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * What the walker asks of a type.
 */
final class TypeInfo {
    private final Type type;
    private final Class rawClass;

    TypeInfo(Type type) {
        this.type = type;
        // An unsupported Type throws IllegalArgumentException here, so a TypeInfo never holds a
        // null raw class.
        this.rawClass = raw(type);
    }

    /**
     * Returns the type.
     */
    Type getActualType() {
        return type;
    }

    /**
     * Returns the raw class of the type.
     */
    Class getRawClass() {
        return rawClass;
    }

    /**
     * Returns whether the type is an array.
     */
    boolean isArray() {
        return rawClass.isArray();
    }

    /**
     * Resolves the type recursively until a Class is reached.
     */
    private static Class raw(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof ParameterizedType) {
            // For example, List<String> reduces to List.
            return raw(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Class component = raw(((GenericArrayType) type).getGenericComponentType());
            // For example, the generic array List<String>[] gives component List, and an empty
            // List array yields List[].class.
            return Array.newInstance(component, 0).getClass();
        } else if (type instanceof TypeVariable) {
            // Only the first bound counts. An unbounded T reduces to Object, and T extends Number
            // reduces to Number.
            return raw(((TypeVariable) type).getBounds()[0]);
        } else if (type instanceof WildcardType) {
            // ? super X has the upper bound Object, so it reduces to Object.
            return raw(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unsupported type: " + type);
    }
}
