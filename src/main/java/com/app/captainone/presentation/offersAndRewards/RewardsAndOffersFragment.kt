/*
 * Shows offers for you, promo codes and today's offers, plus the user's point balance, all fed by
 * a view model shared with the host activity. On every resume the fragment asks the view model for
 * the lists and the points. Three collectors, started once the view is set up, draw each list into
 * its RecyclerView, show the points, and pass loading or error responses to a shared handler. Taps
 * on any list item come back through the click listener interface and open offer details with a
 * shared-element image pair.
 */
package com.app.captainone.presentation.offersAndRewards

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.FragmentRewardsAndOffersBinding
import com.app.captainone.listeners.RewardsOffersClickListener
import com.app.captainone.presentation.offersAndRewards.adapter.OffersForYouAdapter
import com.app.captainone.presentation.offersAndRewards.adapter.PromoCodesAdapter
import com.app.captainone.presentation.offersAndRewards.adapter.TodayOffersAdapter
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RewardsAndOffersFragment :
    Hilt_RewardsAndOffersFragment<FragmentRewardsAndOffersBinding>(),
    RewardsOffersClickListener {

    override val bindingInflater: (LayoutInflater) -> ViewBinding =
        FragmentRewardsAndOffersBinding::inflate

    private var mNavigator: RewardsAndOffersNavigationController? = null
    /**
     * Scoped to the activity, so the same view model instance and its last results outlive this
     * fragment when it navigates to details and back.
     */
    private val mViewModel: RewardsAndOffersViewModel by activityViewModels()

    /**
     * The collectors below run in the view lifecycle scope, so they are cancelled when the view is
     * destroyed and started again when it is recreated. mNavigator stays null until this runs, so
     * earlier clicks do nothing.
     */
    override fun initializeComponents(view: View) {
        //region Status Bar
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        //endregion Status Bar

        mNavigator = RewardsAndOffersNavigationController(
            navController = findNavController()
        )

        binding.apply {
            ciBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            ciPoints.setOnClickListener {
                mNavigator?.navigate(
                    RewardsAndOffersNavigationIntent.RewardsAndOffersToPoints
                )
            }
        }

        observeAllErrors()
        observeRewardsOffers()
        observePoints()
    }

    /**
     * Both requests are sent again on every resume, so the data refreshes after returning from
     * details or points. A null type sends the request without a type value.
     */
    override fun onResume() {
        super.onResume()

        mViewModel.setStateEvent(
            RewardsAndOffersStateIntent.GetAllRewardsAndOffers(
                type = null
            )
        )

        mViewModel.setStateEvent(
            RewardsAndOffersStateIntent.GetPoints
        )
    }

    private fun observeRewardsOffers() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.allRewardsOffers
                .collectLatest { it ->

                    showAndHideLoading(false)

                    // A section is redrawn only when its list is present and non-empty. A null or
                    // empty list leaves whatever adapter that RecyclerView already had.
                    it.data?.offers_for_you?.let {
                        if (it.isNotEmpty()) {
                            binding.rvOffersForYou.adapter = OffersForYouAdapter(
                                context = requireContext(),
                                dataList = ArrayList(it.filterNotNull()),
                                mListener = this@RewardsAndOffersFragment
                            )
                            // Delays the enter transition until this list is about to draw, so a
                            // shared image coming back from details has a view to land on.
                            // The listener removes itself after the first draw.
                            postponeEnterTransition()
                            OneShotPreDrawListener.add(binding.rvOffersForYou) {
                                startPostponedEnterTransition()
                            }
                        }
                    }

                    it.data?.coupons?.let {
                        if (it.isNotEmpty()) {
                            binding.rvTodayPromoCodes.adapter = PromoCodesAdapter(
                                context = requireContext(),
                                dataList = ArrayList(it.filterNotNull()),
                                mListener = this@RewardsAndOffersFragment
                            )
                            postponeEnterTransition()
                            OneShotPreDrawListener.add(binding.rvTodayPromoCodes) {
                                startPostponedEnterTransition()
                            }
                        }
                    }

                    it.data?.today_offers?.let {
                        if (it.isNotEmpty()) {
                            binding.rvTodayOffers.adapter = TodayOffersAdapter(
                                context = requireContext(),
                                dataList = ArrayList(it.filterNotNull()),
                                mListener = this@RewardsAndOffersFragment
                            )
                            postponeEnterTransition()
                            OneShotPreDrawListener.add(binding.rvTodayOffers) {
                                startPostponedEnterTransition()
                            }
                        }
                    }

                }
        }
    }

    private fun observePoints() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.points
                .collectLatest {
                    // A missing point value leaves the label empty.
                    binding.tvPointsValue.text = it.data?.main_point?.toString() ?: ""
                }
        }
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.offersError
                .collectLatest {

                    // Loading only switches the loading state on. Every other response switches it
                    // off and is passed to the common handler, whose retry sends RetryRequest to
                    // the view model.
                    if (it is NetworkResponse.Loading)
                        showAndHideLoading(true)
                    else {
                        showAndHideLoading(false)

                        CommonUtil.handleAllKindOfExceptions(
                            context = requireActivity(),
                            data = it,
                            callback = {
                                mViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                            }
                        )
                    }
                }
        }
    }

    private fun showAndHideLoading(show: Boolean) {
    }

    override fun onTodayOffersClickListener(
        data: OffersAndRewardsResponse.OffersAndRewardsModel.TodayOffer,
        pos: Int,
        offerImage: ImageView,
    ) {
        try {
            // A null id is sent as 0. The transition name joins the section label with the image
            // value, for example "TodayOffers" followed by the image. This keeps the same image in
            // two sections from sharing a name.
            mNavigator?.navigate(
                RewardsAndOffersNavigationIntent.RewardsAndOffersToOfferDetails(
                    offerId = data.id ?: 0,
                    flag = "TodayOffers",
                    Pair(offerImage, "TodayOffers${data.image}"),
                )
            )
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onOffersForYouClickListener(
        data: OffersAndRewardsResponse.OffersAndRewardsModel.OffersForYou,
        pos: Int,
        offerImage: ImageView,
    ) {
        try {
            // Same flow as the today-offers tap, but with the "OffersForYou" label for both the
            // type and the transition name.
            mNavigator?.navigate(
                RewardsAndOffersNavigationIntent.RewardsAndOffersToOfferDetails(
                    offerId = data.id ?: 0,
                    flag = "OffersForYou",
                    Pair(offerImage, "OffersForYou${data.image}"),
                )
            )
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onCouponClickListener(
        data: OffersAndRewardsResponse.OffersAndRewardsModel.Coupon,
        pos: Int,
        offerImage: ImageView,
    ) {
        try {
            // Coupons use the "Coupon" label, so the details screen can tell which section opened
            // it.
            mNavigator?.navigate(
                RewardsAndOffersNavigationIntent.RewardsAndOffersToOfferDetails(
                    offerId = data.id ?: 0,
                    flag = "Coupon",
                    Pair(offerImage, "Coupon${data.image}"),
                )
            )
        } catch (e: java.lang.Exception) {
        }
    }
}
