package com.fenritor.app.library.uc.user.net.request

/**
 * Body of the app update check; it carries no fields.
 */
class UpdateAppRequest
