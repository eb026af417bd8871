/*
 * Actions sent to LoginViewModel; Login wraps the LoginRequest to submit.
 */
package com.app.captainone.presentation.auth.login

import com.app.captainone.data.models.auth.requests.LoginRequest

sealed class LoginStateIntent {
    data class Login(val loginRequest: LoginRequest) : LoginStateIntent()
}
