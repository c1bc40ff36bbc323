/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenritor.app.pmc.complain.core;

public class Constants {
}
