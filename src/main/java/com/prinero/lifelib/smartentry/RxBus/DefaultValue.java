/*
 * A single constant holding the string named as the default event tag.
 */
package com.prinero.lifelib.smartentry.RxBus;

public class DefaultValue {
    public static final String DEFAULT_TAG = "default_tag";
}
