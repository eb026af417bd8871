/*
 * Phone entry of the sign-in flow. The flag opens the countries sheet, whose pick the shared
 * ClientAuthorizationViewModel keeps as selectedCountry; next sends a Login intent with the typed
 * phone and that country's code, and a sent code moves on to code verification. Validation
 * errors arrive on validateLogin and are shown by ObserveValidateLoginHandler; request errors and
 * loading arrive on loginError. Login as guest opens home without an account.
 */
package com.app.captainone.presentation.auth.enter_phone

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentClientEnterPhoneBinding
import com.app.captainone.presentation.auth.AuthNavigationController
import com.app.captainone.presentation.auth.AuthNavigatorIntent
import com.app.captainone.presentation.auth.ClientAuthIntent
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.sheet.AllCountriesSheet
import com.app.captainone.utils.CommonUtil
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The superclass is Hilt_ClientEnterPhoneFragment, which injects this fragment once, when it is
 * attached, and wraps its context and inflater for Hilt.
 */
@AndroidEntryPoint
class ClientEnterPhoneFragment : Hilt_ClientEnterPhoneFragment<FragmentClientEnterPhoneBinding>() {

    /**
     * Taken from the host activity's ViewModel store, so every fragment of that activity asking
     * for this type gets this same instance and sees the same selectedCountry and login results.
     */
    internal val authModel: ClientAuthorizationViewModel by activityViewModels()
    /**
     * Lazy because findNavController only works once the fragment sits in a NavHost; the
     * controller is built on first navigation and then reused.
     */
    private val mNavigator by lazy { AuthNavigationController(findNavController()) }
    /**
     * One sheet instance is kept for the fragment's life; showing a DialogFragment that is already
     * added throws, hence the isAdded check when the flag is tapped twice.
     */
    private val mCountriesSheet by lazy { AllCountriesSheet() }

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentClientEnterPhoneBinding::inflate

    override fun initializeComponents(view: View) {
        binding.cvEnterPhoneFlagParent.setOnClickListener {
            if (!mCountriesSheet.isAdded) mCountriesSheet.show(childFragmentManager, "AllCountriesSheet")
        }
        binding.btnEnterPhoneNext.setClickListener {
            // The loading state set here is cleared only by observeLogin or by a non-Loading value
            // on loginError. With no country picked, phone_code is null and an empty code is sent.
            showAndHideProgress(true)
            authModel.setStateEvent(
                ClientAuthIntent.Login(
                    LoginRequest(
                        phone_code = authModel.selectedCountry.value.phone_code ?: "",
                        phone = binding.etEnterPhonePhone.text.toString(),
                        device_token = mSharedPrefManager.deviceToken
                    )
                )
            )
        }
        binding.tvLoginAsGuest.setOnClickListener {
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, so back from home does not return to sign-in.
            ClientHomeActivity.start(requireActivity() as AppCompatActivity)
            requireActivity().finishAffinity()
        }
        // Each observer runs in the view lifecycle's scope: it stops when the view is destroyed
        // and starts again with the next view.
        observeSelectedCountry()
        observeValidateLogin()
        observeLogin()
        observeLoginError()
    }

    private fun observeSelectedCountry() = viewLifecycleOwner.lifecycleScope.launch {
        authModel.selectedCountry.collectLatest {
            // For example, a country with phone_code 20 shows "+20"; collectLatest drops an
            // unfinished update when a newer country arrives.
            binding.tvEnterPhoneCode.text = if (it.phone_code == null) "" else "+${it.phone_code}"
            Glide.with(this@ClientEnterPhoneFragment).load(it.icon).into(binding.ivEnterPhoneFlag)
        }
    }

    private fun observeValidateLogin() = viewLifecycleOwner.lifecycleScope.launch {
        // The handler receives a lambda rather than the binding itself, so it reads the binding
        // when it runs; collect, unlike collectLatest, handles every validation result in turn.
        val handler = ObserveValidateLoginHandler(this@ClientEnterPhoneFragment) { binding }
        authModel.validateLogin.collect { handler.handle(it) }
    }

    private fun observeLogin() = viewLifecycleOwner.lifecycleScope.launch {
        authModel.login.collectLatest {
            showAndHideProgress(false)
            // The phone and code are read from the field and the country when the response
            // arrives, not taken from the request. The "verify" flag is not "check", so the code
            // screen's resend goes through login.
            mNavigator.navigate(
                AuthNavigatorIntent.EnterPhoneToCodeVerification(
                    "verify",
                    binding.etEnterPhonePhone.text.toString(),
                    authModel.selectedCountry.value.phone_code ?: ""
                )
            )
        }
    }

    private fun observeLoginError() = viewLifecycleOwner.lifecycleScope.launch {
        authModel.loginError.collectLatest {
            // Loading turns the next button's loading on again, for example while a retried
            // request runs.
            if (it is NetworkResponse.Loading) {
                showAndHideProgress(true)
            } else {
                showAndHideProgress(false)
                // The retry lambda sends RetryRequest to the same view model; what it replays is
                // decided there.
                CommonUtil.handleAllKindOfExceptions(requireActivity(), it) {
                    authModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                }
            }
        }
    }

    internal fun showAndHideProgress(show: Boolean) {
        binding.btnEnterPhoneNext.setLoading(show)
    }
}
