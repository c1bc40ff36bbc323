package com.torsano.core.network;

/**
 * Action abstraction allowing callbacks to perform an
 * operation upon a method's return.
 */
public interface Action2 {

	/**
	 * Perform the operation.
	 */
	void perform();

	/** A no-op implementation which does nothing. */
	Action2 noOp = new NoOpAction();
}
