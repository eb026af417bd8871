/*
 * Shows the details of one offer or coupon, picked by the "flag" and "offerId" arguments.
 * initializeComponents reads both, sets which views are visible, and sends a details request to
 * the activity-scoped view model. It then starts collectors for offer details, coupon details and
 * errors, each tied to the view lifecycle. Each details response fills the views and loads the
 * image through Glide. The enter transition postponed in onCreate resumes only once that load
 * succeeds or fails.
 */
package com.app.captainone.presentation.offersAndRewards.offerDetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentOffersDetailsBinding
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersStateIntent
import com.app.captainone.presentation.offersAndRewards.RewardsAndOffersViewModel
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.utils.CommonUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OffersDetailsFragment : Hilt_OffersDetailsFragment<FragmentOffersDetailsBinding>() {
    override val bindingInflater: (LayoutInflater) -> ViewBinding get() {
        return FragmentOffersDetailsBinding::inflate
    }

    /**
     * activityViewModels scopes this instance to the host activity, so its flows and state outlive
     * this fragment's view.
     */
    val mViewModel: RewardsAndOffersViewModel by activityViewModels()
    /**
     * Kept after initializeComponents because observeOfferDetails and observeCouponDetails build
     * the image's transition name from it.
     */
    var flag = ""
    private var offerId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared-element transition starts once the offer image has loaded or failed.
        postponeEnterTransition()
    }

    override fun initializeComponents(view: View) {
        // The transition is set before any data arrives, so it is ready when the postponed enter
        // transition is started.
        setSharedElementTransitionOnEnter()

        // A missing argument becomes an empty string and matches no branch of the when below.
        flag = arguments?.getString("flag") ?: ""
        offerId = arguments?.getString("offerId") ?: ""

        binding.ciBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // With an unknown flag, no request is sent and no image load starts, so the postponed
        // enter transition is never started from here.
        when (flag) {
            "TodayOffers" -> {
                binding.tvOfferPoints.visibility = View.VISIBLE
                binding.tvOfferAvaliable.visibility = View.VISIBLE
                binding.bookNowLayout.visibility = View.VISIBLE
                binding.promoCodeLayout.visibility = View.INVISIBLE
                // offerId must be a numeric string, because toInt throws NumberFormatException on
                // anything else, including the empty default.
                mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetOffersDetails(offerId.toInt()))
            }
            "Coupon" -> {
                binding.bookNowLayout.visibility = View.INVISIBLE
                binding.tvOfferPoints.visibility = View.INVISIBLE
                binding.tvOfferAvaliable.visibility = View.INVISIBLE
                binding.promoCodeLayout.visibility = View.VISIBLE
                binding.promoCodeLayout.visibility = View.VISIBLE
                mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetCouponDetails(offerId.toInt()))
            }
            "OffersForYou", "offer" -> {
                binding.tvOfferPoints.visibility = View.VISIBLE
                binding.tvOfferAvaliable.visibility = View.VISIBLE
                binding.bookNowLayout.visibility = View.VISIBLE
                binding.promoCodeLayout.visibility = View.INVISIBLE
                mViewModel.setStateEvent(RewardsAndOffersStateIntent.GetOffersDetails(offerId.toInt()))
            }
        }
        // The error collector starts before the details collectors, but all three are launched
        // right after the request is sent.
        observeAllErrors()
        observeOfferDetails()
        observeCouponDetails()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once, so the transparent status bar comes back
        // when the user returns to this screen.
        changeStatusBarColor(R.color.transparent, false, true)
    }

    private fun observeOfferDetails(){
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.offersDetails.collectLatest { response ->
                binding.imvOfferIamge.transitionName = flag + response.data?.image
                startEnterTransitionAfterLoadingImage(response.data?.image ?: "", binding.imvOfferIamge)
                binding.tvOfferDes.text = fromHtml(response.data?.name)
                binding.tvOfferDetails.text = fromHtml(response.data?.desc)
                // Points 150 give "150 " followed by the points string, and null points produce
                // the literal "null".
                binding.tvOfferPoints.text = "${response.data?.points} ${getString(R.string.points)}"
                binding.tvOfferDetails.text = fromHtml(response.data?.desc)

                if (response.data?.is_active == true){
                    binding.tvOfferAvaliable.visibility = View.VISIBLE
                } else{
                    binding.tvOfferAvaliable.visibility = View.INVISIBLE
                }

                // The listener is replaced on each emission, so it always captures the latest
                // response. A null id is passed as the string "null".
                binding.btnBookNow.setClickListener {
                    val coms = ClientOrderType.NORMAL_TRIP.str
                    CreateOrderActivity.start(requireActivity() as AppCompatActivity,
                        null, coms, response.data?.id.toString())
                }

            }
        }
    }

    private fun observeCouponDetails(){
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.couponDetails.collectLatest { response ->
                binding.imvOfferIamge.transitionName = flag + response.data?.image
                startEnterTransitionAfterLoadingImage(response.data?.image ?: "", binding.imvOfferIamge)
                binding.tvOfferTitle.text = response.data?.name
                binding.tvOfferDes.text = fromHtml(response.data?.name)
                binding.tvOfferDetails.text = fromHtml(response.data?.desc)
                binding.tvPromoCodeValue.text = response.data?.code
                binding.tvEndsValue.text = response.data?.end_at

                // The copy action reads the code from the response captured at the last emission.
                binding.imvCopy.setOnClickListener {
                    val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val text = ClipData.newPlainText("code", response.data?.code)
                    clipboard.setPrimaryClip(text)
                    Toast.makeText(requireContext(), getString(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun observeAllErrors(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading states are ignored. Every other state goes to the shared handler, whose
            // retry action sends RetryRequest back to the same view model.
            mViewModel.offersError.collectLatest { errory ->
                when (errory) {
                      is NetworkResponse.Loading -> {
                      }
                    else -> CommonUtil.handleAllKindOfExceptions(requireActivity(), errory) {
                            mViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * FROM_HTML_MODE_LEGACY needs API 24 or later. It turns the server's HTML into styled text for
     * the TextViews.
     */
    fun fromHtml(html: String?): Spanned {
        return Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    private fun setSharedElementTransitionOnEnter() {
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.move)
    }

    /**
     * Both listener callbacks call startPostponedEnterTransition, so the transition runs whether
     * the image loads or fails. Returning false lets Glide still put the drawable or error into
     * the view. dontAnimate skips the crossfade, so the image is already final when the transition
     * moves it.
     */
    fun startEnterTransitionAfterLoadingImage(
        imageAddress: String,
        imageView: ImageView,
    ) {
        Glide
            .with(this)
            .load(imageAddress)
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    startPostponedEnterTransition()
                    return false
                }
            })
            .into(imageView)
    }

}
