package com.fenritor.app.library.mdm.model

/**
 * One notice of a NoticeListPageResult page.
 */
class NoticeModel
