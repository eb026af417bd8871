/*
 * Shows cancellation reasons as radio buttons, with one reason selected at a time. submitList
 * refills the lists and dispatches a DiffUtil result through the shared callback. updateSingleItem
 * moves the selected flag and refreshes only the affected rows. Taps go to the listener from
 * setOnItemClickListener.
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
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.databinding.RecyclerItemCancelReasonsBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback

class AllCancelReasonAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemCancelReasonsBinding>>() {

    /**
     * Rows that are counted and bound; updateSingleItem changes the selection flag on these models
     * in place.
     */
    private val mNewList by lazy { arrayListOf<AllCancelReasonResponse.AllCancelReasonModel>() }
    /**
     * Passed to ItemsDiffCallback along with mNewList as the rows shown before the submit;
     * updateListItems replaces its contents after the diff.
     */
    private val mOldList by lazy { arrayListOf<AllCancelReasonResponse.AllCancelReasonModel>() }

    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if a row is tapped before
     * setOnItemClickListener is called.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>

    fun submitList(list: List<AllCancelReasonResponse.AllCancelReasonModel>) {
        mNewList.clear()
        mNewList.addAll(list)
        // Update List
        updateListItems(list)
    }

    fun updateSingleItem(item: AllCancelReasonResponse.AllCancelReasonModel) {
        // The first selected model, if any, is cleared and its row redrawn, so only one reason
        // shows as checked.
        val oldModel = mNewList.firstOrNull { it.isSelected == true }
        if (oldModel != null) {
            oldModel.isSelected = false
            notifyItemChanged(mNewList.indexOf(oldModel))
        }
        // New List
        val OldIndex = mNewList.indexOf(item)
        // The item must be in mNewList by equals; otherwise indexOf gives -1 and this access
        // throws.
        mNewList[OldIndex].isSelected = true
        notifyItemChanged(OldIndex)
    }

    private fun updateListItems(list: List<AllCancelReasonResponse.AllCancelReasonModel>) {
        // The diff is calculated before mOldList is replaced, so it compares the rows shown before
        // this submit with the newly filled mNewList.
        val itemsDiffCallback = ItemsDiffCallback<AllCancelReasonResponse.AllCancelReasonModel>(mOldList, mNewList)
        val diffResult = DiffUtil.calculateDiff(itemsDiffCallback)

        mOldList.clear()
        mOldList.addAll(list)
        diffResult.dispatchUpdatesTo(callback)
    }

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        this.mListener = listener
    }

    private val callback by lazy {
        DiffUtilCallBack<ViewBindingVH<RecyclerItemCancelReasonsBinding>>(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH<RecyclerItemCancelReasonsBinding> {
        val binder = RecyclerItemCancelReasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingVH(binder)
    }

    override fun getItemCount(): Int = mNewList.size

    /**
     * Left empty because the payload overload below does all the binding.
     */
    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemCancelReasonsBinding>, position: Int) {

    }

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemCancelReasonsBinding>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val data: AllCancelReasonResponse.AllCancelReasonModel = mNewList[position]
        holder.binding.apply {
            rbCancelReason.text = data.name
            rbCancelReason.setTextColor(
                ContextCompat.getColor(
                    mContext, if (data.isSelected) {
                        R.color.colorPrimary
                    } else {
                        R.color.gray_color
                    }
                )
            )
            rbCancelReason.isChecked = data.isSelected
            rbCancelReason.isSelected = data.isSelected
            rbCancelReason.isActivated = data.isSelected

            // Sends the model and the position captured at bind time, under the "click" tag.
            rbCancelReason.setOnClickListener {
                mListener.onItemClick("click", data, position)
            }
        }
    }

}
