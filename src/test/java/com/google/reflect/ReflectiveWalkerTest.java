/*
 * Checks the walker through a visitor that logs each callback as a token, so a single string shows
 * both which events happen and their order. The fixtures cover subclass fields seen through a base
 * type, exclusions by class and by field type, array and primitive values, a type variable
 * resolved from the holder, and null or excluded roots.
 */
package com.google.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Type;

import org.junit.Test;

public class ReflectiveWalkerTest {
    static class Base {
        int count = 1;
    }

    static class Sub extends Base {
        long skipped = 2L;
        int[] values = {3};
        Excluded excluded = new Excluded();
        Object label = "x";
    }

    static class Excluded {
    }

    static class Holder<T> {
        T item;
    }

    static Holder<String> typed;

    /**
     * Skips the class Excluded and any field whose raw type is long. In Sub, this drops both
     * skipped and excluded.
     */
    private static final ExclusionStrategy EXCLUSIONS = new ExclusionStrategy() {
        public boolean shouldSkipClass(Class type) {
            return type == Excluded.class;
        }

        public boolean shouldSkipField(FieldAttributes field) {
            return field.getDeclaredClass() == long.class;
        }
    };

    /** Walks the object and returns what the visitor was told, in order. */
    private static String walk(Type type, Object object) {
        // Both custom-handler callbacks return false, so every object and field reaches the
        // ordinary visit methods.
        final StringBuilder log = new StringBuilder();
        new ReflectiveWalker(new ObjectTypePair(type, object), EXCLUSIONS).walk(new Visitor() {
            public boolean visitUsingCustomHandler(ObjectTypePair target) {
                return false;
            }

            public void start(ObjectTypePair target) {
                log.append("start ");
            }

            public void end(ObjectTypePair target) {
                log.append("end");
            }

            public void visitArray(Object array, Type arrayType) {
                log.append("array:").append(arrayType.getTypeName()).append(' ');
            }

            public void visitPrimitive(Object value) {
                log.append("value:").append(value).append(' ');
            }

            public void startVisitingObject() {
                log.append("fields ");
            }

            public boolean visitFieldUsingCustomHandler(FieldAttributes field, Type fieldType, Object parent) {
                return false;
            }

            public void visitArrayField(FieldAttributes field, Type fieldType, Object parent) {
                log.append("arrayField:").append(fieldType.getTypeName()).append(' ');
            }

            public void visitObjectField(FieldAttributes field, Type fieldType, Object parent) {
                log.append("field:").append(fieldType.getTypeName()).append(' ');
            }
        });
        return log.toString();
    }

    @Test
    public void walksFieldsUpTheHierarchySkippingExclusions() {
        // The Sub is declared as Base but is reported with Sub's fields first and Base's count
        // last. The label field is reported by its declared type Object, not by its String value.
        assertEquals("start fields arrayField:int[] field:java.lang.Object field:int end",
                walk(Base.class, new Sub()));
        // A String or boxed Integer held as Object gets a value event and no fields event.
        assertEquals("start value:x end", walk(Object.class, "x"));
        assertEquals("start value:5 end", walk(Object.class, 5));
        // An array root gets a single array event and no fields.
        assertEquals("start array:int[] end", walk(int[].class, new int[] {1}));
    }

    @Test
    public void resolvesTypeVariablesOfTheHolder() throws Exception {
        // The static field typed supplies the parameterized type Holder<String>, which a class
        // literal cannot express.
        Type holder = ReflectiveWalkerTest.class.getDeclaredField("typed").getGenericType();
        // The item field is reported as String rather than T.
        assertEquals("start fields field:java.lang.String end", walk(holder, new Holder<String>()));
    }

    @Test
    public void visitsNothingForNullOrExcludedObjects() {
        // A null root or a root of an excluded class produces no events at all, not even start or
        // end.
        assertEquals("", walk(Base.class, null));
        assertEquals("", walk(Excluded.class, new Excluded()));
        // A null strategy is rejected at construction even though the root object is null.
        assertThrows(NullPointerException.class, () -> new ReflectiveWalker(new ObjectTypePair(Base.class, null), null));
    }
}
