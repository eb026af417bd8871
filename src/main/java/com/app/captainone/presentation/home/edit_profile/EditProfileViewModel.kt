/*
 * View model of the edit-profile screens (profile, name and email, phone with its code, password).
 * Each intent goes to setStateEventBody on the io dispatcher; results and errors come back on the
 * flows below. Profile loading and attachment upload are the two requests without a helper file.
 */
package com.app.captainone.presentation.home.edit_profile

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.PostAttachmentResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.auth.AuthorizationInterface
import com.app.captainone.repos.general.FileType
import com.app.captainone.repos.general.GeneralInterface
import com.app.captainone.repos.profile.ProfileInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Keeps the three repositories and the io dispatcher for the requests, and exposes each result
 * kind as a read-only shared flow backed by an internal mutable one that the request code emits
 * into. The profile and attachment requests collect their repository flow and split every value on
 * whether it is NetworkResponse.Success: successes go to the result flow and their intent to
 * clearEvent, anything else goes to an error flow and its intent to addEvent.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    internal val profileInterface: ProfileInterface,
    internal val auth: AuthorizationInterface,
    internal val general: GeneralInterface,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * These flows have no replay and no buffer. Emit waits until current collectors take a value,
     * and a value emitted while nobody collects is dropped, so a screen must be collecting before
     * it sends the intent.
     */
    internal val _myProfile = MutableSharedFlow<UserResponse>()
    val myProfile = _myProfile.asSharedFlow()

    internal val _editProfileError = MutableSharedFlow<NetworkResponse<*, *>>()
    val editProfileError = _editProfileError.asSharedFlow()

    internal val _postAttachment = MutableSharedFlow<PostAttachmentResponse>()
    val postAttachment = _postAttachment.asSharedFlow()

    internal val _emailVerify = MutableSharedFlow<BaseResponse>()
    val emailVerify = _emailVerify.asSharedFlow()

    internal val _errorEmail = MutableSharedFlow<NetworkResponse<*, *>>()
    val errorEmail = _errorEmail.asSharedFlow()

    internal val _editPhone = MutableSharedFlow<BaseResponse>()
    val editPhone = _editPhone.asSharedFlow()

    internal val _resendEditePhone = MutableSharedFlow<BaseResponse>()
    val resendEditePhone = _resendEditePhone.asSharedFlow()

    internal val _confirmEditPhone = MutableSharedFlow<BaseResponse>()
    val confirmEditPhone = _confirmEditPhone.asSharedFlow()

    internal val _verifyError = MutableSharedFlow<NetworkResponse<*, *>>()
    val verifyError = _verifyError.asSharedFlow()

    internal val _updatePassword = MutableSharedFlow<BaseResponse>()
    val updatePassword = _updatePassword.asSharedFlow()

    /**
     * Each call starts its own coroutine on io, so two intents sent together run at the same time
     * and their results may come back in either order.
     */
    override fun setStateEvent(state: AllStateEvent) {
        viewModelScope.launch(io) { setStateEventBody(state, this) }
    }

    internal suspend fun getMyProfile(state: EditProfileStateIntent.GetMyProfile) {
        // Every value the repository flow sends is handled, so a flow that sends several values
        // can emit several times on myProfile or editProfileError.
        profileInterface.getProfile(state.auth).collect { value ->
            if (value is NetworkResponse.Success) {
                _myProfile.emit(value.body)
                clearEvent(state)
            } else {
                addEvent(state)
                _editProfileError.emit(value)
            }
        }
    }

    internal suspend fun postImageAttachment(state: EditProfileStateIntent.PostImageAttachment, type: FileType) {
        // A missing path is sent as an empty string and a missing type as "profile", yet the
        // emitted body copies state.type as it stands. With type null, the request says "profile"
        // but the response on postAttachment carries type null.
        general.postAttachment(state.file.path ?: "", type, state.type ?: "profile", state.file.file).collect { value ->
            if (value is NetworkResponse.Success) {
                _postAttachment.emit(value.body.apply { this.type = state.type })
                clearEvent(state)
            } else {
                addEvent(state)
                _errorAttachment.emit(value)
            }
        }
    }
}
