/*
 * Shows a client's trip history in a RecyclerView, with one of three row layouts per item:
 * scheduled, finished, or in progress/cancelled. Pages arrive through submitList, which appends
 * them to the displayed list and runs a DiffUtil pass against a mirror list so the adapter gets
 * only the changes. clearList empties both lists. Binding fills the chosen layout from the trip
 * model, maps order and payment types to labels and Glide-loaded icons, and sends button and row
 * taps to the click listener with an action string. Each bind also tells the reach-bottom listener
 * whether the row is among the last three, so both listeners must be set before rows bind.
 */
package com.app.captainone.presentation.tripsHistory.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.databinding.RecyclerItemDoneTripHistoryBinding
import com.app.captainone.databinding.RecyclerItemProcessingTripHistoryBinding
import com.app.captainone.databinding.RecyclerItemScheduledTripHistoryBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * Rows use the generic ViewBindingVH, so onBindViewHolder casts holder.binding to the layout that
 * getItemViewType chose; the two mappings must agree or the cast throws.
 */
class ClientTripsAdapter : RecyclerView.Adapter<ViewBindingVH<*>>() {
    /**
     * The list actually shown: getItemCount, getItemViewType and onBindViewHolder all index into
     * it.
     */
    private val mNewList by lazy { ArrayList<TripsHistoryResponse.TripsHistoryModel>() }
    /**
     * Copy of mNewList used only as the before-state for the diff; the two differ only inside
     * updateListItems.
     */
    private val mOldList by lazy { ArrayList<TripsHistoryResponse.TripsHistoryModel>() }
    /**
     * lateinit, so setOnClickListener must run before any row is tapped, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>
    /**
     * Read on every bind of a non-empty list, so setOnReachBottomListener must run before the
     * first item binds.
     */
    private lateinit var mReachBottom : OnReachRecyclerBottom
    /**
     * Receives the updates from each diff result; built lazily from this adapter.
     */
    private val callback by lazy { DiffUtilCallBack(this) }

