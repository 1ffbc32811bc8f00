/*
 * Pairs a reflected field with a class and exposes the field's type for exclusion checks.
 */
package com.google.reflect;

import java.lang.reflect.Field;

/**
 * A field together with the class that declares it.
 */
final class FieldAttributes {
    private final Class declaringClass;
    private final Field field;

    FieldAttributes(Class declaringClass, Field field) {
        this.declaringClass = declaringClass;
        this.field = field;
    }

    /**
     * Returns the declared class of the field.
     */
    Class getDeclaredClass() {
        // This is the field's own raw type, such as long for a long field, and not the class
        // stored in declaringClass.
        return field.getType();
    }
}
