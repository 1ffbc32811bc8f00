package com.google.reflect;

import java.lang.reflect.Type;

/**
 * An object together with its declared type.
 */
final class ax {
    final Type a;
    private Object b;

    ax(Type type, Object object) {
        this.a = type;
        this.b = object;
    }

    /**
     * Returns the object.
     */
    Object a() {
        return b;
    }

    /**
     * Sets the object.
     */
    void a(Object object) {
        b = object;
    }

    /**
     * Returns the pair typed as the object's own class where that is more specific
     * than the declared type, otherwise this pair.
     */
    ax b() {
        if (b != null) {
            Class declared = new bl(a).c();
            Class actual = b.getClass();
            if (actual != declared && declared.isAssignableFrom(actual)) {
                return new ax(actual, b);
            }
        }
        return this;
    }
}
