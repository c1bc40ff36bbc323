package com.talleno.oeastn;

/**
 * Callback interface with a no-op default instance.
 */
public interface Listener {

	public static final Listener NO_OP = new Listener() {
		@Override
		public final void onEvent() {
		}
	};

	void onEvent();
}
