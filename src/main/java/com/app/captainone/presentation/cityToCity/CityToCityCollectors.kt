/*
 * Collectors of CityToCityActivity: a page of return trips fills the trips list (page 1 replaces
 * it; the last page stops paging), a booked trip opens its order details, and a chosen city is
 * written into the from / to filter.
 */
package com.app.captainone.presentation.cityToCity

import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.app.captainone.data.models.cityToCity.AllReturnTripResponse
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.presentation.order_details.ClientOrderDetailsActivity
import com.app.captainone.presentation.order_details.ClientOrderType
import kotlinx.coroutines.flow.FlowCollector

internal fun allReturnsCollector(activity: CityToCityActivity): suspend (AllReturnTripResponse) -> Unit = {
    activity.showAndHide(false)
    if (activity.mPage == 1) activity.mTripsAdapter.clearList()
    activity.mTripsAdapter.submitList(it.data)
    if (it.meta?.current_page == it.meta?.last_page) activity.mPage = -1
}

internal fun tripBookingCollector(activity: CityToCityActivity): suspend (OrderDetailsResponse) -> Unit = {
    ClientOrderDetailsActivity.start(
        activity, it.data?.id.toString(), ClientOrderType.RETURN_TRIP, it.data?.order_status ?: ""
    )
}

internal fun selectedCountryCollector(activity: CityToCityActivity) = FlowCollector<AllCitiesResponse.AllCityModel> {
    when (it.update) {
        "from" -> activity.binding.tvTripFrom.text = it.name
        "to" -> activity.binding.tvTripTo.text = it.name
    }
}
