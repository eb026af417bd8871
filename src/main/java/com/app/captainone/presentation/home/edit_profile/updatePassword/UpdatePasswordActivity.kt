/*
 * Shows a three-field form for changing the password, checks it on the device, and sends the old
 * password and confirmed new password, with the stored bearer token, to EditProfileViewModel as an
 * UpdatePassword intent. Two coroutines started in initializeComponents collect the view model's
 * updatePassword and error flows. A non-null success shows a toast and closes the screen. Loading
 * turns on the confirm button's spinner, and any other error turns it off and is passed to
 * CommonUtil's exception handler.
 */
package com.app.captainone.presentation.home.edit_profile.updatePassword

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.data.models.auth.requests.UpdatePasswordRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivityUpdatePasswordBinding
import com.app.captainone.presentation.home.edit_profile.EditProfileStateIntent
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class UpdatePasswordActivity : Hilt_UpdatePasswordActivity<ActivityUpdatePasswordBinding>() {


    /**
     * Lazy, so the activity-scoped view model is first fetched when initializeComponents runs.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[EditProfileViewModel::class.java]
    }

    override val bindingInflater: (LayoutInflater) -> ActivityUpdatePasswordBinding get() {
        return ActivityUpdatePasswordBinding::inflate
    }

    companion object {
        fun start(current: AppCompatActivity) {
            val intent = Intent(current, UpdatePasswordActivity::class.java)
            current.startActivity(intent)
        }
    }

    override fun initializeComponents() {
        setStatusBarColor(
            this.window,
            R.color.white_color_balanced
        )


        binding.barLayout.tvTitle.text = getString(R.string.update_password)
        binding.barLayout.appToolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both collectors start before any click, so results from the view model are observed as
        // soon as the first request is sent.
        observeUpdatePassword()
        observeAllErrors()


        // Nothing is dispatched unless every check passes. The new password is read from the
        // confirm field, which by then matches the new-password field.
        binding.btnConfirm.setClickListener {
            if (isValid()) {
                mViewModel.setStateEvent(
                    EditProfileStateIntent.UpdatePassword(
                        auth = mSharedPrefManager.bearerToken,
                        updatePasswordRequest = UpdatePasswordRequest(
                            old_password = binding.etOldPassword.text.toString(),
                            password = binding.etConfirmNewPassword.text.toString()
                        )
                    )
                )
            }
        }

    }

    private fun observeUpdatePassword() {

        // The collector is cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.updatePassword.collectLatest {
                // Null values are skipped. Any non-null result counts as success and closes the
                // screen.
                if (it != null) {
                    binding.btnConfirm.setLoading(false)
                    CommonUtil.showCustomToast(this@UpdatePasswordActivity, it.message, "SUCCESS")
                    finish()
                }
            }
        }

    }

    /**
     * Checks run in order and stop at the first failure, which returns false. For example, a
     * filled old password and an empty new one puts the error and focus on the new-password field
     * only. The format check goes through CommonUtil.passwordValidation on the confirm field with
     * a combined message, and no field error is set here when it fails.
     */
    private fun isValid(): Boolean {
        var isValid = false


        val oldPassword = binding.etOldPassword.text.toString()
        val newPassword = binding.etNewPassword.text.toString()
        val confirmNewPassword = binding.etConfirmNewPassword.text.toString()


        if (oldPassword.isEmpty()) {
            binding.etOldPassword.apply {
                error = getString(R.string.please_enter_password)
                requestFocus()
                requestFocusFromTouch()
            }
        } else if (newPassword.isEmpty()) {
            binding.etNewPassword.apply {
                error = getString(R.string.please_enter_password)
                requestFocus()
                requestFocusFromTouch()
            }
        } else if (confirmNewPassword.isEmpty()) {
            binding.etConfirmNewPassword.apply {
                error = getString(R.string.please_enter_password)
                requestFocus()
                requestFocusFromTouch()
            }
        } else if (!CommonUtil.passwordValidation(
                binding.etConfirmNewPassword,
                "${getString(R.string.your_password_must_have)} ${getString(R.string.letters_numbers_and_special_characters)}"
            )
        ) {
        } else if (!(CommonUtil.isSamePassword(
                binding.etNewPassword.text.toString(),
                binding.etConfirmNewPassword.text.toString()
            ))
        ) {
            // Shown when both new fields are filled and pass the format check but differ.
            binding.etConfirmNewPassword.apply {
                error = getString(R.string.password_is_not_same)
                requestFocus()
                requestFocusFromTouch()
            }
        } else
            isValid = true
        return isValid
    }

    private fun observeAllErrors() {
        lifecycleScope.launch {
            mViewModel.error.collectLatest {
                // Loading keeps the button in its loading state. Every other response, including
                // one handled elsewhere, clears it first, so the button is never left spinning
                // after an error.
                when (it) {
                    is NetworkResponse.Loading -> {
                        showAndHideProgress(true)
                    }

                    else -> {
                        showAndHideProgress(false)
                        CommonUtil.handleAllKindOfExceptions(this@UpdatePasswordActivity, it) { }
                    }
                }

            }

        }

    }

    /**
     * Delegates to the confirm button, which doubles as the progress indicator.
     */
    fun showAndHideProgress(show: Boolean) {
        binding.btnConfirm.setLoading(show)
    }
}
