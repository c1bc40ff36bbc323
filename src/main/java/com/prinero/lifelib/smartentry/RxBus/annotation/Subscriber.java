/*
 * Runtime-visible marker for fields that carries an event tag, "default_tag" unless set, and a
 * thread mode, MAIN unless set, for code that reads fields by reflection.
 */
package com.prinero.lifelib.smartentry.RxBus.annotation;

import com.prinero.lifelib.smartentry.RxBus.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 订阅注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Subscriber {
    String tag() default "default_tag";

    // 线程模式
    ThreadMode mode() default ThreadMode.MAIN;
}
