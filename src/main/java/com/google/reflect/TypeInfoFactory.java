/*
 * Computes a field's type as seen from the concrete type of the object that holds it, so generic
 * fields report their actual argument.
 */
package com.google.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Field types as seen from the type that holds them.
 */
final class TypeInfoFactory {

    private TypeInfoFactory() {
    }

    /**
     * Returns the type information of the field's generic type; a type variable of a
     * parameterized holder becomes the holder's type argument.
     */
    static TypeInfo getTypeInfoForField(Field field, Type holder) {
        Type type = field.getGenericType();
        // Only a field whose whole type is a type variable is resolved. A field of type List<T> or
        // a non-parameterized holder keeps the generic type unchanged.
        if (type instanceof TypeVariable && holder instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) holder;
            TypeVariable[] variables = field.getDeclaringClass().getTypeParameters();
            // The holder must be exactly the declaring class. For a field inherited from a generic
            // superclass the variable stays, and TypeInfo then falls back to its first bound.
            if (parameterized.getRawType() == field.getDeclaringClass()) {
                for (int index = 0; index < variables.length; index++) {
                    if (variables[index].equals(type)) {
                        // Type parameters and actual arguments line up by position. For example,
                        // Holder<String> with T item maps index 0 to String.
                        type = parameterized.getActualTypeArguments()[index];
                    }
                }
            }
        }
        return new TypeInfo(type);
    }
}
