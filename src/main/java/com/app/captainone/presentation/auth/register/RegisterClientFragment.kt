/*
 * Runs the client registration screen. It collects the name, email, password, optional code,
 * gender, profile image and an optional medical report, and sends each choice as an intent to the
 * ClientAuthorizationViewModel shared by the host activity. The email is checked from a
 * text-watcher callback. The profile image and the report are uploaded as soon as they are picked,
 * and postAttachment returns the uploaded data, which is handed back to the view model. The view
 * model's flows drive the submit button's loading state, field errors keyed by field name and, on
 * success, saving the user and opening the home screen. The pickers are built in onCreate, before
 * initializeComponents wires the click listeners that use them.
 */
package com.app.captainone.presentation.auth.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.base.BaseViewModel
import com.app.captainone.databinding.FragmentRegisterClientBinding
import com.app.captainone.data.models.auth.UserModel
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.presentation.auth.ClientAuthIntent
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.FilesVersionUtil
import com.app.captainone.utils.MyAppsFlyer
import com.app.captainone.utils.TextWatcherCoroutineListener
import com.app.captainone.utils.ValidationUtils
import com.app.captainone.utils.mediaPicker.AskImageVideoFragment
import com.app.captainone.utils.mediaPicker.FileResource
import com.app.captainone.utils.text_views.EditTextValidation
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements OnGettingResultBack so that both pickers deliver picked media to onGettingResult and
 * onCaptureMedia, where the request code tells them apart.
 */
