/*
 * Receives a chosen date as text; DatePickerDialog sends it as yyyy-MM-dd.
 */
package net.brilator.greatwall.tools;

public interface DateCallback {
	void onChoice(String date);
}
