/*
 * Defines the closed set of auth navigation requests, so a `when` over them can be exhaustive;
 * some cases carry data for the target screen.
 */
package com.app.captainone.presentation.auth

import android.view.View
import kotlin.Pair

sealed class AuthNavigatorIntent {

    object StartBoardingScreens : AuthNavigatorIntent()

    object StartAuthScreens : AuthNavigatorIntent()

    object StartRegisterScreen : AuthNavigatorIntent()

    data class IntroductionToEnterPhone(val removeFromBackStack: Boolean = false) :
        AuthNavigatorIntent()

    /**
     * Callers may pass zero or more View/String pairs after the three strings.
     */
    class EnterPhoneToCodeVerification(
        val flag: String,
        val phone: String,
        val phoneCode: String,
        vararg val views: Pair<View, String>
    ) : AuthNavigatorIntent()

    data class CodeVerificationToRegisterClient(val removeFromBackStack: Boolean = false) :
        AuthNavigatorIntent()
}
