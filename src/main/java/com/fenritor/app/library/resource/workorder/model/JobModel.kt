package com.fenritor.app.library.resource.workorder.model

/**
 * One job (岗位) of the job list.
 */
class JobModel
