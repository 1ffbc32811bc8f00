package com.google.reflect;

/**
 * The exclusions of ReflectiveWalker.
 */
interface ExclusionStrategy {

    /** True to skip objects of the class. */
    boolean shouldSkipClass(Class type);

    /** True to skip the field. */
    boolean shouldSkipField(FieldAttributes field);
}
