package com.fenritor.app.library.workorder.net.response

/**
 * One user's entry of the user-id mapping.
 */
class GetMappingByUserIdsResponse
