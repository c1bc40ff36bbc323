/*
 * Delivers posted events by reflection. post copies the registered objects, then walks each one's
 * class and its superclasses (stopping before Object), looking for @Subcriber methods whose tag
 * equals the post's tag and whose single parameter accepts the event. Each match is queued as a
 * separate call on the main looper, so post returns before any subscriber runs. An exception
 * thrown by a subscriber is logged and never reaches the poster.
 */
package net.brilator.org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件总线：按标签与参数类型把事件交给已注册对象的 @Subcriber 方法，在主线程调用
 */
public class EventBus {
    /**
     * Used by post(event) and as Subcriber's default tag, so an untagged post reaches only methods
     * whose tag is left unset.
     */
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<Object>();
    /**
     * Every delivery goes through this handler, so subscribers run on the main thread even when
     * post is called from another thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        // Equality is by equals, so registering the same object twice still gives one delivery per
        // matching method.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        // Calls already queued by an earlier post still run on this object after it is
        // unregistered.
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, final String tag) {
        final List<Object> targets;
        synchronized (this) {
            // The copy is taken under the lock, so the loop below runs unlocked and a register or
            // unregister during delivery cannot disturb the iteration.
            targets = new ArrayList<Object>(subscribers);
        }
        for (final Object target : targets) {
            // This holds method signatures per target: a subclass override is met first, and then
            // its superclass declaration is skipped. Without it, the virtual dispatch of
            // Method.invoke would run the override twice.
            final List<String> seen = new ArrayList<String>();
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (final Method method : c.getDeclaredMethods()) {
                    Subcriber annotation = method.getAnnotation(Subcriber.class);
                    Class<?>[] params = method.getParameterTypes();
                    // A null event never matches, because isInstance(null) is false.
                    if (annotation == null || params.length != 1 || !annotation.tag().equals(tag)
                            || !box(params[0]).isInstance(event)) {
                        continue;
                    }
                    String signature = method.getName() + "(" + params[0].getName() + ")";
                    // Private methods are not overridden, so each private match in the hierarchy
                    // is delivered even when its signature repeats.
                    if (!Modifier.isPrivate(method.getModifiers()) && seen.contains(signature)) {
                        continue;
                    }
                    seen.add(signature);
                    // This lets private and package-private subscriber methods be invoked.
                    method.setAccessible(true);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                method.invoke(target, event);
                            } catch (Exception e) {
                                Log.e("EventBus", "deliver " + tag, e);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * isInstance is false for every primitive class, so a primitive parameter is mapped to its
     * wrapper. For example, a long parameter then accepts a Long event but not an Integer one,
     * since no widening happens.
     */
    private static Class<?> box(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
