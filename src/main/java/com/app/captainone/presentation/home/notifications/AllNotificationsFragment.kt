/*
 * Shows the user's notifications in a paged, swipe-to-delete list that is backed by the
 * activity-scoped ClientHomeViewModel. The fragment sends intents to the view model: fetch a page,
 * delete one notification, delete all, mark one as shown, or load order details. It gets the
 * results back through flows, which separate collector objects handle. mPage is shared between the
 * refresh, scroll and resume paths. It is reset to 1 to reload from the start, and a value of -1
 * stops further paging. Tapping a notification opens a screen chosen by its notify_type.
 */
package com.app.captainone.presentation.home.notifications

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.data.models.general.AllNotificationResponse
import com.app.captainone.databinding.FragmentAllNotificationsBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.chat.NegotiationChatActivity
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.presentation.home.ClientHomeIntent
import com.app.captainone.presentation.home.ClientHomeViewModel
import com.app.captainone.presentation.home.HomeNavigationController
import com.app.captainone.presentation.home.adapters.AllNotificationsAdapter
import com.app.captainone.presentation.order.CreateOrderActivity
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.presentation.supportChat.SupportChatActivity
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllNotificationsFragment : Hilt_AllNotificationsFragment<FragmentAllNotificationsBinding>(),
    OnItemClickedGeneric<Any>, OnReachRecyclerBottom {

    lateinit var mNavigator: HomeNavigationController
    var mSelectedOrderId: Int = 0
    private var skeleton: Skeleton? = null

    /**
     * The view model is scoped to the host activity, so its flows and state outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    internal val viewModel: ClientHomeViewModel by activityViewModels { defaultViewModelProviderFactory }
    internal val mAdapter by lazy { AllNotificationsAdapter(requireContext()) }
    /**
     * Both the helper and its callback are lazy, so the callback is first built in
     * setupRecyclerView, after the fragment is attached and requireContext can succeed.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(swipeToDeleteCallback) }
    private val swipeToDeleteCallback by lazy {
        SwipeToDeleteCallback(
            this,
            requireContext(),
            if (mSharedPrefManager.appLanguage == "en") 8 else 4
        )
    }

    var mPage: Int = 1
    var mSelectedOrderType = ""
    override val bindingInflater: (LayoutInflater) -> ViewBinding get() {
        return FragmentAllNotificationsBinding::inflate
    }

    /**
     * Every observer is launched in viewLifecycleOwner's scope, so collection stops when the view
     * is destroyed and restarts when the fragment builds its view again.
     */
    override fun initializeComponents(view: View) {
        mNavigator = HomeNavigationController(findNavController())
        setupRecyclerView()
        observeAllErrors()
        observeAllNotifications()
        observeConfirmTrip()
        observeOrderDetails()
        observeSingleNotifications()
        binding.emptyView.tvEmptyDescription.text =
            getString(R.string.you_catch_all_notifications)
        binding.srNotificationRefresh.setOnRefreshListener {
            mPage = 1
            viewModel.setStateEvent(ClientHomeIntent.GetAllNotifications(mPage))
        }
        // The list is cleared locally at once, without waiting for the delete request to return,
        // and paging restarts from page 1.
        binding.tvClearAll.setOnClickListener {
            viewModel.setStateEvent(ClientHomeIntent.DeleteAllNotifications)
            mPage = 1
            mAdapter.clearList()
        }
        binding.icNotificationToolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.icNotificationToolbar.tvRegisterStepTitle.text =
            getString(R.string.notifications)
    }

    private fun observeAllErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.error.collectLatest(AllErrorsCollector(this@AllNotificationsFragment))
        }
    }

    private fun observeAllNotifications() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.allNotifications.collectLatest(AllNotificationsCollector(this@AllNotificationsFragment))
        }
    }

    private fun observeConfirmTrip() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmScheduleTrip.collectLatest(ConfirmTripCollector(this@AllNotificationsFragment))
        }
    }

    private fun observeCancelSchedule() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmScheduleTrip.collectLatest(CancelScheduleCollector(this@AllNotificationsFragment))
        }
    }

    private fun observeSingleNotifications() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.singleNotifications.collectLatest(SingleNotificationsCollector(this@AllNotificationsFragment))
        }
    }

    private fun setupRecyclerView() {
        binding.rvNotifications.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The skeleton shows five placeholder rows with the real item layout while the first
            // page loads (see showAndHide).
            skeleton = applySkeleton(R.layout.recycler_item_all_notifications, 5)
            mAdapter.setOnItemClickListener(this@AllNotificationsFragment)
            mAdapter.setOnReachBottomListener(this@AllNotificationsFragment)
        }
        // Attaching the touch helper wires the swipe gestures of SwipeToDeleteCallback to this
        // RecyclerView.
        itemTouchHelper.attachToRecyclerView(binding.rvNotifications)
    }

    /**
     * Only AllNotificationModel items are handled, and any other data is ignored. The type
     * "delete" deletes one notification, and any other type marks it as shown and then opens its
     * target screen.
     */
    override fun onItemClick(type: String, data: Any, position: Int) {
        if (data is AllNotificationResponse.AllNotificationModel) {
            if (type == "delete") {
                viewModel.setStateEvent(ClientHomeIntent.DeleteSingleNotification(data.id))
            } else {
                viewModel.setStateEvent(ClientHomeIntent.ShowSingleNotification(data.id))
                handleAllNotifications(data)
            }
        }

    }


    /**
     * Chooses what to open from notify_type. An unknown type falls to else and reopens
     * ClientHomeActivity, while the order-status and report types open nothing.
     */
    private fun handleAllNotifications(data: AllNotificationResponse.AllNotificationModel) {
        when (data.notify_type) {
            "create_offer" -> {
                val intent = Intent(requireActivity() as AppCompatActivity, CreateOrderActivity::class.java)
                intent.putExtra("order_id", data.order_id.toString())
                intent.putExtra("offerId", data.order_offer_id.toString())
                intent.putExtra("order_type", data.order_type)
                startActivity(intent)
            }

            "accept_offer" -> {
                Log.v("OrderStatus",data.order_status.toString())

                // An accepted offer reopens order creation with the offer only while the order is
                // still in client_receive_offers. Any other status opens the order details, using
                // the type mapped by ClientOrderType.getType.
                val intent = if (data.order_status == "client_receive_offers") {
                    Intent(requireActivity() as AppCompatActivity, CreateOrderActivity::class.java).apply {
                        putExtra("order_id", data.order_id.toString())
                        putExtra("offerId", data.order_offer_id.toString())
                        putExtra("order_type", data.order_type)
                    }
                } else {
                    Intent(requireActivity() as AppCompatActivity, ClientOrderDetailsActivity::class.java).apply {
                        putExtra("order_id", data.order_id.toString())
                        putExtra("order_type", ClientOrderType.getType(data.order_type))
                    }
                }
                startActivity(intent)

            }

            "client_order_alert" -> {
                // The order details result is handled by observeOrderDetails
                viewModel.setStateEvent(
                    ClientHomeIntent.GettingOrderDetails(
                        data.order_id.toString(),
                        ClientOrderType.getType(data.order_type)
                    )
                )
            }

            "report_trip" -> {
                // Nothing to open

            }

            "driver_finished", "driver_in_the_way", "driver_start_order", "driver_transferred", "driver_arrived_location", "driver_picked_up_package", "accept_order_offer" -> {
                // Nothing to open for order status updates

            }
            "client_reject_offer", "new_message" -> {
                // The chat screen reads upper-case keys, and order_id is passed without toString,
                // so this extra's type follows the field and not the string form used above.
                val intent = Intent(requireActivity() as AppCompatActivity, NegotiationChatActivity::class.java).apply {
                    putExtra("ORDER_ID", data.order_id)
                    putExtra("DRIVER_ID", data.sender_id)
                    putExtra("order_type", data.order_type)
                }
                startActivity(intent)
            }
            "support_chat_not"->{
                startActivity(Intent(requireActivity() as AppCompatActivity, SupportChatActivity::class.java))
            }

            else -> startActivity(Intent(requireActivity() as AppCompatActivity, ClientHomeActivity::class.java))
        }
    }

    private fun observeOrderDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This uses collect, not collectLatest, so each order-details result is handled to the
            // end before the next one is taken, and none is cancelled partway through.
            viewModel.orderDetails.collect(OrderDetailsCollector(this@AllNotificationsFragment))
        }
    }

    /**
     * Loads the next page on reaching the bottom. From mPage 1 the first call requests page 2. A
     * page value of -1 stops further requests.
     */
    override fun onReachBottom(reach: Boolean) {
        if (reach && mPage != -1) {
            viewModel.setStateEvent(ClientHomeIntent.GetAllNotifications(++mPage))
        }
    }

    /**
     * Placeholder rows appear only for a load of the first page. In every other case the real list
     * is shown, and the refresh spinner follows show. For example, show true with mPage 3 gives
     * the real list plus the spinner, and show false hides both.
     */
    internal fun showAndHide(show: Boolean) {
        if (show && mPage == 1) {
            skeleton?.showSkeleton()
        } else {
            skeleton?.showOriginal()
            binding.srNotificationRefresh.isRefreshing = show
        }
    }

    /**
     * Every resume, including a return from a screen opened by a tapped notification, reloads from
     * page 1, so read or deleted items show their current state.
     */
    override fun onResume() {
        super.onResume()
        mPage = 1
        viewModel.setStateEvent(ClientHomeIntent.GetAllNotifications(mPage))
    }

}