@AndroidEntryPoint
class RegisterClientFragment :
    Hilt_RegisterClientFragment<FragmentRegisterClientBinding>(),
    OnGettingResultBack {

    /**
     * Scoped to the host activity, so any other fragment in that activity that asks for this type
     * gets the same instance and the same registration state.
     */
    val authModel by activityViewModels<ClientAuthorizationViewModel>()

    /**
     * Assigned in setUpImagePicker from onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagePicker: AskImageVideoFragment
    private lateinit var reportPicker: AskImageVideoFragment


    /**
     * Holds the gender currently highlighted, or "" for none, so that a second tap on the same
     * gender can clear the highlight.
     */
    private var mGender: String = ""

    /**
     * BaseFragment calls this reference to inflate the layout and build the binding.
     */
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentRegisterClientBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so both pickers are assigned before any click listener
        // below can reach them.
        setUpImagePicker()
    }

    /**
     * The observers start first, on the view lifecycle's scope, so they are cancelled when the
     * view is destroyed and restarted with a new view.
     */
    override fun initializeComponents(view: View) {
        changeStatusBarColor(R.color.transparent, true, false)
        observeAllErrors()
        observeEmailError()
        observeRegisterError()
        observePostAttachment()
        observeRegisterComplete()
        observePostAttachmentError()

        binding.apply {

            /** start of top */
            icRegisterClientBar.apply {
                ivBack.setOnClickListener {
                    // Hands the back press to the activity instead of popping anything here.
                    requireActivity().onBackPressed()
                }
                tvRegisterStepTitle.text = getString(R.string.personal_information)
            }

            ciRegisterPickImage.setOnClickListener {
                imagePicker.chooseMultipleImagePlace()
            }
            ciRegisterPickImage.setOnClickListener {
                imagePicker.chooseMultipleImagePlace()
            }

            tvUploadReport.setOnClickListener {
                reportPicker.chooseMultipleImagePlace()
            }

            // Assigning filters replaces any filters set earlier, so each field keeps only the one
            // filter given here.
            etRegisterFirstName.filters = arrayOf(EditTextValidation.NAME_FILTER)
            etRegisterLastName.filters = arrayOf(EditTextValidation.NAME_FILTER)
            etRegisterEmail.filters = arrayOf(EditTextValidation.EMAIL_FILTER)
            // The callback gets the current text as it and first clears the old error. A
            // non-empty, well-formed address is sent to the view model to be checked. Anything
            // else, including empty text, shows the invalid-email message at once.
            etRegisterEmail.addTextChangedListener(TextWatcherCoroutineListener(viewLifecycleOwner.lifecycle, 1000L) {
                tiRegisterEmail.error = null
                it.apply {
                    if (isNotEmpty() && ValidationUtils.isEmail(this)) {
                        authModel.setStateEvent(ClientAuthIntent.CheckEmailValidation(email = this))
                    } else {
                        tiRegisterEmail.error = getString(R.string.please_enter_valid_email)
                    }
                }
            })

            //gender
            layoutMale.setOnClickListener {
                changeGender("male")
            }
            layoutFemale.setOnClickListener {
                changeGender("female")
            }

            btnCodeSend.setClickListener {
                // An empty register code becomes null, so the view model gets no code rather than
                // a blank one. Email, gender, avatar and report are not part of this intent; the
                // view model got them earlier through the other intents this fragment sends.
                authModel.setStateEvent(
                    ClientAuthIntent.RegisterNewClient(
                        firstName = etRegisterFirstName.text.toString(),
                        lastName = etRegisterLastName.text.toString(),
                        invitationCode = etRegisterRegisterCode.text.toString()
                            .takeIf {
                                it.isNotEmpty()
                            },
                        password = etRegisterPassword.text.toString(),
                        confirmPassword = etRegisterConfirmPassword.text.toString()
                    )
                )
            }

            // Shows the upload link only while the box is checked and tells the view model whether
            // a report is needed. Unchecking sends isWithSpecialNeeds = false with no uploaded file.
            cbDiseases.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    tvUploadReport.visibility = View.VISIBLE
                    authModel.setStateEvent(ClientAuthIntent.SetMedicalReport(isWithSpecialNeeds = true))
                }else{
                    tvUploadReport.visibility = View.GONE
                    authModel.setStateEvent(ClientAuthIntent.SetMedicalReport(isWithSpecialNeeds = false))
                }
            }


        }
    }

    /**
     * Every call first sends the view model the resulting gender, or "" when the tap clears it.
     * Example: with mGender "" a tap on male highlights male, greys female and sets mGender to
     * "male". A second tap on male greys both and resets mGender to "". Any value other than
     * "male" or "female" changes no view.
     */
    private fun changeGender(selectedGender: String) {
        authModel.setStateEvent(ClientAuthIntent.SetGenderChoose(gender = if (mGender == selectedGender) "" else selectedGender))
        if (selectedGender == "male") {
            if (mGender == selectedGender) {
                binding.layoutMale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_deactive_gender_choose
                    )
                )
                binding.tvMale.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_input_light_gray
                    )
                )
                mGender = ""
            } else {
                binding.layoutMale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_radius_17dp
                    )
                )
                binding.tvMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                mGender = selectedGender
            }
            binding.layoutFemale.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_deactive_gender_choose
                )
            )
            binding.tvFemale.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_input_light_gray
                )
            )
        } else if (selectedGender == "female") {
            if (mGender == selectedGender) {
                binding.layoutFemale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_deactive_gender_choose
                    )
                )
                binding.tvFemale.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_input_light_gray
                    )
                )
                mGender = ""
            } else {
                binding.layoutFemale.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_gender_radius_17dp
                    )
                )
                binding.tvFemale.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                mGender = selectedGender
            }
            binding.layoutMale.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_deactive_gender_choose
                )
            )
            binding.tvMale.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_input_light_gray
                )
            )
        }
    }

    /**
     * lifecycleScope runs on the main dispatcher, and its immediate variant runs each body at once
     * when called on the main thread. The report picker is built with shownFilePicker = true, and
     * both callbacks below handle its request code.
     */
    private fun setUpImagePicker() {
        lifecycleScope.launch {
            imagePicker = AskImageVideoFragment(PICK_PROFILE_IMAGE, requireContext(), this@RegisterClientFragment, this@RegisterClientFragment)
        }

        lifecycleScope.launch {
            reportPicker = AskImageVideoFragment(PICK_REPORT_FILE, requireContext(), this@RegisterClientFragment, this@RegisterClientFragment, shownFilePicker = true)
        }
    }

    private fun observePostAttachment() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is a finished upload, so the loading state is turned off before the
            // type is checked.
            authModel.postAttachment.collectLatest { response ->
                binding.btnCodeSend.setLoading(false)
                // Only "profile" counts as the avatar: the upload animation card is hidden and the
                // returned data becomes the chosen avatar. Any other type is treated as the
                // medical report, and its data is stored with the report flag on.
                if (response.type == "profile") {
                    binding.cvHiddenViewAnimation.visibility = android.view.View.GONE
                    binding.cvHiddenViewAnimation.animation = null
                    authModel.setStateEvent(ClientAuthIntent.SetAvatarChoose(response.data))
                } else {
                    binding.tvUploadReport.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_color
                        )
                    )
                    binding.tvUploadReport.text = getString(R.string.uploaded_successfully)
                    authModel.setStateEvent(ClientAuthIntent.SetMedicalReport(isWithSpecialNeeds = true, specialNeeds = response.data))
                }
            }
        }
    }

    private fun observePostAttachmentError() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading only turns on the button spinner. Any other response is a failure: the
            // avatar preview and its add icon are reset when an avatar upload was pending, and CommonUtil
            // shows the error, with a retry callback that sends RetryRequest.
            authModel.errorAttachment.collectLatest { response ->
                if (response is NetworkResponse.Loading) {
                    binding.btnCodeSend.setLoading(true)
                } else {
                    val avatarPending = binding.cvHiddenViewAnimation.visibility == android.view.View.VISIBLE
                    binding.cvHiddenViewAnimation.visibility = android.view.View.GONE
                    binding.cvHiddenViewAnimation.animation = null
                    binding.btnCodeSend.setLoading(false)
                    if (avatarPending) {
                        binding.ciRegisterPickImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_placeholder))
                        binding.ivRegisterAdd.visibility = android.view.View.VISIBLE
                    }
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        authModel.setStateEvent(
                            BaseViewModel.AllStateEvent.RetryRequest
                        )
                    }
                }
            }
        }
    }

    private fun observeEmailError() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ApiError is handled. Its body is cast to BaseResponse, and the cast throws if
            // the body is another type. The message goes under the email field, and the view
            // model's chosen email is set to null.
            authModel.errorEmail.collectLatest { response ->
                if (response is NetworkResponse.ApiError) {
                    binding.tiRegisterEmail.error = (response.body as BaseResponse).message
                    authModel.setStateEvent(ClientAuthIntent.SetEmailChoose(null))
                }
            }
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects the general auth errors. Loading shows the button spinner; every other
            // response stops it and passes the error to CommonUtil, whose retry callback sends
            // RetryRequest.
            authModel.authError.collectLatest { response ->
                if (response is NetworkResponse.Loading) {
                    binding.btnCodeSend.setLoading(true)
                } else {
                    binding.btnCodeSend.setLoading(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        authModel.setStateEvent(
                            BaseViewModel.AllStateEvent.RetryRequest
                        )
                    }
                }
            }
        }
    }

    private fun observeRegisterError(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission first clears all field errors and the avatar highlight, so only the
            // field named by the latest error is marked. Example: a body of "password" leaves only
            // the password error visible.
            authModel.registerError.collectLatest { response ->
                binding.btnCodeSend.setLoading(false)
                binding.tiRegisterFirstName.error = null
                binding.tiRegisterLastName.error = null
                binding.tiRegisterPassword.error = null
                binding.tiConfirmPassword.error = null
                binding.ciRegisterPickImage.borderColor = ContextCompat.getColor(requireContext(), R.color.deactive_light_gray)
                binding.tvUploadImage.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                if (response is NetworkResponse.ApiError) {
                    // The body must be a String naming the field at fault; the cast throws
                    // otherwise. A name not listed leaves every field cleared. The
                    // "is_with_special_needs" case has no field to mark, so it shows a toast.
                    when (response.body as String) {
                        "avatar" -> {
                            binding.ciRegisterPickImage.borderColor =
                                ContextCompat.getColor(requireContext(), R.color.semi_red)
                            binding.tvUploadImage.setTextColor(ContextCompat.getColor(requireContext(), R.color.semi_red))
                        }

                        "is_with_special_needs" -> {
                            CommonUtil.showCustomToast(
                                requireContext(),
                                getString(R.string.please_upload_file), "FAILED"
                            )
                        }

                        "first_name" -> {
                            binding.tiRegisterFirstName.error =
                                getString(R.string.please_enter_text_from_2_20_character)
                        }

                        "last_name" -> {
                            binding.tiRegisterLastName.error =
                                getString(R.string.please_enter_text_from_2_20_character)
                        }

                        "password" -> {
                            binding.tiRegisterPassword.error = getString(R.string.password_required)
                        }

                        "confirm_password" -> {
                            binding.tiConfirmPassword.error = getString(R.string.confirm_password_must_be_matches)
                        }


                    }

                }
            }
        }
    }

    private fun observeRegisterComplete() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // On success the user is saved, falling back to an empty UserModel when data is null.
            // The login flag is set, and the REGISTER event is sent with the user read back from
            // preferences.
            authModel.registerComplete.collectLatest { response ->
                mSharedPrefManager.userData = response.data ?: UserModel()
                mSharedPrefManager.loginStatus = true
                // send event to apps flayer
                MyAppsFlyer.sendEvent(
                    requireActivity(),
                    "REGISTER",
                    mSharedPrefManager.userData,
                    ""
                )

                requireActivity().apply {
                    // The cast needs the host to be an AppCompatActivity. finishAffinity then
                    // closes this activity and the ones below it in the task, so back from home
                    // does not return to registration.
                    ClientHomeActivity.start(this as AppCompatActivity)
                    finishAffinity()
                }
            }
        }
    }

    companion object {
        /**
         * Request codes given to the pickers and matched in the two callbacks below.
         */
        const val PICK_PROFILE_IMAGE = 1001
        const val PICK_REPORT_FILE = 1004
    }

    /**
     * Handles one picked file per request code; other codes are ignored.
     */
    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {
        when (request) {
            PICK_PROFILE_IMAGE -> {
                // Clears any avatar highlight left by an earlier "avatar" register error before
                // showing the new image.
                binding.ciRegisterPickImage.borderColor = ContextCompat.getColor(requireContext(), R.color.deactive_light_gray)
                binding.tvUploadImage.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.ivRegisterAdd.visibility = android.view.View.GONE
                Glide.with(this).load(file.path).into(binding.ciRegisterPickImage)
                binding.cvHiddenViewAnimation.visibility = View.VISIBLE
                val animSlideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
                val scaleTransitionAnim = AnimationSet(true).apply {
                    interpolator = AccelerateInterpolator()
                    addAnimation(animSlideUp)
                }
                // The repeat count is set after startAnimation, which is what sets
                // cvHiddenViewAnimation.animation; reading it before the start would give null.
                // The card stays shown until postAttachment or errorAttachment hides it.
                binding.cvHiddenViewAnimation.startAnimation(scaleTransitionAnim)
                binding.cvHiddenViewAnimation.animation.repeatCount = 1

                // upload
                authModel.setStateEvent(
                    ClientAuthIntent.PostImageAttachment(file = file)
                )
            }
            // reports
            PICK_REPORT_FILE -> {
                binding.tvUploadReport.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_color
                    )
                )
                binding.tvUploadReport.text =
                    getString(R.string.uploading_report).toString()
                Log.v("FileeePath", "${file.path}")
                // The "report" type sends the result to the report branch of
                // observePostAttachment, not the avatar branch.
                authModel.setStateEvent(ClientAuthIntent.PostImageAttachment(file = file, type = "report"))
            }
        }
    }

    /**
     * Only the report request code is handled here, and only the first file of the list is
     * uploaded.
     */
    override fun onCaptureMedia(request: Int, files: ArrayList<FileResource>?) {
        when (request) {
            PICK_REPORT_FILE -> {
                if (!files.isNullOrEmpty()) {
                    binding.tvUploadReport.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_color
                        )
                    )
                    binding.tvUploadReport.text =
                        getString(R.string.upload_image) + " ..."
                    // When the file has a uri, its content is copied to a temp file for upload.
                    // Without a uri the existing file is kept.
                    val tempFile = files[0].uri?.let {
                        FilesVersionUtil.createTempFileForUpload(requireContext(), it)
                    }
                    files[0].file = tempFile ?: files[0].file
                    authModel.setStateEvent(ClientAuthIntent.PostImageAttachment(file = files[0], type = "report"))
                } else {
                    // A null or empty list sends nothing and shows a warning asking for another
                    // file.
                    CommonUtil.showCustomToast(
                        requireContext(),
                        getString(R.string.file_not_found_choose_other),
                        "WARNING"
                    )
                }
            }
        }
    }

}
