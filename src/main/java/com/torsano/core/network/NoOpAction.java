/*
 * Action2 whose perform does nothing; Action2.noOp holds one shared instance.
 */
package com.torsano.core.network;

final class NoOpAction implements Action2 {

	@Override
	public final void perform() {
		// do nothing
	}
}
