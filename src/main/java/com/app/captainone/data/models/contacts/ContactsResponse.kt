/*
 * The contact channels reply of client/general/contact.
 */
package com.app.captainone.data.models.contacts

import com.app.captainone.data.models.bases.BaseResponse

data class ContactsResponse(val data: ContactModel? = null) : BaseResponse()
