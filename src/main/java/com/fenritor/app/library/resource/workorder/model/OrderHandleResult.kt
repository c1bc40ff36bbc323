/*
 * Declares a type with no members, so its instances carry no data.
 */
package com.fenritor.app.library.resource.workorder.model

class OrderHandleResult {
}
