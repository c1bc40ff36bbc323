/*
 * Wraps a Class so a lookup and its use chain, as in on(name).method(types).invoke(receiver,
 * args). Lookups walk from the class up through its superclasses, take the first declared member
 * that matches, and switch off access checks on it. Every checked reflection failure is rethrown
 * inside a RuntimeException, so call sites need no try blocks.
 */
package cmcm.com.defendlibrary.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Small reflection helper: look a method or field up on a class (or its superclasses), make it
 * accessible, then invoke or read it. Failures surface as RuntimeException.
 */
public class Reflect {
  private final Class<?> type;

  private Reflect(Class<?> type) {
    this.type = type;
  }

  public static Reflect on(Class<?> type) {
    return new Reflect(type);
  }

  public static Reflect on(String className) {
    try {
      return new Reflect(Class.forName(className));
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  public MethodRef method(String name, Class<?>... parameterTypes) {
    // Only declared members are searched at each level, so a private method of a superclass is
    // still found; the match nearest the starting class wins.
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      try {
        Method method = c.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return new MethodRef(method);
      } catch (NoSuchMethodException ignored) {
        // look in the superclass
      }
    }
    // Reached once Object's null superclass ends the walk; the message names the starting class,
    // not the one where the search stopped.
    throw new RuntimeException(new NoSuchMethodException(type.getName() + "." + name));
  }

  public FieldRef field(String name) {
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return new FieldRef(field);
      } catch (NoSuchFieldException ignored) {
        // look in the superclass
      }
    }
    throw new RuntimeException(new NoSuchFieldException(type.getName() + "." + name));
  }

  public static class MethodRef {
    private final Method method;

    MethodRef(Method method) {
      this.method = method;
    }

    public Object invoke(Object receiver, Object... args) {
      try {
        // A static method takes a null receiver, as with getDefault in BaseActivityCycle; an
        // exception thrown by the target arrives as InvocationTargetException inside the
        // RuntimeException.
        return method.invoke(receiver, args);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  public static class FieldRef {
    private final Field field;

    FieldRef(Field field) {
      this.field = field;
    }

    public Object get(Object receiver) {
      try {
        return field.get(receiver);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
}
