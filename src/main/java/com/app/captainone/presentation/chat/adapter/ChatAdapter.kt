/*
 * Shows a chat conversation in a RecyclerView. Each message gets one of four item layouts, chosen
 * by its type (text or offer) and by whether its sender matches the stored user id. Callers append
 * pages with submitList or prepend them with submitListFirst: each adds to the live list, diffs it
 * against a shadow list, brings the shadow in line and dispatches the diff result to callback.
 * Binding happens only in the payload overload of onBindViewHolder, which also reports to the
 * bottom-reached listener, so setOnBottomReachedListener must run before any item is bound. Seen
 * and rejected flags are changed in place on the model objects and then announced with notify
 * calls.
 */
package com.app.captainone.presentation.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.chat.AllChatMessagesResponse.AllChatMessagesModel
import com.app.captainone.databinding.RecyclerItemMyMessageChatBinding
import com.app.captainone.databinding.RecyclerItemMyOfferChatBinding
import com.app.captainone.databinding.RecyclerItemOtherMessageChatBinding
import com.app.captainone.databinding.RecyclerItemOtherOfferChatBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.socket.ChatSocketIO.ChatSeenModel
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback

class ChatAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mShared by lazy { SharedPrefManager(mContext) }
    private val callback by lazy { DiffUtilCallBack(this) }
    private lateinit var reachBottom: OnReachRecyclerBottom
    /**
     * Live list that item count, view types and binding all read from; mOldList receives the same
     * object references, so a flag changed in place here also shows in the shadow list.
     */
    private val mNewList by lazy { ArrayList<AllChatMessagesModel>() }
    private val mOldList by lazy { ArrayList<AllChatMessagesModel>() }
    private lateinit var mListener: OnItemClickedGeneric<Any>

    override fun getItemCount(): Int = mNewList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type numbers match getItemViewType: 0 own text, 1 other text, 2 own offer, 3
        // other offer.
        return when (viewType) {
            0 -> {
                ChatMyMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.recycler_item_my_message_chat,
                        parent,
                        false
                    )
                )
            }
            1 -> {

                ChatOtherMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.recycler_item_other_message_chat,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                ChatMyOfferMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.recycler_item_my_offer_chat,
                        parent,
                        false
                    )
                )
            }
            3 -> {
                ChatOtherOfferMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.recycler_item_other_offer_chat,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any other view type falls back to the own-text layout, the same as the default 0
                // that getItemViewType returns for unknown message types.
                ChatMyMessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.recycler_item_my_message_chat,
                        parent,
                        false
                    )
                )
            }
        }

    }

    fun submitList(list: List<AllChatMessagesModel>) {
        // Items go into the live list before diffing, so the diff sees the grown list as the new
        // state.
        mNewList.addAll(list)
        updateListItems(list)
    }

    fun submitListFirst(list: List<AllChatMessagesModel>) {
        mNewList.addAll(0, list)
        updateFirstListItems(list)
    }

    fun clearList() {
        // itemCount is read while mNewList still holds its items, so the removal range covers the
        // whole old list before both lists are emptied.
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    private fun updateListItems(list: List<AllChatMessagesModel>) {
        // The diff runs while mOldList still lacks the new items: with 10 old and 5 appended it
        // yields 5 insertions at positions 10 to 14, after which mOldList grows to 15 so the next
        // diff starts from the matching state.
        val diffUtil = ItemsDiffCallback(mOldList, mNewList)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        mOldList.addAll(list)
        diffResult.dispatchUpdatesTo(callback)
    }

    private fun updateFirstListItems(list: List<AllChatMessagesModel>) {
        val diffUtil = ItemsDiffCallback(mOldList, mNewList)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        // Prepending to the shadow list mirrors submitListFirst, so both lists keep the same order
        // for the next diff.
        mOldList.addAll(0, list)
        diffResult.dispatchUpdatesTo(callback)
    }

    inner class ChatOtherOfferMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = RecyclerItemOtherOfferChatBinding.bind(itemView)
        fun bind(item: AllChatMessagesModel, position: Int) = with(itemView) {
            binding.tvPrice.text = item.message
            binding.tvMessageDate.text = item.ago_time
            // The position is the one captured at bind time and is passed with the item; mListener
            // must already be set when a button is tapped.
            binding.ivRefuseOffer.setOnClickListener {
                mListener.onItemClick(
                    "refuse",
                    item,
                    position
                )
            }
            binding.ivAcceptOffer.setOnClickListener {
                mListener.onItemClick(
                    "accept",
                    item,
                    position
                )
            }
            // A null status is handled like "waiting": both buttons shown, both result labels
            // hidden.
            if (item.offer_status == null) {
                binding.ivAcceptOffer.visibility = View.VISIBLE
                binding.ivRefuseOffer.visibility = View.VISIBLE
                binding.tvConfirmedView.visibility = View.GONE
                binding.tvRejectedView.visibility = View.GONE
            }
            // Accepted and rejected hide the buttons with INVISIBLE, which keeps their space in
            // the layout. A status other than the three named leaves the visibilities as the
            // recycled view last had them.
            (if (item.isRejected == true) "rejected" else item.offer_status)?.let { status ->
                when (status) {
                    "accepted" -> {
                        binding.ivAcceptOffer.visibility = View.INVISIBLE
                        binding.ivRefuseOffer.visibility = View.INVISIBLE
                        binding.tvConfirmedView.visibility = View.VISIBLE
                        binding.tvRejectedView.visibility = View.GONE
                    }
                    "rejected" -> {
                        binding.ivAcceptOffer.visibility = View.INVISIBLE
                        binding.ivRefuseOffer.visibility = View.INVISIBLE
                        binding.tvConfirmedView.visibility = View.GONE
                        binding.tvRejectedView.visibility = View.VISIBLE
                    }
                    "waiting" -> {
                        binding.ivAcceptOffer.visibility = View.VISIBLE
                        binding.ivRefuseOffer.visibility = View.VISIBLE
                        binding.tvConfirmedView.visibility = View.GONE
                        binding.tvRejectedView.visibility = View.GONE
                    }
                }
            }
        }

    }

    inner class ChatOtherMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RecyclerItemOtherMessageChatBinding.bind(itemView)
        fun bind(item: AllChatMessagesModel) = with(itemView) {
            binding.tvMessage.text = item.message
            binding.tvClientName.text = item.sender_data?.name
            // context comes from the itemView receiver of with; a null ago_time shows the "now"
            // string, and a null sender name leaves the name text empty.
            binding.tvMessageDate.text = item.ago_time ?: context.getString(R.string.now)
        }

    }

    inner class ChatMyOfferMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RecyclerItemMyOfferChatBinding.bind(itemView)
        fun bind(item: AllChatMessagesModel) = with(itemView) {
            binding.tvPrice.text = item.message
            binding.tvMessageDate.text = item.ago_time
            // The own offer has no accept or refuse buttons, so only the two result labels are
            // switched here, with null treated like "waiting".
            if (item.offer_status == null) {
                binding.tvConfirmedView.visibility = View.GONE
                binding.tvRejectedView.visibility = View.GONE
            }
            (if (item.isRejected == true) "rejected" else item.offer_status)?.let { status ->
                when (status) {
                    "accepted" -> {
                        binding.tvConfirmedView.visibility = View.VISIBLE
                        binding.tvRejectedView.visibility = View.GONE
                    }
                    "rejected" -> {
                        binding.tvConfirmedView.visibility = View.GONE
                        binding.tvRejectedView.visibility = View.VISIBLE
                    }
                    "waiting" -> {
                        binding.tvConfirmedView.visibility = View.GONE
                        binding.tvRejectedView.visibility = View.GONE
                    }
                }
            }
        }

    }

    inner class ChatMyMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RecyclerItemMyMessageChatBinding.bind(itemView)
        fun bind(item: AllChatMessagesModel) = with(itemView) {
            binding.tvMessage.text = item.message
            binding.tvMessageDate.text = item.ago_time
            // INVISIBLE keeps the icon's space, so seen and unseen bubbles have the same width.
            binding.ivSeenIcon.visibility = if (item.is_seen) View.VISIBLE else View.INVISIBLE
        }

    }

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        this.mListener = listener
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The super call forwards to the two-argument overload, which is empty, so all binding
        // happens below and payloads are not used. With 20 messages, binding position 18 reports
        // true and every other position reports false; with one message the target is -1 and never
        // matches.
        super.onBindViewHolder(holder, position, payloads)
        // Signals whether the second-to-last item is being bound
        if (position == mNewList.size - 2) reachBottom.onReachBottom(true)
        else reachBottom.onReachBottom(false)
        // The holder's class, fixed by its view type, selects the bind call; only the other side's
        // offer needs the position, for its click callbacks.
        when (holder) {
            is ChatMyMessageViewHolder -> {
                holder.bind(mNewList[position])
            }
            is ChatOtherMessageViewHolder -> {
                holder.bind(mNewList[position])
            }
            is ChatMyOfferMessageViewHolder -> {
                holder.bind(mNewList[position])
            }
            is ChatOtherOfferMessageViewHolder -> {
                holder.bind(mNewList[position], position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemViewType(position: Int): Int {
        // The sender is compared with the stored user's id on every call. For example, an "offer"
        // from that user gives 2 and one from anyone else gives 3, and any message_type other than
        // text or offer gives 0.
        return when (mNewList[position].message_type) {
            "text" -> {
                if (mNewList[position].message_sender == mShared.userData.id) 0 else 1
            }
            "offer" -> {
                if (mNewList[position].message_sender == mShared.userData.id) 2 else 3
            }
            else -> {
                0
            }
        }
    }

    fun setOnBottomReachedListener(onBottomReachedListener: OnReachRecyclerBottom) {
        this.reachBottom = onBottomReachedListener
    }

    fun updateSingleItemRejected(data: AllChatMessagesModel) {
        // indexOf matches by equals on the model; the flag is set on the object held in the list,
        // and then only that row is rebound.
        val index = mNewList.indexOf(data)
        mNewList[index].isRejected = true
        notifyItemChanged(index)
    }

    fun seenMessage(data: ChatSeenModel) {
        // Lookup is by message_id. If nothing matches, dataSet is null, indexOf returns -1, and
        // the method returns without changing anything.
        val dataSet = mNewList.firstOrNull { x -> x.message_id == data.message_id }
        val index = mNewList.indexOf(dataSet)
        if (index < 0) return
        mNewList[index].is_seen = true
        notifyItemChanged(index)
    }

    fun changeAllMessagesSeen() {
        // The other side has read the whole chat, so every message is marked as seen
        mNewList.forEach { x -> x.is_seen = true }
        // The range starts at 0 and spans size items, so with 4 messages positions 0 to 3 are
        // rebound.
        notifyItemRangeChanged(0, mNewList.size)
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so an item's id changes whenever items are prepended before
        // it.
        return position.toLong()
    }
}
