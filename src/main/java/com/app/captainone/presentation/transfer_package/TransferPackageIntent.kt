/*
 * Lists the closed set of events sent to a view model, grouped into API requests and user actions.
 * Being sealed, it lets a when over its cases be exhaustive, and cases without data are singleton
 * objects.
 */
package com.app.captainone.presentation.transfer_package

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.create_order.AllContactModel
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.listeners.AllPaymentType

/**
 * Extending BaseViewModel.AllStateEvent makes every case also an instance of that shared event
 * type.
 */
sealed class TransferPackageIntent : BaseViewModel.AllStateEvent() {

    // ====================================( Api Manipulation )====================================
    object GetAllCarPackages : TransferPackageIntent()
    object GetRouteDirection : TransferPackageIntent()
    /**
     * Budget arrives as raw text, and description defaults to null, so an order can be requested
     * with a budget alone.
     */
    data class CreateTransferOrder(val budget: String, val description: String? = null) : TransferPackageIntent()


    // ====================================( Action Manipulation )====================================
    object GoingFragmentBack : TransferPackageIntent()
    data class UpdateToContact(val contact: AllContactModel) : TransferPackageIntent()
    data class UpdateFromContact(val contact: AllContactModel) : TransferPackageIntent()
    /**
     * The null default lets this be sent without a date.
     */
    data class UpdateTransferDate(val date: String? = null) : TransferPackageIntent()
    data class UpdatePaymentType(val payment: AllPaymentType) : TransferPackageIntent()
    data class ConfirmFromStep(val senderName: String) : TransferPackageIntent()
    data class ConfirmToStep(val receivingName: String) : TransferPackageIntent()
    data class ChangeTransferStep(val step: TransferStepper) : TransferPackageIntent()
    /**
     * This and the next case carry the same payload type, so a handler can only tell them apart by
     * class.
     */
    data class UpdateTransferLocation(val location: SelectedLocationData) : TransferPackageIntent()
    data class UpdateSelectedMapLocation(val location: SelectedLocationData) : TransferPackageIntent()
    data class UpdateSelectedPackage(val selected : AllPackageTypeResponse.AllPackageTypeModel) : TransferPackageIntent()

}
