/*
 * Runs the forgot-password flow: a nav host shows each step's fragment while this activity follows
 * the view model's current step. On startup it sets the title, passes any incoming phone to the
 * view model, draws the initial step, and then subscribes to step updates. Each emitted
 * ForgetPasswordStep replaces forgetPasswordData and mCurrentStep before changeViewItem runs. That
 * method maps 0 to the phone screen, 2 to the OTP screen, 3 to the new-password screen and 4 to
 * login.
 */
package com.app.captainone.presentation.auth.forget

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.app.captainone.R
import com.app.captainone.data.models.auth.ForgetPasswordStep
import com.app.captainone.databinding.ActivityForgetPasswordBinding
import com.app.captainone.presentation.auth.forget.fragment.ForgetOTPFragmentDirections
import com.app.captainone.presentation.auth.forget.fragment.ForgetPasswordFragmentDirections
import com.app.captainone.presentation.auth.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity<ActivityForgetPasswordBinding>() {

    /**
     * Read lazily from the launch intent. A non-null value means the flow began with a known
     * phone, which switches the titles to the resetting text.
     */
    private val mPhone: String? by lazy { intent.getStringExtra("phone") }

    /**
     * Starts at 1, so the first changeViewItem call in initializeComponents only sets the title
     * and does not navigate.
     */
    var mCurrentStep = 1
    private val mViewModel by lazy { ViewModelProvider(this)[ForgetPasswordViewModel::class.java] }
    private val navController: NavController by lazy {
        Navigation.findNavController(
            this@ForgetPasswordActivity,
            R.id.nav_host_frag
        )
    }
    /**
     * Holds the latest step data from the view model. Its phone, code and verifyCode must be set
     * before steps 2 and 3 read them with !!, or those reads throw.
     */
    var forgetPasswordData = ForgetPasswordStep()


    override val bindingInflater: (LayoutInflater) -> ActivityForgetPasswordBinding get() {
        return ActivityForgetPasswordBinding::inflate
    }

    override fun initializeComponents() {
        setStatusBarColor(window, ContextCompat.getColor(this, R.color.colorPrimary))
        if (mPhone != null) {
            binding.tvTitle.text = getString(R.string.resetting_password)
            mViewModel.setForgetPhone(mPhone ?: "")
        }

        // This runs before the observers are attached, so the screen first shows step 1 from the
        // initial mCurrentStep value.
        changeViewItem()
        setUpObservers()
        setUpOnClicks()
    }

    private fun setUpOnClicks() {
        binding.ivBack.setOnClickListener {
            // On the phone screen and the OTP screen, back goes through the activity's back
            // handling. From any other destination it closes the activity.
            if (navController.currentDestination?.id == R.id.forgetPasswordFragment) {
                super.onBackPressed()
            } else if (navController.currentDestination?.id == R.id.OTPFragmentForget) {
                super.onBackPressed()
            } else {
                finish()
            }
        }
    }

    private fun setUpObservers() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer step arrives. Every emitted
            // step must be non-null, because !! below throws otherwise.
            mViewModel.currentStep.collectLatest {
                forgetPasswordData = it
                mCurrentStep = it.step!!
                changeViewItem()
            }
        }
    }


    fun changeViewItem() {
        when (mCurrentStep) {
            // Show the phone entry screen
            0 -> {
                binding.tvTitle.text = getString(R.string.forget_password_title)
                if (mPhone != null)
                    binding.tvTitle.text = getString(R.string.resetting_password)
                else binding.tvTitle.text = getString(R.string.forget_password_title)
                // Navigates straight to the destination id instead of using an action, which
                // brings the phone-entry screen back.
                Navigation.findNavController(this, R.id.nav_host_frag)
                    .navigate(R.id.forgetPasswordFragment)
            }

            // Step 1 only updates the title and leaves the current destination unchanged.
            1 -> {
                if (mPhone != null)
                    binding.tvTitle.text = getString(R.string.resetting_password)
                else binding.tvTitle.text = getString(R.string.forget_password_title)

            }

            // Go to code verification
            2 -> {
                binding.tvTitle.text = getString(R.string.confirmation_account)
                // The OTP screen gets the phone and code plus the literal type "FORGET". For
                // example, a step holding phone "5551" and code "20" navigates with ("5551", "20",
                // "FORGET").
                val action =
                    ForgetPasswordFragmentDirections.actionForgetPasswordFragmentToOTPFragment(
                        forgetPasswordData.phone!!,
                        forgetPasswordData.code!!,
                        "FORGET"
                    )
                navController.navigate(action)
            }

            // Go to the new password screen
            3 -> {
                binding.tvTitle.text = getString(R.string.resetting_password)
                // The new-password screen also needs verifyCode, so all three fields must already
                // be filled when step 3 arrives.
                val action =
                    ForgetOTPFragmentDirections.actionOTPFragmentToUpdatePasswordFragment(
                        forgetPasswordData.phone!!,
                        forgetPasswordData.code!!,
                        forgetPasswordData.verifyCode!!
                    )
                navController.navigate(action)
            }

            // Done: back to login
            4 -> {
                // finishAffinity closes this activity and the ones below it in the same task, so
                // pressing back from login does not reopen the flow.
                LoginActivity.start(this)
                finishAffinity()
            }
        }
    }

    companion object {
        /**
         * A null phone is still put as an extra. getStringExtra then returns null, and the
         * forgot-password title is shown instead of the resetting one.
         */
        fun start(current: AppCompatActivity, phone: String? = null) {
            val intent =
                Intent(current, ForgetPasswordActivity::class.java).putExtra("phone", phone)
            current.startActivity(intent)
        }
    }
}
