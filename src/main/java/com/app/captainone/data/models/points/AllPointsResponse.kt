/*
 * Extends BaseResponseWithPagination with a nullable list of the nested
 * PointsResponse.PointsModel.Point type.
 */
package com.app.captainone.data.models.points

import com.app.captainone.data.models.bases.BaseResponseWithPagination

import java.util.ArrayList

data class AllPointsResponse(val data: ArrayList<PointsResponse.PointsModel.Point>? = null) : BaseResponseWithPagination()
