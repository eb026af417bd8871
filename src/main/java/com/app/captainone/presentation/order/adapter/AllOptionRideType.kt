/*
 * Lists ride package options with a vehicle image, name, price and estimated time, and highlights
 * the selected package. submitList notifies removal of every current row, clears both lists, fills
 * mNewList and dispatches a DiffUtil result; updateSingleItem moves the selection flag and
 * refreshes the two affected rows. Every row shows the same time, taken from averageTime, while
 * each price comes from its own model. The listener must be set with setOnItemClickListener before
 * any row is tapped.
 */
package com.app.captainone.presentation.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.databinding.RecyclerItemAllOptionsBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.utils.DateHelper
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback
import com.app.captainone.utils.setDeletedText
import com.bumptech.glide.Glide
import java.util.Locale

class AllOptionRideType(
    private val mContext: Context,
    private val maxDistance: Float = 0F,
    private val averageTime: Long
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemAllOptionsBinding>>() {

    /**
     * Backing list for getItemCount and binding; selection changes alter its models in place.
     */
    private val mNewList by lazy { arrayListOf<AllPackageTypeResponse.AllPackageTypeModel>() }
    private val mOldList by lazy { arrayListOf<AllPackageTypeResponse.AllPackageTypeModel>() }

    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if a row is tapped before
     * setOnItemClickListener is called.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>

    fun submitList(list: MutableList<AllPackageTypeResponse.AllPackageTypeModel>) {
        clearList()
        mNewList.addAll(list)
        updateListItems(list)
    }

    private fun clearList() {
        // This runs while itemCount still reports the old size, so the removal covers every old
        // row; for example, three rows give notifyItemRangeRemoved(0, 3) before both lists are
        // emptied.
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    fun updateSingleItem(item: AllPackageTypeResponse.AllPackageTypeModel) {
        // The previously selected model is cleared and redrawn, so only one package appears
        // selected at a time.
        val oldModel = mNewList.firstOrNull { it.isSelected }
        if (oldModel != null) {
            oldModel.isSelected = false
            notifyItemChanged(mNewList.indexOf(oldModel))
        }
        // New List
        val newIndex = mNewList.indexOf(item)
        // The item must be in mNewList by equals; otherwise indexOf gives -1 and this access
        // throws.
        mNewList[newIndex].isSelected = true
        notifyItemChanged(newIndex)
    }

    private fun updateListItems(list: List<AllPackageTypeResponse.AllPackageTypeModel>) {
        // The diff is calculated while mOldList is still empty from clearList; only after that is
        // mOldList refilled with the submitted rows.
        val itemsDiffCallback = ItemsDiffCallback<AllPackageTypeResponse.AllPackageTypeModel>(mOldList, mNewList)
        val diffResult = DiffUtil.calculateDiff(itemsDiffCallback)

        mOldList.clear()
        mOldList.addAll(list)
        diffResult.dispatchUpdatesTo(callback)
    }

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        this.mListener = listener
    }

    private val callback by lazy { DiffUtilCallBack<ViewBindingVH<RecyclerItemAllOptionsBinding>>(this) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH<RecyclerItemAllOptionsBinding> {
        val binder = RecyclerItemAllOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingVH(binder)
    }

    override fun getItemCount(): Int = mNewList.size

    /**
     * Left empty because the payload overload below does all the binding.
     */
    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemAllOptionsBinding>, position: Int) {
    }

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemAllOptionsBinding>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val data: AllPackageTypeResponse.AllPackageTypeModel = mNewList[position]

        holder.binding.apply {
            // Loads data.image into the vehicle icon on every bind.
            Glide.with(mContext)
                .load(data.image)
                .into(ivOptionVehicle)

            tvOptionName.text = data.name

            // A coupon changed the price: show the original price struck through next to the new one
            if (data.expected_price_by_distance_and_coupon != data.expected_price_by_distance) {
                // In this branch the time text goes to setDeletedText with both prices, and
                // tvOptionTime is not set.
                val time = String.format(
                    Locale.ENGLISH,
                    "%.0f %s",
                    DateHelper.getFormattedTimesMin(averageTime).toFloat(),
                    mContext.getString(R.string.min)
                )

                // toInt truncates, so 12.7 shows as 12 here, while the %.0f format in the other
                // branch rounds it to 13; a null price is printed as null.
                val priceOld = "${data.expected_price_by_distance?.toInt()} ${mContext.getString(R.string.currency)}"
                val priceNew = "${data.expected_price_by_distance_and_coupon?.toInt()} ${mContext.getString(R.string.currency)}"

                tvOptionPrice.setDeletedText(
                    priceOld, priceNew,
                    time
                )
            } else {
                // Reached when both prices are equal, including when both are null; null falls
                // back to 0F and shows as 0, and 45.5 shows as 46. Locale.ENGLISH keeps the digits
                // independent of the device locale.
                tvOptionPrice.text =
                    String.format(
                        Locale.ENGLISH, "%.0f %s",
                        data.expected_price_by_distance ?: 0F,
                        mContext.getString(R.string.currency)
                    )
                tvOptionTime.text = String.format(
                    Locale.ENGLISH,
                    "%.0f %s",
                    DateHelper.getFormattedTimesMin(averageTime).toFloat(),
                    mContext.getString(R.string.min)
                )
            }

            // A selected row gets white text on the primary button background; the others get
            // black text on the inactive package background.
            tvOptionName.setTextColor(ContextCompat.getColor(mContext, if (data.isSelected) R.color.white else R.color.black))
            tvOptionPrice.setTextColor(ContextCompat.getColor(mContext, if (data.isSelected) R.color.white else R.color.black))
            tvOptionTime.setTextColor(ContextCompat.getColor(mContext, if (data.isSelected) R.color.white else R.color.black))

            clAllOptionParent.background = ContextCompat.getDrawable(
                mContext,
                if (data.isSelected) R.drawable.bg_btn_primary_color else R.drawable.bg_deactive_car_package
            )

            // The whole card takes the tap and sends the model and its bind-time position under
            // the "click" tag.
            clAllOptionParent.setOnClickListener {
                mListener.onItemClick("click", data, position)
            }
        }
    }

}
