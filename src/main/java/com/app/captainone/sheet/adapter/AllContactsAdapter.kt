/*
 * Lists contacts as rows with a name, an avatar and a check mark on the selected one, including
 * two special rows told apart by id. Every row first receives the generic contacts icon. The
 * current-user row then loads the stored avatar with a fallback chosen by gender, and the add row
 * loads the add icon. Data flows from submitList through a DiffUtil pass into the mNewList that
 * binding reads, selection moves through updateSingleItem, and row clicks reach the listener
 * tagged "contact".
 */
package com.app.captainone.sheet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.R
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.databinding.RecyclerItemContactModelBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback
import com.bumptech.glide.Glide

/**
 * mShared supplies the stored user data that the current-user row reads for its avatar and gender.
 */
class AllContactsAdapter(private val mContext: Context, private val mShared: SharedPrefManager) :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemContactModelBinding>>() {

    /**
     * Kept lateinit, so a listener must be set before any row is clicked, or the click throws.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>

    private val callback by lazy { DiffUtilCallBack(this) }
    private val mNewList by lazy { arrayListOf<AllContactModel>() }
    private val mOldList by lazy { arrayListOf<AllContactModel>() }

    /*
    **************************************
    ------------- Public func ------------
    **************************************
    */
    fun submitList(list: List<AllContactModel>) {
        mNewList.clear()
        // mOldList is left as it is here, and updateListItems replaces its contents with the new
        // items after computing the diff.
        mNewList.addAll(list)
        updateListItems(list)
    }

    fun clearList() {
        // itemCount is taken before clearing, so the removed range spans all rows that were
        // showing.
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    fun updateSingleItem(item: AllContactModel) {
        // Deselect the previously selected item before selecting the new one
        mNewList.find { it.isSelected }?.also {
            it.isSelected = false
            notifyItemChanged(mNewList.indexOf(it))
        }
        // If item is absent, indexOf gives -1 and the index access throws. If item is already
        // selected, the same row is cleared, set again and notified twice.
        val posi = mNewList.indexOf(item)
        mNewList[posi].isSelected = true
        notifyItemChanged(posi)
    }

    fun updateSingleItem(item: Int) {
        mNewList.find { it.isSelected }?.also {
            it.isSelected = false
            notifyItemChanged(mNewList.indexOf(it))
        }
        // item is a raw index and must lie in 0 until the list size.
        mNewList[item].isSelected = true
        notifyItemChanged(item)
    }

    /*
   **************************************
   ------------- Private func -----------
   **************************************
   */

    private fun updateListItems(list: List<AllContactModel>) {
        // The diff compares mOldList before it is refilled with the new items.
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
    ): ViewBindingVH<RecyclerItemContactModelBinding> =
        ViewBindingVH(
            RecyclerItemContactModelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = mNewList.size

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemContactModelBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // super forwards to the empty two-argument override, so payloads are ignored and each bind
        // rebuilds the full row.
        super.onBindViewHolder(holder, position, payloads)
        val element = mNewList[position]
        holder.binding.apply {
            if (element.isSelected) {
                ivVerified.visibility = View.VISIBLE
            } else {
                ivVerified.visibility = View.GONE
            }
            tvContactName.text = element.name
            // This load runs for every row. For ids -1 and -2, the second Glide load into the same
            // view replaces this request, because Glide cancels an earlier request on a view when
            // a new one targets it.
            Glide.with(mContext).load(R.drawable.ic_contacts_application)
                .placeholder(R.drawable.ic_contacts_application)
                .into(cvContactImage)
            // -1 is the current user, -2 is the "add new" entry
            when (element.id) {
                -1 -> {
                    // Gender is compared with "male" ignoring case, so "Male" gives
                    // ic_user_placeholder, and any other value gives the women drawable, for both
                    // placeholder and error.
                    Glide.with(mContext).load(mShared.userData.avatar)
                        .placeholder(if (mShared.userData.gender.equals("male", true)) R.drawable.ic_user_placeholder else R.drawable.women)
                        .error(if (mShared.userData.gender.equals("male", true)) R.drawable.ic_user_placeholder else R.drawable.women)
                        .into(cvContactImage)
                }
                -2 -> {
                    Glide.with(mContext).load(R.drawable.ic_add_address)
                        .placeholder(R.drawable.ic_add_address)
                        .into(cvContactImage)
                }
            }
            root.setOnClickListener {
                // position is the index captured at this bind and is passed to the listener with
                // the element.
                mListener.onItemClick("contact", element, position)
            }
        }
    }

    /**
     * Ids equal positions, so the id tracks the index rather than the contact.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position is its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemContactModelBinding>,
        position: Int
    ) {
    }
}
