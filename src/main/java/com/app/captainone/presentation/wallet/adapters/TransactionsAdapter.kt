/*
 * Shows wallet transactions from a list the caller owns, with each amount to one decimal place and
 * its date and time. Binding the last row calls the bottom listener with true, so the caller can
 * load the next page into the same list.
 */
package com.app.captainone.presentation.wallet.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.wallet.WalletResponse
import com.app.captainone.databinding.RecyclerItemTransactionBinding
import com.app.captainone.listeners.OnReachRecyclerBottom

class TransactionsAdapter(
    private val context: Context,
    private val dataList: ArrayList<WalletResponse.WalletModel.Transaction>,
    private val onReachRecyclerBottom: OnReachRecyclerBottom,
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemTransactionBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingVH<RecyclerItemTransactionBinding> {
        return ViewBindingVH(
            RecyclerItemTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemTransactionBinding>,
        position: Int,
    ) {
        val model = dataList[position]
        // Notify the listener when the last item is bound so more pages can be loaded
        if (position == dataList.size - 1)
            // This runs on every bind of the final row, so scrolling back to it, or a one-item
            // list, calls it again.
            onReachRecyclerBottom.onReachBottom(true)
        holder.binding.apply {
            // %.1f rounds to one decimal place, so 12.345 becomes 12.3 and 7 becomes 7.0, using
            // the default locale's decimal separator.
            tvTransactionHistory.text = "${String.format("%.1f", model.amount)}"
            tvTransactionDate.text = "${model.create_at} ${model.create_time}"
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
