/*
 * ViewModel for the client sign-in and registration screens. It holds a countdown text, one-shot
 * SharedFlow events for request results and validation errors, and StateFlows for the country list
 * and the selected country. Every intent passed to setStateEvent goes to setStateEventBody on the
 * io dispatcher. Init starts with the two country intents. The validation helpers emit an error
 * key and return false, so a caller can stop before sending a request. The countdown runs only
 * after initTimer is called and is cancelled in onCleared.
 */
package com.app.captainone.presentation.auth

import androidx.lifecycle.viewModelScope
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.LoginPhoneResponse
import com.app.captainone.data.models.auth.RegisterModelRequest
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.data.models.general.PostAttachmentResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.database.AppDao
import com.app.captainone.di.IoDispatcher
import com.app.captainone.repos.auth.AuthorizationInterface
import com.app.captainone.repos.general.GeneralInterface
import com.app.captainone.utils.checkAnyName
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ClientAuthorizationViewModel @Inject constructor(
    internal val auth: AuthorizationInterface,
    internal val general: GeneralInterface,
    internal val appDao: AppDao,
    @IoDispatcher private val io: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Initial countdown text, shown until the timer publishes a value.
     */
    internal val _timer = MutableStateFlow("01:00")
    val timer = _timer.asStateFlow()
    internal val _showTimer = MutableStateFlow(true)
    val showTimer = _showTimer.asStateFlow()
    /**
     * Created on first access, so the cancel call in onCleared builds an MTimer even if initTimer
     * never ran.
     */
    private val mTimer by lazy {
        MTimer(this)
    }

    /**
     * These flows use the default MutableSharedFlow settings with no replay, so an event emitted
     * while nothing is collecting is dropped.
     */
    internal val _postAttachment = MutableSharedFlow<PostAttachmentResponse>()
    val postAttachment = _postAttachment.asSharedFlow()

    internal val _errorEmail = MutableSharedFlow<NetworkResponse<BaseResponse, BaseResponse>>()
    val errorEmail = _errorEmail.asSharedFlow()

    internal val _authError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val authError = _authError.asSharedFlow()

    internal val _loginError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val loginError = _loginError.asSharedFlow()

    internal val _verifyError = MutableSharedFlow<NetworkResponse<Any, BaseResponse>>()
    val verifyError = _verifyError.asSharedFlow()

    internal val _registerComplete = MutableSharedFlow<UserResponse>()
    val registerComplete = _registerComplete.asSharedFlow()

    internal val _registerError = MutableSharedFlow<NetworkResponse<String, String>>()
    val registerError = _registerError.asSharedFlow()

    /**
     * Plain mutable request object; registerValidations reads its special-needs fields, so they
     * must be set before validation.
     */
    internal val _registerModel = RegisterModelRequest()

    private val _validateLogin = MutableSharedFlow<NetworkResponse<String, String>>()
    val validateLogin = _validateLogin.asSharedFlow()

    internal val _login = MutableSharedFlow<LoginPhoneResponse>()
    val login = _login.asSharedFlow()

    internal val _forgetPassword = MutableSharedFlow<UserResponse>()
    val forgetPassword = _forgetPassword.asSharedFlow()

    internal val _resetPassword = MutableSharedFlow<UserResponse>()
    val resetPassword = _resetPassword.asSharedFlow()

    internal val _verifyAccount = MutableSharedFlow<UserResponse>()
    val verifyAccount = _verifyAccount.asSharedFlow()

    //GeneralBehaviour
    internal val _allCountries = MutableStateFlow(arrayListOf<AllCountriesResponse.AllCountriesModel>())
    val allCountries: StateFlow<ArrayList<AllCountriesResponse.AllCountriesModel>> = _allCountries.asStateFlow()
    internal val _selectedCountry = MutableStateFlow(AllCountriesResponse.AllCountriesModel())
    val selectedCountry: StateFlow<AllCountriesResponse.AllCountriesModel> = _selectedCountry.asStateFlow()

    /**
     * The timer needs this explicit call to start; creating the ViewModel does not start it.
     */
    fun initTimer() {
        mTimer.start()
    }

    override fun onCleared() {
        // Cancelled before super so the timer stops ticking once the ViewModel is cleared.
        mTimer.cancel()
        super.onCleared()
    }

    /*****************Functions**************/
    fun convertSecondsString(remaining: Long): String {
        // The input is milliseconds: 65000 gives minutes 1 and seconds 65 % 60 = 5, so the result
        // is "(01:05)".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60
        return "(%02d:%02d)".format(minutes, seconds)
    }

    override fun setStateEvent(state: AllStateEvent) {
        // The job runs in viewModelScope on io, so onCleared cancels it.
        viewModelScope.launch(io) {
            setStateEventBody(this@ClientAuthorizationViewModel, state)
        }
    }

    /**
     * Checks run in order and only the first failure is reported. A null pass skips the empty
     * check, and two nulls count as matching passwords.
     */
    internal fun registerValidations(
        fName: String,
        lName: String,
        pass: String?,
        confirmPass: String?
    ): Boolean {
        return if (fName.isEmpty() || !fName.checkAnyName()) {
            // The emit is launched asynchronously, so false is returned before collectors see the
            // error key.
            viewModelScope.launch {
                _registerError.emit(NetworkResponse.ApiError("first_name", 0))
            }
            false
        } else if (lName.isEmpty() || !lName.checkAnyName()) {
            viewModelScope.launch {
                _registerError.emit(NetworkResponse.ApiError("last_name", 0))
            }
            false
        } else if (pass != null && pass.isEmpty()) {
            viewModelScope.launch {
                _registerError.emit(NetworkResponse.ApiError("password", 0))
            }
            false
        } else if (pass != confirmPass) {
            viewModelScope.launch {
                _registerError.emit(NetworkResponse.ApiError("confirm_password", 0))
            }
            false
        } else if (_registerModel.is_with_special_needs == 1 && _registerModel.special_needs.isNullOrEmpty()) {
            viewModelScope.launch {
                _registerError.emit(NetworkResponse.ApiError("is_with_special_needs", 0))
            }
            false
        } else {
            true
        }
    }

    internal fun isValidLogin(loginRequest: LoginRequest): Boolean {
        return when {
            // Branches are tried top to bottom and the first match wins, so a phone not starting
            // with "5" is always reported as "phone_code_5".
            !loginRequest.phone.startsWith("5") -> {
                viewModelScope.launch {
                    _validateLogin.emit(NetworkResponse.ApiError("phone_code_5", 0))
                }
                false
            }
            loginRequest.phone_code.isEmpty() -> {
                viewModelScope.launch {
                    // An empty phone code also asks for the country list again before the error is
                    // emitted.
                    setStateEvent(ClientAuthIntent.GetAllCountries)
                    _validateLogin.emit(NetworkResponse.ApiError("phone_code", 0))
                }
                false
            }
            loginRequest.phone.isEmpty() -> {
                viewModelScope.launch {
                    _validateLogin.emit(NetworkResponse.ApiError("phone", 0))
                }
                false
            }
            // For example, "51234567" has length 8 and is rejected. The payload is the selected
            // country's phone_length, or 9 when that is null.
            loginRequest.phone.startsWith("5") && loginRequest.phone.length != 9 -> {
                viewModelScope.launch {
                    _validateLogin.emit(
                        NetworkResponse.ApiError(
                            "phone_length_other",
                            _selectedCountry.value.phone_length ?: 9
                        )
                    )
                }
                false
            }
            else -> {
                return true
            }
        }
    }

    internal fun isCodeValid(code: String): Boolean {
        // The only rule for a code is that it is not empty; its length and characters are not
        // checked.
        return code.isNotEmpty()
    }

    init {
        // Each call launches its own coroutine, so issuing the database intent first does not make
        // it finish before the network one.
        setStateEvent(ClientAuthIntent.GetDatabaseAllCountries)
        setStateEvent(ClientAuthIntent.GetAllCountries)
    }

}
