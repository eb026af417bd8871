/*
 * Collects a phone number, checks it, and sends a forgot-password request through a ViewModel
 * owned by the hosting activity. initializeComponents starts every flow collector and LiveData
 * observer before it fires GetCountries, so those emissions have subscribers. A successful
 * forgot-password emission sends ChangeStep(2, …) with the country code and phone currently on
 * screen. Loading and failure responses arrive on the separate error flow, which drives the
 * confirm button's spinner. Back press finishes the hosting activity instead of popping this
 * screen.
 */
package com.app.captainone.presentation.auth.forget.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentForgetPasswordBinding
import com.app.captainone.presentation.auth.forget.ForgetPasswordStateIntent
import com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgetPasswordFragment :
    Hilt_ForgetPasswordFragment<FragmentForgetPasswordBinding>() {

    companion object {

        @JvmStatic
        fun getInstance(): ForgetPasswordFragment {
            return ForgetPasswordFragment()
        }
    }

    private val mThis: ForgetPasswordFragment by lazy { this }
    private val mContext: Context by lazy { mThis.requireContext() }
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity shares
     * this instance, and it outlives this fragment being replaced.
     */
    internal val mViewModel: ForgetPasswordViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(ForgetPasswordViewModel::class.java)
    }

    override val bindingInflater: (LayoutInflater) -> FragmentForgetPasswordBinding
        get() = FragmentForgetPasswordBinding::inflate

    override fun initializeComponents(view: View) {

        setUpOnClicks()
        observeForgetPassword()
        observeCountries()
        observeError()
        // Fired only after the collectors above are launched.
        mViewModel.setStateEvent(ForgetPasswordStateIntent.GetCountries)
        handleOnBackViews()
        observePhone()
    }

    private fun observePhone() {

        // Prefills the field from the ViewModel's stored phone; a null value leaves whatever the
        // user typed.
        mViewModel.mPhone.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.etPhoneNumber.setText(it)
            }
        }
    }

    private fun handleOnBackViews() {
        requireActivity().onBackPressedDispatcher.apply {
            // Back press closes the hosting activity
            val callback = addCallback(this@ForgetPasswordFragment) {
                requireActivity().finish()
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                this@ForgetPasswordFragment,
                callback
            )
        }
    }

    private fun observeCountries() {

        viewLifecycleOwner.lifecycleScope.launch {

            // Any country emission only stops the button's loading state; the list itself is not
            // read here.
            mViewModel.allCountries.collectLatest {
                binding.btnConfirm.setLoading(false)
            }
        }
    }

    private fun observeForgetPassword() {

        viewLifecycleOwner.lifecycleScope.launch {

            // Each success stops loading and moves to step 2, reading the code and number from the
            // views at the moment of emission.
            mViewModel.forgotPassword.collectLatest {
                binding.btnConfirm.setLoading(false)
                mViewModel.setStateEvent(
                    ForgetPasswordStateIntent.ChangeStep(2,
                        binding.tvCountryCode.text.toString(),
                        binding.etPhoneNumber.text.toString())
                )
            }
        }
    }

    private fun setUpOnClicks() {

        binding.btnConfirm.setClickListener {

            // When validation fails no request is sent; isValid has already shown the error.
            if (isValid()) {

                mViewModel.setStateEvent(
                    ForgetPasswordStateIntent.ForgotPassword(
                        request = LoginRequest(
                            phone_code = binding.tvCountryCode.text.toString(),
                            phone = binding.etPhoneNumber.text.toString()
                        )
                    )
                )
            }
        }
    }

    private fun isValid(): Boolean {

        // The number 9 is passed straight to CommonUtil.isValidPhone together with the raw field
        // text.
        if (!CommonUtil.isValidPhone(binding.etPhoneNumber.text.toString(), 9)) {

            binding.etPhoneNumber.error = getString(R.string.please_enter_valid_phone_number)
            binding.etPhoneNumber.requestFocus()
            // Called after requestFocus so the field also gains focus when the device is in touch
            // mode.
            binding.etPhoneNumber.requestFocusFromTouch()
            return false
        }
        return true
    }

    private fun observeError() {

        viewLifecycleOwner.lifecycleScope.launch {

            mViewModel.error.collect { response ->

                if (response is NetworkResponse.Loading)
                    // Loading shows the spinner; any other response first hides it, then goes to
                    // the shared handler.
                    showAndHideProgress(true)

                else {
                    showAndHideProgress(false)

                    CommonUtil.getDeviceToken(requireContext(), mSharedPrefManager)
                    // The trailing lambda is empty, so no extra action runs after CommonUtil
                    // handles the response.
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {

                    }
                }
            }
        }
    }

    /**
     * Internal so other code in the module can toggle the confirm button's loading state.
     */
    internal fun showAndHideProgress(visible: Boolean) {

        binding.btnConfirm.setLoading(visible)
    }
}
