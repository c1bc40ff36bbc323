/*
 * Empty model type with no fields or behavior of its own.
 */
package com.fenritor.app.library.workorder.model

class RepairCopyMeModel {

}
