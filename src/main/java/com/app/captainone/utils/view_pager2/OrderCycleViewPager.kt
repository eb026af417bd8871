/*
 * Pager adapter over the growing list of order-step fragments; the owner adds a step and calls
 * notifyDataSetChanged.
 */
package com.app.captainone.utils.view_pager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OrderCycleViewPager(fm: FragmentManager, private val fragments: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
