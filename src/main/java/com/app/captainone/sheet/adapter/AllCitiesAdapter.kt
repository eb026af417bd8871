/*
 * Lists cities as rows that show the city name and a check icon on the selected one, with the flag
 * image always hidden. submitList copies the list into mNewList and dispatches a DiffUtil result
 * computed against mOldList. updateSingleItem, given either an item or an index, clears the first
 * selected city and marks the new one, notifying both rows. Each position has its own view type,
 * and row clicks reach the listener tagged "city" with the element and its bound position.
 */
package com.app.captainone.sheet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.captainone.base.ViewBindingVH
import com.app.captainone.data.models.cityToCity.AllCitiesResponse.AllCityModel
import com.app.captainone.databinding.RecyclerItemAllCountriesBinding
import com.app.captainone.listeners.OnItemClickedGeneric
import com.app.captainone.utils.diffutils.DiffUtilCallBack
import com.app.captainone.utils.diffutils.ItemsDiffCallback

class AllCitiesAdapter :
    RecyclerView.Adapter<ViewBindingVH<RecyclerItemAllCountriesBinding>>() {

    /**
     * Kept lateinit, so setOnItemClickListener must run before the first row click.
     */
    private lateinit var mListener: OnItemClickedGeneric<Any>
    private val callback by lazy { DiffUtilCallBack(this) }
    private val mNewList by lazy { arrayListOf<AllCityModel>() }
    private val mOldList by lazy { arrayListOf<AllCityModel>() }

    /*
    **************************************
    ------------- Public func ------------
    **************************************
    */
    fun submitList(list: List<AllCityModel>) {
        // Only mNewList is reset here, while mOldList keeps its contents until updateListItems
        // replaces them with the new items.
        mNewList.clear()
        mNewList.addAll(list)
        updateListItems(list)
    }

    fun clearList() {
        // itemCount is read while the list is still full, so the notified range covers all rows.
        notifyItemRangeRemoved(0, itemCount)
        mNewList.clear()
        mOldList.clear()
    }

    fun updateSingleItem(item: AllCityModel) {
        // Deselect the previously selected item before selecting the new one
        mNewList.find { it.isSelected }?.also {
            it.isSelected = false
            notifyItemChanged(mNewList.indexOf(it))
        }
        // item must be in the list, because indexOf returns -1 otherwise and the index access
        // throws.
        val posi = mNewList.indexOf(item)
        mNewList[posi].isSelected = true
        notifyItemChanged(posi)
    }

    fun updateSingleItem(item: Int) {
        mNewList.find { it.isSelected }?.also {
            it.isSelected = false
            notifyItemChanged(mNewList.indexOf(it))
        }
        // The index is used as given, with no lookup by equality, so it must lie in 0 until the
        // list size.
        val posi = item
        mNewList[posi].isSelected = true
        notifyItemChanged(posi)
    }

    /*
   **************************************
   ------------- Private func -----------
   **************************************
   */

    private fun updateListItems(list: List<AllCityModel>) {
        // The diff is calculated before the replacement, so it compares mOldList as it stood before
        // this submit.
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
    ): ViewBindingVH<RecyclerItemAllCountriesBinding> =
        ViewBindingVH(
            RecyclerItemAllCountriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = mNewList.size

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemAllCountriesBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // super forwards to the empty two-argument override, so the whole row is rebound whatever
        // the payloads are.
        super.onBindViewHolder(holder, position, payloads)
        val element = mNewList[position]
        holder.binding.apply {
            if (element.isSelected) {
                imvSelected.visibility = View.VISIBLE
            } else {
                imvSelected.visibility = View.GONE
            }
            // Hide the divider below the last item
            if (position == mNewList.size - 1) view.visibility = View.INVISIBLE
            else view.visibility = View.VISIBLE
            // The flag view is hidden on every row, and the city name goes into the country-code
            // text view.
            imvFlag.visibility = View.GONE
            tvCountryCode.text = element.name
            root.setOnClickListener {
                mListener.onItemClick("city", element, position)
            }
        }
    }

    /**
     * Ids follow positions, so an index keeps the same id whichever city sits there.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Returning the position gives every row its own view type, so a holder is only rebound to its
     * own position. For example, ten cities create ten separate holders.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(
        holder: ViewBindingVH<RecyclerItemAllCountriesBinding>,
        position: Int
    ) {
    }
}
