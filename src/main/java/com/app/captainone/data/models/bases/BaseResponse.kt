/*
 * The fields every backend reply carries: the message shown to the user, an optional code and
 * status text.
 * Response models extend it (some travel in a Bundle as Serializable); it is also the parsed error
 * body of every ServiceApi call.
 */
package com.app.captainone.data.models.bases

open class BaseResponse(val message: String = "", val code: Int? = null, val status: String? = null) : java.io.Serializable
