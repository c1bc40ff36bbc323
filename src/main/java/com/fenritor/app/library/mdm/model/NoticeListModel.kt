/*
 * Declares NoticeListModel as an empty class with no fields or behaviour.
 */
package com.fenritor.app.library.mdm.model

class NoticeListModel
