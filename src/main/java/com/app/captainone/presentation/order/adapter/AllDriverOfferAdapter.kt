/*
 * Lists the drivers' offers on SearchDriverFragment. A price offer shows the driver, car, price
 * and accept/reject; an offer made in the negotiation chat uses the second layout, whose
 * accept/reject act on the chat offer. Taps come back as "accept", "reject", "accept_chat_offer",
 * "reject_chat_offer", "driver", "review" and "chat".
 */
package com.app.captainone.presentation.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.create_order.AllDriversOffersResponse.AllDriversOffersModel
import com.app.captainone.databinding.RecyclerItemDriverOffersBinding
import com.app.captainone.databinding.RecyclerItemDriverOffersEmptyBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.bumptech.glide.Glide

/**
 * Rows use two layouts chosen by getItemViewType. One holder type over the base ViewBinding lets
 * onBindViewHolder pick the bind code by the binding's class.
 */
class AllDriverOfferAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindingVH<ViewBinding>>() {

    /**
     * Receives the tap type, the offer and its current position. It is null until set, and taps
     * before then do nothing.
     */
    private var mListener: OnItemClickedGeneric<Any>? = null
    private val mList = arrayListOf<AllDriversOffersModel>()

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun submitList(list: List<AllDriversOffersModel>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Removes the first entry equal to item and animates removal at the given position, which is
     * taken as passed, usually the one the tap reported. Nothing is notified when no entry
     * matched.
     */
    fun removeOffer(item: AllDriversOffersModel, position: Int) {
        if (mList.remove(item)) notifyItemRemoved(position)
    }

    /**
     * An offer with a chat_offer gets type 1, built from RecyclerItemDriverOffersEmptyBinding;
     * every other offer gets type 0.
     */
    override fun getItemViewType(position: Int): Int = if (mList[position].chat_offer != null) 1 else 0

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH<ViewBinding> {
        val inflater = LayoutInflater.from(context)
        return ViewBindingVH(
            if (viewType == 1) RecyclerItemDriverOffersEmptyBinding.inflate(inflater, parent, false)
            else RecyclerItemDriverOffersBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewBindingVH<ViewBinding>, position: Int) {
        val item = mList[position]
        // Builds a listener for each tap type. bindingAdapterPosition is read at tap time, not
        // bind time, so after removeOffer shifts rows without rebinding them, the reported
        // position still matches the row.
        val click = { type: String -> View.OnClickListener { mListener?.onItemClick(type, item, holder.bindingAdapterPosition) } }
        when (val binding = holder.binding) {
            is RecyclerItemDriverOffersBinding -> binding.apply {
                Glide.with(context).load(item.driver_data.avatar).into(cvDriverImage)
                tvDriverName.text = "${item.driver_data.first_name} ${item.driver_data.last_name}"
                tvDriverRate.text = item.driver_data.rate_avg.toString()
                tvDriverPlateNumber.text = item.driver_data.vehicle.plate_number
                ivDriverCarType.text = item.driver_data.vehicle.vehicle_model.name
                // Only the price layout shows price_after_discount; the chat layout sets no price.
                tvTripCostPayment.text = item.price_after_discount.toString()
                // A null unread count shows as 0.
                tvChatMessageNumber.text = (item.unread_messages_count ?: 0).toString()
                tvDriverAccept.setOnClickListener(click("accept"))
                tvDriverReject.setOnClickListener(click("reject"))
                cvDriverImage.setOnClickListener(click("driver"))
                tvDriverSeeReviews.setOnClickListener(click("review"))
                cvDriverChat.setOnClickListener(click("chat"))
            }
            is RecyclerItemDriverOffersEmptyBinding -> binding.apply {
                Glide.with(context).load(item.driver_data.avatar).into(cvDriverImage)
                tvDriverName.text = "${item.driver_data.first_name} ${item.driver_data.last_name}"
                tvDriverRate.text = item.driver_data.rate_avg.toString()
                tvDriverPlateNumber.text = item.driver_data.vehicle.plate_number
                ivDriverCarType.text = item.driver_data.vehicle.vehicle_model.name
                tvChatMessageNumber.text = (item.unread_messages_count ?: 0).toString()
                // In the chat layout, accept and reject report the chat-offer types, so the
                // listener can tell them apart from a price offer's accept and reject.
                tvDriverAccept.setOnClickListener(click("accept_chat_offer"))
                tvDriverReject.setOnClickListener(click("reject_chat_offer"))
                cvDriverImage.setOnClickListener(click("driver"))
                tvDriverSeeReviews.setOnClickListener(click("review"))
                // Both the chat text and the chat card report "chat".
                tvDriverChat.setOnClickListener(click("chat"))
                cvDriverChat.setOnClickListener(click("chat"))
            }
        }
    }
}
