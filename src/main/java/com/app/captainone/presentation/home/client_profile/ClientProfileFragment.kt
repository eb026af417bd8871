/*
 * Shows the rider's profile screen and routes its menu rows to other screens, some of which
 * require an account. On the first pass, initializeComponents fills the avatar, name, notification
 * dot and referral code from the profile cached in mSharedPrefManager. It then starts a collector
 * on the shared ClientHomeViewModel profile stream. Each profile that arrives overwrites that
 * cache and redraws the header, wallet balance and support and edit handlers. onResume asks the
 * same view model for GetUserProfile, so each return to the screen can push a new value through
 * the collector. Actions that need an account go through checkLoginStatus, which runs the action
 * or shows GuestLoginDialog instead.
 */
package com.app.captainone.presentation.home.client_profile

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.databinding.FragmentClientProfileBinding
import com.app.captainone.presentation.aboutApp.AboutAppActivity
import com.app.captainone.presentation.addresses.ClientAddressesActivity
import com.app.captainone.presentation.contactUs.PageContactsActivity
import com.app.captainone.presentation.home.ClientHomeIntent
import com.app.captainone.presentation.home.ClientHomeViewModel
import com.app.captainone.presentation.home.HomeNavigationController
import com.app.captainone.presentation.home.HomeNavigatorIntent
import com.app.captainone.presentation.home.edit_profile.EditProfileViewModel
import com.app.captainone.presentation.settings.SettingsActivity
import com.app.captainone.presentation.statistics.StatisticsActivity
import com.app.captainone.presentation.tripsHistory.ClientTripsHistoryActivity
import com.app.captainone.presentation.wallet.ClientWalletActivity
import com.app.captainone.sheet.GuestLoginDialog
import com.app.captainone.utils.CommonUtil
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt-injected fragment whose base class inflates FragmentClientProfileBinding through
 * getBindingInflater and calls initializeComponents with the created view.
 */
