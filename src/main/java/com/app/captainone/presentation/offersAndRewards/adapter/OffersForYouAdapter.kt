/*
 * Shows offers as RecyclerView rows: Glide loads each offer's image, the name is parsed from HTML,
 * and the points value is followed by the localized points label. Tapping a row hands the offer,
 * its position and the image view to RewardsOffersClickListener. The adapter only reads dataList,
 * so changes to the list and their notification are up to the owner.
 */
package com.app.captainone.presentation.offersAndRewards.adapter

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.databinding.RecyclerItemOffersForYouBinding
import com.app.captainone.listeners.RewardsOffersClickListener
import com.bumptech.glide.Glide
import java.util.ArrayList

class OffersForYouAdapter(
    private val context: Context,
    private val dataList: ArrayList<OffersAndRewardsResponse.OffersAndRewardsModel.OffersForYou>,
    private val mListener: RewardsOffersClickListener,
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemOffersForYouBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingVH<RecyclerItemOffersForYouBinding> {
        return ViewBindingVH(
            RecyclerItemOffersForYouBinding.inflate(LayoutInflater.from(parent.context),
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
        holder: ViewBindingVH<RecyclerItemOffersForYouBinding>,
        position: Int,
    ) {
        // This local itemView is the one the click listener inside the apply block attaches to.
        val itemView = holder.itemView
        val entity = dataList[position]

        holder.binding.apply {
            Glide.with(context).load(entity.image).into(imvOfferImage)
            imvOfferImage.transitionName = "OffersForYou"+entity.image
            tvOfferTitle.text = entity.name?.fromHtml()
            // For points 50 this shows 50, a space, then the R.string.points text.
            tvOfferPoints.text = "${entity.points} ${context.getString(R.string.points)}"

            // Set on every bind, replacing any earlier listener, and captures this bind's entity
            // and position.
            itemView.setOnClickListener {
                mListener.onOffersForYouClickListener(entity,
                    position, imvOfferImage)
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
