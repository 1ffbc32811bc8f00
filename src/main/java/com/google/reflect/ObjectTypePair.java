/*
 * Carries a value through a walk together with the type it was declared as, and can narrow that
 * type to the value's runtime class.
 */
package com.google.reflect;

import java.lang.reflect.Type;

/**
 * An object together with its declared type.
 */
final class ObjectTypePair {
    final Type type;
    private Object object;

    ObjectTypePair(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    /**
     * Returns the object.
     */
    Object getObject() {
        return object;
    }

    /**
     * Sets the object.
     */
    void setObject(Object object) {
        this.object = object;
    }

    /**
     * Returns the pair typed as the object's own class where that is more specific
     * than the declared type, otherwise this pair.
     */
    ObjectTypePair toMoreSpecificType() {
        // A null object keeps the declared type, since there is no runtime class to narrow to.
        if (object != null) {
            Class declared = new TypeInfo(type).getRawClass();
            Class actual = object.getClass();
            // Declared Object holding "x" gives a new pair typed String. Declared Holder<String>
            // holding a Holder keeps this pair, because the classes match, and so keeps its type
            // arguments.
            if (actual != declared && declared.isAssignableFrom(actual)) {
                return new ObjectTypePair(actual, object);
            }
        }
        return this;
    }
}
