/*
 * Binds a list of points history entries into RecyclerView rows, showing each entry's title, date
 * and time, and amount over a fixed background drawable loaded through Glide. The adapter only
 * reads dataList, so the owner adds entries and notifies it. Binding the last position calls the
 * OnReachRecyclerBottom listener with true, telling the owner the end of the list has been shown.
 */
package com.app.captainone.presentation.offersAndRewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.points.PointsResponse
import com.app.captainone.databinding.RecyclerItemPointHistoryBinding
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.bumptech.glide.Glide
import java.util.ArrayList

class MyPointsAdapter(
    private val context: Context,
    private val dataList: ArrayList<PointsResponse.PointsModel.Point>,
    private val onReachRecyclerBottom: OnReachRecyclerBottom,
) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemPointHistoryBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingVH<RecyclerItemPointHistoryBinding> {
        return ViewBindingVH(
            RecyclerItemPointHistoryBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }


    /**
     * Ids are positions, so an id follows a row's place rather than its entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only recycled back into the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemPointHistoryBinding>,
        position: Int,
    ) {
        val item = holder.itemView
        val entity = dataList[position]

        // This fires every time the final row is bound, including rebinds after scrolling back, so
        // the listener can receive repeated calls.
        if (position == dataList.size - 1) {
            onReachRecyclerBottom.onReachBottom(true)
        }

        holder.binding.apply {
            // A null object or title gives the text "null" here, because toString on a null value
            // returns that word.
            tvPointsTransactionType.text = entity.`object`?.title.toString()
            // INVISIBLE rather than GONE keeps the number's space in the row layout.
            tvPointsTransactionNo.visibility = View.INVISIBLE
            tvPointsTransactionDate.text = "${entity.create_at} ${entity.create_time}"
            tvTransactionHistory.text = entity.amount.toString()

            Glide.with(item).load(R.drawable.points_bg).into(imvPointImage)
        }

    }


}
