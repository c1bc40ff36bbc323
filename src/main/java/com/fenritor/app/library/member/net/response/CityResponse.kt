/*
 * Fixes the BaseResponse payload type to a list of CityModel entries.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.CityModel

class CityResponse: BaseResponse<List<CityModel>>()
