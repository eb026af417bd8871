/*
 * Displays one of three text pages (privacy policy, about, or terms) in a list, chosen by a string
 * extra. The static start helper puts the flag into the intent, and initializeComponents reads it
 * back. setFlags then sends the matching request to PagesViewModel and sets the title. Each page
 * type has its own collector, and every collector refills the shared mPages list before handing it
 * to the adapter. A separate collector on generalError switches the skeleton loader on and off and
 * routes failures to a handler that can resend the request.
 */
package com.app.captainone.presentation.aboutApp

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.pages.PageModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivityAboutAppBinding
import com.app.captainone.presentation.aboutApp.adapter.PagesAdapter
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutAppActivity : Hilt_AboutAppActivity<ActivityAboutAppBinding>() {
    private val mContext by lazy { this }
    /**
     * Shared backing list for all three page collectors; each successful response clears and
     * refills it, so the adapter shows only the latest page set.
     */
    var mPages: ArrayList<PageModel> = arrayListOf()
    val mPagesAdapter by lazy { PagesAdapter(mContext, lifecycle) }
    /**
     * Stays empty when the extra is missing; setFlags then matches no branch, so nothing is
     * requested and the title is left unchanged.
     */
    private var flag = ""
    override val bindingInflater: (inflater: LayoutInflater) -> ActivityAboutAppBinding get() {
        return ActivityAboutAppBinding::inflate
    }

    val pagesViewModel: PagesViewModel by viewModels()

    override fun initializeComponents() {
        flag = intent?.extras?.getString(ARG_FLAG) ?: ""
        binding.ciBack.setOnClickListener { onBackPressed() }
        binding.rvAbout.adapter = mPagesAdapter
        setFlags()
        // The swipe spinner is turned off at once and the same request is sent again; loading is
        // shown through the skeleton when generalError emits Loading.
        binding.swipeToRefresh.setOnRefreshListener {
            binding.swipeToRefresh.isRefreshing = false
            setFlags()
        }

        // All three content collectors run, but only the flow matching flag is requested, so at
        // most one of them normally delivers data.
        observeAbout()
        observeAllError()
        observeTerms()
        observePrivacy()
    }

    private fun setFlags() {
        // There is no else branch, so a value such as "faq" sends no request and sets no title.
        when (flag) {
            "privacy" -> {
                pagesViewModel.setStateEvent(PagesStateIntent.GetPrivacy)
                binding.tvTitle.text = getString(R.string.privacy_policy)
            }
            "about" -> {
                pagesViewModel.setStateEvent(PagesStateIntent.GetAbout)
                binding.tvTitle.text = getString(R.string.about_captainone)
            }
            "terms" -> {
                pagesViewModel.setStateEvent(PagesStateIntent.GetTerms)
                binding.tvTitle.text = getString(R.string.terms_of_service)
            }
        }
    }

    private fun observeAllError() {
        // A Loading value shows the skeleton. Any other value hides it and goes to CommonUtil,
        // whose callback sends RetryRequest so the view model can repeat its last call.
        lifecycleScope.launchWhenCreated {
            pagesViewModel.generalError.collectLatest {
                 if (it is NetworkResponse.Loading) {
                     showAndHideProgress(true)
                } else {
                     showAndHideProgress(false)
                    CommonUtil.handleAllKindOfExceptions(this@AboutAppActivity, it) {
                         pagesViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    private fun observeAbout() {
        lifecycleScope.launch {
            pagesViewModel.aboutApp.collectLatest { response ->
                 showAndHideProgress(false)
                val data = response.data
                // On a null or empty list, only the empty view is shown; mPages and the adapter
                // keep whatever was loaded before.
                if (!data.isNullOrEmpty()) {
                    binding.emptyView.root.visibility = View.GONE
                    mPages.clear()
                    mPages.addAll(data)
                    mPagesAdapter.submitList(mPages)
                    // Forces every visible row to rebind from the refilled list.
                    mPagesAdapter.notifyDataSetChanged()
                } else {
                    binding.emptyView.apply {
                        tvEmptyDescription.text = getString(R.string.no_data_to_preview)
                    }.root.visibility = View.VISIBLE
                }
            }
        }
    }
    private fun observeTerms() {
        lifecycleScope.launch {
            pagesViewModel.terms.collectLatest { response ->
                 showAndHideProgress(false)
                 showAndHideProgress(false)
                val data = response.data
                if (!data.isNullOrEmpty()) {
                    binding.emptyView.root.visibility = View.GONE
                    mPages.clear()
                    mPages.addAll(data)
                    mPagesAdapter.submitList(mPages)
                 } else {
                    binding.emptyView.apply {
                        tvEmptyDescription.text = getString(R.string.no_data_to_preview)
                    }.root.visibility = View.VISIBLE
                }
            }
        }
    }
    private fun observePrivacy() {
        lifecycleScope.launch {
            pagesViewModel.privacy.collectLatest { response ->
                 showAndHideProgress(false)
                 showAndHideProgress(false)
                val data = response.data
                if (!data.isNullOrEmpty()) {
                    binding.emptyView.root.visibility = View.GONE
                    mPages.clear()
                    mPages.addAll(data)
                    mPagesAdapter.submitList(mPages)
                    mPagesAdapter.notifyDataSetChanged()
                 } else {
                    binding.emptyView.apply {
                        tvEmptyDescription.text = getString(R.string.no_data_to_preview)
                    }.root.visibility = View.VISIBLE
                }
            }
        }
    }



    /**
     * true swaps the content for skeleton placeholders, and false restores the real layout; all
     * progress feedback on this screen goes through here.
     */
    fun showAndHideProgress(show: Boolean) {
        if (show) {
            binding.skeletonLayout.showSkeleton()
        } else {
            binding.skeletonLayout.showOriginal()
        }
    }

    companion object {
        private const val ARG_FLAG = "flag"
        /**
         * flag must be "privacy", "about" or "terms" for any content to load; other strings open
         * an untitled, empty screen.
         */
        fun start(current: AppCompatActivity, flag: String) = current.startActivity(
            Intent(current, AboutAppActivity::class.java)
                .putExtra(ARG_FLAG, flag)
        )
    }
}
