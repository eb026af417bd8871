/*
 * The support contact channels: WhatsApp, phone, Messenger and the social links.
 */
package com.app.captainone.data.models.contacts

data class ContactModel(
    val whatsapp: String? = null,
    val mobile: String? = null,
    val messenger: String? = null,
    val social: Social? = null
) {
    data class Social(
        val facebook: String? = null,
        val instagram: String? = null,
        val twitter: String? = null,
        val linkedin: String? = null,
        val tiktok: String? = null,
        val youtube: String? = null
    )
}
