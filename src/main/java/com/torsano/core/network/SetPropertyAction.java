/*
 * Sets one system property to the given value when run and returns the previous value or null, as
 * a PrivilegedAction.
 */
package com.torsano.core.network;

import java.security.PrivilegedAction;

final class SetPropertyAction implements PrivilegedAction<Object> {

    final String key;

    final String value;

    SetPropertyAction(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    public final Object run() {
        return System.setProperty(key, value);
    }

}
