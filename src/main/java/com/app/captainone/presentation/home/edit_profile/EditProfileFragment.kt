/*
 * Shows the signed-in user's profile and lets them edit it. It requests the profile from a view
 * model shared with the activity and fills the screen from each profile emission. Name, email,
 * phone and password edits open other destinations or activities. Profile pictures and medical
 * reports are picked through two AskImageVideoFragment pickers, which call back into this
 * fragment. The fragment uploads the picked file, then sends an EditProfile request with the
 * returned value, and the profile flow redraws the screen. The showImageLoading flag, shared by
 * the upload and profile observers, decides whether the skeleton and the cached avatar are used.
 */
package com.app.captainone.presentation.home.edit_profile

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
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
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.requests.EditProfileRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentEditProfileBinding
import com.app.captainone.listeners.OnGettingResultBack
import com.app.captainone.presentation.auth.forget.ForgetPasswordActivity
import com.app.captainone.presentation.home.HomeNavigationController
import com.app.captainone.presentation.home.HomeNavigatorIntent
import com.app.captainone.presentation.home.edit_profile.updatePassword.UpdatePasswordActivity
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.FilesVersionUtil
import com.app.captainone.utils.mediaPicker.AskImageVideoFragment
import com.app.captainone.utils.mediaPicker.FileResource
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements OnGettingResultBack so both pickers return picked or captured files here, told apart
 * by request code.
 */
