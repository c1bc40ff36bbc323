package com.fenritor.app.library.uc.user.model

/**
 * The last logged-in user as the local cache hands it out.
 */
class LoginModel