@AndroidEntryPoint
class ClientProfileFragment :
    Hilt_ClientProfileFragment<FragmentClientProfileBinding>() {
    /**
     * Assigned in initializeComponents from this fragment's NavController; the navigate calls use
     * ?., so nothing happens while it is still null.
     */
    private var mNavigator: HomeNavigationController? = null

    private val viewModel by activityViewModels<EditProfileViewModel> { defaultViewModelProviderFactory }
    /**
     * Scoped to the host activity, so this fragment reads the same userProfile stream that other
     * fragments of that activity share.
     */
    private val homeModel by activityViewModels<ClientHomeViewModel> { defaultViewModelProviderFactory }


    /**
     * One dialog instance is created lazily and reused, which lets checkLoginStatus test isAdded
     * before showing it again.
     */
    private val mLoginDialog: GuestLoginDialog by lazy {
        GuestLoginDialog()
    }


    override val bindingInflater: (LayoutInflater) -> ViewBinding get() {
        return FragmentClientProfileBinding::inflate
    }


    override fun initializeComponents(view: View) {

        // The observer is started before the cached values are drawn below, but emissions are only
        // handled once the coroutine runs, so fresh data replaces the cached view.
        changeStatusBarColor(R.color.transparent, false, false)
        observeUserProfileData()

        mNavigator = HomeNavigationController(findNavController())

        binding.apply {
            // The first draw uses the cached profile so the header is filled before the network
            // profile arrives; any gender other than exactly "male", including null, gets the
            // women drawable.
            Glide.with(this@ClientProfileFragment)
                .load(mSharedPrefManager.userData.avatar)
                .placeholder(if (mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women)
                .error(if (mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women)
                .into(ciProfileUserImage)
            // A null first_name marks a guest; for example first "Sam" and last "Lee" gives "Sam
            // Lee", while a null first name gives the guest string.
            tvProfileUsername.text =
                if (mSharedPrefManager.userData.first_name == null) getString(R.string.guest)
                else "${mSharedPrefManager.userData.first_name} ${mSharedPrefManager.userData.last_name}"


            // Check if Username is Null to make rate invisible
            if (mSharedPrefManager.userData.first_name == null) {
                tvProfileRate.visibility = View.INVISIBLE
            }

            ciProfileClose.setOnClickListener {
                findNavController().popBackStack()
            }

            // A null count counts as 0, so the dot is shown only for a positive count, for example
            // 3 shows it and 0 or null hides it.
            cvNotificationDot.visibility =
                if ((mSharedPrefManager.userData.unread_notifications ?: 0) <= 0) View.GONE else View.VISIBLE
            // The referral code row is shown only to logged-in users, although its text is always
            // set from the cache.
            tvProfileShareCode.visibility =
                if (!mSharedPrefManager.loginStatus) View.GONE else View.VISIBLE
            tvProfileShareCode.text = mSharedPrefManager.userData.referral_code

            ciProfileNotification.setOnClickListener {
                checkLoginStatus {
                    // Passes the close button paired with a fixed name to the navigation intent,
                    // the same pair used for the points and edit profile routes.
                    mNavigator?.navigate(
                        HomeNavigatorIntent.ProfileToNotification(
                            Pair(
                                binding.ciProfileClose,
                                "profileCloseFragment"
                            )
                        )
                    )
                }

            }
            tvProfileAddresses.setOnClickListener {
                checkLoginStatus {
                    ClientAddressesActivity.start(requireActivity() as AppCompatActivity, false)
                }
            }
            tvStatistics.setOnClickListener {
                checkLoginStatus {
                    StatisticsActivity.start(requireActivity() as AppCompatActivity)
                }
            }
            clProfileWalletParent.setOnClickListener {
                checkLoginStatus {
                    ClientWalletActivity.start(requireActivity() as AppCompatActivity)
                }

            }

            tvProfileHistory.setOnClickListener {
                checkLoginStatus {
                    ClientTripsHistoryActivity.start(requireActivity() as AppCompatActivity)
                }

            }

            tvProfileShareCode.setOnClickListener {
                checkLoginStatus {
                    // With a null referral code the click does nothing, not even the toast.
                    mSharedPrefManager.userData.referral_code?.let {
                        // The invitation string is a format pattern filled with the code first and
                        // the bonus points second, in that order.
                        val sharedText =
                            String.format(
                                getString(R.string.sharing_invitation_code_with_others),
                                it,
                                mSharedPrefManager.userData.referral_code_bonus_points.toString()
                            )

                        requireActivity().startActivity(CommonUtil.shareInvitationCode(sharedText))
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.sharing_code_invitation),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // The terms, about and privacy rows open one activity with a key string, and they skip
            // the login check so guests can read them.
            tvProfileTerms.setOnClickListener {
                AboutAppActivity.start(requireActivity() as AppCompatActivity, "terms")
            }

            tvProfileAbout.setOnClickListener {
                AboutAppActivity.start(requireActivity() as AppCompatActivity, "about")
            }

            tvProfilePrivacy.setOnClickListener {
                AboutAppActivity.start(requireActivity() as AppCompatActivity, "privacy")
            }
            tvProfileContact.setOnClickListener {
                PageContactsActivity.start(requireActivity() as AppCompatActivity)
            }

            tvProfileSettings.setOnClickListener {
                checkLoginStatus {
                    SettingsActivity.start(requireActivity() as AppCompatActivity)
                }
            }

            tvProfilePoints.setOnClickListener {
                checkLoginStatus {
                    mNavigator?.navigate(
                        HomeNavigatorIntent.ProfileToPoints(
                            Pair(
                                binding.ciProfileClose,
                                "profileCloseFragment"
                            )
                        )
                    )
                }
            }
            // The driver row and its icon both call the same helper, so both behave the same way.
            tvProfileDriverAccount.setOnClickListener {
                CommonUtil.openDriverApplication(requireActivity())
            }
            ivDriverIcon.setOnClickListener {
                CommonUtil.openDriverApplication(requireActivity())
            }
        }
    }

    private fun observeUserProfileData() {
        // The collector lives on the view lifecycle, so it stops with the view and does not touch
        // a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels handling of an older emission when a newer profile arrives.
            homeModel.userProfile.collectLatest { it ->
                it.data?.let { userData ->
                    mSharedPrefManager.userData = userData
                    binding.apply {
                        Glide.with(this@ClientProfileFragment)
                            .load(if (userData.first_name == null) null else mSharedPrefManager.userData.avatar)
                            .placeholder(if (mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women)
                            .error(if (mSharedPrefManager.userData.gender.equals("male")) R.drawable.ic_user_placeholder else R.drawable.women)
                            .into(ciProfileUserImage)
                        tvProfileUsername.text =
                            if (userData.first_name == null) getString(R.string.guest)
                            else mSharedPrefManager.userData.first_name + " " + mSharedPrefManager.userData.last_name

                        tvProfileRate.text = mSharedPrefManager.userData.rate_avg.toString()
                        cvNotificationDot.visibility =
                            if ((userData.unread_notifications ?: 0) <= 0) View.GONE else View.VISIBLE
                        // Locale.ENGLISH fixes a '.' separator and Western digits, and %S
                        // upper-cases the currency string; for example 12.34 becomes "12.3"
                        // followed by that currency.
                        tvProfileWalletBalance.text =
                            String.format(
                                Locale.ENGLISH,
                                "%.1f %S",
                                userData.wallet,
                                getString(R.string.currency)
                            )
                        // The support listeners are set again on every emission, so each click
                        // uses the whatsapp value of the latest profile; a null value makes the
                        // click do nothing.
                        tvProfileSupport.setOnClickListener {
                            userData.whatsapp?.let {
                                // A leading plus is dropped before opening the chat, so "+123" is
                                // passed as "123", while "123" is passed unchanged.
                                if (it.startsWith("+")) {
                                    val phoneNumber = it.substring(1, it.length)
                                    CommonUtil.openWhatsAppConversationUsingUri(
                                        requireActivity() as AppCompatActivity,
                                        phoneNumber
                                    )
                                } else {
                                    CommonUtil.openWhatsAppConversationUsingUri(
                                        requireActivity() as AppCompatActivity,
                                        it
                                    )
                                }
                            }
                        }
                        ivSupportImage.setOnClickListener {
                            userData.whatsapp?.let {
                                if (it.startsWith("+")) {
                                    val phoneNumber = it.substring(1, it.length)
                                    CommonUtil.openWhatsAppConversationUsingUri(
                                        requireActivity() as AppCompatActivity,
                                        phoneNumber
                                    )
                                } else {
                                    CommonUtil.openWhatsAppConversationUsingUri(
                                        requireActivity() as AppCompatActivity,
                                        it
                                    )
                                }
                            }
                        }
                        // The avatar, name and rate all open the edit screen; the outer check here
                        // and the inner one in openEditClientProfile give the same result.
                        ciProfileUserImage.setOnClickListener {
                            checkLoginStatus {
                                openEditClientProfile()
                            }

                        }
                        tvProfileUsername.setOnClickListener {
                            checkLoginStatus {
                                openEditClientProfile()
                            }

                        }
                        tvProfileRate.setOnClickListener {
                            checkLoginStatus {
                                openEditClientProfile()
                            }
                        }
                        // INVISIBLE rather than GONE keeps the rate's layout space for guests.
                        if (userData.first_name == null) {
                            tvProfileRate.visibility = View.INVISIBLE
                        }
                    }
                }
                // apply here targets the fragment and runs only when the emission has no data, so
                // a failed or empty load shows a wallet balance of 0.0 in the same format.
                it.data ?: apply {
                    binding.tvProfileWalletBalance.text =
                        String.format(
                            Locale.ENGLISH,
                            "%.1f %S",
                            0.0,
                            getString(R.string.currency)
                        )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting the profile on every resume refreshes the balance and notification count
        // after returning from the wallet, settings or other launched screens.
        homeModel.setStateEvent(ClientHomeIntent.GetUserProfile())
    }

    /**
     * Opens the edit profile destination through the home navigator, guarded by the login check.
     */
    fun openEditClientProfile() {
        checkLoginStatus {
            mNavigator?.navigate(
                HomeNavigatorIntent.ProfileToEditProfile(
                    Pair(
                        binding.ciProfileClose,
                        "profileCloseFragment"
                    )
                )
            )
        }
    }

    // Guests without completed personal information get the login dialog instead of the action
    fun checkLoginStatus(callback: () -> Unit) {
        if (!mSharedPrefManager.loginStatus && mSharedPrefManager.userData.registration_step?.personal_information != true) {
            // The isAdded test keeps repeated taps from adding the same dialog fragment a second
            // time while it is already on screen.
            if (!mLoginDialog.isAdded) {
                mLoginDialog.show(childFragmentManager, "LoginDialog")
            }
        } else {
            // The callback runs right away in the caller's click handler, so navigation or
            // activity launch happens in that same click.
            callback.invoke()
        }

    }

}
