/*
 * Declares an empty class that holds no binding adapters.
 */
package com.fenritor.app.common.ui.binding;

public class MineAdapter {
}
