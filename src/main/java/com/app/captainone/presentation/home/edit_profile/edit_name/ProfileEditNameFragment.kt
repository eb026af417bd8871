/*
 * Lets the user change one profile field (first name, last name or e-mail), chosen by the editName
 * navigation argument, which is matched against localized string resources. initializeComponents
 * fills the field from the stored user data and sets its input filter. It then wires the send
 * button to post an EditProfile intent to the activity-scoped EditProfileViewModel, but only once
 * isValid passes. For e-mail, a delayed text watcher sends CheckEmailValidation, and two observers
 * set the field error and mVerified. A successful update saves the returned user data and pops
 * back to editProfileFragment.
 */
package com.app.captainone.presentation.home.edit_profile.edit_name

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.requests.EditProfileRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentProfileEditNameBinding
import com.app.captainone.presentation.home.edit_profile.EditProfileStateIntent
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.TextWatcherCoroutineListener
import com.app.captainone.utils.ValidationUtils
import com.app.captainone.utils.checkAnyName
import com.app.captainone.utils.text_views.EditTextValidation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileEditNameFragment :
    Hilt_ProfileEditNameFragment<FragmentProfileEditNameBinding>() {

    /**
     * Set to true when emailVerify emits and to false when errorEmail emits anything other than
     * Loading.
     */
    var mVerified = false
    /**
     * Scoped to the activity, so this fragment and other fragments of the same activity share the
     * instance and its flows.
     */
    internal val viewModel: EditProfileViewModel by activityViewModels()
    /**
     * editName carries a display label, not a key, so each when branch compares it with getString
     * text; a label matching no branch leaves the send button without a listener.
     */
    private val args: ProfileEditNameFragmentArgs by navArgs()


    override val bindingInflater: (LayoutInflater) -> ViewBinding get() {
        return FragmentProfileEditNameBinding::inflate
    }

    override fun initializeComponents(view: View) {
        binding.icEditNameToolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The title joins the editing string and the label with a space, for example the editing
        // text followed by the first-name label.
        binding.icEditNameToolbar.tvRegisterStepTitle.text =
            "${getString(R.string.editing)} ${args.editName}"
        binding.etEditName.hint = args.editName
        // Each branch uses the same pattern but puts only its own field in EditProfileRequest,
        // leaving the other fields at their defaults.
        when (args.editName) {
            getString(R.string.first_name) -> {
                binding.etEditName.setText(mSharedPrefManager.userData.first_name)
                binding.etEditName.filters = arrayOf(EditTextValidation.NAME_FILTER)
                binding.btnEditNameSend.setClickListener {
                    if (isValid())
                        viewModel.setStateEvent(
                            EditProfileStateIntent.EditProfile(
                                mSharedPrefManager.bearerToken, EditProfileRequest(
                                    first_name = binding.etEditName.text.toString(),
                                )
                            )
                        )
                }
            }
            getString(R.string.last_name) -> {
                binding.etEditName.filters = arrayOf(EditTextValidation.NAME_FILTER)
                binding.etEditName.setText(mSharedPrefManager.userData.last_name)

                binding.btnEditNameSend.setClickListener {
                    if (isValid())
                        viewModel.setStateEvent(
                            EditProfileStateIntent.EditProfile(
                                mSharedPrefManager.bearerToken, EditProfileRequest(
                                    last_name = binding.etEditName.text.toString(),

                                    )
                            )
                        )
                }
            }
            getString(R.string.email_address) -> {
                binding.etEditName.filters = arrayOf(EditTextValidation.EMAIL_FILTER)
                observeEmailError()
                observeEmailVerify()
                // Validate the e-mail with the server once typing pauses
                binding.etEditName.addTextChangedListener(
                    TextWatcherCoroutineListener(
                        viewLifecycleOwner.lifecycle,
                        2000
                    ) {
                        // Clears the previous server error on every settled edit, so a stale
                        // message never stays on changed text.
                        binding.tiRegisterFirstName.error = null
                        // Empty text is not sent for checking, so clearing the field leaves
                        // mVerified at its last value.
                        if (it.isNotEmpty())
                            viewModel.setStateEvent(EditProfileStateIntent.CheckEmailValidation(it))
                    }
                )
                // Runs after the watcher is attached, so the prefilled address passes through it
                // and is checked like typed text.
                binding.etEditName.setText(mSharedPrefManager.userData.email)

                binding.btnEditNameSend.setClickListener {
                    if (isValid())
                        viewModel.setStateEvent(
                            EditProfileStateIntent.EditProfile(
                                mSharedPrefManager.bearerToken, EditProfileRequest(
                                    email = binding.etEditName.text.toString(),
                                )
                            )
                        )
                }
            }
        }

        // Both observers run for every field and are tied to viewLifecycleOwner, so they stop when
        // the view is destroyed.
        observeMyProfile()
        observeAllErrors()

    }


    private fun observeMyProfile() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission is treated as a success: loading stops, a toast is shown, the stored
            // user is replaced only when data is non-null, and navigation returns to
            // editProfileFragment while keeping it on the stack.
            viewModel.myProfile.collectLatest { response ->
                showAndHideLoading(false)
                CommonUtil.showCustomToast(
                    requireContext(),
                    getString(R.string.your_profile_updated_successfully), "SUCCESS"
                )
                if (response.data != null)
                    mSharedPrefManager.userData = response.data
                findNavController().popBackStack(R.id.editProfileFragment, false)

            }
        }
    }

    private fun observeEmailError() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorEmail.collectLatest { response ->
                binding.tiRegisterFirstName.error = null
                // Loading shows the spinner; any other value counts as a failed check, so it marks
                // the address unverified, shows the field error and hands the response to
                // handleAllKindOfExceptions, whose retry posts RetryRequest.
                if (response is NetworkResponse.Loading) {
                    showAndHideLoading(true)

                } else {
                    showAndHideLoading(false)
                    mVerified = false
                    binding.tiRegisterFirstName.error =
                        getString(R.string.please_enter_valid_email)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    private fun observeEmailVerify() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The response content is not inspected; any emission counts as a passed check.
            viewModel.emailVerify.collectLatest { response ->
                binding.tiRegisterFirstName.error = null
                showAndHideLoading(false)
                mVerified = true
            }
        }
    }


    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading and errors of the edit request itself, handled the same way as e-mail errors
            // but without touching the field error.
            viewModel.editProfileError.collectLatest { response ->
                if (response is NetworkResponse.Loading) {
                    showAndHideLoading(true)

                } else {
                    showAndHideLoading(false)
                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * Loading is shown on the send button itself, which is assumed to also block repeat taps while
     * it spins.
     */
    internal fun showAndHideLoading(isShow: Boolean) {
        binding.btnEditNameSend.setLoading(isShow)

    }

    private fun isValid(): Boolean {
        // The format check runs only for the e-mail label and only on non-empty text; empty text
        // falls through to the next branch.
        if (args.editName == getString(R.string.email_address) && binding.etEditName.text.toString().isNotEmpty() && !ValidationUtils.isValidEmail(
                binding.etEditName.text.toString()
            )
        ) {
            CommonUtil.makeFailToast(
                requireContext(),
                getString(R.string.please_enter_valid_email)
            )

            return false
        } else if (binding.etEditName.text.toString()
                .isEmpty() || !binding.etEditName.text.toString().checkAnyName()
        ) {
            // Names that are empty or fail checkAnyName show the 2 to 20 character toast and
            // return false. For the e-mail label the else branch returns true; for example, an
            // empty e-mail skips the first branch, enters this one and is accepted.
            return when (args.editName) {
                getString(R.string.first_name) -> {
                    CommonUtil.makeFailToast(
                        requireContext(),
                        getString(R.string.please_enter_text_from_2_20_character)
                    )

                    false
                }
                getString(R.string.last_name) -> {
                    CommonUtil.makeFailToast(
                        requireContext(),
                        getString(R.string.please_enter_text_from_2_20_character)
                    )

                    false
                }
                else -> {
                    true
                }
            }
        }

        // Reached when neither check caught a problem, meaning the text is non-empty, passes
        // checkAnyName and, for e-mail, has a valid format.
        return true
    }


}
