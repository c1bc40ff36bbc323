package com.fenritor.app.library.uc.user.model

/**
 * One feedback entry of the user, in the list and in the detail.
 */
class FeedBackListModel
