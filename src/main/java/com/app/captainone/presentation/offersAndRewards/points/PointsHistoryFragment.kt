/*
 * Shows the user's points balance, points history and personal offers, and lets them convert
 * points or share a referral code. initializeComponents wires the click handlers, registers a
 * broadcast receiver and starts two collectors on the activity-scoped view model. onResume asks
 * the model for points, and each points emission rebuilds the lists, the empty state and the
 * withdrawal handler. Confirming a conversion sets convertedClicked before ConvertPoints is sent,
 * so the next points emission plays confetti. A referral_bonus_points broadcast also plays
 * confetti and reloads points, and sharing actions go through checkLoginStatus, which may show a
 * guest login dialog instead.
 */
package com.app.captainone.presentation.offersAndRewards.points

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentPointsBinding
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.listeners.RewardsOffersClickListener
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersNavigationController
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersNavigationIntent
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersStateIntent
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel
import com.app.captainone.presentation.offersAndRewards.adapter.MyPointsAdapter
import com.app.captainone.presentation.offersAndRewards.adapter.OffersForYouAdapter
import com.app.captainone.sheet.GuestLoginDialog
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.prefrences.SettingBroadcastEvents
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PointsHistoryFragment : Hilt_PointsHistoryFragment<FragmentPointsBinding>() ,
    RewardsOffersClickListener, OnReachRecyclerBottom,OnBroadcastReceiverListener<GeneralFirebaseModel> {

    private var mNavigator: RewardsAndOffersNavigationController? = null
     /**
      * Refreshed from every points response and zero when the response lacks it, in which case any
      * balance passes the minimum check in the withdrawal handler.
      */
     var minimumPointToConvert : Int=0
    /**
     * Scoped to the host activity, so this fragment shares points and error state with the other
     * screens that use the same model.
     */
    val mViewModel: RewardsAndOffersViewModel by activityViewModels()
    private  var mSetting: SettingBroadcastEvents<GeneralFirebaseModel>? = null

    /**
     * A single instance is reused so that the isAdded check in checkLoginStatus can stop the same
     * dialog being shown twice.
     */
    private val mLoginDialog: GuestLoginDialog by lazy {
        GuestLoginDialog()
    }

     /**
      * A one-shot flag. It is set when the user confirms a conversion and cleared once the next
      * points emission has played the confetti.
      */
     var convertedClicked : Boolean =false

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = { layoutInflater -> FragmentPointsBinding.inflate(layoutInflater) }

    override fun initializeComponents(view: View)
    {
        changeStatusBarColor(R.color.transparent, false, true)

        // This fragment is passed as the listener, so matching broadcasts arrive in onReceive.
        mSetting = SettingBroadcastEvents(requireContext(), this)
        mSetting?.onResumeReceiver()


        // Built here rather than at construction because findNavController needs the fragment
        // attached to a navigation host.
        mNavigator =
            RewardsAndOffersNavigationController(findNavController())
        binding.apply {

            tvPointsHistorySeeAll.setOnClickListener {
                mNavigator?.navigate(RewardsAndOffersNavigationIntent.PointsToPointsHistory)
            }
            ivShareCode.setOnClickListener {
                checkLoginStatus { showShareDialog() }
            }


        }
            binding.ciBack.setOnClickListener { requireActivity().onBackPressed() }

        // Both collectors run in viewLifecycleOwner's scope, so they stop when the view is
        // destroyed and restart with the next view.
        observeAllErrors()
        observePoints()

    }


    override fun onResume() {
        super.onResume()
        // Requesting in onResume reloads the balance every time the screen returns to the
        // foreground, for example after coming back from offer details.
        mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetPoints)

    }

    override fun onDestroyView() {
        // The receiver registered with this view goes with it; the next view registers its own.
        mSetting?.onStopReceiver()
        super.onDestroyView()
    }

    private fun observePoints() {
        viewLifecycleOwner.lifecycleScope.launch {
            val withdrawalLabel = binding.btnPointsWithdrawal.text
            mViewModel.points.collectLatest { response ->
                val mPointsValueInCurrency = response.data?.points_in_ryals


                // A zero balance relabels the button to invite earning; the click handler below
                // sends that same case to the share dialog.
                if (response.data?.main_point == 0){
                    binding.btnPointsWithdrawal.setText(getString(R.string.earn_points))
                } else {
                    binding.btnPointsWithdrawal.text = withdrawalLabel
                }

                // Converted to Int, falling back to 0 when the response has no minimum.
                minimumPointToConvert = response.data?.min_points_to_convert?.toInt() ?: 0

                showAndHideLoading(false)
                binding.apply {
                    val MainPoint =response.data?.main_point
                    tvPointsValue.text = MainPoint?.toString() ?: ""

                    if (!response.data?.offers.isNullOrEmpty()){
                        emptyLayout.container.visibility = View.VISIBLE
                        Glide.with(this@PointsHistoryFragment).load(R.drawable.empty_reward_points).into(emptyLayout.ivEmptyImage)

                        rvOffersForYou.adapter = response.data?.offers?.let {
                            OffersForYouAdapter(requireContext(),
                                it,this@PointsHistoryFragment)}
                    }


                    // The non-null assertion below relies on this check having already confirmed
                    // that points is not null or empty.
                    if (!response.data?.points.isNullOrEmpty()) {
                        rvMyPointsHistory.adapter =
                            response.data?.let { data ->
                                MyPointsAdapter(requireContext(), data.points!!,this@PointsHistoryFragment)
                            }
                        emptyLayout.container.visibility = View.GONE
                    } else {
                        Glide.with(requireContext()).load(R.drawable.reward)
                            .into(emptyLayout.ivEmptyImage)
                        tvPointsHistorySeeAll.visibility = View.GONE
                        emptyLayout.ivEmptyImage.visibility = View.VISIBLE
                        emptyLayout.tvEmptyBody.visibility = View.INVISIBLE
                        emptyLayout.tvEmptyText.text = getString(R.string.there_are_no_points_history_here)
                        emptyLayout.container.visibility = View.VISIBLE
                    }

                    // The listener is re-set on every emission, so it captures this emission's
                    // MainPoint and currency value rather than stale ones.
                    btnPointsWithdrawal.setOnClickListener {
                        // Example with a minimum of 100: a balance of 150 opens the confirmation,
                        // 50 shows a toast ending in 100, and 0 opens the share dialog. A null
                        // balance counts as 0 in the comparison, so it toasts unless the minimum
                        // is also 0.
                        if (MainPoint == null || MainPoint != 0) {

                            if ((MainPoint ?: 0) < minimumPointToConvert) {
                                CommonUtil.makeFailToast(requireContext(),getString(R.string.points_should_be_upper_than)
                                        +" "+
                                        minimumPointToConvert.toString()
                                )
                            }


                            else{
                            val title = getString(R.string.points_withdrawal)
                            val description = (getString(R.string.are_you_sure_withdrawal) +" "+ mPointsValueInCurrency +" "+ getString(R.string.currency))
                            CommonUtil.showYesNoDialog(
                                context = requireActivity(),
                                message = description,
                                titleText = title
                            )  {

                                // The flag is raised before the request so the points emission
                                // that follows can detect a just-confirmed conversion.
                                convertedClicked =true
                                mViewModel.setStateEvent(RewardsAndOffersStateIntent.ConvertPoints(MainPoint))

                            }
                        }
                        } else {
                            checkLoginStatus {
                                showShareDialog()
                            }
                        }
                    }

                    // The check runs after the views are updated, and the flag is reset so that
                    // later reloads do not repeat the celebration.
                    if (convertedClicked)
                    {
                        showParty()
                        convertedClicked =false
                    }
                }
            }
        }
    }

    /**
     * Builds a custom dialog from a layout and shows the referral bonus points from stored user
     * data. Copy puts the referral code on the clipboard, and share starts a share intent carrying
     * the invitation text.
     */
    fun showShareDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val view: View = layoutInflater.inflate(R.layout.dialog_copy_code, null)
        val copyCode = view.findViewById<AppCompatButton>(R.id.btnCopy)
        val shareCode = view.findViewById<AppCompatButton>(R.id.btnShare)
        val ic_close = view.findViewById<AppCompatImageView>(R.id.ivCloseDialog)
        val iv_prize = view.findViewById<AppCompatImageView>(R.id.ivImagePrize)
        val tv_description = view.findViewById<AppCompatTextView>(R.id.tv_description)
        Glide.with(requireActivity()).asGif()
            .load(R.drawable.prize)
            .into(iv_prize)
        tv_description.text =
            getString(R.string.earn_points_description1) + " " + mSharedPrefManager.userData.referral_code_bonus_points + " " + getString(R.string.earn_points_description2)

        builder.setView(view)

        // The window exists only after create, and its animation and transparent background must
        // be set before show for them to apply to this showing.
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


        ic_close.setOnClickListener {
            dialog.dismiss()
        }
        copyCode.setOnClickListener {
            CommonUtil.copyTextClipboard(
                requireActivity() as AppCompatActivity,
                mSharedPrefManager.userData.referral_code.toString()
            )
            Toast.makeText(
                requireActivity(),
                getString(R.string.code_copied_successfuly).toString(),
                Toast.LENGTH_LONG
            ).show()
        }
        shareCode.setOnClickListener {
            // Sharing checks login status again, and runs only when the stored referral code is
            // not null.
            checkLoginStatus {
                mSharedPrefManager.userData.referral_code?.let { referralCode ->
                    val mString = String.format(
                        getString(R.string.sharing_invitation_code_with_others),
                        referralCode,
                        mSharedPrefManager.userData.referral_code_bonus_points.toString()
                    )
                    val mIntentSharing = CommonUtil.shareInvitationCode(mString)
                    requireActivity().startActivity(mIntentSharing)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.sharing_code_invitation),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }





    /**
     * Logged-in users get the callback at once. A guest gets it only when
     * registration_step.personal_information is true; a null step counts as incomplete and shows
     * the login dialog instead, unless that dialog is already added.
     */
    fun checkLoginStatus(callback: () -> Unit) {
        if (mSharedPrefManager.loginStatus) {
            callback()
        } else {
            // Guest
            if (mSharedPrefManager.userData.registration_step?.personal_information != true) {
                if (!mLoginDialog.isAdded)
                    mLoginDialog.show(childFragmentManager, "LoginDialog")
            }

            else
            {
                callback()
            }
        }
    }



    /**
     * Plays the two-sided burst from parade on the layout's konfetti view.
     */
    fun showParty() {
        binding.apply {
            val party = parade(requireActivity())
            konfettiView.start(party)
        }
    }

    companion object {
        /**
         * Returns two mirrored bursts at mid-height, one from the left edge at angle -45 and one
         * from the right edge at -135. Each emits 50 pieces a second for 2 seconds, which is about
         * 100 pieces per side.
         */
        fun parade(context: Context): List<Party> {
            val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
            val drawable = ContextCompat.getDrawable(context, R.drawable.binance)!!
            val party = Party(
                shapes = mutableListOf<Shape>().apply {
                    add(Shape.DrawableShape(drawable, false))
                },
                colors = colors,
                speed = 10f,
                maxSpeed = 30f,
                damping = 0.9f,
                angle = -45,
                spread = 30,
                emitter = Emitter(duration = 2, TimeUnit.SECONDS).perSecond(50),
                position = Position.Relative(0.0, 0.5),
            )
            // copy keeps every other setting, so the right burst differs from the left only in
            // angle and position.
            return listOf(
                party,
                party.copy(
                    angle = party.angle - 90,
                    position = Position.Relative(1.0, 0.5),
                )
            )
        }
    }

    /**
     * A Loading response shows the skeleton. Any other response hides it and goes to
     * handleAllKindOfExceptions, whose retry action sends RetryRequest to the model.
     */
    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.offersError.collectLatest { response ->
                if (response is NetworkResponse.Loading) {
                    showAndHideLoading(true)
                } else {
                    showAndHideLoading(false)

                    CommonUtil.handleAllKindOfExceptions(requireActivity(), response) {
                        mViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * observePoints also calls this with false on every emission, so a successful load always
     * clears the skeleton.
     */
    fun showAndHideLoading(show: Boolean) {
        if (show) {
            binding.skeletonLayout.showSkeleton()
        } else {
            binding.skeletonLayout.showOriginal()

        }
    }

    /**
     * This callback, onCouponClickListener and onReachBottom have no effect on this screen; only
     * taps on offers-for-you items navigate.
     */
    override fun onTodayOffersClickListener(
        data: OffersAndRewardsResponse.OffersAndRewardsModel.TodayOffer,
        pos: Int,
        offerImage: ImageView
    ) {

    }

    override fun onCouponClickListener(
        data: OffersAndRewardsResponse.OffersAndRewardsModel.Coupon,
        pos: Int,
        offerImage: ImageView
    ) {

    }

    override fun onReachBottom(reach: Boolean) {

    }

    override fun onOffersForYouClickListener(
        data: OffersAndRewardsResponse.OffersAndRewardsModel.OffersForYou,
        pos: Int,
        offerImage: ImageView
    ) {
        // A missing offer id is sent as 0, and the "OffersForYou" tag tells the detail screen
        // which list the offer came from.
        mNavigator?.navigate(RewardsAndOffersNavigationIntent.PointsHistoryToOfferDetails(data.id ?: 0, "OffersForYou"))
    }

    /**
     * Only the referral_bonus_points type reacts. It plays the confetti directly and reloads
     * points so the new balance shows; convertedClicked stays false, so that reload does not play
     * the confetti a second time.
     */
    override fun onReceive(context: Context?, data: GeneralFirebaseModel?, intent: Intent?) {
        // Earn Points

        if (data!!.notify_type =="referral_bonus_points") {
            showParty()
            mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetPoints)
        }

    }
}
