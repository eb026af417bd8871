/*
 * Shows a contact screen that loads the app's contact channels and sends a contact-us message
 * built from phone, email and message fields. initializeComponents sets up the views, starts four
 * flow collectors and then sends GetContacts to PagesViewModel. mContactUsRequest is the shared
 * request state. It is seeded from the stored user, its phone_code follows country choices from
 * ClientAuthorizationViewModel, and its text fields are filled on send. The send button's loading
 * state is the only progress indicator. Only a Loading value on generalError turns it on, and
 * every other emission turns it off.
 */
package com.app.captainone.presentation.contactUs

import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.contacts.ContactModel
import com.app.captainone.data.models.contacts.requests.ContactUsRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivityPageContactBinding
import com.app.captainone.presentation.aboutApp.PagesStateIntent
import com.app.captainone.presentation.aboutApp.PagesViewModel
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel
import com.app.captainone.sheet.AllCountriesSheet
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.ValidationUtils
import com.app.captainone.utils.text_views.EditTextValidation
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PageContactsActivity : Hilt_PageContactsActivity<ActivityPageContactBinding>() {
    companion object {
        /**
         * Launches this screen from any AppCompatActivity with a plain explicit Intent and no
         * extras.
         */
        fun start(current: AppCompatActivity) {
            current.startActivity(Intent(current, PageContactsActivity::class.java))
        }
    }

    internal val pagesViewModel by viewModels<PagesViewModel>()
    /**
     * Created on first use so a single sheet instance is reused. The isAdded check in
     * observeSelectedCountry relies on this.
     */
    internal val mCountriesSheet: AllCountriesSheet by lazy { AllCountriesSheet() }
    /**
     * Null until getContacts emits. The contact buttons get their listeners only after a non-null
     * value arrives, so before that they do nothing.
     */
    var mContacts: ContactModel? = null
    /**
     * One request object is reused across sends. Fields set by earlier steps, such as phone_code
     * from a country pick, carry into each ContactUs event.
     */
    val mContactUsRequest = ContactUsRequest()
    override val bindingInflater: (LayoutInflater) -> ActivityPageContactBinding get() {
        return ActivityPageContactBinding::inflate
    }

    private val authModel by viewModels<ClientAuthorizationViewModel>()

    override fun initializeComponents() {
        binding.apply {
            tvTitle.text = getString(R.string.contact_us)
            ciBack.setOnClickListener { finish() }


            etContactEmail.filters = arrayOf<InputFilter>(EditTextValidation.EMAIL_FILTER)
        }

        observeContacts()
        observeAllError()
        observeContactUs()
        observeSelectedCountry()


        // Pre-fills the phone from the stored user. The send handler reads the field again, so
        // edits made by the user replace this value.
        mContactUsRequest.phone = mSharedPrefManager.userData.phone
        binding.etContactPhone.setText(mContactUsRequest.phone)
        Glide.with(this)
            .load(mSharedPrefManager.userData.country?.icon)
            .into(binding.ivContactPhone)
        // This listener does nothing. observeSelectedCountry replaces it once a country with a
        // non-null id is emitted.
        binding.cvContactPhone.setOnClickListener { }
        // Falls back to the fixed code when the stored user has no phone_code, so the "+" label
        // below never shows "null".
        mContactUsRequest.phone_code =
            mSharedPrefManager.userData.phone_code
                ?: "966"
        binding.tvContactPhone.text = "+${mContactUsRequest.phone_code}"
        // Nothing is sent unless isValid passes. The message content is not trimmed, while phone
        // and email are.
        binding.btnContactSend.setClickListener {
            if (isValid()) {
                mContactUsRequest.phone = binding.etContactPhone.text.toString().trim()
                mContactUsRequest.email = binding.etContactEmail.text.toString().trim()
                mContactUsRequest.content = binding.etContactMessage.text.toString()
                pagesViewModel.setStateEvent(
                    PagesStateIntent.ContactUs(mContactUsRequest)
                )
            }
        }

        // Sent after all collectors are launched, so the contacts request is the last step of
        // setup.
        pagesViewModel.setStateEvent(PagesStateIntent.GetContacts)
    }

    private fun observeAllError() {
        // Collects error and loading states for every PagesViewModel request, including ContactUs,
        // not just GetContacts.
        lifecycleScope.launchWhenCreated {
            pagesViewModel.generalError.collectLatest {
                if (it is NetworkResponse.Loading) {
                    showAndHideProgress(true)
                } else {
                    showAndHideProgress(false)
                    // Any non-loading value is passed to the shared handler. Its retry callback
                    // sends RetryRequest, leaving the view model to repeat the failed request.
                    CommonUtil.handleAllKindOfExceptions(
                        this@PageContactsActivity,
                        it
                    ) {
                        pagesViewModel.setStateEvent(
                            BaseViewModel.AllStateEvent.RetryRequest
                        )
                    }
                }
            }
        }
    }

    private fun observeContacts() {
        lifecycleScope.launch {
            pagesViewModel.getContacts.collectLatest {
                showAndHideProgress(false)
                // Each emission replaces the stored contacts. The click lambdas read mContacts
                // when tapped, so they always use the latest value.
                mContacts = it.data
                if (mContacts != null) {
                    binding.ibContactWhats.setOnClickListener {
                        openSocial("https://api.whatsapp.com/send?phone=${mContacts?.whatsapp}")
                    }
                    binding.ibContactPhone.setOnClickListener {
                        // A missing mobile number becomes an empty string passed to callPhone.
                        CommonUtil.callPhone(this@PageContactsActivity, mContacts?.mobile ?: "")
                    }
                    binding.ibContactMessenger.setOnClickListener {
                        // A missing link becomes an empty string, which openSocial ignores because
                        // it does not start with "http".
                        openSocial(mContacts?.messenger ?: "")
                    }
                    binding.ibContactFace.setOnClickListener {
                        openSocial(mContacts?.social?.facebook ?: "")
                    }
                    binding.ibContactInsta.setOnClickListener {
                        openSocial(mContacts?.social?.instagram ?: "")
                    }
                    binding.ibContactTwitter.setOnClickListener {
                        openSocial(mContacts?.social?.twitter ?: "")
                    }
                    binding.ibContactLinked.setOnClickListener {
                        openSocial(mContacts?.social?.linkedin ?: "")
                    }
                    binding.ibContactTiktok.setOnClickListener {
                        openSocial(mContacts?.social?.tiktok ?: "")
                    }
                    binding.ibContactYoutube.setOnClickListener {
                        openSocial(mContacts?.social?.youtube ?: "")
                    }
                }
            }
        }
    }

    private fun observeContactUs() {
        lifecycleScope.launch {
            // Any emission counts as success: it shows the message, then closes the screen.
            // Failures arrive through generalError instead.
            pagesViewModel.contactUs.collectLatest {
                showAndHideProgress(false)
                CommonUtil.makeSuccessToast(
                    this@PageContactsActivity,
                    it.message
                )
                finish()
            }

        }
    }

    private fun observeSelectedCountry() {
        lifecycleScope.launch {
            authModel.selectedCountry.collectLatest {
                showAndHideProgress(false)
                // Countries with a null id are ignored entirely, so the request's phone_code keeps
                // its earlier value.
                if (it.id != null) {

                    mContactUsRequest.phone_code = it.phone_code
                    binding.tvContactPhone.text = "+${mContactUsRequest.phone_code}"

                    binding.cvContactPhone.setOnClickListener {
                        // Stops the same sheet from being shown again while it is already
                        // attached, for example on a fast double tap.
                        if (!mCountriesSheet.isAdded) {
                            mCountriesSheet.show(
                                supportFragmentManager,
                                "AllCountriesSheet"
                            )
                        }
                    }
                    // Tapping the code label forwards to the card, so both open the same sheet.
                    binding.tvContactPhone.setOnClickListener {
                        binding.cvContactPhone.performClick()
                    }

                    Glide.with(this@PageContactsActivity)
                        .load(it.icon)
                        .into(binding.ivContactPhone)


                }
            }
        }
    }

    private fun isValid(): Boolean {
        // Checks run in order and stop at the first failure, which gets an error message and
        // focus. Only one field is flagged per attempt.
        return when {
            binding.etContactPhone.text.toString().trim().isEmpty() -> {
                binding.etContactPhone.error = getString(R.string.please_enter_phone)
                binding.etContactPhone.requestFocus()
                binding.etContactPhone.requestFocusFromTouch()
                false
            }
            // Counts untrimmed characters, so, for example, an 8-character phone fails here.
            binding.etContactPhone.text.toString().length < 9 -> {
                binding.etContactPhone.error = getString(R.string.mobile_number_should_be_9_digits)
                binding.etContactPhone.requestFocus()
                binding.etContactPhone.requestFocusFromTouch()
                false
            }
            // Email is optional. It is checked only when non-blank, so an empty email passes.
            binding.etContactEmail.text.toString().trim().isNotEmpty() && !ValidationUtils.isEmail(
                binding.etContactEmail.text.toString().trim()
            ) -> {
                binding.etContactEmail.error = getString(R.string.invalid_email)
                binding.etContactEmail.requestFocus()
                binding.etContactEmail.requestFocusFromTouch()
                false
            }
            binding.etContactMessage.text.toString().trim().isEmpty() -> {
                binding.etContactMessage.error = getString(R.string.please_enter_message)
                binding.etContactMessage.requestFocus()
                binding.etContactMessage.requestFocusFromTouch()
                false
            }
            else -> true
        }
    }

    internal fun openSocial(link: String) {
        // Links that do not start with "http", including empty ones, are silently skipped, so no
        // Intent is started.
        if (link.startsWith("http")) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    internal fun showAndHideProgress(flag: Boolean) {
        // Progress is shown on the send button itself, which blocks nothing else on screen.
        binding.btnContactSend.setLoading(flag)
    }
}
