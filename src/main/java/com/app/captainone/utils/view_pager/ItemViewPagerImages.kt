/*
 * Pager adapter over a fixed list of page fragments.
 */
package com.app.captainone.utils.view_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages are the stored fragment instances themselves, shown by list position; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page is resumed, and off-screen pages
 * stay started.
 */
class ItemViewPagerImages(fm: FragmentManager, private val fragments: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]
}
