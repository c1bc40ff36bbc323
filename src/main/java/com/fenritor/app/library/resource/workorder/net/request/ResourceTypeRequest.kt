/*
 * Adds two nullable strings, massifId and resourceTypeCode, to what PageRquest carries.
 */
package com.fenritor.app.library.resource.workorder.net.request

class ResourceTypeRequest: PageRquest(){
    var massifId:String ?=null
    var resourceTypeCode:String ?=null
}
