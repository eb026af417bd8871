/*
 * ViewModel of the password sign-in screen: a Login intent sends its request through
 * auth.loginWithPassword, and every response of that call (Loading first) is published on the
 * login LiveData that LoginActivity observes.
 */
package com.app.captainone.presentation.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.repos.auth.AuthorizationInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val auth: AuthorizationInterface
) : ViewModel() {

    private val _login = MutableLiveData<NetworkResponse<UserResponse, BaseResponse>>()
    val login: LiveData<NetworkResponse<UserResponse, BaseResponse>> = _login

    fun setStateEvent(state: LoginStateIntent) {
        when (state) {
            is LoginStateIntent.Login -> viewModelScope.launch {
                auth.loginWithPassword(state.loginRequest).collect { _login.value = it }
            }
        }
    }
}
