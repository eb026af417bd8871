/*
 * RecyclerView adapter of the return trips: each row shows the trip's cities, places, start day
 * and time and price, and its book button reports "book" with the trip to the click listener.
 * Binding the second-to-last row tells the bottom listener that the end is near. submitList
 * appends a page, clearList empties the list.
 */
package com.app.captainone.presentation.cityToCity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.cityToCity.AllReturnTripResponse
import com.app.captainone.databinding.RecyclerItemCityToCityTripsBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom

class CityToCityTripsAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemCityToCityTripsBinding>>() {

    private var mListener: OnItemClickedGeneric<Any>? = null
    private var mReachBottom: OnReachRecyclerBottom? = null
    private val mNewList = ArrayList<AllReturnTripResponse.AllReturnTripModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewBindingVH(
        RecyclerItemCityToCityTripsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemCityToCityTripsBinding>, position: Int) {
        val trip = mNewList[position]
        holder.binding.apply {
            tvFrom.text = trip.source_city?.name
            tvTo.text = trip.destination_city?.name
            tvFromAddress.text = trip.source_city_location
            tvToAddress.text = trip.destination_city_location
            tvFromDate.text = trip.start_at
            tvFromTime.text = trip.start_time
            tvTripPrice.text = "${trip.price ?: 0f} ${context.getString(R.string.currency)}"
            btnBookNow.setClickListener { mListener?.onItemClick("book", trip, holder.bindingAdapterPosition) }
        }
        mReachBottom?.onReachBottom(position == mNewList.size - 2)
    }

    override fun getItemCount() = mNewList.size

    fun submitList(list: List<AllReturnTripResponse.AllReturnTripModel>) {
        val start = mNewList.size
        mNewList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearList() {
        mNewList.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    fun setOnReachBottomListener(listener: OnReachRecyclerBottom) {
        mReachBottom = listener
    }
}
