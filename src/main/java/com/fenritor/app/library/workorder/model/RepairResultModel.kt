package com.fenritor.app.library.workorder.model

/**
 * {
"businessId": null,
"businessKey": null,
"deploymentId": null,
"id": null,
"name": "24246d20-ed12-11e8-89f1-00505687245e",
"procDefId": null,
"procInstId": "2848d272-f3e3-11e8-a8a5-9ca3baa2f565",
"status": 0,
"taskId": null
}
 */
class RepairResultModel {
     var   procInstId:String ?= null
         /**
          * The setter is private, so outside code can only read procInstId; it stays null until
          * assigned.
          */
         private set
}
