/*
 * Lists the events that the about, terms, privacy, contacts and account pages can send. They
 * extend BaseViewModel.AllStateEvent, so they can be passed wherever that type is expected.
 * Requests without inputs are singletons, while ContactUs, Logout and EditLang carry their request
 * or language.
 */
package com.app.captainone.presentation.aboutApp

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.contacts.requests.ContactUsRequest
import com.app.captainone.data.models.settings.requests.LogoutRequest

sealed class PagesStateIntent : BaseViewModel.AllStateEvent() {
    object IsNotify : PagesStateIntent()
    object CheckAuthorization : PagesStateIntent()
    object GetAbout : PagesStateIntent()
    object GetTerms : PagesStateIntent()
    object GetPrivacy : PagesStateIntent()
    object GetContacts : PagesStateIntent()
    data class ContactUs(val contactUsRequest: ContactUsRequest) : PagesStateIntent()
    data class Logout(val logoutRequest: LogoutRequest) : PagesStateIntent()
    object Deactivate : PagesStateIntent()
    data class EditLang(val lang: String) : PagesStateIntent()
}
