package com.fenritor.app.library.workorder.model

/**
 * 已办工单
 */
class AlreadyDoneModel
