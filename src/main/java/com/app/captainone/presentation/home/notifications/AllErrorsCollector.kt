/*
 * Errors of the notification requests: Loading shows the loading state, anything else hides it and
 * goes to CommonUtil, whose retry sends RetryRequest to the view model.
 */
package com.app.captainone.presentation.home.notifications

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.CommonUtil

class AllErrorsCollector(private val fragment: AllNotificationsFragment) : suspend (NetworkResponse<*, *>) -> Unit {
    override suspend fun invoke(value: NetworkResponse<*, *>) {
        if (value is NetworkResponse.Loading) {
            fragment.showAndHide(true)
        } else {
            fragment.showAndHide(false)
            CommonUtil.handleAllKindOfExceptions(fragment.requireActivity(), value) {
                fragment.viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
            }
        }
    }
}
