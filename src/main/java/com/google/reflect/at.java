package com.google.reflect;

/**
 * Preconditions.
 */
final class at {

    private at() {
    }

    /**
     * Returns the given reference, failing with a NullPointerException when it is null.
     */
    static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
