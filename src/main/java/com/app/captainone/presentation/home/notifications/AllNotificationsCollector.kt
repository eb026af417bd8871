/*
 * A page of notifications: page 1 replaces the list, later pages are appended; the last page stops
 * paging (mPage -1). The empty view shows when there is nothing to list.
 */
package com.app.captainone.presentation.home.notifications

import android.view.View
import com.app.captainone.data.models.general.AllNotificationResponse

class AllNotificationsCollector(private val fragment: AllNotificationsFragment) : suspend (AllNotificationResponse) -> Unit {
    override suspend fun invoke(value: AllNotificationResponse) {
        fragment.showAndHide(false)
        if (fragment.mPage == 1) fragment.mAdapter.clearList()
        fragment.mAdapter.submitList(value.data ?: arrayListOf())
        if (value.meta?.current_page == value.meta?.last_page) fragment.mPage = -1
        fragment.binding.emptyView.root.visibility = if (fragment.mAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
