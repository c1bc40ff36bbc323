/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenritor.app.pmc.main.core.ui;

public class MainBindingAdapter {

}
