/*
 * Edits the user's phone number: the send button checks the typed number, sends an EditPhone
 * intent to the activity-scoped EditProfileViewModel, and moves on to code verification when
 * editPhone emits. Country choice goes through ClientAuthorizationViewModel. The first tap on the
 * flag asks for all countries, and once selectedCountry emits, the flag tap is rebound to open the
 * countries sheet. Loading and error responses arrive on editProfileError and drive the send
 * button's loading state. All three collectors run in the view lifecycle scope, so they stop when
 * the view is destroyed.
 */
package com.app.captainone.presentation.home.edit_profile.edit_phone

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.auth.requests.EditPhoneRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentEditPhoneNumberBinding
import com.app.captainone.presentation.auth.ClientAuthIntent
import com.app.captainone.presentation.auth.ClientAuthorizationViewModel
import com.app.captainone.presentation.home.HomeNavigationController
import com.app.captainone.presentation.home.HomeNavigatorIntent
import com.app.captainone.presentation.home.edit_profile.EditProfileStateIntent
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel
import com.app.captainone.sheet.AllCountriesSheet
import com.app.captainone.utils.CommonUtil
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPhoneNumberFragment : Hilt_EditPhoneNumberFragment<FragmentEditPhoneNumberBinding>() {
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity, including its pending state.
     */
    internal val viewModel: EditProfileViewModel by activityViewModels()
    private val authModel: ClientAuthorizationViewModel by activityViewModels()
    /**
     * Lazy, because findNavController only works once the fragment is attached to a navigation
     * host.
     */
    internal val mNavigator: HomeNavigationController by lazy { HomeNavigationController(this.findNavController()) }
    internal val mCountriesSheet by lazy { AllCountriesSheet() }
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentEditPhoneNumberBinding::inflate

    override fun initializeComponents(view: View) {
        binding.icEditPhoneToolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.icEditPhoneToolbar.tvRegisterStepTitle.text = getString(R.string.edit_phone_number)
        binding.btnEditPhoneSend.setClickListener {
            // Checks run in order: exactly 9 characters starting with "5" sends the request.
            // Otherwise a number not starting with "5" gets that toast, and any other number gets
            // the 9-digit toast. For example, "512345678" is sent, "41" fails the "5" check, and
            // "5123" fails the length check.
            if (binding.etEnterPhonePhone.text?.length!! == 9 && binding.etEnterPhonePhone.text.toString()
                    .startsWith("5")
            ) {
                // If no phone code has been set yet, the tap does nothing and shows no toast.
                if (binding.tvEnterPhoneCode.text.toString().isNotEmpty())
                    // substring(1) removes the leading "+" that is added when the code is
                    // displayed, so "+12" is sent as "12".
                    viewModel.setStateEvent(
                        EditProfileStateIntent.EditPhone(
                            mSharedPrefManager.bearerToken,
                            EditPhoneRequest(
                                phone_code = binding.tvEnterPhoneCode.text.toString()
                                    .substring(1),
                                phone = binding.etEnterPhonePhone.text.toString()
                            )
                        )
                    )
            } else if (!binding.etEnterPhonePhone.text.toString().startsWith("5")) {
                CommonUtil.makeFailToast(
                    requireContext(), getString(R.string.phone_number_must_start_with_5)
                )
            } else
                CommonUtil.makeFailToast(
                    requireContext(), getString(R.string.phone_number_must_be_9_digit)
                )
        }
        // Until a country arrives, tapping the flag only requests the country list. The observer
        // below then replaces this listener.
        binding.cvEnterPhoneFlagParent.setOnClickListener { authModel.setStateEvent(ClientAuthIntent.GetAllCountries) }
        observeEditPhone()
        observeSelectedCountry()
        observeAllErrors()

    }

    private fun observeSelectedCountry() = viewLifecycleOwner.lifecycleScope.launch {
        var storedUserShown = false
        authModel.selectedCountry.collectLatest {
            showAndHideProgress(false)
            // Only countries with a non-null id update the view. Emissions without an id are
            // ignored, but the progress has already been cleared.
            it.id?.apply {

                binding.cvEnterPhoneFlagParent.setOnClickListener {
                    // The isAdded check stops repeated taps from showing the sheet twice.
                    if (!mCountriesSheet.isAdded) mCountriesSheet.show(
                        childFragmentManager, "AllCountriesSheet"
                    )
                }
                binding.tvEnterPhoneCode.text = "+${it.phone_code}"
                Glide.with(this@EditPhoneNumberFragment).load(it.icon).into(binding.ivEnterPhoneFlag)
                if (!storedUserShown) {
                    storedUserShown = true
                    binding.etEnterPhonePhone.setText(mSharedPrefManager.userData.phone)
                    binding.tvEnterPhoneCode.text = "+${mSharedPrefManager.userData.phone_code}"

                    Glide.with(this@EditPhoneNumberFragment)
                        .load(mSharedPrefManager.userData.country?.icon).into(binding.ivEnterPhoneFlag)
                }
            }
        }
    }

    private fun observeEditPhone() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.editPhone.collectLatest {
            showAndHideProgress(false)
            // Passes "check", the typed phone and the code without "+". The send button is paired
            // with a transition name for the animation into the verification screen.
            mNavigator.navigate(
                HomeNavigatorIntent.EditPhoneToCodeVerification("check", binding.etEnterPhonePhone.text.toString(),binding.tvEnterPhoneCode.text.toString().substring(1),
                    Pair(binding.btnEditPhoneSend, "animateButtonEnterVerify")
                ))
        }
    }

    private fun observeAllErrors() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.editProfileError.collectLatest {
            // Loading turns the button spinner on. Any other emission is treated as an error, and
            // its retry sends RetryRequest to the view model.
            if  (it is NetworkResponse.Loading){
                showAndHideProgress(true)
            }else{
                showAndHideProgress(false)
                CommonUtil.handleAllKindOfExceptions(
                    requireActivity(),
                    it
                ) { viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest) }
            }

        }
    }


    /**
     * Progress is shown only as the send button's loading state, not as a separate indicator.
     */
    internal fun showAndHideProgress(show: Boolean) {
        binding.btnEditPhoneSend.setLoading(show)
    }
}
