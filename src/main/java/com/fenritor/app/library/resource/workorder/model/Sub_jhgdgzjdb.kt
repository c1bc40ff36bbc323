/*
 * A plain holder of eight nullable string fields, all null until set, with no behavior.
 */
package com.fenritor.app.library.resource.workorder.model

class Sub_jhgdgzjdb {

     var tenant_id:String? = null

     var ref_id_:String? = null

     var F_WK_CONTENT:String? = null

     var F_WK_ID:String? = null

     var id_:String? = null

     var F_WK_NODE:String? = null

     var F_WK_RESULT:String? = null

     var proc_inst_id_:String? = null
}
