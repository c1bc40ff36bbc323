/*
 * Callback that receives the value a user picked, typed by T.
 */
package net.brilator.greatwall.tools;

public interface OnChoiceListener<T> {
	void onChoice(T choice);
}
