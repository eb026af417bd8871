/*
 * Runs a four-box verification code screen. Digits come from typing or from an SMS read with the
 * user's consent, and the code is sent either to confirm a phone change or to verify an account.
 * initializeComponents wires the boxes, starts every view model collector and then starts the
 * timer. For an SMS, SmsBroadcastEvent calls onReceive, which launches the consent intent through
 * mSmsStartActivity under request code 2; onGettingResult gets the result and fills the boxes. The
 * receiver is created and registered in onStart, stopped in onStop and destroyed in
 * onDestroyView.
 */
package com.app.captainone.presentation.auth.code_verification

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.data.models.auth.requests.EditPhoneRequest
import com.app.captainone.data.models.auth.requests.VerifyRequest
import com.app.captainone.databinding.FragmentCodeVerificationBinding
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.listeners.OnTextChangeListener
import com.app.captainone.presentation.auth.AuthNavigationController
import com.app.captainone.presentation.auth.ClientAuthIntent
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel
import com.app.captainone.presentation.home.edit_profile.EditProfileStateIntent
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.KeyboardUtils
import com.app.captainone.utils.TextWatcherListener
import com.app.captainone.utils.mediaPicker.FileResource
import com.app.captainone.utils.prefrences.SmsBroadcastEvent
import com.app.captainone.utils.startActivity.StartingActivityResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the text watcher callback for every code box, as the result target for the consent
 * activity, and as the listener for SMS broadcasts.
 */
