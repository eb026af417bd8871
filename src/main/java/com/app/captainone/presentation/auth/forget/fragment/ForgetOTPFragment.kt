/*
 * Runs the screen where the user types, or has filled in from an incoming SMS, the four-digit code
 * sent to their phone during password recovery. Digit boxes from layoutOtpNumbers report edits
 * back through onTextChangeListener, which moves focus from box to box and submits once the last
 * box is filled. Submitting sends a CheckCode intent to the activity-scoped
 * ForgetPasswordViewModel, and each checkCode result moves the flow to step 3. Resend and the
 * countdown go through ClientAuthorizationViewModel, whose login and error flows turn off the
 * confirm button's loading state. The SMS client and receiver are built in onCreate, and the
 * receiver is then registered in onResume and unregistered in onStop.
 */
package com.app.captainone.presentation.auth.forget.fragment

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.data.models.auth.requests.CheckCodeRequest
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.databinding.FragmentForgetOtpBinding
import com.app.captainone.listeners.OnTextChangeListener
import com.app.captainone.presentation.auth.ClientAuthIntent
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel
import com.app.captainone.presentation.auth.forget.ForgetPasswordStateIntent
import com.app.captainone.presentation.auth.forget.ForgetPasswordViewModel
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.KeyboardUtils
import com.app.captainone.utils.TextWatcherListener
import com.app.captainone.utils.smsReceiver.SMSReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * @description  this fragment where user enter otp and confirm it
 */
