/*
 * A backend reply for a paged list: the base fields plus the paging meta and links.
 */
package com.app.captainone.data.models.bases

open class BaseResponseWithPagination(
    val meta: MetaResponse? = null,
    val links: LinksResponse? = null
) : BaseResponse()
