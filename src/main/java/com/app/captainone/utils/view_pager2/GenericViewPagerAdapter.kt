/*
 * ViewPager2 adapter over a fixed list of page fragments.
 */
package com.app.captainone.utils.view_pager2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * createFragment returns the listed instance for each position, so pages follow list order; the
 * given lifecycle decides when the adapter may add and remove page fragments.
 */
class GenericViewPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = fragments.size
    override fun createFragment(position: Int) = fragments[position]
}
