/*
 * Shows a four-page introduction carousel in a ViewPager2 with a tab indicator that stays in step
 * with the pages. Three seconds after any page is selected, the pager moves forward one page on
 * its own. On the last page the skip text changes to a finish label. The skip or finish text
 * navigates to phone entry with the flag false. The handler and runnable are shared by the page
 * callback and onStop, which cancels any pending advance when the fragment stops.
 */
package com.app.captainone.presentation.auth.introduction

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.app.captainone.R
import com.app.captainone.base.BaseFragment
import com.app.captainone.data.models.auth.ClientIntroductionModel
import com.app.captainone.databinding.FragmentClientIntroductionBinding
import com.app.captainone.presentation.auth.AuthNavigationController
import com.app.captainone.presentation.auth.AuthNavigatorIntent
import com.app.captainone.utils.view_pager2.GenericViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClientIntroductionFragment : Hilt_ClientIntroductionFragment<FragmentClientIntroductionBinding>() {

    private lateinit var navController: AuthNavigationController
    private lateinit var handler: Handler

    /**
     * Page list shared by the adapter and the last-page check in onPageSelected, so both always
     * see the same size.
     */
    private val mFragment: ArrayList<Fragment> by lazy { ArrayList() }


    /**
     * Moves the pager one page forward. Each selection posts this again, which chains the pages
     * into a slideshow.
     */
    private val runnable = Runnable {
        binding.introViewPager.apply {
            currentItem += 1
        }
    }


    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentClientIntroductionBinding::inflate

    override fun initializeComponents(view: View) {
        navController = AuthNavigationController(findNavController())
        // The handler posts to the looper of the thread running this method. onPageSelected uses
        // it, so it must be set before the callback is registered.
        handler = Handler(Looper.myLooper()!!)


        initViewPager()


        changeStatusBarColor(R.color.transparent,true,true)


        binding.tvSkipIntro.setOnClickListener {
            navController.navigate(AuthNavigatorIntent.IntroductionToEnterPhone(false))
        }

        binding.introViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handler.apply {
                    // Removing before posting keeps at most one advance pending, so a manual swipe
                    // restarts the 3 s wait instead of adding a second timer.
                    removeCallbacks(runnable)
                    postDelayed(runnable, 3000)
                    // With four pages the last index is 3, so only position 3 shows the finish
                    // label.
                    if (position == mFragment.size - 1) {

                        binding.tvSkipIntro.text = getString(R.string.finish)

                    } else {

                        binding.tvSkipIntro.text = getString(R.string.introduction_skip)


                    }
                }
            }
        })
    }


    /**
     * Cancels the pending advance so the pager does not change pages while the fragment is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(runnable)
    }


    private fun initViewPager() {


        // Clears the list so that if this runs again on a recreated view, the pager still has four
        // pages and not eight.
        mFragment.clear()

        mFragment.add(SingleIntroFragment.newInstance(ClientIntroductionModel(R.drawable.first_image,
            getString(R.string.intro_1_title),getString(R.string.intro_1_desc))))

        mFragment.add(SingleIntroFragment.newInstance(ClientIntroductionModel(R.drawable.second,
            getString(R.string.intro_2_title),getString(R.string.intro_1_desc))))

        mFragment.add(SingleIntroFragment.newInstance(ClientIntroductionModel(R.drawable.third,
            getString(R.string.intro_3_title),getString(R.string.intro_1_desc))))

        mFragment.add(SingleIntroFragment.newInstance(ClientIntroductionModel(R.drawable.fourth_image,
            getString(R.string.intro_4_title),getString(R.string.intro_1_desc))))

        binding.introViewPager.apply {

            // Keeps one page on each side of the current page alive, so the next page is ready
            // when the timer advances.
            offscreenPageLimit = 1
            isUserInputEnabled = true
            isSaveEnabled = true


            // Pages are child fragments tied to this fragment's lifecycle.
            this.adapter = GenericViewPagerAdapter(mFragment,childFragmentManager,lifecycle)
            // The empty configure block gives the tabs no text, so they only mark the current
            // page.
            TabLayoutMediator(binding.introTabLayout,this) {_, _ ->

            }.attach()

        }
    }
}
