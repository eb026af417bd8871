/*
 * View model of the pages and account settings screens (about, terms, privacy, contact us,
 * language, notifications, logout, account deactivation). Each PagesStateIntent becomes a
 * SettingsRepo call on the io dispatcher; a success body goes to the flow of its kind, Loading and
 * failures go to generalError (logout's to logOutError), and a failed intent is kept for
 * RetryRequest. CheckAuthorization only asks the host screen, through checkLogin, to open sign-in.
 */
package com.app.captainone.presentation.aboutApp

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.contacts.ContactsResponse
import com.app.captainone.data.models.pages.PagesResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.settings.SettingsRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the repo and the io dispatcher, and PagesViewModel_HiltModules puts this class in
 * the ViewModel factory.
 */
@HiltViewModel
class PagesViewModel @Inject constructor(
    private val settingsRepo: SettingsRepo,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * These flows have no replay and no buffer, so emit waits until every current collector takes
     * the value. A value emitted while nothing collects is lost, so a screen must be collecting
     * before it sends an intent.
     */
    private val _aboutApp = MutableSharedFlow<PagesResponse>()
    val aboutApp = _aboutApp.asSharedFlow()
    private val _terms = MutableSharedFlow<PagesResponse>()
    val terms = _terms.asSharedFlow()
    private val _privacy = MutableSharedFlow<PagesResponse>()
    val privacy = _privacy.asSharedFlow()
    private val _getContacts = MutableSharedFlow<ContactsResponse>()
    val getContacts = _getContacts.asSharedFlow()
    private val _contactUs = MutableSharedFlow<BaseResponse>()
    val contactUs = _contactUs.asSharedFlow()
    private val _editLanguage = MutableSharedFlow<UserResponse>()
    val editLanguage = _editLanguage.asSharedFlow()
    private val _isNotify = MutableSharedFlow<UserResponse>()
    /**
     * This is a function, not a property, so each call returns a new read-only view of the same
     * flow.
     */
    fun isNotify(): SharedFlow<UserResponse> = _isNotify.asSharedFlow()
    private val _logout = MutableSharedFlow<BaseResponse>()
    val logout = _logout.asSharedFlow()
    private val _deactivateAccount = MutableSharedFlow<BaseResponse>()
    val deactivateAccount = _deactivateAccount.asSharedFlow()
    /**
     * Only CheckAuthorization emits here, and it always emits true.
     */
    private val _checkLogin = MutableSharedFlow<Boolean>()
    val checkLogin = _checkLogin.asSharedFlow()

    /**
     * This flow carries Loading values as well as failures, so collectors have to switch on the
     * NetworkResponse subtype.
     */
    private val _generalError = MutableSharedFlow<NetworkResponse<*, *>>()
    val generalError = _generalError.asSharedFlow()
    /**
     * This flow gets only the Logout intent's Loading and failures, which come in through
     * request's error argument.
     */
    private val _logOutError = MutableSharedFlow<NetworkResponse<*, *>>()
    val logOutError = _logOutError.asSharedFlow()

    /**
     * RetryRequest comes back here once for each kept intent, and each of those calls launches its
     * own coroutine.
     */
    override fun setStateEvent(state: AllStateEvent) {
        // Each intent gets its own coroutine on io, so intents run side by side and their emits
        // come from io threads.
        viewModelScope.launch(io) {
            when (state) {
                is PagesStateIntent.GetAbout -> request(state, settingsRepo.getAbout(), _aboutApp)
                is PagesStateIntent.GetTerms -> request(state, settingsRepo.getTerms(), _terms)
                is PagesStateIntent.GetPrivacy -> request(state, settingsRepo.getPrivacy(), _privacy)
                is PagesStateIntent.GetContacts -> request(state, settingsRepo.getContacts(), _getContacts)
                is PagesStateIntent.ContactUs ->
                    request(state, settingsRepo.contactUs(state.contactUsRequest), _contactUs)
                is PagesStateIntent.EditLang ->
                    request(state, settingsRepo.changeLanguage(state.lang), _editLanguage)
                is PagesStateIntent.IsNotify -> request(state, settingsRepo.isNotify(), _isNotify)
                is PagesStateIntent.Logout ->
                    request(state, settingsRepo.logout(state.logoutRequest), _logout, _logOutError)
                is PagesStateIntent.Deactivate ->
                    request(state, settingsRepo.deactivateAccount(), _deactivateAccount)
                is PagesStateIntent.CheckAuthorization -> _checkLogin.emit(true)
                // A copy is replayed, as each replayed request clears itself from the list.
                is AllStateEvent.RetryRequest -> ArrayList(mRetryList).forEach { setStateEvent(it) }
            }
        }
    }

    /**
     * Collects response until the repo's flow completes and routes each value by its subtype. Only
     * Logout passes an error flow other than the default.
     */
    private suspend fun <T> request(
        state: AllStateEvent,
        response: Flow<NetworkResponse<T, BaseResponse>>,
        result: MutableSharedFlow<T>,
        error: MutableSharedFlow<NetworkResponse<*, *>> = _generalError
    ) {
        response.collect {
            when (it) {
                is NetworkResponse.Success -> {
                    // The intent is cleared before the body is emitted, so it is already out of
                    // the retry list when a collector reacts.
                    clearEvent(state)
                    result.emit(it.body)
                }
                is NetworkResponse.Loading -> error.emit(it)
                else -> {
                    // The intent is kept before the error is emitted, so a screen that answers the
                    // error with RetryRequest replays this intent with its original arguments.
                    addEvent(state)
                    error.emit(it)
                }
            }
        }
    }
}
