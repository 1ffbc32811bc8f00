package com.google.reflect;

/**
 * The exclusions of ReflectiveWalker.
 */
interface v {

    /** True to skip objects of the class. */
    boolean a(Class type);

    /** True to skip the field. */
    boolean a(FieldAttributes field);
}
