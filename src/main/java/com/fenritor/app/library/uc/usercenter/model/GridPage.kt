package com.fenritor.app.library.uc.usercenter.model

/**
 * Payload of GridPageResponse.
 */
class GridPage
