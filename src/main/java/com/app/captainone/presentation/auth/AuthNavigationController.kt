/*
 * Turns an auth navigation request into a move of the auth nav host: the Start cases set the graph
 * that opens on the intro, the phone entry or the registration form; the others follow the graph's
 * actions, the removeFromBackStack cases taking the action that pops the screen they leave.
 */
package com.app.captainone.presentation.auth

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.app.captainone.R
import com.app.captainone.presentation.auth.enter_phone.ClientEnterPhoneFragmentDirections

class AuthNavigationController(
    private val navController: NavController
) {

    fun navigate(state: AuthNavigatorIntent) {
        // Like the other navigation controllers, a failed move is printed and the screen stays.
        try {
            when (state) {
                is AuthNavigatorIntent.StartBoardingScreens ->
                    navController.setGraph(R.navigation.authorization_nav_graph)

                is AuthNavigatorIntent.StartAuthScreens ->
                    navController.setGraph(R.navigation.authorization_phone_nav_graph)

                is AuthNavigatorIntent.StartRegisterScreen ->
                    navController.setGraph(R.navigation.authorization_register_client)

                is AuthNavigatorIntent.IntroductionToEnterPhone -> navController.navigate(
                    if (state.removeFromBackStack) R.id.action_clientIntroductionFragment_to_clientEnterPhoneFragment
                    else R.id.action_clientIntroduction_to_enterPhone_withoutRemove
                )

                is AuthNavigatorIntent.EnterPhoneToCodeVerification -> navController.navigate(
                    ClientEnterPhoneFragmentDirections.actionClientEnterPhoneFragmentToCodeVerificationFragment(
                        state.phone,
                        state.flag,
                        state.phoneCode
                    ),
                    FragmentNavigatorExtras(*state.views)
                )

                is AuthNavigatorIntent.CodeVerificationToRegisterClient -> navController.navigate(
                    if (state.removeFromBackStack) R.id.action_codeVerificationFragment_to_registerClientFragmentNoBack
                    else R.id.action_codeVerificationFragment_to_registerClientFragment
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
