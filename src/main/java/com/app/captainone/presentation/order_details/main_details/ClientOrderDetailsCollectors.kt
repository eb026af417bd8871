/*
 * Collectors of ClientOrderDetailsFragment. The first load of the order draws it on the map and
 * opens the driver's tracking socket when a driver is assigned; every load or refresh of a
 * finished order the client has not rated yet moves on to the rating screen; errors (not loading
 * states) go to the shared handler, whose retry resends the kept requests.
 */
package com.app.captainone.presentation.order_details.main_details

import com.app.captainone.R
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.presentation.order_details.ClientOrderStatus
import com.app.captainone.presentation.order_details.DetailsNavigatorIntent
import com.app.captainone.utils.CommonUtil
import kotlinx.coroutines.flow.FlowCollector

internal fun orderDetailsCollector(fragment: ClientOrderDetailsFragment) = FlowCollector<OrderDetailsResponse> {
    fragment.settingViews(it.data)
    it.data?.driver?.id?.let { driverId -> fragment.settingSocket(driverId) }
}

internal fun updateOrderDetailsCollector(fragment: ClientOrderDetailsFragment) = FlowCollector<OrderDetailsResponse> {
    val order = it.data ?: return@FlowCollector
    if (ClientOrderStatus.getStatus(order.order_status) == ClientOrderStatus.DRIVER_FINISHED && order.is_client_rated != true &&
        fragment.findNavControllerOrNull()?.currentDestination?.id == R.id.clientOrderDetailsFragment
    ) {
        fragment.mNavigator.navigate(DetailsNavigatorIntent.DetailsToFinish(order.id.toString(), order.order_type))
    }
}

internal fun errorCollector(fragment: ClientOrderDetailsFragment) = FlowCollector<NetworkResponse<*, *>> {
    if (it !is NetworkResponse.Loading) {
        CommonUtil.handleAllKindOfExceptions(fragment.requireActivity(), it) {
            fragment.viewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
        }
    }
}

private fun ClientOrderDetailsFragment.findNavControllerOrNull() =
    runCatching { androidx.navigation.fragment.NavHostFragment.findNavController(this) }.getOrNull()
