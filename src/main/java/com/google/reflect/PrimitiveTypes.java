/*
 * Holds two fixed lookup tables between the nine primitive classes, including void, and their
 * wrapper classes, built once in the static initializer. unwrap reads the wrapper-to-primitive
 * table to turn a wrapper class into its primitive and passes any other class through unchanged.
 */
package com.google.reflect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class PrimitiveTypes {

      private static Map wrappers;
      private static Map primitives;
  
      private PrimitiveTypes() {
      }
  
      /**
       * Returns the primitive type for a wrapper class, or the given type itself otherwise.
       */
      public static Class unwrap(Class type) {
          Preconditions.checkNotNull(type);
          // A wrapper class maps to its primitive, e.g. Integer.class gives int.class; a primitive
          // or any other class has no entry, so the null check returns the argument itself.
          Class primitive = (Class) primitives.get(type);
          return primitive == null ? type : primitive;
      }
  
      private static void register(Map wrappers, Map primitives,
                                   Class primitive, Class wrapper) {
          wrappers.put(primitive, wrapper);
          primitives.put(wrapper, primitive);
      }
  
      static {
          Map wrappersMap = new HashMap(16);
          Map primitivesMap = new HashMap(16);
  
          register(wrappersMap, primitivesMap, boolean.class, Boolean.class);
          register(wrappersMap, primitivesMap, byte.class, Byte.class);
          register(wrappersMap, primitivesMap, char.class, Character.class);
          register(wrappersMap, primitivesMap, double.class, Double.class);
          register(wrappersMap, primitivesMap, float.class, Float.class);
          register(wrappersMap, primitivesMap, int.class, Integer.class);
          register(wrappersMap, primitivesMap, long.class, Long.class);
          register(wrappersMap, primitivesMap, short.class, Short.class);
          register(wrappersMap, primitivesMap, void.class, Void.class);
  
          // Both tables become read-only only after all nine registrations, so lookups made after
          // class initialization cannot alter them.
          wrappers = Collections.unmodifiableMap(wrappersMap);
          primitives = Collections.unmodifiableMap(primitivesMap);
      }
  
  
  }
