/*
 * Lists the client's notifications page by page: submitList appends a page, clearList empties the
 * list before page 1 comes again. A tap sends the row's model to the listener as "click"; a swipe
 * removes the row (removeItem) and the screen deletes it. Binding one of the last three rows asks
 * the screen for the next page.
 */
package com.app.captainone.presentation.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.general.AllNotificationResponse
import com.app.captainone.databinding.RecyclerItemAllNotificationsBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.listeners.OnReachRecyclerBottom
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback

/**
 * Keeps two lists: mNewList is what the RecyclerView shows, and mOldList trails it as the snapshot
 * the next diff starts from.
 */
class AllNotificationsAdapter(
    private val mContext: Context
) : RecyclerView.Adapter<ViewBindingVH<RecyclerItemAllNotificationsBinding>>() {

    private val mNewList by lazy { arrayListOf<AllNotificationResponse.AllNotificationModel>() }
    private val mOldList by lazy { arrayListOf<AllNotificationResponse.AllNotificationModel>() }
    /**
     * Both listeners are lateinit: mReachBottom must be set before the first bind and mListener
     * before the first tap, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>
    private lateinit var mReachBottom: OnReachRecyclerBottom
    private val callback by lazy { DiffUtilCallBack(this) }

    /**
     * Example: 20 rows are shown and a page of 10 arrives; mNewList becomes 30, the diff of 20
     * against 30 reports 10 insertions at the end, then mOldList catches up to 30. Items are not
     * checked for duplicates, so a page sent twice appears twice.
     */
    fun submitList(list: List<AllNotificationResponse.AllNotificationModel>) {
        mNewList.addAll(list)
        val result = DiffUtil.calculateDiff(ItemsDiffCallback(mOldList, mNewList))
        mOldList.addAll(list)
        result.dispatchUpdatesTo(callback)
    }

    fun clearList() {
        // Notified before clearing because itemCount still reads the old size here; after clear it
        // would be 0 and no rows would be removed on screen.
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    fun removeItem(position: Int): AllNotificationResponse.AllNotificationModel {
        // position must lie inside the list or removeAt throws; mOldList then drops the first
        // element equal to the removed one.
        val item = mNewList.removeAt(position)
        mOldList.remove(item)
        notifyItemRemoved(position)
        return item
    }

    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    fun setOnReachBottomListener(listener: OnReachRecyclerBottom) {
        mReachBottom = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH<RecyclerItemAllNotificationsBinding> =
        ViewBindingVH(RecyclerItemAllNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mNewList.size

    override fun onBindViewHolder(holder: ViewBindingVH<RecyclerItemAllNotificationsBinding>, position: Int) {
        val data = mNewList[position]
        // With 10 rows, positions 7 to 9 pass true (10 - 3 = 7); the listener is called on every
        // bind, so scrolling near the end reports true again and again.
        mReachBottom.onReachBottom(mNewList.size - 3 <= position)
        holder.binding.apply {
            tvNotificationTitle.text = data.title
            tvNotificationDesc.text = data.body
            // Reads bindingAdapterPosition at tap time, so it follows removals made since binding,
            // and it is NO_POSITION while the row is being removed.
            root.setOnClickListener { mListener.onItemClick("click", data, holder.bindingAdapterPosition) }
        }
    }
}
