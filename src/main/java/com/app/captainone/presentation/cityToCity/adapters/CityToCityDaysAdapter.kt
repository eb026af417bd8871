/*
 * RecyclerView adapter that shows one tappable chip per day and marks the selected day with a
 * filled background and white text. Unselected days use the other background with black text and
 * report taps to the registered listener, tagged "day", with the model and position. submitList
 * diffs the new list against the held copy before replacing it, and updateSingleItem moves the
 * selection in place. The listener must be set before the first tap on an unselected day.
 */
package com.app.captainone.presentation.cityToCity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.cityToCity.AllSelectionDaysModel
import com.app.captainone.databinding.RecyclerItemCityToCityDayBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback

class CityToCityDaysAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemCityToCityDayBinding>>() {


    /**
     * Assigned only by setOnItemClickListener; a tap before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>

    private val callback: DiffUtilCallBack<ViewBindingVH<RecyclerItemCityToCityDayBinding>> by lazy { DiffUtilCallBack(this) }

    /**
     * The adapter's own copy of the days; the contents are replaced on each submit but the list
     * object is kept.
     */
    private val mNewList: ArrayList<AllSelectionDaysModel> by lazy { ArrayList() }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingVH<RecyclerItemCityToCityDayBinding> {
        return ViewBindingVH(
            RecyclerItemCityToCityDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemCityToCityDayBinding>,
        position: Int
    ) {
        val dayModel = mNewList[position]
        holder.binding.apply {
            tvDayName.text = dayModel.day
            if (dayModel.isSelected) {

                tvDayName.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_selected_address_10)
                tvDayName.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvDayName.setOnClickListener(null)
                tvDayName.isClickable = false

            } else {
                tvDayName.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_un_selected_address_10)
                tvDayName.setTextColor(ContextCompat.getColor(context, R.color.black))

                // Only unselected days get a click listener
                tvDayName.setOnClickListener {
                    mListener.onItemClick(
                        "day", dayModel, position
                    )
                }
            }
        }


    }


    fun submitList(list: List<AllSelectionDaysModel>) {

        updateListItems(list)

    }


    override fun getItemCount() =
        mNewList.size


    private fun updateListItems(list: List<AllSelectionDaysModel>) {
        // The diff must be built before mNewList is cleared, because it reads the old contents
        // from the same list object.
        val diffCallback = ItemsDiffCallback(mNewList, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        mNewList.clear()
        mNewList.addAll(list)
        diffResult.dispatchUpdatesTo(callback)
        // Rebinds rows 0 to list.size - 1 as well, so a row whose isSelected changed still redraws
        // even if the diff found it unchanged.
        notifyItemRangeChanged(0, list.size)
    }


    /**
     * The item must be in the list, or indexOf returns -1 and the indexing throws; position should
     * be its index. For example, with A selected and B at 1, A is cleared and row 0 redrawn, then
     * B becomes selected and row 1 redrawn. If the item is already selected, it is cleared first
     * and then toggled back on.
     */
    fun updateSingleItem(item: AllSelectionDaysModel, position: Int) {
        mNewList.find {
            it.isSelected == true
        }?.let {
            it.isSelected = false
            notifyItemChanged(mNewList.indexOf(it))

        }

        mNewList[mNewList.indexOf(item)].isSelected =
            !mNewList[mNewList.indexOf(item)].isSelected
        notifyItemChanged(position)
    }


    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener

    }

}
