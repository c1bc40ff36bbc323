package com.fenritor.app.library.uc.user.model

/**
 * Answer to a verification-code request; callers only need to know that it arrived.
 */
class CheckNumModel
