/*
 * Marks a method as an EventBus receiver; only methods with exactly one parameter and an equal tag
 * are called.
 */
package net.brilator.org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 标记接收事件的方法（一个参数），tag 为事件标签 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subcriber {
    String tag() default EventBus.DEFAULT_TAG;
}
