/*
 * Walks one object-and-type pair through a Visitor. Once the exclusion strategy and the visitor's
 * custom handler both decline it, a non-null value is reported as an array, as a primitive-like
 * value, or field by field across its class hierarchy. Every path that calls start also reaches
 * end, because end sits in a finally block. Descending into field values is left to the visitor's
 * field callbacks.
 */
package com.google.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

final class ReflectiveWalker {
  private final ObjectTypePair target;
    private final ExclusionStrategy exclusions;
    
      /**
       * Creates a new instance with the given target root object.
       *
       * @param   target     the target root object
       * @param   exclusions the exclusion list
       */
      ReflectiveWalker(final ObjectTypePair target, final ExclusionStrategy exclusions) {
          Preconditions.checkNotNull(exclusions);
          this.target = target;
          this.exclusions = exclusions;
      }
  
      /**
       * Starts the reflection-based graph traversal from the given root target.
       */
      public final void walk(final Visitor visitor) {
          // The declared type of the pair, not the runtime class, decides the skip check and the
          // array branch.
          final TypeInfo refInfo = new TypeInfo(target.type);
  
          if (!exclusions.shouldSkipClass(refInfo.getRawClass())) {
              // A true return means the visitor handled the whole value itself, so nothing else is
              // called, not even start or end.
              if (!visitor.visitUsingCustomHandler(target)) {
                  final Object instance = target.getObject();
                  // A null value produces no callbacks at all.
                  if (instance != null) {
                      target.setObject(instance);
                      visitor.start(target);
                      try {
                          if (refInfo.isArray()) {
                              visitor.visitArray(instance, target.type);
                          } else {
                              // Only a declared type of exactly Object lets the runtime class
                              // choose the primitive path. For example, an Integer held in an
                              // Object field goes to visitPrimitive, while an Integer held in a
                              // Number field goes through the field loop.
                              final boolean isObjectType = (refInfo.getActualType() == Object.class);
                              final Class instanceType = instance.getClass();
                              // declared as Object, but the value is an Object, a String or a primitive wrapper
                              if (isObjectType
                                      && ((instanceType == Object.class)
                                      || (instanceType == String.class)
                                      || PrimitiveTypes.unwrap(instanceType).isPrimitive())) {
                                  visitor.visitPrimitive(instance);
                              } else {
                                  visitor.startVisitingObject();
                                  // Fields are gathered from the type returned by
                                  // toMoreSpecificType, climbing superclasses until null or
                                  // Object, so Object's own fields are never visited.
                                  ObjectTypePair moreSpecificTarget = target.toMoreSpecificType();
                                  final TypeInfo instanceRefInfo = new TypeInfo(moreSpecificTarget.type);
                                  for (Class type = instanceRefInfo.getRawClass();
                                       (type != null) && (type != Object.class);
                                       type = type.getSuperclass()) {
                                      if (!type.isSynthetic()) {
                                          final Field[] fields = type.getDeclaredFields();
                                          // Fields are made accessible in one batch so that
                                          // private ones can be read from instance by the visitor.
                                          AccessibleObject.setAccessible(fields, true);
                                          for (Field field : fields) {
                                              final FieldAttributes fieldRef = new FieldAttributes(type, field);
  
                                              if (!exclusions.shouldSkipField(fieldRef)
                                                      && !exclusions.shouldSkipClass(fieldRef.getDeclaredClass())) {
  
                                                  // The field's type info is resolved with the root's
                                                  // declared type as context, not the more specific
                                                  // type used for the class walk.
                                                  final TypeInfo fieldRefInfo =
                                                          TypeInfoFactory.getTypeInfoForField(field, target.type);
                                                  final Type fieldType = fieldRefInfo.getActualType();
  
                                                  // A custom field handler that returns true replaces
                                                  // both the array and the object callbacks for this
                                                  // field.
                                                  if (!visitor.visitFieldUsingCustomHandler(fieldRef,
                                                          fieldType, instance)) {
                                                      if (fieldRefInfo.isArray()) {
                                                          visitor.visitArrayField(fieldRef,
                                                                  fieldType, instance);
                                                      } else {
                                                          visitor.visitObjectField(fieldRef,
                                                                  fieldType, instance);
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      } finally {
                          visitor.end(target);
                      }
                  }
              }
          }
      }
}
