/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.fenritor.app.pmc.main.core.ui.widget;

public class AreaListView  {
}