    // View types: 0 = scheduled trip, 1 = done trip, anything else = processing trip
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH<*> {

        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the row view itself; parent is
                // passed so the row's layout params resolve against it.
                ViewBindingVH(
                    RecyclerItemScheduledTripHistoryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            1 -> {
                ViewBindingVH(
                    RecyclerItemDoneTripHistoryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                ViewBindingVH(
                    RecyclerItemProcessingTripHistoryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }


    }

    /**
     * Appends rather than replaces: calling with 5 items after 10 leaves 15 rows. The items go
     * into mNewList before the diff so the diff sees them.
     */
    fun submitList(list: List<TripsHistoryResponse.TripsHistoryModel>) {
        mNewList.addAll(list)
        updateListItems(list)
    }

    /**
     * itemCount is read before clearing, so a 20-row list reports removal of range (0, 20);
     * clearing first would report a zero-length range. mOldList is cleared too, so the next
     * submitList diffs against an empty list.
     */
    fun clearList() {
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    /**
     * Order matters: the diff is computed while mOldList still holds the previous contents and
     * mNewList the grown list, then mOldList catches up so both match for the next call. With 10
     * old rows and 5 new, the diff compares 10 against 15 and afterwards both hold 15.
     */
    private fun updateListItems(list: List<TripsHistoryResponse.TripsHistoryModel>) {
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(mOldList, mNewList))
        mOldList.addAll(list)
        result.dispatchUpdatesTo(callback)
    }

    fun setOnClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    fun setOnReachBottomListener(listener: OnReachRecyclerBottom) {
        mReachBottom = listener
    }

    override fun onBindViewHolder(holder: ViewBindingVH<*>, position: Int) {
        // Despite the name this is the row's root view; its resources and context supply strings
        // and Glide, and it takes whole-row taps.
        val context = holder.itemView
        val model = mNewList[position]

        // Reports true for the last three positions and false for the rest, on every bind: with 20
        // items, positions 17, 18 and 19 report true.
        if (mNewList.size > 0) {
            if (mNewList.size - 3 <= position) {
                mReachBottom.onReachBottom(true)
            } else {
                mReachBottom.onReachBottom(false)
            }
        }

        when (holder.itemViewType) {
            0 -> {
                val rowScheduledTripHistoryBinding = holder.binding as RecyclerItemScheduledTripHistoryBinding
                // The second destination dot and text show only with two or more targeted
                // locations; with one, none or null they are hidden.
                if (!model.targeted_locations.isNullOrEmpty()) {
                    if (model.targeted_locations.size > 1) {
                        rowScheduledTripHistoryBinding.imvScheduledToDot2.visibility = View.VISIBLE
                        rowScheduledTripHistoryBinding.tvScheduledToAddress2.visibility = View.VISIBLE

                        rowScheduledTripHistoryBinding.tvScheduledToAddress.text = model.targeted_locations[0]!!.location
                        rowScheduledTripHistoryBinding.tvScheduledToAddress2.text = model.targeted_locations[1]!!.location
                    } else {

                        rowScheduledTripHistoryBinding.tvScheduledFromAddress.text = model.start_location?.location ?: String()
                        rowScheduledTripHistoryBinding.imvScheduledToDot2.visibility = View.GONE
                        rowScheduledTripHistoryBinding.tvScheduledToAddress2.visibility = View.GONE
                        rowScheduledTripHistoryBinding.tvScheduledFromAddress.text = model.start_location?.location ?: String()
                    }
                } else {
                    rowScheduledTripHistoryBinding.imvScheduledToDot2.visibility = View.GONE
                    rowScheduledTripHistoryBinding.tvScheduledToAddress2.visibility = View.GONE
                    rowScheduledTripHistoryBinding.tvScheduledFromAddress.text = model.start_location?.location ?: String()
                }

                // These run after the branch above for every scheduled row, so the from and to
                // texts finally come from start_location and end_location.
                rowScheduledTripHistoryBinding.tvScheduledFromAddress.text = model.start_location?.location ?: String()
                rowScheduledTripHistoryBinding.tvScheduledToAddress.text = model.end_location?.location ?: String()

                // Order types outside these four leave the type label and icon as the recycled
                // view last had them.
                when (model.order_type) {
                    "trip" -> {
                        rowScheduledTripHistoryBinding.tvScheduledTripType.text =
                            context.resources.getString(R.string.normal_trip)
                        Glide.with(context.context).load(R.drawable.ic_normal_trip)
                            .into(rowScheduledTripHistoryBinding.imvScheduledTripTypeIcon)
                    }

                    "city_to_city" -> {
                        rowScheduledTripHistoryBinding.tvScheduledTripType.text =
                            context.resources.getString(R.string.city_to_city)
                        Glide.with(context.context).load(R.drawable.ic_city_to_city_trip)
                            .into(rowScheduledTripHistoryBinding.imvScheduledTripTypeIcon)
                    }

                    "return_trip" -> {
                        rowScheduledTripHistoryBinding.tvScheduledTripType.text =
                            context.resources.getString(R.string.return_trip)
                        Glide.with(context.context).load(R.drawable.ic_city_to_city_trip)
                            .into(rowScheduledTripHistoryBinding.imvScheduledTripTypeIcon)
                    }

                    "transfer_package" -> {
                        rowScheduledTripHistoryBinding.tvScheduledTripType.text =
                            context.resources.getString(R.string.transfer_package)
                        Glide.with(context.context).load(R.drawable.ic_transfer_package_2)
                            .into(rowScheduledTripHistoryBinding.imvScheduledTripTypeIcon)
                    }
                }

                rowScheduledTripHistoryBinding.tvScheduledTripTime.text = model.scheduled_at ?: "12 / 10 2020 5:15 pm"
                // The three cancelled statuses show the cancelled label and hide both buttons, so
                // no button handlers are attached; any other status shows the buttons and wires
                // them.
                if (model.order_status == "client_canceled" || model.order_status == "driver_canceled" || model.order_status == "admin_cancel") {
                    rowScheduledTripHistoryBinding.tvCancel.visibility = View.VISIBLE
                    rowScheduledTripHistoryBinding.btnCancel.visibility = View.GONE
                    rowScheduledTripHistoryBinding.btnScheduledSendRequestNow.visibility =
                        View.GONE
                } else {
                    rowScheduledTripHistoryBinding.tvCancel.visibility = View.INVISIBLE
                    rowScheduledTripHistoryBinding.btnCancel.visibility = View.VISIBLE
                    rowScheduledTripHistoryBinding.btnScheduledSendRequestNow.visibility =
                        View.VISIBLE

                    // The lambdas capture model and position from this bind; the action string
                    // tells the listener which button was pressed.
                    rowScheduledTripHistoryBinding.btnCancel.setOnClickListener {
                        mListener.onItemClick("cancel", model, position)
                    }

                    rowScheduledTripHistoryBinding.btnScheduledSendRequestNow.setOnClickListener {
                        mListener.onItemClick("request_now", model, position)
                    }
                }
            }

            1 -> {
                val rowDoneTripHistoryBinding = holder.binding as RecyclerItemDoneTripHistoryBinding

                // For finished trips the whole row reports a "click" action.
                context.setOnClickListener {
                    mListener.onItemClick("click", model, position)
                }

                rowDoneTripHistoryBinding.tvDoneFromAddress.text = model.start_location?.location ?: String()
                rowDoneTripHistoryBinding.tvDoneToAddress.text = model.end_location?.location ?: String()
                // Locale.ENGLISH keeps a dot as decimal separator whatever the device locale; %.1f
                // rounds to one decimal, so a price of 12.36 shows as 12.4 and a duration of 7.04
                // as 7.0 followed by the min string.
                rowDoneTripHistoryBinding.tvDoneTotalPriceValue.text = String.format(Locale.ENGLISH, "%.1f", model.total_price)
                rowDoneTripHistoryBinding.tvDoneOrderTimeValue.text = String.format(Locale.ENGLISH, "%.1f", model.actual_order_duration) + " " + context.resources.getString(R.string.min)
                rowDoneTripHistoryBinding.tvDoneOrderDistanceValue.text = String.format(Locale.ENGLISH, "%.1f", model.actual_distance) + " " + context.resources.getString(R.string.km)


                // Each order type takes the accepted offer from its own details object:
                // trip_details for trip, city_to_city_details for city_to_city and return_trip,
                // transfer_package for transfer_package; a null details object passes null on
                // through the safe call.
                when (model.order_type) {
                    "trip" -> {
                        rowDoneTripHistoryBinding.tvDoneTripType.text =
                            context.resources.getString(R.string.normal_trip)
                        Glide.with(context.context).load(R.drawable.ic_normal_trip)
                            .into(rowDoneTripHistoryBinding.imvDoneTripTypeIcon)
                        setDriverData(rowDoneTripHistoryBinding, model.driver, model.trip_details?.accepted_offer, context.context)
                    }

                    "city_to_city" -> {
                        rowDoneTripHistoryBinding.tvDoneTripType.text =
                            context.resources.getString(R.string.city_to_city)
                        Glide.with(context.context).load(R.drawable.ic_city_to_city_trip)
                            .into(rowDoneTripHistoryBinding.imvDoneTripTypeIcon)
                        setDriverData(rowDoneTripHistoryBinding, model.driver, model.city_to_city_details?.accepted_offer, context.context)
                    }

                    "return_trip" -> {
                        rowDoneTripHistoryBinding.tvDoneTripType.text =
                            context.resources.getString(R.string.return_trip)
                        Glide.with(context.context).load(R.drawable.ic_city_to_city_trip)
                            .into(rowDoneTripHistoryBinding.imvDoneTripTypeIcon)
                        setDriverData(rowDoneTripHistoryBinding, model.driver, model.city_to_city_details?.accepted_offer, context.context)
                    }

                    "transfer_package" -> {
                        rowDoneTripHistoryBinding.tvDoneTripType.text =
                            context.resources.getString(R.string.transfer_package)
                        Glide.with(context.context).load(R.drawable.ic_transfer_package_2)
                            .into(rowDoneTripHistoryBinding.imvDoneTripTypeIcon)
                        setDriverData(rowDoneTripHistoryBinding, model.driver, model.transfer_package?.accepted_offer, context.context)
                    }
                }


                // The trip number shown is the model id as text.
                rowDoneTripHistoryBinding.tvDoneTripNoValue.text = model.id.toString()

                // Only cash and wallet set the payment icon and label; other values leave what the
                // recycled view last showed.
                if (model.payment_type == "cash") {
                    Glide.with(context.context).load(R.drawable.ic_cash_type)
                        .into(rowDoneTripHistoryBinding.imvDonePayTypeImage)
                    rowDoneTripHistoryBinding.tvDonePayType.text = context.resources.getString(R.string.cash_pay)
                } else if (model.payment_type == "wallet") {
                    Glide.with(context.context).load(R.drawable.ic_wallet_type)
                        .into(rowDoneTripHistoryBinding.imvDonePayTypeImage)
                    rowDoneTripHistoryBinding.tvDonePayType.text = context.resources.getString(R.string.wallet)
                }


                // The expanded state is kept on the model, not the view; binding shows it, and each
                // tap flips it together with the arrow icon and the price layout's visibility.
                fun showTimeDistance(shown: Boolean) {
                    Glide.with(context.context).load(if (shown) R.drawable.ic_expand_arrow_up else R.drawable.ic_expand_arrow_down)
                        .into(rowDoneTripHistoryBinding.imvArrowDown)
                    rowDoneTripHistoryBinding.priceLayout.visibility = if (shown) View.VISIBLE else View.GONE
                }
                showTimeDistance(model.is_show_time_distance)
                rowDoneTripHistoryBinding.imvArrowDown.setOnClickListener {
                    model.is_show_time_distance = !model.is_show_time_distance
                    showTimeDistance(model.is_show_time_distance)
                }
            }

            else -> {
                // Processing and cancelled rows also report a "click" action for the whole row.
                context.setOnClickListener {
                    mListener.onItemClick("click", model, position)
                }

                val rowProcessingTripHistoryBinding =
                    holder.binding as RecyclerItemProcessingTripHistoryBinding

                // Same three cancelled statuses as the scheduled layout; INVISIBLE rather than
                // GONE keeps the hidden label's space.
                if (model.order_status == "client_canceled" || model.order_status == "driver_canceled" || model.order_status == "admin_cancel") {
                    rowProcessingTripHistoryBinding.tvProcessing.visibility = View.INVISIBLE
                    rowProcessingTripHistoryBinding.tvCancel.visibility = View.VISIBLE
                } else {
                    rowProcessingTripHistoryBinding.tvProcessing.visibility = View.VISIBLE
                    rowProcessingTripHistoryBinding.tvCancel.visibility = View.INVISIBLE
                }

                // order_status_trans fills both the status title and the message text.
                rowProcessingTripHistoryBinding.tvTripProcessing.text = model.order_status_trans
                rowProcessingTripHistoryBinding.tvTripProcessingMessage.text =
                    model.order_status_trans
                rowProcessingTripHistoryBinding.tvFromAddress.text =
                    model.start_location?.location ?: ""
                rowProcessingTripHistoryBinding.tvToAddress.text =
                    model.end_location?.location ?: ""
            }
        }
    }

    /**
     * Cases are tried in order. Type 0 needs a scheduled, non-history row that is not a
     * return_trip. Type 1 groups as (isHistory and driver_finished) or driver_transferred, so any
     * driver_transferred row that is not type 0 becomes type 1 even outside history. Everything
     * else is 2, for example a scheduled return_trip that is neither driver_transferred nor a
     * finished history row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mNewList[position].is_scheduled && !mNewList[position].isHistory && mNewList[position].order_type != "return_trip" -> 0
            mNewList[position].isHistory && mNewList[position].order_status == "driver_finished" || mNewList[position].order_status == "driver_transferred" -> 1
            else -> 2
        }
    }

    /**
     * The count always follows mNewList, which submitList grows and clearList empties.
     */
    override fun getItemCount(): Int {
        return mNewList.size
    }

    /**
     * Fills the driver part of a finished row from the trip's driver, or from the accepted offer's
     * driver where the trip's lacks a value.
     */
    private fun setDriverData(
        binding: RecyclerItemDoneTripHistoryBinding,
        driver: TripsHistoryResponse.TripsHistoryModel.Driver?,
        offer: TripsHistoryResponse.TripsHistoryModel.TripDetails.AcceptedOffer?,
        context: Context
    ) {
        val other = offer?.driver_data
        binding.tvDoneDriverName.text = listOfNotNull(driver?.first_name ?: other?.first_name, driver?.last_name ?: other?.last_name).joinToString(" ")
        binding.tvDoneDriverRate.text = (driver?.rate_avg ?: other?.rate_avg ?: 0F).toString()
        binding.tvDoneDriverCarInfo.text = listOfNotNull(
            driver?.vehicle?.vehicle_brand?.name ?: other?.vehicle?.vehicle_brand?.name,
            driver?.vehicle?.vehicle_model?.name ?: other?.vehicle?.vehicle_model?.name,
            driver?.vehicle?.color ?: other?.vehicle?.color
        ).joinToString(" - ")
        binding.tvDoneDriverCarPlateNum.text = driver?.vehicle?.plate_number ?: other?.vehicle?.plate_number ?: String()
        Glide.with(context).load(driver?.avatar ?: other?.avatar).into(binding.imvDoneDriverImage)
        Glide.with(context).load(driver?.vehicle?.vehicle_image ?: other?.vehicle?.vehicle_image).into(binding.imvDoneDriverCarImage)
    }
}
