/*
 * Defines the closed set of requests the order-creation screen sends to its view model, each one a
 * BaseViewModel.AllStateEvent. Requests with no inputs are singleton objects, so every dispatch
 * reuses the same instance. Requests with inputs are data classes, so two dispatches with equal
 * fields compare equal. Because the class is sealed, a when over it can be exhaustive, and each
 * such when without an else branch must handle any new subtype.
 */
package com.app.captainone.presentation.order

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.listeners.AllPaymentType
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.utils.Const

sealed class CreateOrderIntent : BaseViewModel.AllStateEvent() {
    data class UpdatePackageType(val selectPackage: AllPackageTypeResponse.AllPackageTypeModel) : CreateOrderIntent()
    /**
     * coupon defaults to null and allowChat defaults to false, but allowChat is nullable, so a
     * handler may still receive an explicit null.
     */
    data class GetAllCarPackageType(
        val type: AllPackageType,
        val coupon: String? = null,
        val allowChat: Boolean? = false
    ) : CreateOrderIntent()

    object GetAllSavedRecentAddress : CreateOrderIntent()
    data class ChooseRecycledLocation(
        val selected: SelectedLocationData,
        val position: Int
    ) : CreateOrderIntent()

    data class SetCouponId(val couponID: Int) : CreateOrderIntent()

    /**
     * budget and mPriceBeforeDiscount arrive as Strings, so any numeric parsing or validation
     * falls to the handler.
     */
    data class CreateTripOrder(
        val budget: String,
        val allowChat: Boolean,
        val mPriceBeforeDiscount: String,
    ) : CreateOrderIntent()

    data class UpdatePaymentType(val paymentType: AllPaymentType) : CreateOrderIntent()

    /**
     * Passing only a date gives repeat the value 0.
     */
    data class UpdatePickingDate(
        val date: String,
        val repeat: Int = 0
    ) : CreateOrderIntent()

    data class ChooseFromLocation(val selected: SelectedLocationData) : CreateOrderIntent()

    data class GetFromLocationUrl(
        val url: String,
        val otherUrl: String,
        val actionBarType: String = Const.IS_FROM
    ) : CreateOrderIntent()

    data class ChooseToLocation(
        val selected: SelectedLocationData,
        val choose: Boolean = false
    ) : CreateOrderIntent()

    data class UpdateUserContact(val selected: AllContactModel) : CreateOrderIntent()

    object GetAllRouteDirections : CreateOrderIntent()
    data class UpdateOrderType(val type: ClientOrderType) : CreateOrderIntent()
    data class GetAllDriversOffers(val orderId: String? = null) : CreateOrderIntent()
    data class GetAllDriverReviews(val driverId: String) : CreateOrderIntent()

    data class GettingLocationFromGoogle(val sharedText: String) : CreateOrderIntent()
    data class UpdateOfferId(val offerId: String? = null) : CreateOrderIntent()
    /**
     * Both ids default to null, so AcceptDriverOffer() with no arguments is a valid instance, and
     * the handler decides what a missing id means.
     */
    data class AcceptDriverOffer(
        val orderId: String? = null,
        val offerId: String? = null
    ) : CreateOrderIntent()

    /**
     * Uses the same nullable, defaulted ids as AcceptDriverOffer.
     */
    data class RejectDriverOffer(
        val orderId: String? = null,
        val offerId: String? = null
    ): CreateOrderIntent()
    object DummyGetAllRouteDirections : CreateOrderIntent()
    object IsNotify: CreateOrderIntent()

    data class CheckPromoCode(val code: String): CreateOrderIntent()
    data class ChangeAllowChatStatus(val orderId: String): CreateOrderIntent()

    data class ChangeLocationView(val position: Int): CreateOrderIntent()
    object AddNewAddressLocation: CreateOrderIntent()
    /**
     * Carries both indices, for example from 0 to 2, and leaves the reordering itself to the
     * handler.
     */
    data class MoveLocationPosition(val from: Int, val to: Int): CreateOrderIntent()
    data class DeleteAddressLocation(val position: Int): CreateOrderIntent()
    object DeleteToLocation: CreateOrderIntent()
    /**
     * Unlike DeleteAddressLocation, this carries the removed entry's location data along with its
     * position.
     */
    data class DeleteRecyclerLocation(val position: Int, val selected: SelectedLocationData): CreateOrderIntent()
    data class AddingNewContact(val contact: AllContactModel):CreateOrderIntent()
}
