package com.google.reflect;

import java.lang.reflect.Type;

/**
 * The visitor that ReflectiveWalker reports an object graph to.
 */
interface i {

    /** Handles the whole object itself; true to walk no further. */
    boolean c(ObjectTypePair object);

    /** Start of an object. */
    void a(ObjectTypePair object);

    /** End of an object. */
    void b(ObjectTypePair object);

    /** An array. */
    void a(Object array, Type type);

    /** A string or primitive wrapper held as Object. */
    void a(Object primitive);

    /** Start of an object's fields. */
    void a();

    /** Handles a field itself; true to skip it. */
    boolean c(FieldAttributes field, Type type, Object parent);

    /** An array field. */
    void b(FieldAttributes field, Type type, Object parent);

    /** Any other field. */
    void a(FieldAttributes field, Type type, Object parent);
}
