/*
 * Shows today's offers as RecyclerView rows, each with a Glide-loaded image and a title and
 * description parsed from HTML. The adapter only reads the list it is given. Binding gives each
 * row's image a transition name built from its image URL. A tap on a row passes the offer, its
 * position and that image view to the listener, so the receiver can run a shared-element
 * transition on that name.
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
import com.app.captainone.databinding.RecyclerItemTodayOfferBinding
import com.app.captainone.listeners.RewardsOffersClickListener
import com.bumptech.glide.Glide

class TodayOffersAdapter(private val context: Context,
                         private val dataList: ArrayList<OffersAndRewardsResponse.OffersAndRewardsModel.TodayOffer>,
                         private val mListener : RewardsOffersClickListener
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemTodayOfferBinding>>() {

    // ---------------------------------------------------------------------------------------------
    // Overrides: Adapter Methods- - - - - - - -
    // ---------------------------------------------------------------------------------------------
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, and RecyclerView pools holders by type, so a holder
        // built for position 3 is only reused for position 3.
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingVH<RecyclerItemTodayOfferBinding> {
        // The row is inflated with attachToParent false, because RecyclerView attaches it itself.
        return ViewBindingVH(
            RecyclerItemTodayOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemTodayOfferBinding>,
        position: Int
    ) {

        // --------------------------
        // Set Model
        // --------------------------
        val datum = dataList[position]
        // The click listener set inside this block goes on the whole row, not just the image.
        holder.itemView.apply {
            // --------------------------
            // Set Binding Data
            // --------------------------
            holder.binding.apply {
                // Offer.. image, title, description
                Glide.with(this@TodayOffersAdapter.context)
                    .load(datum.image)
                    .into(imvOfferImage)

                // Shared element transition name
                imvOfferImage.transitionName = "TodayOffers" + datum.image
                // Flag 0 parses the string as HTML, so markup in the offer's name shows as styled
                // text rather than raw tags.
                tvOfferTitle.text = fromHtml(datum.name.orEmpty())
                tvOfferDes.text = fromHtml(datum.desc.orEmpty())
            }
            // --------------------------
            // Set Click Listeners
            // --------------------------
            setOnClickListener { mListener.onTodayOffersClickListener(datum, position, holder.binding.imvOfferImage) }
        }
    }

    override fun getItemCount(): Int {
        // The size is read on each call, so changes to the shared list show only after a notify
        // call.
        return dataList.size
    }

    // ---------------------------------------------------------------------------------------------
    // : Functionality Methods - - - - - - -
    // ---------------------------------------------------------------------------------------------
    private fun fromHtml(html: String): Spanned =
        Html.fromHtml(html, 0)
}