@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment<FragmentEditProfileBinding>() , OnGettingResultBack {

    /**
     * Lazy, so findNavController is only looked up on the first navigation, when the fragment is
     * attached.
     */
    private val mNavigator by lazy { HomeNavigationController(findNavController()) }

    /**
     * Scoped to the activity, so every fragment of that activity asking for this type gets the
     * same instance and its flows.
     */
    private val viewModel: EditProfileViewModel by activityViewModels()

    /**
     * Assigned in setUpImagePicker from onCreate; must be set before a click in
     * initializeComponents reaches it.
     */
    private lateinit var imagePicker : AskImageVideoFragment

    private lateinit var reportPicker : AskImageVideoFragment

    /**
     * True by default. Set to false only after a profile picture upload succeeds, so the next
     * profile emission loads the avatar from the response and no skeleton is shown. It is reset to
     * true after that emission.
     */
    var showImageLoading : Boolean = true

    override val bindingInflater: (LayoutInflater) -> ViewBinding = FragmentEditProfileBinding::inflate

    /**
     * Pickers are built here, before the view exists, so they are ready when initializeComponents
     * wires the clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpImagePicker()
    }

    /**
     * Sets up toolbar and field click handlers, requests the profile, and starts the four flow
     * collectors for profile, errors, uploads and upload errors.
     */
    override fun initializeComponents(view: View) {

        binding.apply {

            icEditProfileToolbar.apply {

                tvRegisterStepTitle.setText(R.string.my_profile)

                ivBack.setOnClickListener {

                    findNavController().popBackStack()

                }

                tvRegisterStepTitle.setText(R.string.my_profile)

            }

            tvEditFirstName.setOnClickListener { navigateToEditName(getString(R.string.first_name)) }
            tvEditFirstNameBold.setOnClickListener { navigateToEditName(getString(R.string.first_name)) }

            tvEditLastName.setOnClickListener { navigateToEditName(getString(R.string.last_name)) }
            tvEditLastNameBold.setOnClickListener { navigateToEditName(getString(R.string.last_name)) }

            tvEditEmailTitle.setOnClickListener { navigateToEditName(getString(R.string.email_address)) }
            tvEditEmailValue.setOnClickListener { navigateToEditName(getString(R.string.email_address)) }

            tvEditPasswordHeader.setOnClickListener  {
                navigateToEditPassword()
            }
            tvEditPasswordValue.setOnClickListener {
                navigateToEditPassword()
            }

            ciEditPickImage.setOnClickListener { imagePicker.chooseMultipleImagePlace() }
            cvEditProfileImage.setOnClickListener { imagePicker.chooseMultipleImagePlace() }

            tvEditPhoneNumber.setOnClickListener { navigateToEditPhone() }
            clEditPhoneParent.setOnClickListener { navigateToEditPhone() }

            tvUploadReport.setOnClickListener { reportPicker.chooseMultipleImagePlace() }

            // The bearer token from shared preferences goes with the request; the answer arrives
            // through the myProfile flow collected below.
            viewModel.apply {
                setStateEvent(EditProfileStateIntent.GetMyProfile(mSharedPrefManager.bearerToken))
            }

            // Only shows or hides the report button; the special-needs value is sent to the server
            // only after a report upload, in observePostAttachment.
            cbDiseases.setOnCheckedChangeListener{ _, isChecked ->
                if(isChecked) {
                    tvUploadReport.visibility = View.VISIBLE
                }else{
                    tvUploadReport.visibility = View.GONE
                }
            }

            observeMyProfile()

            observeAllErrors()

            observePostAttachment()

            observePostAttachmentError()

        }
    }

    /**
     * Each navigation helper passes the first-name view paired with "tlEditName" as the shared
     * element.
     */
    private fun navigateToEditPassword(){
        mNavigator.navigate(HomeNavigatorIntent.EditProfileToEditPassword(
            Pair(
                binding.tvEditFirstNameBold,
                "tlEditName"
            ) as Pair<View, String>
        ))
    }

    private fun navigateToEditPhone(){
        mNavigator.navigate(
            HomeNavigatorIntent.EditProfileToPhoneNumber(
            Pair(
                binding.tvEditFirstNameBold,
                "tlEditName"
            ) as Pair<View, String>)
        )
    }

    /**
     * The first name, last name and email fields differ only in the label string passed here.
     */
    private fun navigateToEditName(editName : String){
        mNavigator.navigate(HomeNavigatorIntent.EditProfileToNameEdit(
            editName ,
            Pair(
                binding.tvEditFirstNameBold,
                "tlEditName"
            ) as Pair<View, String>)
        )
    }

    private fun setUpImagePicker(){

      // lifecycleScope runs on Dispatchers.Main.immediate, so when onCreate runs on the main
      // thread this block assigns the picker before launch returns.
      lifecycleScope.launch {

          imagePicker = AskImageVideoFragment(
              EDIT_PROFILE_IMAGE ,
              requireContext(),
              this@EditProfileFragment,
              this@EditProfileFragment
          )

      }

        lifecycleScope.launch {

            // Uses request code 1004 and an extra true argument; its results are matched by 1004
            // in onGettingResult and onCaptureMedia.
            reportPicker = AskImageVideoFragment(
                1004 ,
                requireContext(),
                this@EditProfileFragment,
                this@EditProfileFragment,
                true
            )

        }

    }

    /**
     * On each profile emission this caches the user, sets the password action, draws the avatar
     * and fields, and sets the special-needs section.
     */
    private fun observeMyProfile(){

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.myProfile.collectLatest { response ->

                // Hides the skeleton once the profile arrives.
                showAndHideLoading(false)

                response.data?.let {
                    // Written first, so the avatar branch below reads the user data just received.
                    mSharedPrefManager.userData = it
                }

                // Only an explicit false opens the set-password flow, passing the phone; null or
                // true opens the update-password screen.
                if(response.has_password == false) {
                    binding.tvEditPasswordHeader.text = getString(R.string.set_password_hint)
                    binding.ivUpdatePassword.setOnClickListener {
                       ForgetPasswordActivity.start(requireActivity() as AppCompatActivity , response.data?.phone )
                    }
                }else{
                    binding.ivUpdatePassword.setOnClickListener {
                        UpdatePasswordActivity.start(requireActivity() as AppCompatActivity)
                    }
                }

                with(binding){

                    // Reads from the cache: gender must equal "male" exactly for the user
                    // placeholder. For example, "Male" fails equals and gets the women drawable,
                    // as does null.
                    if(showImageLoading) {
                        Glide
                            .with(this@EditProfileFragment)
                            .load(mSharedPrefManager.userData.avatar)
                            .placeholder(if(mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women )
                            .error(if(mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women )
                            .into(binding.ciEditPickImage)
                    }else{
                        // The path right after this fragment uploaded a picture: loads the
                        // response avatar with no placeholder or error drawable.
                        Glide
                            .with(this@EditProfileFragment)
                            .load(response.data?.avatar)
                            .into(binding.ciEditPickImage)
                    }

                    // Reset so only the single emission after an upload takes the direct path.
                    showImageLoading = true

                    tvEditFirstNameBold.text = response.data?.first_name

                    tvEditLastNameBold.text = response.data?.last_name

                    tvEditEmailValue.text = response.data?.email

                    if(response.data?.email.isNullOrEmpty())
                        tvEditEmailValue.hint = getString(R.string.email_address_optional_hint)

                    etEnterPhonePhone.setText(response.data?.phone)

                    // Prefixes the code with a plus sign, for example 20 becomes "+20".
                    tvEnterPhoneCode.text = "+${response.data?.phone_code}"

                    Glide
                        .with(this@EditProfileFragment)
                        .load(response.data?.country?.icon)
                        .placeholder(R.drawable.ic_user_placeholder)
                        .into(binding.ivEnterPhoneFlag)

                    // Setting isChecked fires the listener from initializeComponents only when the
                    // checked state actually changes.
                    cbDiseases.isChecked = (response.data?.is_with_special_needs == true)

                    if (response.data?.is_with_special_needs == true) tvUploadReport.visibility = View.VISIBLE

                    // The wait message shows only when approval is false and special needs is
                    // true; approval true or null, or special needs not true, shows the upload
                    // text.
                    if(response.data?.with_special_needs_approval == false) {

                        if(response.data?.is_with_special_needs == true) {

                            tvUploadReport.text = getString(R.string.please_wait_admin_approve_your_report)

                        }else {
                            tvUploadReport.text = getString(R.string.upload_report)
                        }

                        }else{
                            tvUploadReport.text = getString(R.string.upload_report)
                        }

                }

            }

        }

    }

    /**
     * A Loading value shows the skeleton. Any other value hides it and goes to CommonUtil, whose
     * retry callback sends RetryRequest to the view model.
     */
    private fun observeAllErrors(){

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.editProfileError.collectLatest { responseError ->

                if(responseError is NetworkResponse.Loading){
                    showAndHideLoading(true)
                }else {
                    showAndHideLoading(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), responseError) {
                        viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }

            }

        }

    }

    /**
     * The skeleton needs both flags. During the EditProfile call that follows a picture upload,
     * showImageLoading is false, so the original layout stays visible.
     */
    private fun showAndHideLoading(showLoading : Boolean){

       if(showLoading && showImageLoading){
           binding.slEditProfile.showSkeleton()
       }else{
           binding.slEditProfile.showOriginal()
       }

    }

    /**
     * Handles single files returned by the pickers, told apart by request code.
     */
    override fun onGettingResult(request: Int, data: Intent, file: FileResource) {

        when(request){

            // Previews the chosen picture at once, plays the slide-up overlay, then uploads the
            // file.
            EDIT_PROFILE_IMAGE -> {

                with(binding) {
                    Glide
                        .with(this@EditProfileFragment)
                        .load(file.uri)
                        .into(binding.ciEditPickImage)
                }

                binding.apply {

                    cvHiddenViewAnimation.visibility = View.VISIBLE

                    val animAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)

                    val animationSet = AnimationSet(true)

                    animationSet.interpolator = AccelerateInterpolator()

                    animationSet.addAnimation(animAnimation)

                    cvHiddenViewAnimation.startAnimation(animationSet)

                    // Applies to the AnimationSet just started, since startAnimation attaches it
                    // as the view's current animation.
                    cvHiddenViewAnimation.animation.repeatCount = 1

                }

                Log.v("ProfileImage" , file.path.toString())

                Log.v("ProfileImage" , File(file.path).exists().toString())

                // Only logs the permission state; the upload below runs whether or not it is
                // granted.
                if (ContextCompat.checkSelfPermission(requireContext() , android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
                    Log.v("ProfileImage" , "Permission is granted")
                else
                    Log.v("ProfileImage" , "Permission is not granted")

                viewModel.apply {
                    // Unlike the report branches, no type argument is passed here.
                    setStateEvent(EditProfileStateIntent.PostImageAttachment(file))
                }

            }

            // Report chosen: the button turns green and shows the uploading text, then the file is
            // uploaded with type "report".
            1004 -> {

                with(binding) {
                    tvUploadReport.setTextColor(ContextCompat.getColor(requireContext() , R.color.green_color) )
                    tvUploadReport.text = getString(R.string.uploading_report)
                }

                viewModel.apply {
                    setStateEvent(EditProfileStateIntent.PostImageAttachment(file , "report"))
                }

            }

        }

    }

    /**
     * Handles lists of captured media; only the report request code is acted on, and other codes
     * do nothing.
     */
    override fun onCaptureMedia(request: Int, files: ArrayList<FileResource>?) {

        when(request){

            1004 -> {

                with(binding){
                    // A null or empty list shows a warning toast and uploads nothing.
                    if(files.isNullOrEmpty()){

                        CommonUtil.showCustomToast(requireContext() , getString(R.string.file_not_found_choose_other) , "WARNING")

                    }else {
                        tvUploadReport.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_color))
                        tvUploadReport.text = getString(R.string.upload_image) + " ..."

                        // Only the first file is used; its uri is copied into a temp file for
                        // upload, and a null uri leaves file null.
                        files[0].file = files[0].uri?.let { FilesVersionUtil.createTempFileForUpload(requireContext() , it) }

                        viewModel.apply {
                            setStateEvent(EditProfileStateIntent.PostImageAttachment(files[0], "report"))
                        }

                    }
                }

            }

        }

    }

    /**
     * Queries the resolver for the uri, reads DISPLAY_NAME from the first row and closes the
     * cursor; a null cursor leaves name at its initial value.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String {

        var name = ""

        val returnCursor = query(fileUri, null, null, null, null)

        returnCursor?.apply {
            val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
            moveToFirst()
            name = getString(nameIndex)
            close()
        }
        return name

    }

    /**
     * Any non-loading upload error hides and clears the overlay animation, hides the skeleton and
     * hands the error to CommonUtil with a retry action.
     */
    private fun observePostAttachmentError(){

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.errorAttachment.collectLatest { response ->
                if (response !is NetworkResponse.Loading) {

                    binding.cvHiddenViewAnimation.visibility = View.GONE

                    binding.cvHiddenViewAnimation.animation = null

                    showAndHideLoading(false)

                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }

            }

        }

    }

    /**
     * On a successful upload, type "profile" saves the returned value as the image. Any other type
     * is treated as a report: success text, a toast, and med_file saved together with the
     * special-needs value.
     */
    private fun observePostAttachment(){

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.postAttachment.collectLatest { response ->

                showAndHideLoading(false)

                if(response.type == "profile") {

                    binding.cvHiddenViewAnimation.visibility = View.GONE

                    binding.cvHiddenViewAnimation.animation = null

                    // Must be cleared before EditProfile is sent, so the profile emission that
                    // follows skips the skeleton and loads the response avatar.
                    showImageLoading = false

                    viewModel.apply {
                        setStateEvent(
                            EditProfileStateIntent.EditProfile(
                                mSharedPrefManager.bearerToken,
                                EditProfileRequest(avatar = response.data)
                            )
                        )
                    }
                }else{

                    binding.apply {
                        tvUploadReport.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )

                        tvUploadReport.text = getString(R.string.uploaded_successfully)

                    }

                    CommonUtil.showCustomToast(requireContext() , getString(R.string.update_request_has_been_sent_to_admin) , "SUCCESS")

                    viewModel.apply {
                        setStateEvent(
                            EditProfileStateIntent.EditProfile(
                                mSharedPrefManager.bearerToken,
                                EditProfileRequest(is_with_special_needs = if(binding.cbDiseases.isChecked) 1 else 0 , special_needs = response.data)
                            )
                        )
                    }

                }

            }

        }

    }

    companion object{
        /**
         * Request code shared by the image picker's construction and the result dispatch in
         * onGettingResult.
         */
        const val EDIT_PROFILE_IMAGE = 1002
    }

}
