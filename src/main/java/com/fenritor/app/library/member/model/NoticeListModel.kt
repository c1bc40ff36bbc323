/*
 * Declares an empty class with no properties or behaviour.
 */
package com.fenritor.app.library.member.model

class NoticeListModel
