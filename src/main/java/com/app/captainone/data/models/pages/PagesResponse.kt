/*
 * Response holding a nullable PageModel list, on top of BaseResponse's own members.
 */
package com.app.captainone.data.models.pages

import com.app.captainone.data.models.bases.BaseResponse

import java.util.ArrayList

data class PagesResponse(val data: ArrayList<PageModel>? = null) : BaseResponse()
