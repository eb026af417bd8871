/*
 * Runs a price-negotiation chat for one order. It loads paged message history through
 * ClientChatViewModel, shows it in a reversed RecyclerView, and sends text or price-offer messages
 * as view-model intents. Live updates come over a ChatSocketIO, which opens once the first page
 * reveals the chat id. Incoming socket messages are placed at the front of the list, and seen
 * receipts go both ways. An accepted offer, from the view model or a matching push broadcast,
 * opens ClientOrderDetailsActivity and closes the chat, while a rejection reloads history from
 * page one.
 */
package com.app.captainone.presentation.chat

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivityNegotiationChatBinding
import com.app.captainone.fcm.models.GeneralFirebaseModel
import com.app.captainone.listeners.OnBroadcastReceiverListener
import com.app.captainone.listeners.OnGettingResponseSocketIO
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.presentation.chat.adapter.ChatAdapter
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.repos.chat.MessageType
import com.app.captainone.socket.ChatSocketIO
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.prefrences.SettingBroadcastEvents
import com.vanniktech.emoji.EmojiPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * Serves as its own bottom-reached, item-click, socket and broadcast listener, so adapter, socket
 * and push events all come back to this activity's state.
 */
@AndroidEntryPoint
class NegotiationChatActivity : Hilt_NegotiationChatActivity<ActivityNegotiationChatBinding>(),
    OnReachRecyclerBottom,
    OnGettingResponseSocketIO<Any>,
    OnItemClickedGeneric<Any>,
    OnBroadcastReceiverListener<GeneralFirebaseModel> {
    /**
     * Set from each loaded page. It stays null until the first page arrives, so onResume skips the
     * seen-all call before then.
     */
    var mChatId: Int? = null
    /**
     * Created in initializeComponents. Its receiver is only resumed and stopped from onResume and
     * onStop.
     */
    private var mSetting: SettingBroadcastEvents<GeneralFirebaseModel>? = null
    /**
     * Created at most once, on the first allMessage emission, and set to null in onDestroy, so
     * every other use goes through a safe call.
     */
    var mSocket: ChatSocketIO? = null
    val viewModel: ClientChatViewModel by viewModels()
    /**
     * Falls back to 0 when the extra is absent. The id is sent as a string in every intent, so a
     * missing id travels as "0".
     */
    val mOrderId by lazy { intent?.extras?.getInt(ORDER_ID_KEY) ?: 0 }
    val mDriverId by lazy { intent?.extras?.getInt(DRIVER_ID_KEY) ?: 0 }
    /**
     * Only passed on to ClientOrderDetailsActivity, with an empty string when absent.
     */
    val mOrderStatus by lazy { intent?.extras?.getString("orderStatus") }
    val messagesAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatAdapter(this) }
    /**
     * Paging cursor. It starts at 1, is incremented before each further request, is reset to 1 on
     * reject, and becomes -1 once the last page is loaded, which stops onReachBottom.
     */
    var currentPage = 1
    override val bindingInflater: (LayoutInflater) -> ActivityNegotiationChatBinding get() {
        return ActivityNegotiationChatBinding::inflate
    }

    /**
     * All collector coroutines are launched first, and only then is page 1 requested with the
     * order and driver ids.
     */
    override fun initializeComponents() {
        setUpRecyclerView()
        observeAllErrors()
        observeAllChatMessages()
        observeSendingMessage()
        observeAcceptOffer()
        observeRejectOffer()
        viewModel.setStateEvent(
            ChatIntent.GetAllChatMessages(
                mOrderId.toString(),
                mDriverId.toString(),
                currentPage
            )
        )
        // Passes this activity as both context and listener, so broadcasts arrive in onReceive
        // below.
        mSetting = SettingBroadcastEvents(this, this)
        binding.barLayout.ivBack.setOnClickListener { finish() }
        binding.layoutCurrentTripCost.setOnClickListener {
            closeOpenTripCostForm(true)
        }
        binding.ivCloseOffer.setOnClickListener {
            closeOpenTripCostForm(false)
        }
        binding.ivSendEmoji.setOnClickListener {
            popupEmoji.toggle()
        }
        // The typed cost is parsed as a float and turned back into a string, so "25" is sent as
        // "25.0". Non-numeric input throws, is logged and flagged on the field, and the form stays open.
        binding.btnAddNewCost.setClickListener {
            if (binding.etNewCost.text.toString().isNotEmpty()) {
                try {
                    viewModel.setStateEvent(
                        ChatIntent.SendChatMessage(
                            messageType = MessageType.OFFER,
                            message = binding.etNewCost.text.toString().toFloat().toString(),
                            driverId = mDriverId.toString(),
                            orderId = mOrderId.toString()
                        )
                    )
                    closeOpenTripCostForm(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.etNewCost.error = getString(R.string.please_enter_valid_amount)
                }

            }
        }
        // Choosing a suggested price sends that radio button's label as an OFFER straight away and
        // then closes the cost form.
        binding.rgPredicatesCost.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == View.NO_ID) return@setOnCheckedChangeListener
            val text = findViewById<AppCompatRadioButton>(checkedId).text
            if ((text.toString().toFloatOrNull() ?: 0f) <= 0f) return@setOnCheckedChangeListener
            viewModel.setStateEvent(
                ChatIntent.SendChatMessage(
                    messageType = MessageType.OFFER,
                    message = text.toString(),
                    driverId = mDriverId.toString(),
                    orderId = mOrderId.toString()
                )
            )
            closeOpenTripCostForm(false)
        }
        binding.ivSend.setOnClickListener {
            // Blank input is ignored. The field is cleared as soon as the intent is issued,
            // without waiting for the send result.
            if (binding.etMessage.text.isNullOrEmpty()) return@setOnClickListener
            viewModel.setStateEvent(
                ChatIntent.SendChatMessage(
                    messageType = MessageType.TEXT,
                    message = binding.etMessage.text.toString(),
                    driverId = mDriverId.toString(),
                    orderId = mOrderId.toString()
                )
            )
            binding.etMessage.setText("")
        }
    }

    /**
     * Each emission opens order details as a NORMAL_TRIP and finishes this screen, so the chat
     * never stays open after an accepted offer.
     */
    private fun observeAcceptOffer() {
        lifecycleScope.launchWhenCreated {
            viewModel.acceptOffer.collectLatest {
                ClientOrderDetailsActivity.start(
                    this@NegotiationChatActivity,
                    this@NegotiationChatActivity.mOrderId.toString(),
                    orderType = ClientOrderType.NORMAL_TRIP,
                    orderStatus = this@NegotiationChatActivity.mOrderStatus ?: "",
                )
                finish()
            }
        }

    }

    /**
     * Resetting to page 1 makes the allMessage collector clear the adapter before refilling it, so
     * the rejected offer's new state replaces the old list.
     */
    private fun observeRejectOffer() {
        lifecycleScope.launchWhenCreated {
            viewModel.rejectOffer.collectLatest {
                currentPage = 1
                viewModel.setStateEvent(
                    ChatIntent.GetAllChatMessages(
                        mOrderId.toString(),
                        mDriverId.toString(),
                        currentPage
                    )
                )
            }
        }
    }

    /**
     * Lazy so the binding exists before the popup attaches to the container and the message field
     * on the first toggle.
     */
    private val popupEmoji by lazy { EmojiPopup(binding.layoutNegotiationContainer,binding.etMessage) }
    private fun observeAllChatMessages() {
        lifecycleScope.launchWhenCreated {
            viewModel.allMessage.collectLatest {
                // Suggested prices are current_cost raised by 40, 30, 20 and 10 percent, then
                // truncated. For example, a current_cost of 100 gives 140, 130, 120 and 110.
                binding.rbPredictCost1.text =
                    (it.current_cost + it.current_cost * 0.4).toInt().toString()
                binding.rbPredictCost2.text =
                    (it.current_cost + it.current_cost * 0.3).toInt().toString()
                binding.rbPredictCost3.text =
                    (it.current_cost + it.current_cost * 0.2).toInt().toString()
                binding.rbPredictCost4.text =
                    (it.current_cost + it.current_cost * 0.1).toInt().toString()
                // Formatted to one decimal with the default locale, so 100 shows as "100.0".
                binding.tvCurrentCostHidden.text = String.format("%.1f", it.current_cost)
                binding.layoutCurrentTripCost.visibility =
                    if (it.can_send_offer) View.VISIBLE else View.GONE
                binding.barLayout.tvRegisterStepTitle.text = it.other_user_data?.name
                // Re-set on every page so the click uses the latest response's phone, or an empty
                // string when there is none.
                binding.barLayout.ivCallDriverImage.setOnClickListener { _ ->
                    CommonUtil.callPhone(
                        this@NegotiationChatActivity,
                        it.other_user_data?.phone ?: ""
                    )
                }
                // The message input is hidden while the order status is "pending".
                binding.layoutMessageBox.isVisible = it.order_status != "pending"
                mChatId = it.chat_id
                // The socket is built only on the first emission and connected right away, then
                // all messages are marked seen. Later pages reuse it with the chat id it was
                // created with.
                if (mSocket == null) {
                    mSocket = ChatSocketIO(
                        this@NegotiationChatActivity,
                        this@NegotiationChatActivity,
                        it.chat_id,
                        this@NegotiationChatActivity.mSharedPrefManager.bearerToken
                    )
                    mSocket!!.onConnectSocket()
                    mSocket!!.onSeenAllMessages(
                        userId = mSharedPrefManager.userData.id ?: 0,
                        chatId = it.chat_id
                    )
                }
                // Page 1 replaces the list, and any other page is appended through submitList.
                if (currentPage == 1)
                    messagesAdapter.clearList()
                messagesAdapter.submitList(it.data)
                // -1 marks that the last page has been loaded
                if (it.meta?.current_page == it.meta?.last_page) {
                    currentPage = -1
                }
            }
        }
    }

    /**
     * The send result is forwarded over the socket as an AllChatMessagesModel after reconnecting.
     * If no page has loaded yet, mSocket is null and nothing is forwarded.
     */
    private fun observeSendingMessage() {
        lifecycleScope.launchWhenCreated {
            viewModel.sendMessage.collectLatest {
                mSocket?.onConnectSocket()
                mSocket?.onSendingNewMessage(
                    AllChatMessagesResponse.AllChatMessagesModel(
                        can_send_offer = it.can_send_offer,
                        chat_id = it.chat_id,
                        created_at = it.data?.created_at ?: "",
                        message = it.data?.message,
                        message_id = it.data?.message_id ?: 0,
                        message_position = it.data?.message_position,
                        message_sender = it.data?.message_sender,
                        message_type = it.data?.message_type,
                        order_id = it.data?.order_id
                    )
                )
            }
        }
    }

    /**
     * Loading states are skipped. Other errors go to the shared handler, whose retry callback
     * sends RetryRequest to the view model.
     */
    private fun observeAllErrors() {
        lifecycleScope.launchWhenCreated {
            viewModel.error.collectLatest {
                if (it !is NetworkResponse.Loading) {
                    CommonUtil.handleAllKindOfExceptions(this@NegotiationChatActivity, it) {
                        viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * Animates the swap between the current-cost row and the new-cost form: opening shows the form
     * and hides the row, and closing does the reverse. The typed cost is always cleared.
     */
    private fun closeOpenTripCostForm(open: Boolean) {
        val transition = AutoTransition()
        TransitionManager.beginDelayedTransition(binding.baseCardView, transition)
        binding.layoutHidenTripCost.visibility = if (open) View.VISIBLE else View.GONE
        binding.layoutCurrentTripCost.visibility = if (open) View.GONE else View.VISIBLE
        binding.etNewCost.setText("")
    }

    /**
     * With reverseLayout, adapter position 0 is drawn at the bottom. That is why socket messages
     * are inserted first and reachAdapterBottom scrolls to 0.
     */
    private fun setUpRecyclerView() {
        binding.rvNegotiationChat.apply {
            adapter = messagesAdapter
            layoutManager = LinearLayoutManager(this@NegotiationChatActivity).apply {
                reverseLayout = true
                stackFromEnd = false
            }
            setHasFixedSize(true)
            messagesAdapter.setOnBottomReachedListener(this@NegotiationChatActivity)
            messagesAdapter.setOnItemClickListener(this@NegotiationChatActivity)
        }
    }

    /**
     * Back closes an open cost form first and only leaves the screen when the form is already
     * hidden.
     */
    override fun onBackPressed() {
        if (binding.layoutHidenTripCost.visibility == View.VISIBLE) {
            closeOpenTripCostForm(false)
        } else
            super.onBackPressed()
    }

    /**
     * Asks for the next page only while paging is not finished. The pre-increment means the first
     * call after page 1 requests page 2.
     */
    override fun onReachBottom(reach: Boolean) {
        if (reach && currentPage != -1)
            viewModel.setStateEvent(
                ChatIntent.GetAllChatMessages(
                    mOrderId.toString(),
                    mDriverId.toString(),
                    ++currentPage
                )
            )
    }

    /**
     * "refuse" sends the reject intent and marks the item rejected locally at once. "accept" only
     * sends the intent, and navigation waits for acceptOffer to emit.
     */
    override fun onItemClick(type: String, data: Any, position: Int) {
        if (data is AllChatMessagesResponse.AllChatMessagesModel) {
            when (type) {
                "refuse" -> {
                    viewModel.setStateEvent(
                        ChatIntent.RejectDriverOffer(
                            mOrderId.toString(), data.message_id.toString()
                        )
                    )
                    messagesAdapter.updateSingleItemRejected(data)
                }
                "accept" -> {
                    viewModel.setStateEvent(
                        ChatIntent.AcceptDriverOffer(
                            mOrderId.toString(), data.message_id.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * A new message is put first, scrolled into view, and sets the offer row's visibility. A seen
     * receipt goes back only for messages from the other user. A single seen event updates one
     * item, while a seen-all event from the other side marks every message seen.
     */
    override fun onGettingFromSocket(data: Any?, status: String?, message: String?) {
        if (data is AllChatMessagesResponse.AllChatMessagesModel) {
            messagesAdapter.submitListFirst(arrayListOf(data))
            reachAdapterBottom()
            binding.layoutCurrentTripCost.visibility =
                if (data.can_send_offer == true) View.VISIBLE else View.GONE
            if (data.message_sender != mSharedPrefManager.userData.id) {
                mSocket?.onSeenMessage(data.message_id ?: 0, data.chat_id ?: 0)
            }
        } else if (data is ChatSocketIO.ChatSeenModel) {
            messagesAdapter.seenMessage(data)
        } else if (data is ChatSocketIO.AllChatSeenModel) {
            if (data.sender_id != mSharedPrefManager.userData.id)
                messagesAdapter.changeAllMessagesSeen()
        }
    }

    private fun reachAdapterBottom() {
        binding.rvNegotiationChat.scrollToPosition(0)
    }

    /**
     * The socket is torn down before super, and nulling it turns later safe calls into no-ops.
     */
    override fun onDestroy() {
        mSocket?.onDestroySocket()
        mSocket = null
        super.onDestroy()
    }

    /**
     * Reconnects and marks everything seen again on each return. Before the first page, mChatId is
     * null and only the connect happens.
     */
    override fun onResume() {
        super.onResume()
        mSetting?.onResumeReceiver()
        mSocket?.onConnectSocket()
        mChatId?.let {
            mSocket?.onSeenAllMessages(
                userId = mSharedPrefManager.userData.id ?: 0,
                chatId = it
            )
        }
    }

    /**
     * The socket is left on both pause and stop, and the exit animation is set here.
     */
    override fun onPause() {
        super.onPause()
        mSocket?.onLeaveSocket()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_bottom_top)
    }

    override fun onStop() {
        super.onStop()
        mSetting?.onStopReceiver()
        mSocket?.onLeaveSocket()
    }

    /**
     * Only notifications for this order, compared as strings, are handled. New-message and reject
     * notifications are just cleared, since the socket delivers the content. An accept clears the
     * notification and navigates the same way as observeAcceptOffer.
     */
    override fun onReceive(context: Context?, data: GeneralFirebaseModel?, intent: Intent?) {
        if (data?.notify_type == "new_message" && mOrderId.toString() == data?.order_id) {
            mSetting?.clearNotification(intent)
        } else if (data?.notify_type == "client_reject_offer" && mOrderId.toString() == data?.order_id) {
            mSetting?.clearNotification(intent)
        } else if (data?.notify_type == "accept_order_offer" && mOrderId.toString() == data?.order_id) {
            mSetting?.clearNotification(intent)
            ClientOrderDetailsActivity.start(
                this,
                this.mOrderId.toString(),
                orderType = ClientOrderType.NORMAL_TRIP,
                orderStatus = mOrderStatus ?: ""
            )
            finish()
        }
    }

    companion object {
        const val ORDER_ID_KEY = "ORDER_ID"
        const val DRIVER_ID_KEY = "DRIVER_ID"
        /**
         * Packs the order id, the nullable driver id and the status under the keys read by the
         * lazy fields above.
         */
        fun start(
            current: AppCompatActivity,
            orderId: Int,
            driverId: Int? = null,
            orderStatus: String
        ) {
            current.startActivity(
                Intent(
                    current,
                    NegotiationChatActivity::class.java
                ).putExtra(ORDER_ID_KEY, orderId)
                    .putExtra(DRIVER_ID_KEY, driverId ?: 0)
                    .putExtra("orderStatus", orderStatus)
            )
        }
    }

}