@AndroidEntryPoint
class ForgetOTPFragment :
    Hilt_ForgetOTPFragment<FragmentForgetOtpBinding>(),
    OnTextChangeListener {

    /**
     * Assigned in initBroadCast during onCreate, so it is set before onResume registers it.
     */
    private lateinit var smsReceiver: SMSReceiver
    private var intentFilter: IntentFilter? = null
    /**
     * Holds the digit boxes in layout order, with each index equal to the box's child position in
     * layoutOtpNumbers; it is filled by listenerForEditText.
     */
    private val editTextArray: ArrayList<EditText> = ArrayList(4)
    /**
     * Compared with the last character typed into a box to choose which character the box keeps;
     * it is only ever appended to, in the else branch of onTextChangeListener.
     */
    private var numTemp: String? = null
    private var isReceiverRegistered = false


    companion object {
        /**
         * confirmingOtp sends a code check only when mFrom equals this value.
         */
        const val FORGET_PASSWORD_KEY = "FORGET"
        const val REGISTER_KEY = "REGISTER"

        @JvmStatic
        fun getInstance() = ForgetOTPFragment()
    }

    /**
     * @description  view model shared through the host activity
     */
    private val mRegisterViewModel: ClientAuthorizationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClientAuthorizationViewModel::class.java)
    }

    /**
     * @description  view model shared through the host activity
     */
    private val mForgetViewModel: ForgetPasswordViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ForgetPasswordViewModel::class.java)
    }


    private val mPhone by lazy {
        // Read lazily from the navigation arguments on first use, and throws if the fragment has
        // no arguments.
        ForgetOTPFragmentArgs.fromBundle(arguments!!).phone
    }

    private val mCountryCode by lazy {
        ForgetOTPFragmentArgs.fromBundle(arguments!!).code
    }

    private val mFrom by lazy {
        ForgetOTPFragmentArgs.fromBundle(arguments!!).from
    }

    override val bindingInflater: (LayoutInflater) -> FragmentForgetOtpBinding
        get() = FragmentForgetOtpBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSmsListener()
        initBroadCast()
    }

    override fun initializeComponents(view: View) {
        // For example, country code 44 and phone 7700 show as "+44 7700".
        binding.tvPhoneNum.text = "+$mCountryCode $mPhone"
        observeForgetCheckCode()
        observeError()
        observeTimer()
        mRegisterViewModel.initTimer()
        listenerForEditText()
        setUpOnClicks()
        handleOnBackViews()
    }

    private fun handleOnBackViews() {
        // The callback is created disabled, so back presses pass to other handlers, and it
        // finishes the activity only if it is enabled.
        val onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this, false) {
                requireActivity().finish()
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    private fun observeForgetCheckCode() {
        lifecycleScope.launch {
            // Every checkCode emission posts step 3 with the phone details and the code currently
            // in the boxes, which is "" if the boxes no longer add up to four characters.
            mForgetViewModel.checkCode.observe(viewLifecycleOwner) {
                mForgetViewModel.setStateEvent(
                    ForgetPasswordStateIntent.ChangeStep(
                        3,
                        mCountryCode,
                        mPhone,
                        testCodeValidity()
                    )
                )
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Any login emission, whatever its content, just clears the button's loading state.
            mRegisterViewModel.login.collectLatest {
                showAndHideProgress(false)
            }
        }

    }

    private fun setUpOnClicks() {
        binding.btnConfirm.setClickListener {
            // Submits only when the boxes together hold exactly four non-blank characters;
            // otherwise a failure toast asks for the code.
            if (testCodeValidity().isNotEmpty()) {
                confirmingOtp()
            } else {
                CommonUtil.showCustomToast(
                    this.requireActivity(),
                    getString(R.string.code_is_required),
                    "FAILED"
                )
            }
        }

        binding.tvResend.setOnClickListener {
            // The resend options stay hidden until showTimer emits false again, which keeps a
            // second request from being sent while the countdown runs.
            binding.tvResend.visibility = View.GONE
            binding.tvDidNotReceiveTheCode.visibility = View.GONE
            mRegisterViewModel.setStateEvent(
                ClientAuthIntent.ForgetPassword(
                    LoginRequest(
                        mCountryCode,
                        mPhone,
                        mSharedPrefManager.deviceToken
                    )
                )
            )
        }

        binding.tvNotMyPhone.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun observeTimer() {
        viewLifecycleOwner.lifecycleScope.launch {
            mRegisterViewModel.timer.collect {
                binding.tvTimerCount.text = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mRegisterViewModel.showTimer.collect {
                // resend options are shown only when the timer is hidden
                val visibility = if (it) View.GONE else View.VISIBLE
                binding.tvResend.visibility = visibility
                binding.tvDidNotReceiveTheCode.visibility = visibility
            }
        }
    }

    /**
     * @description  here we Test if the code entered by user is valid not if it corresponds to the
     * one sent (no fake code test at this level)
     */
    private fun testCodeValidity(): String {
        // Adds box texts together, trimming characters at or below space, and returns as soon as
        // the total reaches four: "1","2","3","4" returns "1234"; "12","3","4","" returns "1234"
        // after the third box; and an empty box in "1","","3","4" keeps the total at 3, so the
        // result is "".
        var strCode = ""
        for (i in 0 until editTextArray.size) {
            strCode += editTextArray[i].text.toString().trim { it <= ' ' }
            if (strCode.trim { it <= ' ' }.length == 4) {
                return strCode
            }
        }
        return ""
    }

    private fun listenerForEditText() {
        editTextArray.clear()
        for (i in 0 until binding.layoutOtpNumbers.childCount) {
            // Focus and the soft keyboard are requested on every pass, then again on the first box
            // after the loop.
            binding.digit1.requestFocus()
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.digit1, InputMethodManager.SHOW_IMPLICIT)


            if (binding.layoutOtpNumbers.getChildAt(i) is EditText) {
                // Inserting at index i keeps editTextArray aligned with the child positions that
                // finalI and onTextChangeListener rely on.
                editTextArray.add(i, binding.layoutOtpNumbers.getChildAt(i) as EditText)
                editTextArray[i].addTextChangedListener(
                    TextWatcherListener(this)
                )
                val finalI = i
                // A backspace press on any box except the first clears that box and moves focus to
                // the end of the previous one.
                editTextArray[i].setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.action == KeyEvent.ACTION_DOWN
                        && finalI != 0
                    ) {
                        editTextArray[finalI].text.clear()
                        editTextArray[finalI - 1].requestFocus()
                        editTextArray[finalI - 1].setSelection(editTextArray[finalI - 1].length())
                    }
                    // Returning false leaves the key event unconsumed, so the box's normal key
                    // handling still runs.
                    false
                }
            }

        }
        editTextArray[0].requestFocus()
        KeyboardUtils.showSoftInput(editTextArray[0], requireContext())

    }

    override fun onTextChangeListener(text: String?, position: Int?, s: Editable?) {
        // An empty text or a null position means a box's content changed; the changed box is found
        // by comparing the Editable by identity with each box's editableText.
        if (position == null || text == "") {
            Log.d("VerifyAct", "afterTextChanged: ${editTextArray.size}")
            for (i in editTextArray.indices) {
                if (s === editTextArray[i].editableText) {
                    if (s.isNullOrBlank()) return
                    // A box holding two or more characters is cut to one: the last character,
                    // unless it equals numTemp, in which case the last character is dropped. For
                    // example, "57" with numTemp not "7" becomes "7".
                    if (s.length >= 2) {
                        val dd = s.toString().substring(s.length - 1, s.length)
                        if (dd != numTemp) {
                            editTextArray[i].setText(dd)
                        } else {
                            editTextArray[i].setText(
                                s.toString().substring(0, s.length - 1)
                            )
                        }
                    } else {
                        // A single character in the last box hides the keyboard and submits when
                        // the code is complete; in any other box, focus moves to the next box with
                        // the cursor at its end.
                        if (i == editTextArray.size - 1) {
                            KeyboardUtils.hideSoftInput(requireActivity())
                            if (testCodeValidity().isNotEmpty()) confirmingOtp()
                            return
                        } else {
                            editTextArray[i + 1].requestFocus()
                            editTextArray[i + 1]
                                .setSelection(editTextArray[i + 1].length())
                            return
                        }
                    }

                }
            }
        } else {
            // Any other callback only adds the text to numTemp and leaves the boxes untouched.
            numTemp += text
            return
        }
    }

    private fun confirmingOtp() {
        // Loading is turned on before the mFrom check, so for any other mFrom the button stays
        // loading until login or error emits.
        binding.btnConfirm.setLoading(true)
        if (mFrom == FORGET_PASSWORD_KEY) {
            mForgetViewModel.setStateEvent(
                ForgetPasswordStateIntent.CheckCode(
                    CheckCodeRequest(
                        testCodeValidity(),
                        mCountryCode,
                        mPhone
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isReceiverRegistered) {
            ContextCompat.registerReceiver(
                requireActivity(), smsReceiver, intentFilter!!, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
            )
            isReceiverRegistered = true
        }
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsReceiver)
        isReceiverRegistered = false
    }

    private fun initSmsListener() {
        val client = SmsRetriever.getClient(requireActivity())
        // Starts the Play Services SMS Retriever, which delivers a matching SMS through the
        // SMS_RETRIEVED broadcast that smsReceiver listens for.
        client.startSmsRetriever()

    }

    private fun initBroadCast() {
        intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        smsReceiver = SMSReceiver()
        smsReceiver.setOTPListener(object : SMSReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String?) {
                val otpNum = otp?.toCharArray()
                // Only the first four characters are placed in the boxes, so "123456" fills 1, 2,
                // 3, 4; an OTP shorter than four characters is ignored.
                if (otpNum!!.size >= 4) {
                    binding.digit4.setText(otpNum[3].toString())
                    binding.digit1.setText(otpNum[0].toString())
                    binding.digit2.setText(otpNum[1].toString())
                    binding.digit3.setText(otpNum[2].toString())
                    // The boxes are checked again after filling, since each setText can also pass
                    // through the text watcher before this runs.
                    if (testCodeValidity().isNotEmpty()) {
                        confirmingOtp()
                    } else {
                        CommonUtil.showCustomToast(
                            this@ForgetOTPFragment.requireActivity(),
                            getString(R.string.code_is_required),
                            "WARNING"
                        )
                    }

                }
            }
        })
    }

    private fun observeError() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any error emission just ends the loading state, so the user can try again.
            mForgetViewModel.error.collect {
                showAndHideProgress(false)
            }
        }
    }

    /**
     * Internal so that other code in the module can toggle the confirm button's loading state.
     */
    internal fun showAndHideProgress(boolean: Boolean) {
        binding.btnConfirm.setLoading(boolean)
    }

}
