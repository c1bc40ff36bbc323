/*
 * Holds a nullable EvaList collection that outside code can read but never assign.
 */
package com.fenritor.app.library.workorder.model

class EvaluationModel {
     var keyList: MutableList<EvaList>?=null
        private set
    val keyName:String=""
}
