package com.google.reflect;

import java.lang.reflect.Type;

/**
 * The visitor that ReflectiveWalker reports an object graph to.
 */
interface Visitor {

    /** Handles the whole object itself; true to walk no further. */
    boolean visitUsingCustomHandler(ObjectTypePair object);

    /** Start of an object. */
    void start(ObjectTypePair object);

    /** End of an object. */
    void end(ObjectTypePair object);

    /** An array. */
    void visitArray(Object array, Type type);

    /** A string or primitive wrapper held as Object. */
    void visitPrimitive(Object primitive);

    /** Start of an object's fields. */
    void startVisitingObject();

    /** Handles a field itself; true to skip it. */
    boolean visitFieldUsingCustomHandler(FieldAttributes field, Type type, Object parent);

    /** An array field. */
    void visitArrayField(FieldAttributes field, Type type, Object parent);

    /** Any other field. */
    void visitObjectField(FieldAttributes field, Type type, Object parent);
}