@AndroidEntryPoint
class CodeVerificationFragment :
    Hilt_CodeVerificationFragment<FragmentCodeVerificationBinding>(), OnTextChangeListener,
    OnGettingResultBack, OnBroadcastReceiverListener<Any> {
    /**
     * Assigned inside a coroutine started in onCreate, so it can still be null when a broadcast
     * arrives; onReceive uses a safe call and then launches nothing.
     */
    private var mSmsStartActivity: StartingActivityResult? = null
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentCodeVerificationBinding::inflate
    internal val args: CodeVerificationFragmentArgs by navArgs()
    internal val authModel: ClientAuthorizationViewModel by activityViewModels()
    internal val editProfileViewModel: EditProfileViewModel by activityViewModels()
    /**
     * Lazy because findNavController only works once the fragment is attached to a navigation
     * host.
     */
    internal val mNavigator by lazy {
        AuthNavigationController(findNavController())
    }
    /**
     * Collects text that the watcher reports with a position; onTextChangeListener compares it to
     * decide which character a box with two characters keeps.
     */
    private var numTemp: String? = null
    /**
     * Filled by listenerForEditText in the child order of llCodeHolderParent, so the list index
     * equals the box position used for moving focus.
     */
    private val editTextArray = ArrayList<EditText>(4)
    var isForSettNewPassword: Boolean = false


    /**
     * Lazy so requireActivity is first called in onStart, when the fragment is surely attached.
     */
    private val mSmsEvent: SmsBroadcastEvent by lazy {
        SmsBroadcastEvent(requireActivity(), this)
    }

    private fun createStartingActivity() {
        lifecycleScope.launch {
            // Request code 2 must match the check in onGettingResult, or the SMS result is
            // ignored.
            mSmsStartActivity = StartingActivityResult(
                2, this@CodeVerificationFragment
            ).apply {
                initFragmentResult(this@CodeVerificationFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createStartingActivity()
    }

    override fun onStart() {
        super.onStart()
        mSmsEvent.onCreateReceiver()
        mSmsEvent.onResumeReceiver()
    }

    override fun initializeComponents(view: View) {
        // The send button stays in loading state until four digits are entered;
        // onTextChangeListener switches it afterwards.
        showAndHideProgress(true)
        // Listen for an incoming SMS and ask the user for consent to read it.
        val mClient: SmsRetrieverClient = SmsRetriever.getClient(requireActivity())
        mClient.startSmsUserConsent("Captain One")
        changeStatusBarColor(R.color.transparent, true, false)
        listenerForEditText()
        observerVerifyAccount()
        observerVerifyError()
        observeTimer()
        observeResend()
        observeForgetPassword()
        // Called after observeTimer, so the timer and showTimer collectors are already running
        // when the timer starts.
        authModel.initTimer()
        binding.apply {
            icCodeBar.tvRegisterStepTitle.text = getString(R.string.verify_code)
            icCodeBar.ivBack.setOnClickListener { requireActivity().onBackPressed() }
            val t = "${args.phoneCode} ${args.phoneNumber}"
            tvCodePhone.text = getString(R.string.check_phone_sent_code)
            tvPhoneWithCode.text = "+$t"
            tvCodeNotMyPhone.setOnClickListener {
                requireActivity().onBackPressed()
            }
            btnCodeSend.setClickListener {
                // The "check" flag means a phone change from the profile, which is confirmed with
                // the stored bearer token; any other flag verifies the account with the device
                // token.
                if (args.flag == "check") {
                    editProfileViewModel.setStateEvent(
                        EditProfileStateIntent.ConfirmEditPhone(
                            mSharedPrefManager.bearerToken, EditPhoneRequest(
                                args.phoneCode, args.phoneNumber, testCodeValidity()
                            )
                        )
                    )
                } else {
                    authModel.setStateEvent(
                        ClientAuthIntent.VerifyAccount(
                            VerifyRequest(
                                phone = args.phoneNumber,
                                phone_code = args.phoneCode,
                                device_token = mSharedPrefManager.deviceToken,
                                code = testCodeValidity()
                            )
                        )
                    )
                }
            }
        }
        // Runs after the setup above, so the button starts out of loading state until the first
        // text change.
        binding.btnCodeSend.setLoading(false)

        observerConfirmMobile()
    }

    override fun onStop() {
        super.onStop()
        mSmsEvent.onStopReceiver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mSmsEvent.onDestroy()
    }


    internal fun showAndHideProgress(isShow: Boolean) {
        binding.btnCodeSend.setLoading(isShow)
    }

    private fun listenerForEditText() {
        editTextArray.clear()
        for (i in 0 until binding.llCodeHolderParent.childCount) {
            (binding.llCodeHolderParent.getChildAt(i) as? EditText)?.let {
                editTextArray.add(i, it)
                editTextArray[i].addTextChangedListener(
                    TextWatcherListener(
                        onTextChangeListener = this@CodeVerificationFragment
                    )
                )
                // A local copy of the loop index for the key listener lambda to capture.
                val position = i
                editTextArray[i].setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && position != 0) {
                        editTextArray[position].text.clear()
                        editTextArray[position - 1].requestFocus()
                        editTextArray[position - 1].setSelection(editTextArray[position - 1].length())
                    }
                    return@OnKeyListener false
                })

            }
        }
    }

    /**
     * Joins the trimmed box texts in order and returns as soon as the total reaches four
     * characters. For example, "1","2","3","4" gives "1234", while "1","2","","" never reaches
     * four and gives "".
     */
    private fun testCodeValidity(): String {
        var holder = ""
        editTextArray.forEach {
            val item = it.text.toString().trim()
            holder += item
            if (holder.trim().length == 4) {
                return holder
            }
        }
        return ""
    }

    /**
     * Puts one character in each box, so the code must have at least as many characters as there
     * are boxes, or indexing it throws.
     */
    private fun writeCodeVerify(code: String) {
        (0 until editTextArray.size).forEach {
            editTextArray[it].setText(code[it].toString())
        }
    }

    private fun observeTimer() {
        // collect suspends, so each flow gets its own coroutine tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            authModel.timer.collect(
                TimerCollector(this@CodeVerificationFragment)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            authModel.showTimer.collect(
                ShowTimerCollector(this@CodeVerificationFragment)
            )
        }
    }

    private fun observerVerifyAccount() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels a handler that is still running when a newer value arrives.
            authModel.verifyAccount.collectLatest(
                VerifyAccountHandler(
                    this@CodeVerificationFragment
                )
            )
        }
    }

    private fun observeForgetPassword() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            authModel.forgetPassword.collectLatest(
                ForgetPasswordHandler(
                    this@CodeVerificationFragment
                )
            )
        }
    }

    private fun observerConfirmMobile() {
        viewLifecycleOwner.lifecycleScope.launch {
            editProfileViewModel.confirmEditPhone.collectLatest(
                ConfirmEditPhoneHandler(
                    this@CodeVerificationFragment
                )
            )
        }
    }


    private fun observerVerifyError() {
        viewLifecycleOwner.lifecycleScope.launch {
            authModel.verifyError.collect(
                VerifyErrorCollector(
                    this@CodeVerificationFragment
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            editProfileViewModel.verifyError.collect(
                EditVerifyErrorCollector(
                    this@CodeVerificationFragment
                )
            )
        }
    }

    private fun observeResend() {
        viewLifecycleOwner.lifecycleScope.launch {
            authModel.login.collectLatest(
                LoginHandler(
                    this@CodeVerificationFragment
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            editProfileViewModel.resendEditePhone.collectLatest(
                ResendEditePhoneHandler(
                    this@CodeVerificationFragment
                )
            )
        }
    }

    override fun onTextChangeListener(text: String?, position: Int?, editable: Editable?) {
        // Four digits take the button out of loading state; anything shorter puts it back.
        if (testCodeValidity().length >= 4) {
            showAndHideProgress(false)
        } else
            showAndHideProgress(true)
        // Text that comes with a position is added to numTemp. Otherwise the changed box is found
        // by comparing its editable by identity.
        if (position != null && text != "")
            numTemp += text
        else
            for (i in 0 until editTextArray.size) {
                if (editable === editTextArray[i].editableText) {
                    // A box that has just been cleared needs no focus change.
                    if (editable!!.isBlank()) {
                        return
                    }
                    // Two characters mean the user typed into a filled box. If the new last
                    // character differs from numTemp, it replaces the box; otherwise the last
                    // character is dropped. For example, "3" plus typed "7" gives "37", which
                    // becomes "7".
                    if (editable.length >= 2) {
                        val textToBeReplyed =
                            editable.toString().substring(editable.length - 1, editable.length)
                        if (textToBeReplyed != numTemp)
                            editTextArray[i].setText(textToBeReplyed)
                        else {
                            editTextArray[i].setText(
                                editable.toString().substring(0, editable.length - 1)
                            )
                        }
                    } else {
                        // One character moves focus to the next box and returns. Only the last box
                        // clears focus and reaches the keyboard hide below.
                        if (i != editTextArray.size - 1) {
                            editTextArray[i + 1].requestFocus()
                            editTextArray[i + 1].setSelection(editTextArray[i + 1].length())
                            return
                        } else
                            editTextArray[i].clearFocus()
                        KeyboardUtils.hideForEver(requireContext())
                    }
                }
            }
    }

    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        // Code 2 is the consent launch from createStartingActivity; the digits are taken from the
        // SMS body by CommonUtil.readOTPMessageCode.
        if (request == 2) {
            var message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            writeCodeVerify(CommonUtil.readOTPMessageCode(message))
        }
    }

    override fun onReceive(context: Context?, data: Any?, intent: Intent?) {
        // The broadcast intent is launched for a result. A missing activity is caught and printed,
        // so no code gets filled in.
        intent?.let {
            try {
                mSmsStartActivity?.launchResultFragment(it)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

}
