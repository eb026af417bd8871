/*
 * Shows the phone-and-password sign-in screen, optionally prefilled with a phone number passed in
 * the launching intent. A click on the login button strips a leading zero from the phone,
 * validates both fields and sends a LoginStateIntent.Login to LoginViewModel. The screen then
 * reacts to the view model's login LiveData by toggling the button's loading state. On success it
 * stores the token and user in mSharedPrefManager, then clears the task and opens the client home.
 * initializeComponents wires the click listeners and the observer.
 */
package com.app.captainone.presentation.auth.login

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.captainone.R
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivityLoginBinding
import com.app.captainone.presentation.auth.ClientAuthorizationActivity
import com.app.captainone.presentation.auth.forget.ForgetPasswordActivity
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.MyAppsFlyer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    /**
     * Null when launched through start, so the phone field stays empty; only startWithPhone
     * supplies it.
     */
    private val mPhone by lazy { intent.getStringExtra("phone") }
    private val mContext by lazy { this@LoginActivity }
    /**
     * Scoped to this activity via ViewModelProvider, so the same instance and its pending login
     * result survive rotation.
     */
    private val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(mContext).get(LoginViewModel::class.java)
    }

    /**
     * Supplies the inflater behind the binding property used throughout this screen.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate

    companion object {
        fun start(current: AppCompatActivity) {
            val intent = Intent(current, LoginActivity::class.java)
            current.startActivity(intent)
        }

        fun startWithPhone(current: AppCompatActivity, phone: String) {
            val intent = Intent(current, LoginActivity::class.java).putExtra("phone", phone)
            current.startActivity(intent)
        }
    }


    override fun initializeComponents() {
        changeStatusBarColor(R.color.colorPrimary)
        mPhone?.let {
            binding.etPhoneNumber.setText(it.toString())
        }
        // Runs before the click listeners exist; the login request later reads deviceToken from
        // mSharedPrefManager.
        CommonUtil.getDeviceToken(mContext, mSharedPrefManager)
        setUpOnClicks()
        observeLogin()
    }

    private fun observeLogin() {
        mViewModel.login.observe(this) { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    binding.btnLogin.setLoading(false)
                    // Clears the first-run flag and saves the returned token with a "Bearer "
                    // prefix.
                    mSharedPrefManager.firstTime = false
                    mSharedPrefManager.bearerToken =
                        "Bearer ${response.body.data?.token}"
                    // The session is marked logged in and home opened only when user data is
                    // present; finishAffinity removes this and all earlier screens of the task, so
                    // Back cannot return to login.
                    response.body.data?.let { user ->
                        mSharedPrefManager.userData = user
                        mSharedPrefManager.loginStatus = true
                        ClientHomeActivity.start(
                            this
                        )
                        finishAffinity()
                    }
                    // Sent on every Success, after any user data was saved above, so it reads the
                    // freshly stored userData.
                    MyAppsFlyer.sendEvent(
                        this@LoginActivity, "LOGIN",
                        mSharedPrefManager.userData, ""
                    )
                }
                is NetworkResponse.ApiError -> {
                    binding.btnLogin.setLoading(false)
                    CommonUtil.showCustomToast(
                        mContext,
                        response.body.message.toString(),
                        "FAILED"
                    )
                }
                is NetworkResponse.NetworkError -> {
                    binding.btnLogin.setLoading(false)
                    CommonUtil.handleAllKindOfExceptions(
                        mContext,
                        null,
                        response.error,
                        null,
                        null
                    )
                }
                is NetworkResponse.Loading -> {
                    // Loading shows the please-wait text on the button; every other branch turns
                    // loading back off.
                    binding.btnLogin.setLoading(
                        true,
                        getString(R.string.please_wait)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    binding.btnLogin.setLoading(false)
                    CommonUtil.handleAllKindOfExceptions(
                        mContext,
                        response.error,
                        null,
                        null,
                        null
                    )
                }
                else -> {
                    binding.btnLogin.setLoading(false)
                }
            }
        }
    }

    private fun setUpOnClicks() {

        binding.tvRegisterNow.setOnClickListener {
            ClientAuthorizationActivity.start(mContext)
        }

        binding.tvForgetPassword.setOnClickListener {
            ForgetPasswordActivity.start(mContext)
        }

        binding.btnLogin.setClickListener {
            // Strip a leading zero from the local phone number
            val phone = if (binding.etPhoneNumber.text!!.startsWith("0"))
                // For example, 0512345678 becomes 512345678; input without a leading zero is sent
                // unchanged.
                binding.etPhoneNumber.text!!.subSequence(1, binding.etPhoneNumber.text!!.length)
                    .toString() else binding.etPhoneNumber.text.toString()
            // Nothing is sent when validation fails, because the failing field shows its error
            // instead; the dial code is fixed to 966 and the password is trimmed.
            if (isValid(phone))
                mViewModel.setStateEvent(
                    LoginStateIntent.Login(
                        LoginRequest(
                            phone_code = "966",
                            phone = phone.toString(),
                            device_token = mSharedPrefManager.deviceToken,
                            password = binding.etPassword.text.toString().trim(),
                            type = "android"
                        )
                    )
                )
        }
    }


    /**
     * Checks the phone first, then the password, and stops at the first failure. The phone, its
     * leading zero dropped, must pass CommonUtil.isValidPhone with length 9, and the password must
     * not be empty.
     * The failing field gets an error message and focus, and the method returns false.
     */
    private fun isValid(phoneNumber: String): Boolean {
        var isValidled = true
        when {
            !CommonUtil.isValidPhone(phoneNumber, 9) -> {
                binding.etPhoneNumber.error = getString(R.string.please_enter_valid_phone_number)
                binding.etPhoneNumber.requestFocus()
                binding.etPhoneNumber.requestFocusFromTouch()
                isValidled = false
            }
            binding.etPassword.text.toString().isEmpty() -> {
                binding.etPassword.error = getString(R.string.please_enter_password)
                binding.etPassword.requestFocus()
                binding.etPassword.requestFocusFromTouch()
                isValidled = false
            }
        }
        return isValidled
    }
}
