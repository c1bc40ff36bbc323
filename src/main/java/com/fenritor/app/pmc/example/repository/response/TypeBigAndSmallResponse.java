/*
 * Response type whose data payload is a String, adding nothing else.
 */
package com.fenritor.app.pmc.example.repository.response;

import com.fenritor.app.base.http.BaseResponse;

public class TypeBigAndSmallResponse extends BaseResponse<String> {

}
