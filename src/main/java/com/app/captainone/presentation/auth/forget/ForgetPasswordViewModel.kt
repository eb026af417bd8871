/*
 * ViewModel of the forgot-password flow, shared by ForgetPasswordActivity and its fragments. Each
 * request publishes its success on its own flow (checkCode on a LiveData) and every other
 * response, Loading included, on error. ChangeStep publishes the next step with its data on
 * currentStep, which the activity follows.
 */
package com.app.captainone.presentation.auth.forget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.captainone.data.models.auth.ForgetPasswordStep
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.repos.auth.AuthorizationInterface
import com.app.captainone.repos.general.GeneralInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this through the factory that ForgetPasswordViewModel_HiltModules feeds, so activity
 * and fragments asking with the same owner share one instance.
 */
@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    private val auth: AuthorizationInterface,
    private val general: GeneralInterface
) : ViewModel() {

    /**
     * No replay and no buffer: with no collector subscribed, an emitted step is dropped, and with
     * collectors, emit suspends until each has taken it.
     */
    private val _currentStep = MutableSharedFlow<ForgetPasswordStep>()
    val currentStep = _currentStep.asSharedFlow()

    /**
     * LiveData keeps its latest value, so a screen observing later still receives the phone.
     */
    private val _mPhone = MutableLiveData<String?>()
    val mPhone: LiveData<String?> = _mPhone

    private val _allCountries = MutableSharedFlow<AllCountriesResponse>()
    val allCountries = _allCountries.asSharedFlow()

    private val _forgotPassword = MutableSharedFlow<UserResponse>()
    val forgotPassword = _forgotPassword.asSharedFlow()

    /**
     * Unlike the shared flows, this keeps the last success, and a new observer, such as one
     * created after a configuration change, receives it again.
     */
    private val _checkCode = MutableLiveData<UserResponse>()
    val checkCode: LiveData<UserResponse> = _checkCode

    private val _resetPassword = MutableSharedFlow<UserResponse>()
    val resetPassword = _resetPassword.asSharedFlow()

    /**
     * Shared by all four requests, so a Loading or failure here does not tell which request
     * produced it.
     */
    private val _error = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val error = _error.asSharedFlow()

    fun setForgetPhone(phone: String) {
        // setValue must run on the main thread.
        _mPhone.value = phone
    }

    fun setStateEvent(state: ForgetPasswordStateIntent) {
        // Each call starts its own coroutine, so requests sent quickly run at the same time; all
        // are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (state) {
                is ForgetPasswordStateIntent.GetCountries -> general.getAllCountries().collect {
                    // Success sends the body to its own flow, while every other response, Loading
                    // included, goes to error.
                    if (it is NetworkResponse.Success) _allCountries.emit(it.body) else _error.emit(it)
                }

                is ForgetPasswordStateIntent.ForgotPassword -> auth.forgetPassword(state.request).collect {
                    if (it is NetworkResponse.Success) _forgotPassword.emit(it.body) else _error.emit(it)
                }

                is ForgetPasswordStateIntent.CheckCode -> auth.checkCode(state.request).collect {
                    // viewModelScope runs on the main dispatcher, so setting value directly from
                    // this collector is allowed.
                    if (it is NetworkResponse.Success) _checkCode.value = it.body else _error.emit(it)
                }

                is ForgetPasswordStateIntent.ResetPassword -> auth.resetPassword(state.request).collect {
                    if (it is NetworkResponse.Success) _resetPassword.emit(it.body) else _error.emit(it)
                }

                is ForgetPasswordStateIntent.ChangeStep -> _currentStep.emit(
                    ForgetPasswordStep(state.code, state.phone, state.step, state.verifyCode)
                )
            }
        }
    }
}
