/*
 * Removes one system property when run and returns its previous value or null, as a
 * PrivilegedAction.
 */
package com.torsano.core.network;

import java.security.PrivilegedAction;

final class ClearPropertyAction implements PrivilegedAction<Object> {

	final String key;

	ClearPropertyAction(final String key) {
		this.key = key;
	}

	public final Object run() {
		return System.clearProperty(key);
	}

}
