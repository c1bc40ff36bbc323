package com.fenritor.app.library.workorder.model

/**
 * 我跟踪的工单
 */
class AlreadyFollowModel
