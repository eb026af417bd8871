/*
 * Shows coupons as RecyclerView rows: Glide loads each coupon's image, and the name and
 * description are parsed from HTML. Each image view gets a transition name built from the image
 * string. Tapping a row hands the coupon, its position and that image view to
 * RewardsOffersClickListener. The adapter only reads dataList, so the owner updates the list and
 * notifies it.
 */
package com.app.captainone.presentation.offersAndRewards.adapter

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.databinding.RecyclerItemTodayPromoBinding
import com.app.captainone.listeners.RewardsOffersClickListener
import com.bumptech.glide.Glide
import java.util.ArrayList

class PromoCodesAdapter(
    private val context: Context,
    private val dataList: ArrayList<OffersAndRewardsResponse.OffersAndRewardsModel.Coupon>,
    private val mListener: RewardsOffersClickListener,
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemTodayPromoBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingVH<RecyclerItemTodayPromoBinding> {
        return ViewBindingVH(
            RecyclerItemTodayPromoBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }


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
        holder: ViewBindingVH<RecyclerItemTodayPromoBinding>,
        position: Int,
    ) {
        val item = holder.itemView
        val entity = dataList[position]

        holder.binding.apply {
            Glide.with(context).load(entity.image).into(imvPromoImage)
            // The name is "Coupon" followed by the image string. For image "a.png" it is
            // "Coupona.png", so two coupons with the same image share one name.
            imvPromoImage.transitionName = "Coupon"+entity.image
            tvPromoTitle.text = entity.name?.fromHtml()
            // Both name and desc are parsed with the same legacy HTML mode, so markup in either
            // shows as styled text.
            tvPromoDes.text = entity.desc?.fromHtml()

            // Set on every bind, replacing any earlier listener, and captures this bind's entity
            // and position.
            item.setOnClickListener {
                mListener.onCouponClickListener(entity, position, imvPromoImage)
            }
        }


    }

    /**
     * FROM_HTML_MODE_LEGACY separates block elements with blank lines; this flag-taking overload
     * needs API 24 or later.
     */
    private fun String.fromHtml():Spanned{
        return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }



}
