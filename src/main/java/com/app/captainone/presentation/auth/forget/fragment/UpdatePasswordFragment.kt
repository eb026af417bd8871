/*
 * Handles the last step of a password reset. It collects a new password twice, validates it, and
 * sends a reset request to a view model shared across the activity. The phone, country code and
 * verification code come in as navigation arguments. A successful reset moves the shared view
 * model to another step. Error states drive the button spinner and the common exception handling.
 */
package com.app.captainone.presentation.auth.forget.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.data.models.auth.requests.ResetPasswordRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentUpdatePasswordBinding
import com.app.captainone.presentation.auth.forget.ForgetPasswordStateIntent
import com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel
import com.app.captainone.utils.CommonUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdatePasswordFragment :
    Hilt_UpdatePasswordFragment<FragmentUpdatePasswordBinding>() {
    /**
     * Each argument is parsed from the arguments Bundle on first use. requireArguments throws if
     * the fragment has no arguments.
     */
    private val mPhone by lazy { UpdatePasswordFragmentArgs.fromBundle(requireArguments()).mPhone }
    private val mCountryCode by lazy { UpdatePasswordFragmentArgs.fromBundle(requireArguments()).phoneCode }
    private val mVerifyCode by lazy { UpdatePasswordFragmentArgs.fromBundle(requireArguments()).verifyCode }

    override val bindingInflater: (LayoutInflater) -> FragmentUpdatePasswordBinding
        get() = FragmentUpdatePasswordBinding::inflate

    override fun initializeComponents(view: View) {

        setUpOnClicks()

        observeResetPassword()

        handleOnBackViews()

        observeError()
    }

    /**
     * The view model is scoped to the activity, not the fragment, so every fragment in this
     * activity gets the same instance and state.
     */
    private val mViewModel: ForgetPasswordViewModel by lazy {
        ViewModelProvider(requireActivity())[ForgetPasswordViewModel::class.java]
    }


    private fun setUpOnClicks() = with(binding) {
        btnConfirm.setClickListener {
            // Nothing is sent unless every check in isValid passes. The password sent is the
            // confirmation text, which isValid has already required to equal the first field.
            if (isValid()) {
                mViewModel.setStateEvent(
                    ForgetPasswordStateIntent.ResetPassword(
                        ResetPasswordRequest(
                            phone = mPhone,
                            phone_code = mCountryCode,
                            password = etConfirmPassword.text.toString(),
                            code = mVerifyCode
                        )
                    )
                )
            }
        }
    }

    private fun handleOnBackViews() = with(requireActivity()) {
        // The callback is registered as disabled, so it does not catch back presses until
        // something enables it. Once enabled, it finishes the whole activity.
        val callback = onBackPressedDispatcher.addCallback(this@UpdatePasswordFragment, false) {
            finish()
        }
        onBackPressedDispatcher.addCallback(this@UpdatePasswordFragment, callback)
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. The order is empty password, empty confirmation, confirmation format, then mismatch.
     */
    private fun isValid(): Boolean {
        when {
            binding.etPassword.text.toString().isEmpty() -> {
                binding.etPassword.setError(getString(R.string.please_enter_password))
                binding.etPassword.requestFocus()
                binding.etPassword.requestFocusFromTouch()
                return false
            }
            binding.etConfirmPassword.text.toString().isEmpty() -> {
                binding.etConfirmPassword.setError(getString(R.string.please_re_enter_password))
                binding.etConfirmPassword.requestFocus()
                binding.etConfirmPassword.requestFocusFromTouch()
                return false
            }
            // The format check gets the confirmation field and one message made of two strings
            // joined by a space.
            !CommonUtil.passwordValidation(
                binding.etConfirmPassword, getString(R.string.your_password_must_have) + " " + getString(
                    R.string.letters_numbers_and_special_characters
                )
            ) -> {
                return false
            }
            !CommonUtil.isSamePassword(
                binding.etPassword.text.toString(),
                binding.etConfirmPassword.text.toString()
            ) -> {
                binding.etConfirmPassword.setError(getString(R.string.password_is_not_same))
                binding.etConfirmPassword.requestFocus()
                binding.etConfirmPassword.requestFocusFromTouch()
                return false

            }
        }
        return true
    }

    private fun observeResetPassword() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emitted result, whatever it holds, clears the button spinner and asks the view
            // model to change to step 0b100 with an empty message.
            mViewModel.resetPassword.collectLatest {
                binding.btnConfirm.setLoading(false)
                mViewModel.setStateEvent(
                    ForgetPasswordStateIntent.ChangeStep(
                        step = 0b100,
                        message = "",
                    )
                )
            }
        }
    }

    private fun observeError() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading shows the button spinner. Any other state hides it, refreshes the device
            // token, and passes the state to the exception handler with an empty completion block.
            mViewModel.error.collect {
                when (it) {
                    is NetworkResponse.Loading -> showAndHideProgress(true)
                    else -> {
                        showAndHideProgress(false)
                        CommonUtil.getDeviceToken(requireContext(), mSharedPrefManager)
                        CommonUtil.handleAllKindOfExceptions(
                            this@UpdatePasswordFragment.requireActivity(),
                            it
                        ) {}
                    }
                }
            }
        }
    }

    private fun showAndHideProgress(show: Boolean) = with(binding) {
        btnConfirm.setLoading(show)
    }
}
