/*
 * Declares ResendOrderModel as an empty class with no fields or behavior.
 */
package com.fenritor.app.library.resource.workorder.model

class ResendOrderModel {
}
