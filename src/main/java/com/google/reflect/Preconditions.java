/*
 * Static argument checks that fail fast instead of letting a null travel further.
 */
package com.google.reflect;

/**
 * Preconditions.
 */
final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the given reference, failing with a NullPointerException when it is null.
     */
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
