/*
 * Lists a driver's reviews in AllDriverReviewsFragmentSheet: the reviewer's picture and name, the
 * rate and the review text.
 */
package com.app.captainone.sheet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.general.AllDriverReviewsResponse.DriverRateModel
import com.app.captainone.databinding.RecyclerItemDriverReviewsBinding
import com.bumptech.glide.Glide

/**
 * Binds each review row from the adapter's own list; the context passed in is used both to inflate
 * rows and to start the Glide image loads.
 */
class AllDriverRateAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemDriverReviewsBinding>>() {

    /**
     * Owned by the adapter and only replaced wholesale through submitList.
     */
    private val mList = arrayListOf<DriverRateModel>()

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to that list
     * show only after another submitList; an empty list clears every row, and notifyDataSetChanged
     * redraws them all.
     */
    fun submitList(list: List<DriverRateModel>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindingVH(RecyclerItemDriverReviewsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemDriverReviewsBinding>, position: Int) {
        val item = mList[position]
        holder.binding.apply {
            Glide.with(context).load(item.image).into(cvDriverImage)
            tvDriverName.text = item.name
            // The rate is shown as its toString, e.g. 4.5 as "4.5".
            tvDriverRate.text = item.rate.toString()
            // A null review becomes empty text, so a recycled row never keeps the previous
            // review's text.
            tvClientReview.text = item.review ?: ""
        }
    }
}
