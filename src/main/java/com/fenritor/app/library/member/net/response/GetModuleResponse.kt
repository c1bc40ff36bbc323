/*
 * Fixes the BaseResponse payload type to a list of MenuModel entries.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.MenuModel

class GetModuleResponse: BaseResponse<List<MenuModel>>() {
}
