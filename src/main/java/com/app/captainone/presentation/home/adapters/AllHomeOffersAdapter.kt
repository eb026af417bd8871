/*
 * Shows offer entries in a RecyclerView using two lists: mNewList is what the adapter displays and
 * counts, and mOldList trails it so DiffUtil can compute the changes between them. submitList
 * appends to both lists in turn, while clearList and removeItem edit both together. All binding
 * happens in the payloads overload of onBindViewHolder.
 */
package com.app.captainone.presentation.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.databinding.RecyclerItemAllOffersBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback
import com.bumptech.glide.Glide

class   AllHomeOffersAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemAllOffersBinding>>() {
    private var mListener: OnItemClickedGeneric<Any>? = null
    /**
     * Created lazily and tied to this adapter, it receives the diff results that updateListItems
     * dispatches.
     */
    private val callback by lazy { DiffUtilCallBack(this) }
    private val mNewList: ArrayList<BaseResponse>
            by lazy { arrayListOf() }
    private val mOldList: ArrayList<BaseResponse>
            by lazy { arrayListOf() }

    fun submitList(list: List<BaseResponse>) {
        (mNewList).addAll(list)
        // mNewList must already hold the new items here, because updateListItems diffs the old
        // list against it; for example, with 3 items shown and 2 submitted, the diff runs from 3
        // to 5 items.
        updateListItems(list)
    }


     fun clearList(){
         // Removal is notified before clearing, since itemCount reads mNewList and would be zero
         // afterwards.
         notifyItemRangeRemoved(0,itemCount)
        (mNewList).clear()
         (mOldList).clear()
    }
    fun removeItem(data: BaseResponse, position: Int) {
        (mNewList).remove(data)
        (mOldList).remove(data)
        notifyItemRemoved(position)
    }

    private fun updateListItems(list: List<BaseResponse>) {
        val result = DiffUtil.calculateDiff(
            ItemsDiffCallback(
                (mOldList), (mNewList),

            )
        )
        (mOldList).addAll(list)
        result.dispatchUpdatesTo(callback)
    }
    /*
     *
     * To set the item click listener
     * @param listener
     *
     * */
    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        this.mListener = listener
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingVH<RecyclerItemAllOffersBinding> {
        return ViewBindingVH(
            RecyclerItemAllOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    override fun getItemCount(): Int = mNewList.size

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemAllOffersBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Reads from mNewList, the same list getItemCount uses, so the position stays in range.
        val item = mNewList[position]
        holder.binding.run {
            Glide.with(mContext).load(item.message).into(ivOfferImage)
            tvOfferTitle.text=item.status
            tvOfferDesc.text=item.status
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemAllOffersBinding>,
        position: Int
    ) {
        // Binding is done in the payloads overload
    }
}
