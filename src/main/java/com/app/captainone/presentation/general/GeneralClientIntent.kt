/*
 * Sealed set of events a view model receives, as BaseViewModel.AllStateEvent subtypes. The objects
 * ask for data that needs no input, while the data classes carry the order and reason details.
 */
package com.app.captainone.presentation.general

import com.app.captainone.base.BaseViewModel
import com.app.captainone.presentation.order_details.ClientOrderType

sealed class GeneralClientIntent : BaseViewModel.AllStateEvent() {

    object GetAllReportReason : GeneralClientIntent()

    data class GetAllCancelReason(
        val orderId: String?
    ) : GeneralClientIntent()

    object ConfirmCancelTrip : GeneralClientIntent()


    /**
     * Only orderType is required; the order id, reason id and review default to null, so callers
     * pass just the fields they have.
     */
    data class ClientReportDriver(
        val orderId: String? = null,
        val orderType: ClientOrderType,
        val report_reason_id: Int? = null,
        val review: String? = null
    ) : GeneralClientIntent()


    data class ClientCancelTrip(
        val orderId: String? = null,
        val orderType: ClientOrderType,
        val cancel_reason_id: Int? = null,
        val review: String? = null
    ) : GeneralClientIntent()


    data class GettingLocationTime(val location: String) : GeneralClientIntent()
    object GettingRemoteConfig : GeneralClientIntent()
}
