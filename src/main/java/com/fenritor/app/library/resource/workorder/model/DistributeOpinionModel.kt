/*
 * Serializable class with no members, so its instances carry no data.
 */
package com.fenritor.app.library.resource.workorder.model

import java.io.Serializable

class DistributeOpinionModel : Serializable {
}
