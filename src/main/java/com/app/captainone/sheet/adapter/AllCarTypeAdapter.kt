/*
 * Shows package types as rows, each with an image loaded by Glide, a name and a checkbox.
 * submitList replaces the whole list and sends a DiffUtil result through the adapter's callback.
 * updateSingleItem moves the selection by clearing the first selected item and marking the new
 * one, and removeItem drops one row. All binding happens in the payload overload of
 * onBindViewHolder, and every row click goes to the listener, which must be set before the first
 * click.
 */
package com.app.captainone.sheet.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.general.AllPackageTypeResponse.AllPackageTypeModel
import com.app.captainone.databinding.RecyclerItemAllCarTypeBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback
import com.bumptech.glide.Glide

class AllCarTypeAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemAllCarTypeBinding>>() {

    /**
     * Kept lateinit, so setOnItemClickListener must run before any row is clicked, or the click
     * handler throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>
    private val callback by lazy { DiffUtilCallBack(this) }
    /**
     * mNewList holds the rows that binding reads from, and mOldList is the snapshot the diff
     * compares against.
     */
    private val mNewList by lazy { arrayListOf<AllPackageTypeModel>() }
    private val mOldList by lazy { arrayListOf<AllPackageTypeModel>() }
    /**
     * Shared by every call to getScreenWidth and filled again on each bind rather than created
     * anew.
     */
    private val dm by lazy { DisplayMetrics() }

    /*
    **************************************
    ------------- Public func ------------
    **************************************
    */
    fun submitList(list: List<AllPackageTypeModel>) {
        mNewList.clear()
        // mOldList keeps the rows shown before this submit until updateListItems replaces them.
        mNewList.addAll(list)
        updateListItems(list)
    }

    fun clearList() {
        // itemCount is read before the lists are cleared, so the removed range covers every
        // current row.
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    fun updateSingleItem(item: AllPackageTypeModel) {
        // Deselect the previously selected item before selecting the new one
        mNewList.find { it.isSelected }?.also {
            it.isSelected = false
            notifyItemChanged(mNewList.indexOf(it))
        }
        // item must be in mNewList, because indexOf returns -1 otherwise and the index access
        // throws. If item is already selected, it is deselected and then selected again, which
        // notifies the same row twice.
        val posi = mNewList.indexOf(item)
        mNewList[posi].isSelected = true
        notifyItemChanged(posi)
    }

    fun removeItem(
        data: AllPackageTypeModel,
        position: Int
    ) {
        mNewList.remove(data)
        mOldList.remove(data)
        // The position comes from the caller and is not looked up in the list, so it must be the
        // row data occupied before removal.
        notifyItemRemoved(position)
    }

    /*
   **************************************
   ------------- Private func -----------
   **************************************
   */
    private fun updateListItems(list: List<AllPackageTypeModel>) {
        // The diff is calculated before mOldList receives the new items, so it sees the state from
        // before this submit.
        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(mOldList, mNewList))
        mOldList.clear()
        mOldList.addAll(list)
        diff.dispatchUpdatesTo(callback)
    }

    /*
    **************************************
    ------------- Listeners --------------
    **************************************
    */
    fun setOnItemClickListener(listener: OnItemClickedGeneric<Any>) {
        mListener = listener
    }

    /*
    **************************************
    ------------- View Holder ------------
    **************************************
    */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingVH<RecyclerItemAllCarTypeBinding> =
        ViewBindingVH(
            RecyclerItemAllCarTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = mNewList.size

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemAllCarTypeBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // super forwards to the empty two-argument override, so payloads have no effect and every
        // bind redraws the whole row.
        super.onBindViewHolder(holder, position, payloads)
        val element = mNewList[position]
        holder.binding.apply {
            Glide.with(mContext).load(element.image).into(ivCarImage)
            tvCarName.text = element.name
            cbCarTypeChecker.isChecked = element.isSelected
            cbCarTypeChecker.isSelected = element.isSelected
            cbCarTypeChecker.setOnClickListener {
                // position is captured when the row is bound, so it reports the index the row had
                // at its last bind.
                mListener.onItemClick("click", element, position)
            }
            clCarParent.setOnClickListener {
                mListener.onItemClick("click", element, position)
            }
        }
        // Each item takes half of the screen width
        with(holder.binding.clCarParent) {
            // A screen 1080 pixels wide gives rows 540 pixels wide.
            layoutParams.width = getScreenWidth() / 2
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemAllCarTypeBinding>,
        position: Int
    ) {
    }

    private fun getScreenWidth(): Int {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Fills dm with the current display metrics, and widthPixels is the display's full width
        // in pixels.
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }
}
